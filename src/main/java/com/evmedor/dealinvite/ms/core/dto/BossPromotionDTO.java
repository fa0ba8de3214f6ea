package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The promotion tickets to give for an auction. */
@Data
public class BossPromotionDTO {
    private Long auctionId;
    private Integer dealerFirstDeal;
    private Integer ticketCount;
}
