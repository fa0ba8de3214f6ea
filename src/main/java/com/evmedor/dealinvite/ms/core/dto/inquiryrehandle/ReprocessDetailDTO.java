package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import lombok.Data;

/** The detail of a reprocessing. */
@Data
public class ReprocessDetailDTO {
    private Integer rehandleId;
    private Long auctionId;
    private Integer rehandlePrice;
}
