/*
 * Shows the loading dialog with the recharge waiting message while a payment result is awaited,
 * and ties dialog cancellation to cancelling the activity's pay task.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;

public class RechargeWaitingDialogFragment extends LoadingDialogFragment {
    final RechargeActivity rechargeActivity;

    RechargeWaitingDialogFragment(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        setMessage(getString(R.string.recharge_waiting));
        setMessageVisible(true);

        // Set on the dialog rather than the fragment, so any cancel of the dialog, such as the
        // back key, stops the pay task.
        getDialog().setOnCancelListener(new RechargeWaitingCancelListener(this));

        return view;
    }

}
