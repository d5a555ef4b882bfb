/*
 * Callback for payment failures, reported either as a message or as a numeric code.
 */
package com.fentenix.callback;

public interface PayCallback
{

    /**
     * 支付失败
     *
     * @param msg 错误信息描述
     */
    void onFailureMessage(String orderId, String msg);

    void onFailureCode(String orderId,int errorCode);
}
