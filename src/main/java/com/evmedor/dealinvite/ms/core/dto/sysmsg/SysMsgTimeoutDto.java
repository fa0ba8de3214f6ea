package com.evmedor.dealinvite.ms.core.dto.sysmsg;

import lombok.Data;

/** A delayed reminder about an auction. */
@Data
public class SysMsgTimeoutDto {
    private Long auctionId;
    private Integer receiverId;
    private Integer delayMinutes;
}
