package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** An activity, for the pricing centre. */
@Data
public class ActivityInfoForPricingDTO {
    private Integer id;
    private Integer auctionId;
    private Integer amount;
}
