/*
 * Dialog fragment showing a red envelope amount with close and share buttons. Its view is inflated
 * without a parent and bound by ButterKnife. Clicks on either button reach myOnClick: close
 * dismisses the dialog, and share sets a fixed amount text and shows a short toast.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.townlife.R;
import com.alnelin.ui.dialog.BaseDialogFragment;

public class RedEnvelopeFragment extends BaseDialogFragment {

    @Bind(R.id.red_envelope_dialog_money)
    TextView mMoney;

    @OnClick({R.id.red_envelope_dialog_close, R.id.immediately_share})
    public void myOnClick(View view){
        // Any id other than the two bound buttons falls through with no effect.
        switch (view.getId()){
            case R.id.red_envelope_dialog_close:
                dismiss();
                break;

            case R.id.immediately_share:
                mMoney.setText("5元");
                Toast.makeText(getContext(), "立即分享", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout params are not applied from
        // a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_red_envelope_dialog, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
