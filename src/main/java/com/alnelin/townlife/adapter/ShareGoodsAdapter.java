/*
 * Lists shared goods. Each row holds a nested RecyclerView of thumbnail strings and opens a detail
 * screen when tapped. onCreateViewHolder inflates a row, sets this adapter as its action handler,
 * and gives the row its own thumbnail adapter, keeping the nested RecyclerView in the ViewHolder
 * subclass. onBind sets the goods on the binding and refills that nested adapter with the goods'
 * images, so a recycled row drops the earlier item's thumbnails.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.databinding.adapter.DataBindingRecyclerAdapter;
import com.alnelin.databinding.adapter.DataBindingRecyclerViewHodler;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.ItemSelectListener;
import com.alnelin.townlife.databinding.ItemShareGoodsShareBinding;
import com.alnelin.townlife.databinding.ItemShareGoodsShareThumbnailBinding;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.ui.activity.ShareGoodsDetailActivity;

import java.util.List;

public class ShareGoodsAdapter extends DataBindingListAdapter<ShareGoods> implements ItemSelectListener{
    public ShareGoodsAdapter(Context context) {
        super(context);
    }

    public ShareGoodsAdapter(Context context, List<ShareGoods> items) {
        super(context, items);
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemShareGoodsShareBinding) binding).setShareGoods(getItem(position));
        // The cast holds only for holders made by onCreateViewHolder in this adapter, each of
        // which is this file's ViewHolder with a thumbnail adapter attached.
        ShareGoodsShareAdapters shareGoodsThumbnailAdapter = (ShareGoodsShareAdapters)((ViewHolder)holder).getRecyclerView().getAdapter();
        // Clearing first matters for recycled rows; without it the earlier goods' thumbnails would
        // stay ahead of the new ones.
        shareGoodsThumbnailAdapter.clear();
        shareGoodsThumbnailAdapter.addItems(getItem(position).getShareImages());
        shareGoodsThumbnailAdapter.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        // Inflated without a parent, so the row's root takes no layout parameters from the list.
        ItemShareGoodsShareBinding binding =
                ItemShareGoodsShareBinding.inflate(LayoutInflater.from(getContext()));
        ViewHolder viewHolder = new ViewHolder(binding);
        binding.setActionHandler(this);
        RecyclerView recyclerView = (RecyclerView) binding.getRoot()
                .findViewById(R.id.share_goods_share_order_recycler_view);

        // One thumbnail adapter per row, created once and reused every time the row is rebound.
        ShareGoodsShareAdapters adapter = new ShareGoodsShareAdapters();
        recyclerView.setAdapter(adapter);
        viewHolder.setRecyclerView(recyclerView);
        return viewHolder;
    }

    @Override
    public void onItemClick(View view) {
        // Relies on the tapped view's tag holding the ShareGoods. Only its id is passed to the
        // detail screen, under "goodsShareId".
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        Intent intent = new Intent(getContext(), ShareGoodsDetailActivity.class);
        intent.putExtra("goodsShareId", shareGoods.getId());
        IntentRouter.dispatch(getContext(), intent);
    }

    /**
     * Inner rather than static so it can use the outer adapter's context. Each item is bound as
     * its toString text.
     */
    class ShareGoodsShareAdapters extends DataBindingRecyclerAdapter<String>{

        public ShareGoodsShareAdapters() {
            super(ShareGoodsAdapter.this.getContext());
        }

        @Override
        protected void onBinding(DataBindingRecyclerViewHodler hodler, int position, ViewDataBinding binding) {
            ((ItemShareGoodsShareThumbnailBinding) binding).setStr(getItem(position).toString());
        }

        @Override
        protected DataBindingRecyclerViewHodler onCreateDataBindingViewHolder(ViewGroup parent, int viewType) {
            ItemShareGoodsShareThumbnailBinding binding =
                    ItemShareGoodsShareThumbnailBinding.inflate(LayoutInflater.from(getContext()),parent,false);
            return new DataBindingRecyclerViewHodler(binding);
        }
    }

    /**
     * Extends the base holder only to keep the row's nested RecyclerView, which is set once in
     * onCreateViewHolder.
     */
    public class ViewHolder extends DataBindingListAdapter.ViewHolder{

        RecyclerView mRecyclerView;

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        public RecyclerView getRecyclerView() {
            return mRecyclerView;
        }

        public void setRecyclerView(RecyclerView mRecyclerView) {
            this.mRecyclerView = mRecyclerView;
        }
    }
}
