/*
 * Supplies the red envelope rows of the pay order screen through data binding. Each row binding is
 * created once with the activity's action handler, filter and order total. Each bind then only
 * swaps in the envelope for its position.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemPayOrderRedpackageBinding;
import com.alnelin.townlife.entity.RedEnvelope;

public class PayOrderRedPackageAdapter extends DataBindingListAdapter<RedEnvelope> {
    final PayOrderActivity payOrderActivity;

    public PayOrderRedPackageAdapter(PayOrderActivity payOrderActivity, Context context) {
        super(context);
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemPayOrderRedpackageBinding itemBinding = (ItemPayOrderRedpackageBinding) binding;
        itemBinding.setRedPackage(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        ItemPayOrderRedpackageBinding binding = ItemPayOrderRedpackageBinding.inflate(
                payOrderActivity.getLayoutInflater(), parent, false);
        // A blank envelope fills the binding until onBind sets the real one, so the binding holds
        // an envelope before its first bind.
        binding.setRedPackage(new RedEnvelope());
        binding.setActionHandler(payOrderActivity);
        binding.setUseRedPackageFilter(payOrderActivity.redPackageListener);
        // The quota is read from the order total when the holder is created, not on each bind, so
        // rows keep the total seen at that moment.
        binding.setQuota(payOrderActivity.order.getTotal());
        return new ViewHolder(binding);
    }
}
