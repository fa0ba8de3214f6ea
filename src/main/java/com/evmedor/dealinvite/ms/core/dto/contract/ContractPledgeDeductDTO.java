package com.evmedor.dealinvite.ms.core.dto.contract;

import lombok.Data;

/** The pledge deducted from an auction's contract. */
@Data
public class ContractPledgeDeductDTO {
    private Integer auctionId;
    private Integer deductAmount;
}
