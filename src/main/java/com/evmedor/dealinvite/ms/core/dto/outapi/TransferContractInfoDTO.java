package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** A transfer contract of an auction. */
@Data
public class TransferContractInfoDTO {
    private Long auctionId;
    private Integer contractId;
    private Integer transferStatus;
}
