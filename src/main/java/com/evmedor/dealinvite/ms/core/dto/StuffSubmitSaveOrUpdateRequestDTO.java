package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The deal stuff submission to save. */
@Data
public class StuffSubmitSaveOrUpdateRequestDTO {
    private Integer id;
    private Long auctionId;
    private Integer submitStatus;
}
