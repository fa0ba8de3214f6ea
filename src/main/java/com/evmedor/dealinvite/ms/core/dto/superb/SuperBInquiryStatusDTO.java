package com.evmedor.dealinvite.ms.core.dto.superb;

import lombok.Data;

/** The reserved-price inquiry status of an auction. */
@Data
public class SuperBInquiryStatusDTO {
    private Integer auctionId;
    private Integer inquiryStatus;
}
