package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** One help-check approval in a list. */
@Data
public class HelpCheckApproveListDTO {
    private Integer id;
    private Integer auctionId;
    private String dealerName;
    private Integer approveStatus;
}
