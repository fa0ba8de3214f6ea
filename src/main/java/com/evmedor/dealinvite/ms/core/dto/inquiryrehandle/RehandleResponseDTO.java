package com.evmedor.dealinvite.ms.core.dto.inquiryrehandle;

import java.util.List;

import lombok.Data;

/** One page of reprocessing records. */
@Data
public class RehandleResponseDTO {
    private List<BossSuccessInquiryRehandleDTO> items;
    private Integer totalCount;
}
