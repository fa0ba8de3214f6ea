package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The new pricing status of an auction's rehandle. */
@Data
public class UpdateRehandlePricingStatusDTO {
    private Long auctionId;
    private Integer pricingStatus;
}
