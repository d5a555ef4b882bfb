/*
 * Holds one page of a paged list together with the totals; the totals are boxed Integers, so
 * callers must handle null before unboxing them.
 */
package com.alnelin.ui.entity;

import java.util.List;

/**
 * 分页数据
 *
 * @param <T> 列表数据的对象类型
 */
public class PageResult<T> {
    /**
     * 总记录数
     */
    private Integer totalCount;

    /**
     * 总页数
     */
    private Integer totalPages;

    /**
     * 当前页的数据
     */
    private List<T> result;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public List<T> getResult() {
        return result;
    }
}
