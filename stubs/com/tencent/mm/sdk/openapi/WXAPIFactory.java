/* Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi.WXAPIFactory): a sign-in service, not
 * rebuilt. The WeChat app here is signed in to the account the system property
 * townlife.wechat.openid names: it is installed, and a request is confirmed and answered through the
 * app's <package>.wxapi.WXEntryActivity, as WeChat answers (a share succeeds; a sign-in hands over a
 * one-time code). With no property set, WeChat is not installed and requests are not sent (sendReq
 * answers false). handleIntent reads an answer the way the SDK reads the WeChat app's intent
 * (command type 1 sign-in, 2 share) and passes it to the handler; an intent without one dispatches
 * nothing. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Always false; the SDK answers true once the app id is registered with WeChat.
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return System.getProperty("townlife.wechat.openid") != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String openId = System.getProperty("townlife.wechat.openid");
                if (openId == null) {
                    return false;
                }
                // Opens WXEntryActivity at once, with no WeChat screen between; the SDK also
                // refuses a request its checkArgs rejects.
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_command_type", req.getType())
                        .putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK)
                        .putExtra("_wxapi_baseresp_transaction", req.transaction)
                        .putExtra("_wxapi_baseresp_openId", openId);
                if (req instanceof SendAuth.Req) {
                    answer.putExtra("_wxapi_sendauth_resp_token", UUID.randomUUID().toString())
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                }
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || handler == null) {
                    return false;
                }
                BaseResp resp;
                switch (extras.getInt("_wxapi_command_type")) {
                    case SendAuth.COMMAND_SENDAUTH:
                        resp = new SendAuth.Resp();
                        break;
                    case SendMessageToWX.COMMAND_SENDMESSAGE_TO_WX:
                        resp = new SendMessageToWX.Resp();
                        break;
                    default:
                        return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
