package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The car owner's actual pricing of an auction. */
@Data
public class BossCarOwnerPricingDTO {
    private Long auctionId;
    private Integer successAuctionId;
    private Integer actualPrice;
}
