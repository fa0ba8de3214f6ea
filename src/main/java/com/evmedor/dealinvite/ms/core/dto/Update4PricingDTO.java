package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** Finishes the pricing centre's progress of an activity. */
@Data
public class Update4PricingDTO {
    private Integer activityId;
    private Integer progressId;
    private Integer operateStatus;
}
