/*
 * Turns a payment response into either a web payment or an SDK payment. A non-empty payUrl opens
 * the web payment screen and reports 8000 at once; otherwise the whole response is parsed as an
 * OrderInfo and passed to the payment SDK, with this object receiving its failure callbacks.
 */
package com.alnelin.townlife.service;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fentenix.callback.PayCallback;
import com.fentenix.request.OrderInfo;
import com.alnelin.api.ApiHelper;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.ui.activity.AliPayWebViewActivity;

import org.json.JSONObject;

/**
 * <b>功能描述：</b>第三方支付的回复：payUrl 打开支付宝网页支付并回调8000（等待结果）；
 * 否则按回复的订单信息调用支付SDK，SDK的失败码原样回调
 */
class ThirdPartyPayHandler extends ResponseHandler implements PayCallback {

    private Activity activity;
    private int payWay;

    ThirdPartyPayHandler(Activity activity, int payWay, ResultCallback2 callback) {
        super(callback);
        this.activity = activity;
        this.payWay = payWay;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) {
        JSONObject data = (JSONObject) json;
        String payUrl = data.optString("payUrl");
        // optString returns an empty string when payUrl is absent, so a missing key and an empty
        // value both take the SDK branch.
        if (!TextUtils.isEmpty(payUrl)) {
            Intent intent = new Intent(activity, AliPayWebViewActivity.class);
            intent.putExtra("alipay_web_url", payUrl);
            activity.startActivity(intent);
            callback.complete(8000, null);
        } else {
            OrderInfo orderInfo = ApiHelper.createGson().fromJson(data.toString(), OrderInfo.class);
            // optInt gives 0 when payChannel is missing from the response.
            new com.fentenix.pay.PayManager(activity, this).requestPay(orderInfo, payWay, data.optInt("payChannel"));
        }
    }

    @Override
    public void onFailureMessage(String orderId, String msg) {
        // A text failure has no code of its own, so it is reported as 300.
        getCompletion().complete(300, null);
    }

    @Override
    public void onFailureCode(String orderId, int errorCode) {
        getCompletion().complete(errorCode, null);
    }
}
