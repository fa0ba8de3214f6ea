package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The follow-up car of a reception. */
@Data
public class ReceptionFollowCarInfoDTO {
    private Long auctionId;
    private String licenseNum;
    private Integer followStatus;
}
