package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import lombok.Data;

/** The filters and page of a reprocessing list request. */
@Data
public class RehandleQueryDTO {
    private Integer adminId;
    private Integer cityId;
    private Integer currentPage;
    private Integer pageSize;
}
