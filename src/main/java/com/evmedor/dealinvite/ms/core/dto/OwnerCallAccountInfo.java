package com.evmedor.dealinvite.ms.core.dto;

import lombok.Data;

/** The account of an owner's mobile number. */
@Data
public class OwnerCallAccountInfo {
    private String mobile;
    private Integer accountId;
    private String accountName;
}
