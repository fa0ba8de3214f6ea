/*
 * Plain Lombok data holder pairing an account id with its name.
 */
package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** An account. */
@Data
public class BossAccountDTO {
    private Integer accountId;
    private String accountName;
}
