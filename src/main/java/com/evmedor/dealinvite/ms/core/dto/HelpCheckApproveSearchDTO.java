package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The filters of a help-check approval list request. */
@Data
public class HelpCheckApproveSearchDTO {
    private Integer adminId;
    private Integer auctionId;
    private Integer approveStatus;
}
