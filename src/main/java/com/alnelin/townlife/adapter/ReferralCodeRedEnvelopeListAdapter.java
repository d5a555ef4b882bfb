/*
 * Lists the red envelopes tied to a referral code and acts as the click handler on each row's
 * binding. When a row's open action fires, open fetches that envelope by id through the red
 * envelope service while the hosting activity shows a loading state. A 200 result whose data has
 * an amount opens a dialog that offers the envelope with that amount.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.OpenListener;
import com.alnelin.townlife.databinding.ItemReferralCodeRedEnvelopeBinding;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.BaseActivity;
import com.alnelin.townlife.ui.dialog.ShareGetRedEnvelopeDialogFragment;

import java.util.List;

public class ReferralCodeRedEnvelopeListAdapter extends DataBindingListAdapter<RedEnvelope>
    implements OpenListener{
    public ReferralCodeRedEnvelopeListAdapter(Context context) {
        super(context);
    }

    public ReferralCodeRedEnvelopeListAdapter(Context context, List<RedEnvelope> items) {
        super(context, items);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemReferralCodeRedEnvelopeBinding referralCodeRedEnvelopeBinding =
                (ItemReferralCodeRedEnvelopeBinding) binding;
        referralCodeRedEnvelopeBinding.setRedEnvelope(getItem(position));
        // Giving the row this adapter as its action handler is how a row's clicks reach open.
        referralCodeRedEnvelopeBinding.setActionHandler(this);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous envelope.
        referralCodeRedEnvelopeBinding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        ItemReferralCodeRedEnvelopeBinding binding =
                ItemReferralCodeRedEnvelopeBinding
                        .inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void open(View view) {
        ResultCallback2 dataCallback = new ResultCallback2<RedEnvelope>(){
            @Override
            protected void onComplete(int totalPage, RedEnvelope data) {
                // The first argument is checked for 200 as a result code. Any other value, or a
                // 200 with null data or a null amount, shows nothing.
                switch (totalPage) {
                    case 200:
                        if (data != null && data.getRedPackMoney() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", String.valueOf(data.getRedPackMoney()));
                            bundle.putString("btn_text", getContext().getString(R.string.snatch_immediately));

                            ShareGetRedEnvelopeDialogFragment shareGetRedEnvelopeDialog = new ShareGetRedEnvelopeDialogFragment();
                            WebPageObject webPageObject = new WebPageObject();
                            // The dialog gets a new, empty WebPageObject, with 1 as the second
                            // argument.
                            shareGetRedEnvelopeDialog.setShareData(webPageObject,1);
                            shareGetRedEnvelopeDialog.setArguments(bundle);
                            shareGetRedEnvelopeDialog.show(((BaseActivity)getContext()).getSupportFragmentManager(), "dialogFragment");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The request is started first, and the same callback is then given to showLoading.
        ServiceLocator.getRedEnvelopeService().getRedEnvelope(((RedEnvelope)view.getTag()).getId(), dataCallback);
        ((BaseActivity)getContext()).showLoading(dataCallback);
    }

}
