package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The final price of a B2B reception. */
@Data
public class B2bRecepFinalPriceInfo {
    private Long auctionId;
    private Integer finalPrice;
}
