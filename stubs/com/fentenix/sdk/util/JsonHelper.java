/* Stand-in for the FenteNix pay SDK (com.fentenix.sdk.util.JsonHelper): builds the order and
 * confirm requests and reads the order reply. BILLING: there is no payment channel here, so a
 * created order stays unpaid and the listener is told so; only a confirm the server answers with
 * result "0" counts as paid (PayManager reads that). */
package com.fentenix.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fentenix.callback.PayCallback;
import com.fentenix.common.DeviceHelper;
import com.fentenix.request.OrderInfo;
import com.fentenix.sdk.main.FenteNix;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static JSONObject buildOrderJson(OrderInfo orderInfo, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", FenteNix.getAppId());
            json.put("platId", FenteNix.getPlatId());
            json.put("deviceId", DeviceHelper.getDeviceId());
            json.put("token", token);
            json.put("cpOrderId", orderInfo.cpOrderId);
            json.put("productName", orderInfo.productName);
            json.put("price", orderInfo.price);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public static JSONObject buildConfirmJson(String orderId, String token, String resultCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("token", token);
            json.put("resultCode", resultCode);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * Reply {"result":"0","orderId":..} is a created order, any other result a refusal with "msg".
     * Either way the order is not paid here.
     */
    public static void handleServerResponse(Context context, String result, OrderInfo orderInfo,
            final PayCallback listener, int payType, int payChannel) {
        if (listener == null) {
            return;
        }
        String id, msg;
        try {
            JSONObject json = new JSONObject(result);
            if ("0".equals(json.optString("result"))) {
                id = json.optString("orderId");
                msg = "未支付";
            } else {
                id = json.optString("result");
                msg = json.optString("msg", "下单失败");
            }
        } catch (JSONException e) {
            id = "110000";
            msg = "下单失败";
        }
        // the SDK answers from its pay screen, on the main thread, not from its HTTP thread
        final String orderId = id, message = msg;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailureMessage(orderId, message);
            }
        });
    }
}
