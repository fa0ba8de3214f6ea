package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The deal stuff page of a success auction. */
@Data
public class StuffPageDTO {
    private Integer successAuctionId;
    private Long auctionId;
    private Integer stuffStatus;
}
