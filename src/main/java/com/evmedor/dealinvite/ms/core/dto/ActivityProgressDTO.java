package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** One step of an activity's progress, by operator type. */
@Data
public class ActivityProgressDTO {
    private Integer id;
    private Integer activityId;
    private Integer operatorType;
    private Integer operateStatus;
    private String remark;
}
