package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The confirm detail of an activity. */
@Data
public class ActivityConfirmDetailDTO {
    private Integer id;
    private Integer progressId;
    private Integer amount;
    private Integer confirmStatus;
}
