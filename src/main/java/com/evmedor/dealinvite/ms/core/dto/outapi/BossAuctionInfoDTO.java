package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** The deal number and upload time of an auction. */
@Data
public class BossAuctionInfoDTO {
    private Long auctionId;
    private String dealNum;
    private String uploadTime;
}
