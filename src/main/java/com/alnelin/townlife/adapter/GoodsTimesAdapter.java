/*
 * Home grid adapter for GoodsTimes rows. Each row binding gets this adapter as its action handler,
 * so the layout calls onItemClick and onAddToList on it directly. A click opens the goods detail
 * through IntentRouter. Adding puts the item in the cart through the list service, flies the row's
 * thumbnail toward the activity's list icon, then shows a snackbar on the clicked view.
 */
package com.alnelin.townlife.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ItemGoodstimesBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.feedback.FlyToCartAnimator;

/**
 * 首页商品期数表格的适配器
 */
public class GoodsTimesAdapter extends DataBindingListAdapter<GoodsTimes> {

    /**
     * Created on the first add and reused afterwards, bound to the activity that was the adapter's
     * context at that time.
     */
    private FlyToCartAnimator flyToCart;

    public GoodsTimesAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemGoodstimesBinding) binding).setGoodsTimes(getItem(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodstimesBinding binding = ItemGoodstimesBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    /**
     * 点击条目跳转至商品详情，视图的tag为绑定的GoodsTimes
     */
    public void onItemClick(View view) {
        // A null tag fails on getId, and a tag of another type throws ClassCastException.
        GoodsTimes goodsTimes = (GoodsTimes) view.getTag();
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodstimes_id", goodsTimes.getId());
        IntentRouter.dispatch(getContext(), intent);
    }

    /**
     * 加入清单
     */
    public void onAddToList(View view) {
        // Besides the tag rule, the adapter's context must be an Activity, because the cast below
        // throws ClassCastException otherwise.
        GoodsTimes goodsTimes = (GoodsTimes) view.getTag();
        ServiceLocator.getListService().addToCart(ShoppingCart.obtainShoppingCarItem(goodsTimes));
        // 商品图飞入底部的清单图标
        Activity activity = (Activity) getContext();
        if (flyToCart == null) {
            flyToCart = new FlyToCartAnimator(activity);
        }
        // image_thumbnail is searched under the clicked view's parent, so the add button and the
        // thumbnail must share that parent; navicon_list is looked up in the whole activity.
        flyToCart.flyFromView((ImageView) ((View) view.getParent()).findViewById(R.id.image_thumbnail),
                activity.findViewById(R.id.navicon_list));
        // The item has already been added, so the snackbar follows a finished addToCart.
        ErrorMessages.getInstance().showSnackbar(getContext().getString(R.string.add_to_list_success), view);
    }
}
