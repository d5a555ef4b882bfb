/*
 * Session callback bound to a ListFragment; success does nothing, and other outcomes keep
 * SessionCallback's handling.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.service.SessionCallback;

class ListFragmentCallback extends SessionCallback {
    final ListFragment fragment;

    ListFragmentCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object data) {

    }
}
