package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The approval record made automatically for a success auction. */
@Data
public class HelpCheckAutoApproveResultDTO {
    private Integer id;
    private Integer successAuctionId;
    private Integer dealerId;
}
