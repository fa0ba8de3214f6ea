package com.evmedor.dealinvite.ms.core.dto.dealerviolate;

import lombok.Data;

/** A dealer's violations up to an end date. */
@Data
public class DealerViolateSummaryDTO {
    private Integer dealerId;
    private String endDate;
    private Integer violateCount;
    private Integer violateAmount;
}
