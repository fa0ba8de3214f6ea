package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The valid reception of an auction. */
@Data
public class ReceptionDTO {
    private Integer id;
    private Long auctionId;
    private Integer successAuctionId;
}
