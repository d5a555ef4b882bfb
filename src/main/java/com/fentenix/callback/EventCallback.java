package com.fentenix.callback;

/**
 * Success carries the platform ID, while failure carries a step code in the same position.
 */
public interface EventCallback
{
    /**
     * 支付事件上报成功
     */
    void onSuccess(String orderId, String txId, String txCode, String cpOrderId, int platId);

    /**
     *扩展支付事件失败回调接口
     *
     * @param txId         交易ID/交易描述
     * @param txCode       交易种类
     * @param cpOrderId   CP订单号
     */
    void onFailure(String orderId, String txId, String txCode, String cpOrderId, int stepCode);
}
