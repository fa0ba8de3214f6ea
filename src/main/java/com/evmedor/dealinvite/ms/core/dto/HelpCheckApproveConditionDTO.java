package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The filters and page of a help-check approval page request. */
@Data
public class HelpCheckApproveConditionDTO {
    private Integer cityId;
    private Integer approveStatus;
    private Integer currentPage;
    private Integer pageSize;
}
