/*
 * Session callback that calls MineFragment.refreshUser when the request succeeds; it ignores the
 * returned data.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.service.SessionCallback;

class MineCallback extends SessionCallback {
    final MineFragment fragment;

    MineCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object data) {
        fragment.refreshUser();
    }
}
