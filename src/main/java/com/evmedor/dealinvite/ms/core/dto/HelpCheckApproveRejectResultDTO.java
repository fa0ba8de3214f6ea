package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The result of a help-check reject. */
@Data
public class HelpCheckApproveRejectResultDTO {
    private Integer id;
    private String reason;
    private Integer approveStatus;
}
