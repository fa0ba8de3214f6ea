package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** An audit action on an activity. */
@Data
public class ActivityAuditDTO {
    private Integer id;
    private Integer progressId;
    private Integer adminId;
    private String adminName;
    private String opinion;
    private Integer amount;
}
