/*
 * Shares a web page, image or audio item to QQ through a singleton that implements ShareHandler.
 * getInstance stores the Activity and creates a new Tencent instance on every call.
 * share(WebPageObject, Callback) stores the callback and item, builds the SDK Bundle and hands it
 * to a ShareRunnable, which calls shareToQQ with the ShareListener. The Activity result must come
 * back as a ThreePartiesShareResultEvent on the EventBus so the SDK can report to that listener,
 * which reads the stored item and callback.
 */
package com.alnelin.authorizationlib.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.open.utils.q;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.alnelin.authorizationlib.share.event.ThreePartiesShareResultEvent;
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
 * QQ分享
 */
public class QqShareManager implements ShareHandler {


    /**
     * Public and static so ShareRunnable can read it; replaced on each getInstance call.
     */
    public static Tencent tencent;

    final String tag = QqShareManager.class.getCanonicalName();
    /**
     * Static and overwritten on every getInstance call, so ShareRunnable shares from whichever
     * Activity was stored last.
     */
    static Activity activity;

    private static QqShareManager instance;

    public QqShareManager() {
        EventBus.getDefault().register(this);
    }

    public static QqShareManager getInstance(Activity curActivity) {
        QqShareManager.activity = curActivity;
        if (instance == null) {
            instance = new QqShareManager();
        }
        // Unlike QqLoginManager, the Tencent instance is recreated even when the same Activity is
        // passed again.
        tencent = Tencent.createInstance(MetaDataUtil.getMetaData(QqShareManager.activity, "QQ_APP_ID"), QqShareManager.activity);
        return instance;
    }

    /**
     * 分享
     */
    private void doShare(Bundle bundle) {
        // The bundle is wrapped in a ShareRunnable, whose run makes the shareToQQ call; the SDK
        // then reports back through uiListener.
        q.a().post(new ShareRunnable(this,bundle));
    }

    @Subscribe
    public void ThreePartiesShareResultEvent(ThreePartiesShareResultEvent threePartiesShareResultEvent) {
        if (tencent != null) {
            // Passes the Activity result to the SDK, which then calls ShareListener with the
            // outcome.
            Tencent.onActivityResultData(threePartiesShareResultEvent.getRequestCode(), threePartiesShareResultEvent.getResultCode(), threePartiesShareResultEvent.getData(), uiListener);
        }
    }

    public void release() {
        if (tencent != null) {
            // Called by ShareListener after a completed share.
            tencent.releaseResource();
        }
    }


    /**
     * Kept for ShareListener, which reads the share type to decide on cancel reporting and reports
     * every outcome to the stored callback.
     */
    WebPageObject pageObject;
    Callback callback;

    /**
     * 分享回调
     */
    IUiListener uiListener = new ShareListener(this);

    public void share(WebPageObject pageObject) {
        this.pageObject = pageObject;
        Bundle bundle = new Bundle();
        // Title, target URL and summary are sent for every type except image; an audio share, for
        // example, gets them plus its audio URL.
        if (pageObject.getShareType() != QQShare.SHARE_TO_QQ_TYPE_IMAGE) {
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, pageObject.getTitle());// 标题
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, pageObject.getTargetUrl());// 这条分享消息被好友点击后的跳转URL。
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, pageObject.getSummary());// 摘要
        }
        // An image share sends a local file path, while every other type sends a remote image URL.
        if (pageObject.getShareType() == QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, pageObject.getImageLocalUrl());
        else
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, pageObject.getImageUrl());

        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, pageObject.getAppName());// 应用名称
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, pageObject.getExtInt());// 分享额外选项
        // The share type itself is passed under the req_type key.
        bundle.putInt("req_type", pageObject.getShareType());

        // Only audio shares carry an audio URL.
        if (pageObject.getShareType() == QQShare.SHARE_TO_QQ_TYPE_AUDIO) {
            bundle.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, pageObject.getAudioUrl());
        }
        doShare(bundle);
    }

    @Override
    public void share(WebPageObject pageObject, Callback callback) {
        // Storing the callback first matters because share(WebPageObject) alone never sets it, and
        // ShareListener reports to whichever callback is stored.
        this.callback = callback;
        share(pageObject);
    }

    @Override
    public void share(TextObject pageObject, Callback callback) {

    }

    @Override
    public void share(ImageObject pageObject, Callback callback) {

    }

    @Override
    public void share(MusicObject pageObject, Callback callback) {

    }

    @Override
    public void share(VideoObject pageObject, Callback callback) {

    }
}
