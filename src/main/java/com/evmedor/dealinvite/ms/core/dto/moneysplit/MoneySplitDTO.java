/*
 * Lombok data holder whose four fields are all nullable Integer values.
 */
package com.evmedor.dealinvite.ms.core.dto.moneysplit;

import lombok.Data;

/** One money split. */
@Data
public class MoneySplitDTO {
    private Integer id;
    private Integer auctionId;
    private Integer amount;
    private Integer status;
}
