package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The deal stuff of a success auction. */
@Data
public class StuffDTO {
    private Integer id;
    private Integer successAuctionId;
    private Integer stuffStatus;
}
