/*
 * Computes how an order's total is paid. The items plus the extra cost give the total, which is
 * covered first by the chosen red envelopes, then by the account balance if enabled, and whatever
 * is left falls to another pay way. Every mutator that changes the items, the envelopes or the
 * balance switch calls recompute. recompute rewrites total, redPackageCost, balanceCost and
 * otherPayCost from scratch and trims the envelope list to the envelopes actually applied.
 * setBalance, setOtherCost, setOrderItems and clearUseRedPackage do not recompute, so the derived
 * amounts keep their old values until the next recompute.
 */
package com.alnelin.townlife.entity;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Order extends BaseObservable implements Serializable {

    /**
     * 订单总价
     */
    Integer total;
    /**
     * 余额
     */
    Integer balance;
    /**
     * 其它支付的数额
     */
    Integer payOther;
    /**
     * 其它费用
     */
    Integer otherCost;
    /**
     * 使用的支付方式
     */
    Integer otherPayWay;
    /**
     * 订单物品
     */
    List<OrderItem> orderItems;

    /**
     * 是否使用余额
     */
    boolean useBalance;

    /**
     * 使用的红包
     */
    List<RedEnvelope> useRedPackage;

    /**
     * 计算余额的费用
     */
    Integer balanceCost;

    /**
     * 计算红包的费用
     */
    Integer redPackageCost;

    /**
     * 计算其它支付的费用
     */
    Integer otherPayCost;

    /**
     * All amounts start at zero and both lists start empty, so recompute and the getters never
     * meet null. otherPayWay starts at -1.
     */
    public Order() {
        useBalance = false;
        useRedPackage = new ArrayList<>();
        orderItems = new ArrayList<>();

        total = 0;
        balance = 0;
        payOther = 0;
        otherCost = 0;
        otherPayWay = -1;
        balanceCost = 0;
        redPackageCost = 0;
        otherPayCost = 0;
    }

    public void addOrderItem(OrderItem orderItem) {
        getOrderItems().add(orderItem);
        recompute();
    }

    public void addOrderItems(Collection<OrderItem> orderItems) {
        getOrderItems().addAll(orderItems);
        recompute();
    }

    public void addUseRedPackage(RedEnvelope redEnvelope) {
        getUseRedPackage().add(redEnvelope);
        recompute();
    }

    public void clearUseRedPackage() {
        getUseRedPackage().clear();
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getBalanceCost() {
        return balanceCost;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public Integer getOtherCost() {
        return otherCost;
    }

    public Integer getOtherPayCost() {
        return otherPayCost;
    }

    public Integer getOtherPayWay() {
        return otherPayWay;
    }

    public Integer getPayOther() {
        return payOther;
    }

    public Integer getRedPackageCost() {
        return redPackageCost;
    }

    public Integer getTotal() {
        return total;
    }

    protected List<RedEnvelope> getUseRedPackage() {
        return useRedPackage;
    }

    /**
     * Ids come out in list order; after a recompute, that is the order in which the envelopes were
     * applied.
     */
    public List<Integer> getUseRedPackageIds() {
        List<Integer> useRedPackageId = new ArrayList<>();
        for (RedEnvelope iter : getUseRedPackage()) {
            useRedPackageId.add(iter.getId());
        }
        return useRedPackageId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    /**
     * True when some of the total is left after envelopes and balance, as set by the last
     * recompute.
     */
    public boolean isUseOtherPayWay() {
        return getOtherPayCost() != null && getOtherPayCost() > 0;
    }

    /**
     * Envelopes are consumed in list order, each against the amount still unpaid. Example: the
     * items total 100, envelope A has balance 30 and one rule {quota 50, use 20}, envelope B has
     * balance 50 and no rules, and the balance is 10 with useBalance on. A pays min(30, 20) = 20,
     * leaving 80; B pays 50, leaving 30; the balance pays 10; otherPayCost is 20.
     */
    public void recompute() {

        int total = 0;
        for (OrderItem orderItem : getOrderItems()) {
            // Each addition is narrowed back to int and drops the fraction, so two items of 7.5
            // give 7 and then 14.
            total += orderItem.getTotal();
        }
        setTotal(total + getOtherCost());

        // 本金，没有使用余额，也没有用红包抵扣之前
        int capital = getTotal();
        otherPayCost = capital;

        // =================================================
        // 计算红包的费用
        // =================================================
        redPackageCost = 0;
        balanceCost = 0;
        // With a zero or negative total, the envelope list is left as it is and no envelope or
        // balance is used.
        if (capital > 0) {
            List<RedEnvelope> redEnvelopes = getUseRedPackage();
            List<RedEnvelope> useRedPackage = new ArrayList<>();

            for (RedEnvelope iter : redEnvelopes) {
                // 计算使用本次使用的限额
                RedPackageRule rule = iter.getMatchRule(capital);
                // With no matching rule, an envelope is capped only by its own balance.
                int quota = rule != null ? rule.getUse() : Integer.MAX_VALUE;
                int use = Math.min(iter.getBalance(), quota);
                // Once an envelope covers the rest, the loop stops and any later envelopes are
                // left out of the kept list.
                if (capital <= use) {
                    redPackageCost += capital;
                    useRedPackage.add(iter);
                    capital = 0;
                    break;
                } else {
                    redPackageCost += use;
                    capital -= use;
                    useRedPackage.add(iter);
                }
            }
            // Refilling the same list object drops the envelopes that were not reached, so
            // getUseRedPackageIds afterwards returns only those applied.
            getUseRedPackage().clear();
            getUseRedPackage().addAll(useRedPackage);
        }

        // =================================================
        // 计算余额的费用
        // =================================================
        if (isUseBalance() && capital > 0) {
            // Takes the smaller of the balance and the unpaid amount.
            if (getBalance() >= capital) {
                balanceCost = capital;
            } else {
                balanceCost = getBalance();
            }
            capital -= balanceCost;
        }

        otherPayCost = capital;
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException before recompute runs.
     */
    public void removeOrderItem(int index) {
        getOrderItems().remove(index);
        recompute();
    }

    public void removeOrderItem(OrderItem orderItem) {
        getOrderItems().remove(orderItem);
        recompute();
    }

    public void removeOrderItems(Collection<OrderItem> orderItems) {
        getOrderItems().removeAll(orderItems);
        recompute();
    }

    public void removeRedPackage(RedEnvelope redEnvelope) {
        getUseRedPackage().remove(redEnvelope);
        recompute();
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOtherCost(int otherCost) {
        this.otherCost = otherCost;
    }

    public void setOtherPayWay(Integer otherPayWay) {
        this.otherPayWay = otherPayWay;
    }

    public void setPayOther(int payOther) {
        this.payOther = payOther;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
        recompute();
    }

    protected void setUseRedPackage(List<RedEnvelope> useRedPackage) {
        this.useRedPackage = useRedPackage;
    }
}
