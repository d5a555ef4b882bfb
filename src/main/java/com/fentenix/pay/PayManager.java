/*
 * Runs the two server calls of a payment, creating an order and then confirming it, each as a
 * signed PayHttpTask that calls back into this object. requestPay stores the order, pay type and
 * channel so that onResult can pass them, together with the order reply, to JsonHelper. Replies
 * arrive on the task's worker thread, which dismisses the progress dialog and routes the outcome:
 * order replies go through JsonHelper to payListener, confirm replies go to confirmListener, and
 * network failures of either type go to payListener. Only the latest task is kept, so cancel
 * affects only the most recent request.
 */
package com.fentenix.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fentenix.callback.HttpCallback;
import com.fentenix.callback.OrderCallback;
import com.fentenix.callback.PayCallback;
import com.fentenix.request.OrderInfo;
import com.fentenix.request.RequestData;
import com.fentenix.sdk.util.DialogHelper;
import com.fentenix.sdk.util.JsonHelper;
import com.fentenix.sdk.util.PayUrlConfig;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager implements HttpCallback {

    PayCallback payListener;
    OrderCallback confirmListener;

    Context context;
    /**
     * Replaced by each request; earlier tasks keep running but can no longer be cancelled through
     * this field.
     */
    private PayHttpTask httpTask;
    private OrderInfo payInfo;
    private int payType;
    private int payChannel;

    private static final String TAG = PayManager.class
            .getSimpleName();


    /**
     * 构造函数
     * @param context 上下文
     * @param confirmListener 确认支付走该接口
     * @param listener 支付统一走该接口
     */
    public PayManager(Context context,OrderCallback confirmListener,PayCallback listener){
        this.context = context;
        this.confirmListener = confirmListener;
        this.payListener = listener;
        Log.d("sfdsswf", "onPayListener: " + listener);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param listener 支付统一走该接口
     */
    public PayManager(Context context, PayCallback listener){
        // Leaves confirmListener null, so confirm outcomes reach no listener when this constructor
        // is used.
        this.context = context;
        this.payListener = listener;
    }

    /**
     * 取消该任务
     */
    public void cancel() {
        if (httpTask != null) {
            httpTask.cancel();
        }
    }

    @Override
    public void onResult(int requestType, String result) {
        DialogHelper.dismissProgressDialog();
        switch (requestType){
            case 1:

                // Type 1 is the order reply; an empty or null reply, as when a signed reply lacks
                // "#", is reported to payListener with "110000" and 下单失败.
                if (!TextUtils.isEmpty(result)) {
                    Log.d(TAG, "success request:" + result);
                    JsonHelper.handleServerResponse(this.context, result, payInfo, payListener, payType, payChannel);
                } else {

                    if (payListener != null) {
                        payListener.onFailureMessage("110000", "下单失败");
                        break;
                    }
                }
                Log.d("callback", "生成订单之后onPayListener： " + payListener);
                break;
            case 2:
                Log.d("CONFIRM_ORDER", "确认支付结果： "+result);
                if (!TextUtils.isEmpty(result)) {
                    Log.d(TAG, "success request:" + result);
                    String res = null;
                    try {
                        // Confirmation succeeds only when the field result equals "0", so
                        // {"result":"1"} fails; a missing field gives "", and invalid JSON leaves
                        // res null, and both also fail.
                        JSONObject jo = new JSONObject(result);
                        res = jo.optString("result");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (res != null && "0".equals(res)) {

                        if (confirmListener != null) {
                            confirmListener.onSuccess();
                        }
                    } else {
                        if (confirmListener != null) {
                            confirmListener.onFailure("110000", "下单失败");
                        }
                    }
                } else {
                    if (confirmListener != null) {
                        confirmListener.onFailure("110000", "下单失败");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(int requestType, String code, String msg) {
        // Network and verification failures of order and confirm requests alike are reported to
        // payListener as "111000"; confirmListener is not told.
        DialogHelper.dismissProgressDialog();
        Log.d("callback", "onFailed中onPayListener： " + payListener);
        if (payListener != null) {
            payListener.onFailureMessage("111000", "网络连接失败");
        }
    }

    /**
     * 请求支付
     * @param orderInfo 订单信息
     * @param payType 支付类型
     * @param payChannel 支付渠道
     */
    public void requestPay(OrderInfo orderInfo, int payType, int payChannel) {
        this.payType = payType;
        this.payChannel = payChannel;
        payInfo = orderInfo;
        // A new random token is generated for each order request and handed to JsonHelper for the
        // order JSON.
        String token = UUID.randomUUID().toString();
        Log.d(TAG, "requestPay::token = " + token);
        JSONObject object = JsonHelper.buildOrderJson(orderInfo, token);

        // Request type 1 with signing on; this object receives the reply in onResult or onError.
        RequestData data = new RequestData(PayUrlConfig.payOrderUrl,object,this,1,true);
        httpTask = new PayHttpTask(data);
        httpTask.start2();
        Log.d(TAG, "requestPay::jo = " + object.toString());
    }

    /**
     * 支付成功确认
     * @param orderId 订单id
     * @param token 订单token
     * @param resultCode 支付结果
     */
    public void requestConfirmOrder(String orderId, String token, String resultCode) {

        JSONObject object = JsonHelper.buildConfirmJson(orderId, token,resultCode);
        // Request type 2 goes to the confirm URL, also signed, and its reply is judged in onResult
        // case 2.
        RequestData data = new RequestData(PayUrlConfig.tempConfirmUrl,object,this,2,true);
        httpTask = new PayHttpTask(data);
        httpTask.start2();
        Log.d("callback", "确认支付之前onPayListener： " + payListener);
        Log.d(TAG, "requestConfirmOrder::jo = " + object.toString());
    }
}
