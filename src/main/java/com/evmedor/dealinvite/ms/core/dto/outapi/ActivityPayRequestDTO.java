package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** An activity payment to save. */
@Data
public class ActivityPayRequestDTO {
    private Long activityId;
    private Long auctionId;
    private Integer payAmount;
}
