package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The car owner's actual pricing at the store where the car was looked at. */
@Data
public class LookCarStoreDTO {
    private Long auctionId;
    private Integer successAuctionId;
    private Integer storeId;
    private Integer actualPrice;
}
