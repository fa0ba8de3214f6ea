package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The result of a manager's help-check pass. */
@Data
public class HelpCheckApproveManagerPassResultDTO {
    private Integer id;
    private Integer approveStatus;
}
