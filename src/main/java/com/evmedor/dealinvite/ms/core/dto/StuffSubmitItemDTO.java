package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** One deal stuff submission in a list. */
@Data
public class StuffSubmitItemDTO {
    private Integer id;
    private Long auctionId;
    private Integer submitStatus;
}
