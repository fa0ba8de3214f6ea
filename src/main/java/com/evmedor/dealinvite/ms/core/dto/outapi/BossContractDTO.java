package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** A contract of a business. */
@Data
public class BossContractDTO {
    private Integer id;
    private Long businessId;
    private Integer contractType;
    private Integer contractStatus;
}
