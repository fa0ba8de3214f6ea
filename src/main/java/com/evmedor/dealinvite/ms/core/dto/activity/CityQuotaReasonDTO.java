package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The audited activity quota of a city and its reason. */
@Data
public class CityQuotaReasonDTO {
    private Integer cityId;
    private Integer quota;
    private String reason;
}
