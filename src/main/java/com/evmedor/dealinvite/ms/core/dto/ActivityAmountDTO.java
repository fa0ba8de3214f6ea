package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The activity amount of one auction, from the batch lookup. */
@Data
public class ActivityAmountDTO {
    private Integer auctionId;
    private Integer amount;
}
