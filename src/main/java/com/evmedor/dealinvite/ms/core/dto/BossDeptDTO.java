package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A shop of a city. */
@Data
public class BossDeptDTO {
    private Integer deptId;
    private String deptName;
    private Integer cityId;
}
