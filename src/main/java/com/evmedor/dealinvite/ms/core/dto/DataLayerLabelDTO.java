package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** A data layer label, in sort order. */
@Data
public class DataLayerLabelDTO {
    private Integer labelId;
    private String labelName;
    private Integer sort;
}
