package com.evmedor.dealinvite.ms.core.dto.superb;

import lombok.Data;

/** Whether an auction's re-auction may go ahead. */
@Data
public class RepaiStatusDTO {
    private Long auctionId;
    private Integer passStatus;
    private String reason;
}
