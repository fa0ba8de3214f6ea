package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The activity quota of a region. */
@Data
public class RegionQuotaAllDTO {
    private Integer regionId;
    private Integer cityId;
    private Integer totalQuota;
    private Integer usedQuota;
}
