/*
 * Lombok data holder: a Long auctionId, bdId, bdName and a violation reason string.
 */
package com.evmedor.dealinvite.ms.core.dto.superb;

import lombok.Data;

/** An owner violation invite. */
@Data
public class SuperBOwnerViolateRequestDTO {
    private Long auctionId;
    private Integer bdId;
    private String bdName;
    private String violateReason;
}
