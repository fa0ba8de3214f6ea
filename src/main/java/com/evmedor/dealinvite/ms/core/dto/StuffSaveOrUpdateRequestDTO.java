package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The deal stuff to save. */
@Data
public class StuffSaveOrUpdateRequestDTO {
    private Integer id;
    private Integer successAuctionId;
    private Integer stuffStatus;
}
