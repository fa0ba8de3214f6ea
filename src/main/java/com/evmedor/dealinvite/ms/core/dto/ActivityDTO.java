/*
 * Plain Lombok data holder; @Data adds accessors, and every boxed Integer field stays null until
 * set.
 */
package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** An auction's activity. */
@Data
public class ActivityDTO {
    private Integer id;
    private Integer auctionId;
    private Integer successAuctionId;
    private Integer amount;
    private Integer status;
}
