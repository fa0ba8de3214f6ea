package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** One signature of a reception contract. */
@Data
public class BossContractSignDTO {
    private Long auctionId;
    private String signerName;
    private Integer signStatus;
}
