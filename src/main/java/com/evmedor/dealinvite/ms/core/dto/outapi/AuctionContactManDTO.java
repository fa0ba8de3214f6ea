package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** The contact man of an auction. */
@Data
public class AuctionContactManDTO {
    private Long auctionId;
    private String contactName;
}
