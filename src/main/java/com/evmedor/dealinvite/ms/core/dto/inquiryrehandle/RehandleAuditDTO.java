package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import lombok.Data;

/** An audit of a reprocessing. */
@Data
public class RehandleAuditDTO {
    private Integer rehandleId;
    private Integer adminId;
    private String adminName;
    private String reason;
}
