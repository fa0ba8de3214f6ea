package com.evmedor.dealinvite.ms.core.dto.moneysplit;

import lombok.Data;

/** The filters and page of a money split list request. */
@Data
public class MoneySplitRequestDTO {
    private Integer auctionId;
    private Integer bdId;
    private Integer status;
    private Integer currentPage;
    private Integer pageSize;
}
