package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The current total activity quota. */
@Data
public class BossSuccessActivityQuotaCurrentDTO {
    private Integer totalQuota;
    private Integer usedQuota;
}
