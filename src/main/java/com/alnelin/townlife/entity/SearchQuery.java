/*
 * Holds one SearchCondition; getQueryString returns only that node's own condition text, so
 * children chained with and or or are not part of it.
 */
package com.alnelin.townlife.entity;

import java.io.Serializable;

/**
 * 搜索查询对象
 */
public class SearchQuery implements Serializable {

    SearchCondition mSearchCondition;

    public String getQueryString() {
        return new StringBuffer().append(mSearchCondition.getCondition()).toString();
    }

    public SearchCondition getSearchCondition() {
        return mSearchCondition;
    }

    public void setSearchCondition(SearchCondition searchCondition) {
        mSearchCondition = searchCondition;
    }
}
