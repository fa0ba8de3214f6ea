package com.evmedor.dealinvite.ms.core.dto.outapi;

import lombok.Data;

/** A reception picture of an auction. */
@Data
public class BossReceptionPictureDTO {
    private Integer pictureId;
    private Long auctionId;
    private Integer followType;
    private String path;
}
