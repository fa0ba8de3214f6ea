package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The activity quota of a city. */
@Data
public class CityQuotaDetailDTO {
    private Integer cityId;
    private Integer totalQuota;
    private Integer usedQuota;
}
