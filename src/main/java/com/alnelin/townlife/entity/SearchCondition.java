/*
 * Builds a condition expression as a tree: each factory makes a leaf holding text such as
 * category=5, and and/or attach child nodes, tag each child with its operator and return this so
 * calls can chain. getConditionString then walks the tree depth first. The operator is stored on
 * the child, so a condition added under two parents keeps only the operator set last.
 */
package com.alnelin.townlife.entity;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 定义搜索条件
 * 可采用链表方式定义复杂的搜索条件，如：
 * SearchCondition condition = SearchCondition.obtainGoodsCategoryCondition(1).or(
 * SearchCondition.obtainGoodsCategoryCondition(2)).or(SearchCondition.obtainGoodsCategoryCondition(3))
 * getConditionString 先拼接自身条件，再拼接链表中的条件，上例产生 (category=1)OR(category=2)OR(category=3)
 */
public class SearchCondition implements Serializable {

    public final static String OPERATION_AND = "AND";
    public final static String OPERATION_OR = "OR";

    /**
     * Null on a root; the parent's and or or call sets it, and it prints just before this node's
     * parenthesis.
     */
    String mOperation;
    String mCondition;
    /**
     * Child conditions in the order they were added; they follow this object's own condition in
     * the condition string.
     */
    LinkedList<SearchCondition> mSearchLink = new LinkedList<>();

    /**
     * 获取福利分类的查询条件
     */
    public static SearchCondition obtainGoodsCategoryCondition(Integer wefareId) {
        SearchCondition condition = new SearchCondition();
        condition.setCondition("category=" + wefareId);
        return condition;
    }

    /**
     * 获取十元购物的查询条件
     */
    public static SearchCondition obtainGoodsTenYuanCondition() {
        SearchCondition condition = new SearchCondition();
        condition.setCondition("isTenYuan=true");
        return condition;
    }

    /**
     * 条件之间的与操作符
     */
    public SearchCondition and(SearchCondition... conditions) {
        // An empty argument list adds nothing and still returns this.
        for (SearchCondition condition : conditions) {
            condition.mOperation = OPERATION_AND;
            mSearchLink.add(condition);
        }

        return this;
    }

    public String getCondition() {
        return mCondition;
    }

    /**
     * Recursive. Each condition prints as operator(condition), followed by its children's strings.
     */
    public String getConditionString() {
        StringBuffer conditionString = new StringBuffer();
        // A null operator prints nothing, so the root starts with a bare bracket; a null condition
        // prints as (null).
        conditionString.append((mOperation == null ? "" : mOperation) + "(" + mCondition + ")");
        // Children add no grouping brackets: a.or(b.and(c)) prints (a)OR(b)AND(c).
        for (SearchCondition condition : mSearchLink) {
            conditionString.append(condition.getConditionString());
        }

        return conditionString.toString();
    }

    /**
     * 条件之间的或操作符
     */
    public SearchCondition or(SearchCondition... conditions) {
        for (SearchCondition condition : conditions) {
            condition.mOperation = OPERATION_OR;
            mSearchLink.add(condition);
        }

        return this;
    }

    public void setCondition(String condition) {
        mCondition = condition;
    }
}
