/*
 * Shows SnatchRecord items as data-bound rows and acts as every row's click handler. onBind puts
 * the record and the adapter itself into the row binding, so the row layout can route clicks to
 * the SnatchRecordListener methods here. Each handler reads its data from the clicked view's tag,
 * a whole SnatchRecord when re-adding to the cart and an Integer id otherwise, then starts the
 * matching screen through IntentRouter.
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
import com.alnelin.townlife.action.SnatchRecordListener;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.databinding.ItemSnatchRecordBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.entity.SnatchRecord;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.PersonalCenterActivity;
import com.alnelin.townlife.ui.activity.SnatchRecordDetailActivity;

/**
 * 购买记录适配器
 */
public class SnatchRecordAdapter extends DataBindingListAdapter<SnatchRecord> implements SnatchRecordListener {

    public SnatchRecordAdapter(Context context) {
        super((context));
    }

    /**
     * executePendingBindings applies the new record at once rather than on the next frame, so a
     * recycled row does not briefly show the previous record.
     */
    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        SnatchRecord item = getItem(position);
        //31、1 为绑定变量 id：购买记录与点击处理
        binding.setVariable(31, item);
        binding.setVariable(1, this);
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params and the row is not added to
        // it here.
        ItemSnatchRecordBinding binding = ItemSnatchRecordBinding
                .inflate(LayoutInflater.from(getContext()), parent, false);

        return new ViewHolder(binding);
    }

    /**
     * 再次购买或添货
     *
     * @param view 点击视图对象
     */
    @Override
    public void onAddend(View view) {

        //添加到购物车
        SnatchRecord record = (SnatchRecord) view.getTag();

        // The tag must be the row's SnatchRecord; a null tag fails with NullPointerException at
        // the first getter. Its fields go into a fresh GoodsTimes, with the record's total buy
        // count becoming buyTimes.
        GoodsTimes goodsTimes = new GoodsTimes();
        goodsTimes.setId(record.getGoodsTimesId());
        goodsTimes.setGoodsName(record.getGoodsName());
        goodsTimes.setTotalTimes(record.getTotalTimes());
        goodsTimes.setBuyTimes(record.getTotalBuyTimes());
        goodsTimes.setState(record.getGoodTimesState());
        goodsTimes.setTimesNo(record.getGoodsTimesNo());
        goodsTimes.setProgress(record.getProgress());
        goodsTimes.setIsTenYuan(record.getIsTenYuan());
        goodsTimes.setThumbnail(record.getGoodsThumbnail());

        ShoppingCart cart = ShoppingCart.obtainShoppingCarItem(goodsTimes);
        ServiceLocator.getListService().addToCart(cart);

        //切换主页tab位置为2
        TabSwitchEvent event = new TabSwitchEvent(2);
        // post is not sticky: only subscribers registered at this moment get the tab switch, and
        // it runs before MainActivity is dispatched.
        EventBusProvider.getEventBus().post(event);

        Intent intent = new Intent(getContext(), MainActivity.class);
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public void onItemClick(View view) {
        //点击item跳转至商品详情页面
        Integer goodTimesId = (Integer) view.getTag();
        // A tag that is not an Integer throws ClassCastException; putExtra with an Integer picks
        // the Serializable overload, so a null tag stores a null extra.
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodstimes_id", goodTimesId);
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public void onWinnerClick(View view) {
        //点击领奖者跳转至个人中心
        Integer userId = (Integer) view.getTag();
        // Same tag rules as onItemClick, sent under the key user_id.
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        intent.putExtra("user_id", userId);
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public void onCheckMyNumberClick(View view) {
        Integer goodstimesId = (Integer) view.getTag();
        // Reuses the goodstimes_id key that onItemClick sends to GoodsInfoActivity.
        Intent intent = new Intent(getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", goodstimesId);
        IntentRouter.dispatch(getContext(), intent);
    }
}
