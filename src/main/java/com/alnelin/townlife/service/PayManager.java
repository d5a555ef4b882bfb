/*
 * Runs the payment flow against the server: balance lookup, order and recharge creation,
 * third-party payment, cancelling, and checks on payment and recharge results. Each call puts its
 * arguments in a map and sends an ApiRequest with ApiConfig settings. Replies reach the caller's
 * callback through GsonCallback for the expected type, through ResponseHandler for cancel, or
 * through ThirdPartyPayHandler for pay. Each result check uses one private request builder and
 * comes in two forms: an immediate post, or a post queued on the main looper QUERY_DELAY
 * milliseconds later.
 */
package com.alnelin.townlife.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.paylib.base.entity.BasePayOrder;
import com.alnelin.paylib.base.entity.CreateOrderResult;
import com.alnelin.paylib.base.entity.PayResult;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.entity.PayBalance;
import com.alnelin.townlife.entity.RechargeResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付服务：下单（余额、红包由服务器扣除）、第三方支付、充值及支付结果查询
 */
public class PayManager extends BaseService {

    /**
     * 轮询支付结果的间隔
     */
    private static final long QUERY_DELAY = 2000;

    /**
     * 余额及可用红包
     */
    public void getBalance(ResultCallback2<PayBalance> callback) {
        // The request takes no arguments; an empty map is passed because ApiRequest expects one.
        Map<String, Object> params = new HashMap<>();
        GsonCallback gsonCallback = new GsonCallback(callback, PayBalance.class);
        new ApiRequest(context, "http://server.example/app/pay/balance", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 提交订单，回调CreateOrderResult：余额和红包足够时服务器直接完成支付，否则返回第三方支付单
     */
    public void createOrder(Activity activity, Order order, ResultCallback2 callback) {
        // Items are encoded as "itemId:quantity" pairs joined by commas. For example, item 3 with
        // quantity 2 and item 7 with quantity 1 give "3:2,7:1"; an empty item list gives "".
        StringBuilder items = new StringBuilder();
        for (OrderItem item : order.getOrderItems()) {
            // A comma is written only before the second and later entries, so the string never
            // starts or ends with one.
            if (items.length() > 0) {
                items.append(",");
            }
            items.append(item.getItemId()).append(":").append(item.getQuantity());
        }
        // Red packet ids are joined the same way: ids 5 and 9 give "5,9", and no red packets give
        // an empty string.
        StringBuilder redPackIds = new StringBuilder();
        for (Integer id : order.getUseRedPackageIds()) {
            if (redPackIds.length() > 0) {
                redPackIds.append(",");
            }
            redPackIds.append(id);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("items", items.toString());
        params.put("useBalance", order.isUseBalance());
        params.put("redPackIds", redPackIds.toString());
        params.put("payWay", order.getOtherPayWay());
        // The total is sent exactly as the Order holds it; nothing in this method recomputes it
        // from the items.
        params.put("total", order.getTotal());
        GsonCallback gsonCallback = new GsonCallback(callback, CreateOrderResult.class);
        new ApiRequest(context, "http://server.example/app/pay/createOrder", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 充值下单，回调BasePayOrder
     */
    public void recharge(int money, int payWay, ResultCallback2<BasePayOrder> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("payWay", payWay);
        GsonCallback gsonCallback = new GsonCallback(callback, BasePayOrder.class);
        new ApiRequest(context, "http://server.example/app/recharge/createOrder", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 第三方支付：回复带网页地址时打开支付宝网页支付（8000，等待结果），否则交给支付SDK
     */
    public void pay(Activity activity, int payWay, BasePayOrder payOrder, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", payOrder.getOutTradeNo());
        params.put("payWay", payWay);
        // ThirdPartyPayHandler receives the reply instead of a GsonCallback. It gets the activity,
        // the pay way and the caller's callback so it can go on with the payment after the server
        // answers.
        ThirdPartyPayHandler handler = new ThirdPartyPayHandler(activity, payWay, callback);
        new ApiRequest(context, "http://server.example/app/pay/pay", params, handler, ApiConfig.getInstance()).post();
    }

    public void cancelOrder(Activity activity, String outTradeNo, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        // This is the only request in the class sent with get(). ResponseHandler adapts the reply
        // for the caller's callback.
        new ApiRequest(context, "http://server.example/app/pay/cancel", params, new ResponseHandler(callback), ApiConfig.getInstance()).get();
    }

    /**
     * 等待后查询订单支付结果（未支付时结果为null）
     */
    public void queryPayResult(Activity activity, String outTradeNo, ResultCallback2<PayResult> callback) {
        // The request is built now and sent QUERY_DELAY (2000 ms) later, on the main thread.
        sendLater(payResultRequest(outTradeNo, callback));
    }

    /**
     * 立即查询订单支付结果
     */
    public void getPayResult2(Activity activity, String outTradeNo, ResultCallback2<PayResult> callback) {
        // Same request as queryPayResult, but posted at once with no wait.
        payResultRequest(outTradeNo, callback).post();
    }

    /**
     * 等待后查询充值结果（未支付时结果为null）
     */
    public void waitForResult(String outTradeNo, ResultCallback2<RechargeResult> callback) {
        // Recharge counterpart of queryPayResult: the request is built now and sent after
        // QUERY_DELAY.
        sendLater(rechargeResultRequest(outTradeNo, callback));
    }

    /**
     * 立即查询充值结果
     */
    public void queryResult(String outTradeNo, ResultCallback2<RechargeResult> callback) {
        rechargeResultRequest(outTradeNo, callback).post();
    }

    /**
     * Shared by the delayed and immediate payment checks. Each call builds a new ApiRequest, so
     * every scheduled check gets its own request object.
     */
    private ApiRequest payResultRequest(String outTradeNo, ResultCallback2<PayResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        GsonCallback gsonCallback = new GsonCallback(callback, PayResult.class);
        return new ApiRequest(context, "http://server.example/app/pay/result", params, gsonCallback, ApiConfig.getInstance());
    }

    private ApiRequest rechargeResultRequest(String outTradeNo, ResultCallback2<RechargeResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        GsonCallback gsonCallback = new GsonCallback(callback, RechargeResult.class);
        return new ApiRequest(context, "http://server.example/app/recharge/result", params, gsonCallback, ApiConfig.getInstance());
    }

    private void sendLater(ApiRequest request) {
        // The Handler is bound to the main looper rather than the caller's thread, so this works
        // from any thread. DelayedRequestTask posts the request when the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRequestTask(request), QUERY_DELAY);
    }
}
