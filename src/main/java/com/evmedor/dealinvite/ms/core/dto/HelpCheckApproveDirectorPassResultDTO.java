package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The result of a director's help-check pass. */
@Data
public class HelpCheckApproveDirectorPassResultDTO {
    private Integer id;
    private Integer approveStatus;
}
