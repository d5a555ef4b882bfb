/*
 * Shows the loading dialog with the pay waiting message while a payment result is pending, and
 * ties cancelling the dialog to stopping that wait.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;

public class PayWaitingDialogFragment extends LoadingDialogFragment {
    PayOrderActivity payOrderActivity;

    /**
     * Needed so the system can recreate the fragment; the activity reference is then filled in
     * onCreateView.
     */
    public PayWaitingDialogFragment() {
    }

    PayWaitingDialogFragment(PayOrderActivity payOrderActivity) {
        this.payOrderActivity = payOrderActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // When built by the no-argument constructor the reference is empty, so the host activity
        // is taken instead; a host of another type fails this cast.
        if (payOrderActivity == null) {
            payOrderActivity = (PayOrderActivity) getActivity();
        }

        setMessage(getString(R.string.pay_watting));
        setMessageVisible(true);

        getDialog().setOnCancelListener(new PayWaitingCancelListener(this));

        return view;
    }

}
