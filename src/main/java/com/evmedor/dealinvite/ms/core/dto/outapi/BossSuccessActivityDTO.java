/*
 * Lombok data holder; id and auctionId are Long, while amount and payStatus are Integer.
 */
package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** A payment activity. */
@Data
public class BossSuccessActivityDTO {
    private Long id;
    private Long auctionId;
    private Integer amount;
    private Integer payStatus;
}
