package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The rehandle of an auction. */
@Data
public class InquiryRehandleDTO {
    private Integer id;
    private Long auctionId;
    private Integer pricingStatus;
}
