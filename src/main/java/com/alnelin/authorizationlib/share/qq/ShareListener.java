/*
 * Reports the outcome of a QQ share to the callback stored on its QqShareManager. Completion
 * passes 200 with the SDK result and then releases the Tencent resources, and an error passes 300
 * and null. A cancel passes 300 and null only when the shared item is not an image.
 */
package com.alnelin.authorizationlib.share.qq;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.apache.http.HttpStatus;

/**
 * QQ分享回调
 */
    class ShareListener implements IUiListener {
    final QqShareManager owner;
        ShareListener(final QqShareManager owner) {
        this.owner = owner;
        }

        @Override
        public void onComplete(Object o) {
            owner.callback.onCall(HttpStatus.SC_OK, o);
            owner.release();
        }

        @Override
        public void onCancel() {
            //用户取消回调
            if (owner.pageObject.getShareType() != QQShare.SHARE_TO_QQ_TYPE_IMAGE)
                owner.callback.onCall(HttpStatus.SC_MULTIPLE_CHOICES, null);
        }

        @Override
        public void onError(UiError uiError) {
            //分享异常回调
            owner.callback.onCall(HttpStatus.SC_MULTIPLE_CHOICES, null);
        }
    }
