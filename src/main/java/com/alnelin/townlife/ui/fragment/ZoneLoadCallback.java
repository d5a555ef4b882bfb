/*
 * Handles the zone-list result for ZoneFragment and then closes the loading dialog. On code 200
 * with zones, it fills the list view and installs a ZoneItemClickListener. On code 200 with no
 * zones, it posts the fragment's arguments unchanged as a BundleEvent at once. Any other code
 * shows the zone-list error on the activity window.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.Zone;
import com.alnelin.townlife.eventbus.events.BundleEvent;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class ZoneLoadCallback extends ResultCallback2 {

    final ZoneFragment fragment;
    final LoadingDialogFragment loadingDialog;

    ZoneLoadCallback(ZoneFragment fragment, LoadingDialogFragment loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    public void onZonesLoaded(int code, final List<Zone> zones) {
        if (code == 200) {
            if (zones != null && zones.size() > 0) {
                final ZoneAdapter adapter = new ZoneAdapter(this.fragment, this.fragment.getActivity(), zones);
                this.fragment.mListView.setAdapter(adapter);
                this.fragment.mListView.setOnItemClickListener(new ZoneItemClickListener(this, adapter));
            } else {
                this.fragment.getEventBus().post(new BundleEvent(this.fragment.arguments));
            }
        } else {
            ErrorMessages.getInstance().showMessage(ErrorMessages.zoneListCode, code, this.fragment.getActivity().getWindow());
        }
        // Runs on every path, including errors and the empty case, so the dialog never stays open.
        this.loadingDialog.dismiss();
    }


    @Override
    public void onComplete(int code, Object data) {
        onZonesLoaded(code, (List<Zone>) data);
    }
}
