package com.evmedor.dealinvite.ms.core.dto.activity;

import lombok.Data;

/** One earlier activity of a success auction. */
@Data
public class ActivityHistoryDTO {
    private Integer id;
    private Integer successAuctionId;
    private Integer amount;
    private String createTime;
}
