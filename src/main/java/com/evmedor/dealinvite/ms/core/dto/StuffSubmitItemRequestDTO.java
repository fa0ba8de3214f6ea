package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The filters and page of a deal stuff submission list request. */
@Data
public class StuffSubmitItemRequestDTO {
    private Integer cityId;
    private Integer submitStatus;
    private Integer currentPage;
    private Integer pageSize;
}
