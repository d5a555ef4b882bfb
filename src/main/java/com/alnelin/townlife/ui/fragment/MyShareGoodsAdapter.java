/*
 * Data-binding list adapter for the user's shared-goods entries; it also serves as each row's
 * LabelClickListener. Each row binding gets this adapter as its action handler and the ShareGoods
 * at its position. The two click methods read the ShareGoods back from the clicked view's tag. A
 * primary click opens the detail screen only for items that already have a share. A secondary
 * click opens the share-creation screen with a GoodsTimes rebuilt from the item.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.LabelClickListener;
import com.alnelin.townlife.databinding.ItemMyShareGoodsBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.ui.activity.CreateShareGoodsActivity;
import com.alnelin.townlife.ui.activity.ShareGoodsDetailActivity;

class MyShareGoodsAdapter extends DataBindingListAdapter<ShareGoods> implements LabelClickListener {
    final MyShareGoodsListFragment fragment;

    public MyShareGoodsAdapter(MyShareGoodsListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(int i, ViewGroup viewGroup) {
        // Unlike MyWinningRecordAdapter, no parent view group is passed to inflate here.
        ItemMyShareGoodsBinding binding = ItemMyShareGoodsBinding.inflate(LayoutInflater.from(getContext()));
        // With the adapter as handler, the row binding can reach formatLabel and both click
        // methods below.
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder viewHolder, int i, ViewDataBinding binding) {
        ((ItemMyShareGoodsBinding) binding).setShareGoods(getItem(i));
    }

    @Override
    public String formatLabel(Integer position) {
        String result = "";
        if (position != null) {
            switch (position) {
                case 1:
                    result = fragment.getString(R.string.wait_check);
                    break;
                case 2:
                    result = fragment.getString(R.string.check_success);
                    break;
                case 3:
                    result = fragment.getString(R.string.check_faild);
                    break;
            }
        }
        return result;
    }

    @Override
    public void onPrimaryClick(View view) {
        // The tag must hold the row's ShareGoods; without one, getHasShareGoods is called on null
        // and throws.
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        if (shareGoods.getHasShareGoods()) {
            Intent intent = new Intent(getContext(), ShareGoodsDetailActivity.class);
            intent.putExtra("goodstimes_id", shareGoods.getGoodTimeId());
            intent.putExtra("goodsShareId", shareGoods.getId());
            IntentRouter.dispatch(getContext(), intent);
        }
    }

    @Override
    public void onSecondaryClick(View view) {
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        Intent intent = new Intent(getContext(), CreateShareGoodsActivity.class);
        intent.putExtra("goodsTimes", toGoodsTimes(shareGoods));
        IntentRouter.dispatch(getContext(), intent);
    }

    /**
     * Builds a fresh GoodsTimes holding just the share's id, name, buy times, open time and
     * thumbnail. The lucky number and getGoodsTimesName value are converted with String.valueOf.
     */
    private GoodsTimes toGoodsTimes(ShareGoods shareGoods) {
        GoodsTimes goodsTimes = new GoodsTimes();
        goodsTimes.setId(shareGoods.getGoodTimeId());
        goodsTimes.setGoodsName(shareGoods.getGoodsName());
        goodsTimes.setWinnerBuyTimes(shareGoods.getWinngUserBuyTimes());
        goodsTimes.setWinngNo(String.valueOf(shareGoods.getLuckNum()));
        goodsTimes.setTimesNo(String.valueOf(shareGoods.getGoodsTimesName()));
        goodsTimes.setOpenTime(shareGoods.getOpenTimeStr());
        goodsTimes.setThumbnail(shareGoods.getThumbnail());
        return goodsTimes;
    }
}
