/*
 * Shares a web page to the WeChat timeline, following the same steps as the friend handler except
 * for the WXSceneTimeline scene and the log text. share registers the single instance on the
 * default EventBus, keeps the callback and sends the request. The next ShareSuccessEvent or
 * ShareFailedEvent reports 200 or 300 and unregisters the instance. A result event must not come
 * before share, because its handler calls the stored callback.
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
 * 微信朋友圈分享
 */
public class WeChatTimelineShare implements ShareHandler {

    /**
     * Lazily created and then reused, so the first Context passed in and the API client built from
     * it are kept for every later call.
     */
    private static WeChatTimelineShare instance;
    private final IWXAPI api;
    private final Context context;
    private boolean debug = false;
    private Callback callback;

    private WeChatTimelineShare(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, MetaDataUtil.getMetaData(context, "WECHAT_APP_ID"));
        Toast.makeText(context, "正在调起微信分享，请稍等...", Toast.LENGTH_SHORT).show();
    }

    public static WeChatTimelineShare getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatTimelineShare(context);
        }

        return instance;
    }

    /**
     * Returns the millisecond clock as text, prefixed by type when type is not null; type
     * "WebPage" at time 987 gives "WebPage987".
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
        // Replaced on every call, so the last stored callback is the one a result event reaches.
        this.callback = callback;
        WXWebpageObject obj = new WXWebpageObject();
        obj.webpageUrl = webPageObject.getTargetUrl();
        WXMediaMessage msg = new WXMediaMessage(obj);
        msg.title = webPageObject.getTitle();
        msg.description = webPageObject.getSummary();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("WebPage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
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
        if (debug) com.common.log.Logger.d("微信分享到朋友圈，接收到失败事件");
        callback.onCall(300, null);
        // Unregistering after a result means further result events are ignored until the next
        // share registers the instance again.
        EventBus.getDefault().unregister(instance);
    }

    @Subscribe
    public void onShareSuccessCallback(ShareSuccessEvent event) {
        if (debug) com.common.log.Logger.d("微信分享到朋友圈，接收到成功事件");
        callback.onCall(200, null);
        EventBus.getDefault().unregister(instance);
    }
}
