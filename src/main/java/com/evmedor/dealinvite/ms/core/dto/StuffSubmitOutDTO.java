package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The deal stuff submission of an auction. */
@Data
public class StuffSubmitOutDTO {
    private Integer id;
    private Long auctionId;
    private Integer submitStatus;
}
