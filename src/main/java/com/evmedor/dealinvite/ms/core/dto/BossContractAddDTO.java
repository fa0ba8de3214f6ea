package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A dealer deposit contract of a business. */
@Data
public class BossContractAddDTO {
    private Long businessId;
    private Integer dealerId;
    private Integer depositAmount;
}
