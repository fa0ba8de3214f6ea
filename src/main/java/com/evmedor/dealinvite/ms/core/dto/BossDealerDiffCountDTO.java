package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A dealer's diff count. */
@Data
public class BossDealerDiffCountDTO {
    private Integer dealerId;
    private Integer diffCount;
}
