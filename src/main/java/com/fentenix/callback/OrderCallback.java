package com.fentenix.callback;

/**
 * PayManager's failure calls pass "110000" as orderId, along with a fixed message.
 */
public interface OrderCallback
{
    /**
     *支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     * @param msg 错误信息描述
     */
    void onFailure(String orderId, String msg);
}
