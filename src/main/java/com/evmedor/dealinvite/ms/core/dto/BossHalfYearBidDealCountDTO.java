package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A dealer's bid and deal counts over half a year. */
@Data
public class BossHalfYearBidDealCountDTO {
    private Integer dealerId;
    private Integer bidCount;
    private Integer dealCount;
}
