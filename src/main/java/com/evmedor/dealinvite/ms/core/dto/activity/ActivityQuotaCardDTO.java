package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The activity quota within an admin's data authority. */
@Data
public class ActivityQuotaCardDTO {
    private Integer adminId;
    private Integer cityId;
    private Integer totalQuota;
    private Integer usedQuota;
}
