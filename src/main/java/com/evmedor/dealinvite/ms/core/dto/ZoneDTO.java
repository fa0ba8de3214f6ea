/*
 * Lombok data holder pairing a zone id with its name.
 */
package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A zone. */
@Data
public class ZoneDTO {
    private Integer zoneId;
    private String zoneName;
}
