package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The activity quota of an admin's region. */
@Data
public class RegionQuotaDTO {
    private Integer adminId;
    private Integer cityId;
    private Integer totalQuota;
    private Integer usedQuota;
}
