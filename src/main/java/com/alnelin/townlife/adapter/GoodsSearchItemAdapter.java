/*
 * List adapter for GoodsTimes rows that is also the rows' action handler: each binding gets this
 * adapter once when it is created, and its GoodsTimes on every bind. A row click opens
 * GoodsInfoActivity for that item's id through IntentRouter. The add action puts the item in the
 * shopping cart through the list service and then confirms with a snackbar on the clicked view.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.AddToListListener;
import com.alnelin.townlife.databinding.ItemGoodsSearchBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 商品搜索结果（及十元专区）列表的适配器
 */
public class GoodsSearchItemAdapter extends DataBindingListAdapter<GoodsTimes> implements AddToListListener {

    public GoodsSearchItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemGoodsSearchBinding) binding).setGoodsTimes(getItem(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodsSearchBinding binding = ItemGoodsSearchBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Set once per new row; recycled rows keep it, so onBind only has to change the item.
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onItemClick(View view) {
        // The clicked view's tag must be its GoodsTimes: any other object throws
        // ClassCastException, and a null tag fails on getId.
        GoodsTimes goodsTimes = (GoodsTimes) view.getTag();
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        // The id travels under the key goodstimes_id, and the intent goes through IntentRouter
        // rather than being started directly.
        intent.putExtra("goodstimes_id", goodsTimes.getId());
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public void onAddToListClick(View view) {
        GoodsTimes goodsTimes = (GoodsTimes) view.getTag();
        // The item is added before the snackbar, so the message shows only once addToCart has
        // returned.
        ServiceLocator.getListService().addToCart(ShoppingCart.obtainShoppingCarItem(goodsTimes));
        ErrorMessages.getInstance().showSnackbar(getContext().getString(R.string.add_to_list_success), view);
    }
}
