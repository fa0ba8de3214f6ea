package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** The progress history of an activity. */
@Data
public class ActivityHistoryProgressDTO {
    private Integer id;
    private Integer operatorType;
    private Integer operateStatus;
    private String opinion;
}
