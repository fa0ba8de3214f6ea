/*
 * Lombok data holder; auctionId is a Long while the other ids are Integer.
 */
package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A success auction. */
@Data
public class BossSuccessAuctionDTO {
    private Integer id;
    private Long auctionId;
    private Integer dealerId;
    private Integer dealPrice;
}
