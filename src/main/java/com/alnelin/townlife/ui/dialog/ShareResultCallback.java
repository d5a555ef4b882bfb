/*
 * Share result callback for ThreePartiesShareDialogFragment: a failure shows a retry-or-cancel
 * toast and leaves the dialog open, and a success shows a confirmation toast and closes it.
 */
package com.alnelin.townlife.ui.dialog;

import android.widget.Toast;

import com.alnelin.townlife.service.SessionCallback;

/**
 * 分享回调
 */
class ShareResultCallback extends SessionCallback {
    final ThreePartiesShareDialogFragment fragment;

    ShareResultCallback(ThreePartiesShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorCode) {
        Toast.makeText(fragment.getActivity(), "分享失败，请重新分享或取消！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSuccess(Object response) {
        Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        // Allowing state loss lets the dialog close even when the result arrives after its state
        // was saved.
        fragment.dismissAllowingStateLoss();
    }
}
