package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** An auction event that cancels its activity. */
@Data
public class AuctionEventDTO {
    private Long auctionId;
    private Integer successAuctionId;
    private Integer eventType;
}
