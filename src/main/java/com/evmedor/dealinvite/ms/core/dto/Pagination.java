/*
 * Generic Lombok page: a list of T plus a nullable total, current page and page size.
 */
package com.evmedor.dealinvite.ms.core.dto;

import java.util.List;

import lombok.Data;

/** One page of results. */
@Data
public class Pagination<T> {
    private List<T> items;
    private Integer totalCount;
    private Integer currentPage;
    private Integer pageSize;
}
