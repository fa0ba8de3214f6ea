// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.tool;

import java.util.List;

import lombok.Data;

/** One page of results. */
@Data
public class PagelabVO<T> {
    private List<T> items;
    private Integer totalCount;
    private Integer currentPage;
    private Integer pageSize;
}
