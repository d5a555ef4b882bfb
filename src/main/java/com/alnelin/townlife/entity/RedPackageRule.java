/*
 * RedEnvelope.getMatchRule selects a rule by comparing quota with the order amount, and
 * Order.recompute caps an envelope's deduction at use.
 */
package com.alnelin.townlife.entity;

/**
 * 红包规则
 * 其中 quota 为限额，use 为可使用的最大数额
 */
public class RedPackageRule {
    int quota;
    int use;

    public int getQuota() {
        return quota;
    }

    public int getUse() {
        return use;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setUse(int use) {
        this.use = use;
    }
}
