package com.evmedor.dealinvite.ms.core.dto.superb;

import lombok.Data;

/** The receptionist of an auction and the remark. */
@Data
public class BossSuccessReceptionistDTO {
    private Long auctionId;
    private Integer modelType;
    private String receptionistName;
    private String remark;
}
