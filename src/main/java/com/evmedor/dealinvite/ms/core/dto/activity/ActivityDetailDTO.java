package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The detail of an activity. */
@Data
public class ActivityDetailDTO {
    private Integer id;
    private Integer progressId;
    private Integer amount;
    private String opinion;
}
