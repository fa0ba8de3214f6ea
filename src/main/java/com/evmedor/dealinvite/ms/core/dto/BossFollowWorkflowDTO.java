package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The owner follow-up workflow of a success auction. */
@Data
public class BossFollowWorkflowDTO {
    private Integer successAuctionId;
    private Integer followStatus;
}
