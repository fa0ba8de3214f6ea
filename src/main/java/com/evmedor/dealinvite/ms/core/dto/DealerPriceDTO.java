package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The dealer price of an auction. */
@Data
public class DealerPriceDTO {
    private Integer auctionId;
    private Integer dealerPrice;
}
