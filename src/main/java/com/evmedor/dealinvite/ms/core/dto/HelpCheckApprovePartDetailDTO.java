package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** Part of a help-check approval's detail. */
@Data
public class HelpCheckApprovePartDetailDTO {
    private Integer id;
    private Integer approvedId;
    private Integer approveStatus;
}
