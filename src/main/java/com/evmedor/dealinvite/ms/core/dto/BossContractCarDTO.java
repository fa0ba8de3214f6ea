package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The car of a reception contract. */
@Data
public class BossContractCarDTO {
    private Long auctionId;
    private String licenseNum;
    private String modelName;
}
