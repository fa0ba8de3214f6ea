package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import lombok.Data;

/** One dealer's bid on a success auction. */
@Data
public class AuctionDealBidDTO {
    private Integer successAuctionId;
    private Integer dealerId;
    private Integer bidPrice;
}
