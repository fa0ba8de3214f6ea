package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The filters and page of today's deal dealers request. */
@Data
public class TodayDealDealerDTO {
    private Integer dealerId;
    private String dealTime;
    private Integer currentPage;
    private Integer pageSize;
}
