/*
 * Shares a web page to a WeChat chat through the WeChat SDK and turns the later outcome into a
 * callback. share registers the single instance on the default EventBus, stores the callback and
 * sends the request. A ShareSuccessEvent or ShareFailedEvent arriving afterwards calls back with
 * 200 or 300 and unregisters the instance. share must come before any result event, because the
 * handlers use the stored callback.
 */
package com.alnelin.authorizationlib.share.wechat;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alnelin.authorizationlib.share.base.callback.ShareHandler;
import com.alnelin.authorizationlib.share.base.entity.ImageObject;
import com.alnelin.authorizationlib.share.base.entity.MusicObject;
import com.alnelin.authorizationlib.share.base.entity.TextObject;
import com.alnelin.authorizationlib.share.base.entity.VideoObject;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.net.callback.Callback;
import com.alnelin.util.MetaDataUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 微信好友分享
 */
public class WeChatFriendShare implements ShareHandler {

    /**
     * Built on the first getInstance call and reused after that. The first Context and the API
     * client built from it stay in use, and later Context arguments are ignored.
     */
    private static WeChatFriendShare instance;
    private final IWXAPI api;
    private final Context context;
    private boolean debug = false;
    private Callback callback;

    private WeChatFriendShare(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, MetaDataUtil.getMetaData(context, "WECHAT_APP_ID"));
        // Shown only when the instance is first built, not on later shares.
        Toast.makeText(context, "正在调起微信分享，请稍等...", Toast.LENGTH_SHORT).show();
    }

    public static WeChatFriendShare getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatFriendShare(context);
        }

        return instance;
    }

    /**
     * Builds the request id from the current time in milliseconds, prefixed by the type when one
     * is given. "WebPage" at 1234 ms gives "WebPage1234", and null gives "1234".
     */
    private String generateTransaction(String type) {
        if (null == type) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }

    @Override
    public void share(WebPageObject webPageObject, Callback callback) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().register(instance);
        }
        // Each share overwrites the stored callback, so when two shares overlap only the later
        // callback receives a result.
        this.callback = callback;
        WXWebpageObject obj = new WXWebpageObject();
        obj.webpageUrl = webPageObject.getTargetUrl();
        WXMediaMessage msg = new WXMediaMessage(obj);
        msg.title = webPageObject.getTitle();
        msg.description = webPageObject.getSummary();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("WebPage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }

    @Override
    public void share(TextObject textObject, Callback callback) {

    }

    @Override
    public void share(ImageObject imageObject, Callback callback) {

    }

    @Override
    public void share(MusicObject musicObject, Callback callback) {

    }

    @Override
    public void share(VideoObject videoObject, Callback callback) {

    }

    @Subscribe
    public void onShareFailedCallback(ShareFailedEvent event) {
        if (debug) com.common.log.Logger.d("微信分享给好友，接收到失败事件");
        callback.onCall(300, null);
        EventBus.getDefault().unregister(instance);
    }

    @Subscribe
    public void onShareSuccessCallback(ShareSuccessEvent event) {
        if (debug) com.common.log.Logger.d("微信分享给好友，接收到成功事件");
        callback.onCall(200, null);
        EventBus.getDefault().unregister(instance);
    }

}
