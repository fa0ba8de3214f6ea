/*
 * Lombok data holder for one list row; every field is a nullable Integer, auctionId included.
 */
package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** One activity in a list. */
@Data
public class BossSuccessActivityListDTO {
    private Integer id;
    private Integer auctionId;
    private Integer cityId;
    private Integer operateStatus;
    private Integer amount;
}
