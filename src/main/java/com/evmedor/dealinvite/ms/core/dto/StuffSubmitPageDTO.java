package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The page of one deal stuff submission. */
@Data
public class StuffSubmitPageDTO {
    private Integer id;
    private Long auctionId;
    private Integer submitStatus;
}
