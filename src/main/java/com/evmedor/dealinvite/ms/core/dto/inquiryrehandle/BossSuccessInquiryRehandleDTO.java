package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import lombok.Data;

/** The inquiry rehandle of a success auction. */
@Data
public class BossSuccessInquiryRehandleDTO {
    private Integer id;
    private Long auctionId;
    private Integer successAuctionId;
    private Integer rehandleStatus;
}
