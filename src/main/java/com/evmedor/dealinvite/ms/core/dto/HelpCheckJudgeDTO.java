package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The pricing judgement of a help check. */
@Data
public class HelpCheckJudgeDTO {
    private Integer bidPrice;
    private Integer suggestedPrice;
}
