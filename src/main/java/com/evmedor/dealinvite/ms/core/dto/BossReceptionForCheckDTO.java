package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The reception of a success auction, for a check by person type. */
@Data
public class BossReceptionForCheckDTO {
    private Integer successAuctionId;
    private Integer personType;
    private Integer receptionId;
}
