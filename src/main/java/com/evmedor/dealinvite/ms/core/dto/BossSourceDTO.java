/*
 * Plain Lombok data holder; both fields stay null until a setter runs.
 */
package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A source. */
@Data
public class BossSourceDTO {
    private Integer id;
    private String sourceName;
}
