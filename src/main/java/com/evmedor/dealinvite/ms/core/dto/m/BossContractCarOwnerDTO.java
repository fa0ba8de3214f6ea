package com.evmedor.dealinvite.ms.core.dto.m;

import lombok.Data;

/** The car owner of a contract, with the bank account. */
@Data
public class BossContractCarOwnerDTO {
    private Long auctionId;
    private Integer successAuctionId;
    private String ownerName;
    private String mobile;
    private String bankName;
    private String bankCardNo;
}
