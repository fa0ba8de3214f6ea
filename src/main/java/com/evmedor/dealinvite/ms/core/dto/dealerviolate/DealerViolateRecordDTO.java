/*
 * Lombok data holder; auctionId is a Long and violateTime is kept as a plain String.
 */
package com.evmedor.dealinvite.ms.core.dto.dealerviolate;

import lombok.Data;

/** One violation of a dealer. */
@Data
public class DealerViolateRecordDTO {
    private Integer id;
    private Integer dealerId;
    private Long auctionId;
    private Integer violateAmount;
    private String violateTime;
}
