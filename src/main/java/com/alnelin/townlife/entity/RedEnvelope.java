/*
 * Models a red envelope as parsed by Gson, with its balance, amounts, expiry, source category and
 * an ordered list of spend rules. getMatchRule picks the rule that applies to an order amount,
 * canUse checks that amount against the rule's quota, and getUseQuotaString formats a rule for
 * display. Order.recompute relies on getMatchRule and getBalance to cap how much each envelope
 * pays.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RedEnvelope implements Serializable {

    /**
     * 红包余额
     */
    @SerializedName("balance")
    private Integer balance;

    /**
     * 红包类型
     */
    @SerializedName("category")
    private int category;

    /**
     * 红包过期时间
     */
    @SerializedName("expireTimeStr")
    private Date expireTime;

    @SerializedName("hasDrawed")
    private boolean hasDrawed;

    /**
     * 红包ID
     */
    @SerializedName("redPackId")
    private Integer id;

    /**
     * 红包金额
     */
    @SerializedName("redPackMoney")
    private Integer redPackMoney;

    /**
     * 红包总额
     */
    @SerializedName("total")
    private Integer money;

    /**
     * 红包使用规则
     */
    @SerializedName("rules")
    private List<RedPackageRule> rules;

    /**
     * 红包来源类型
     */
    @SerializedName("sourceType")
    private Integer envelopeCategory;

    @SerializedName("state")
    private Integer state;

    /**
     * A freshly built envelope has source category 1 and state 1 until Gson or a setter changes
     * them.
     */
    public RedEnvelope() {
        this.envelopeCategory = 1;
        this.state = 1;
    }

    /**
     * Maps source category codes 1 to 6 to labels, with 1 and 6 sharing the same label. Null or
     * any other code gives an empty string.
     */
    public static String getRedEnvelopeCategoryStr(Integer i) {
        String s = "";
        if (i != null) {
            switch (i) {
                case 1:
                    s = "赠送红包";

                    break;

                case 2:
                    s = "积分红包";
                    break;

                case 3:
                    s = "好友赠送红包";
                    break;

                case 4:
                    s = "活动红包";
                    break;

                case 5:
                    s = "推荐码红包";
                    break;

                case 6:
                    s = "赠送红包";
                    break;
            }
        }
        return s;
    }

    public boolean canUse(int capital) {
        return canUse(capital, getMatchRule(capital));
    }

    /**
     * No rule means no threshold, so the envelope can be used. Otherwise the amount must reach the
     * rule's quota: quota 100 allows 100 but not 99.
     */
    public boolean canUse(int capital, RedPackageRule rule) {
        return rule == null || capital >= rule.getQuota();
    }

    public Integer getBalance() {
        return balance;
    }

    public int getCategory() {
        return category;
    }

    public Integer getEnvelopeCategory() {
        return envelopeCategory;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Scans the rules in list order, keeping the last one whose quota is at most the amount and
     * stopping at the first one that exceeds it. With quotas 50, 100 and 200 and amount 150, it
     * returns the 100 rule. With amount 30, it still returns the first rule, which canUse then
     * rejects. A null amount counts as Integer.MAX_VALUE, so the last rule wins; null or empty
     * rules give null.
     */
    public RedPackageRule getMatchRule(Integer capital) {

        if (null == capital) {
            capital = Integer.MAX_VALUE;
        }

        if (getRules() == null) {
            return null;
        }

        RedPackageRule defaultRule = null;
        int len = getRules().size();
        if (len > 0) {
            defaultRule = getRules().get(0);
        }
        for (int j = 0; j < len; j++) {
            RedPackageRule tempRule = getRules().get(j);
            if (tempRule.getQuota() > capital) {
                return defaultRule;
            } else {
                defaultRule = tempRule;
            }
        }
        return defaultRule;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getRedPackMoney() { return redPackMoney; }

    public List<RedPackageRule> getRules() {
        return rules;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Formats only the first rule, whatever the order amount; with no rules the result is empty.
     */
    public String getUseQuotaString() {
        if (getRules() != null && getRules().size() > 0) {
            RedPackageRule rule = getRules().get(0);
            return getUseQuotaString(rule);
        } else {
            return new String();
        }
    }

    /**
     * Quota 100 and use 10 give (满100减10) with a leading space. A null rule gives an empty string.
     */
    public String getUseQuotaString(RedPackageRule rule) {
        if (rule != null) {
            return String.format(" (满%d减%d)", rule.getQuota(), rule.getUse());
        } else {
            return new String();
        }
    }

    /**
     * Formats whichever rule getMatchRule picks for this amount.
     */
    public String getUseQuotaString(Integer capital) {
        RedPackageRule rule = getMatchRule(capital);
        return getUseQuotaString(rule);
    }

    public boolean isHasDrawed() {
        return hasDrawed;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setEnvelopeCategory(Integer envelopeCategory) {
        this.envelopeCategory = envelopeCategory;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setHasDrawed(boolean hasDrawed) {
        this.hasDrawed = hasDrawed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setRedPackMoney(Integer redPackMoney) { this.redPackMoney = redPackMoney; }

    public void setRules(List<RedPackageRule> rules) {
        this.rules = rules;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
