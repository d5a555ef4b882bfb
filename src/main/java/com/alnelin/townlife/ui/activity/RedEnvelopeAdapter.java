/*
 * List adapter for one tab of red envelopes. Each instance holds a state filter and the owning
 * activity. refresh attaches a paging loader to a pull-to-refresh list, and onBind fills each row
 * through data binding, choosing row images from the item's own state and category codes.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ItemRedEnvelopeBinding;
import com.alnelin.townlife.entity.RedEnvelope;

class RedEnvelopeAdapter extends DataBindingListAdapter<RedEnvelope> {

    final RedEnvelopeActivity activity;
    /**
     * State filter sent to the service when this adapter's pages are requested;
     * RedEnvelopePagerAdapter gives 1 or 2.
     */
    Integer state;

    public RedEnvelopeAdapter(RedEnvelopeActivity activity, Context context, Integer state) {
        super(context);
        this.activity = activity;
        this.state = state;
    }

    public void refresh(PullToRefreshAdapterViewBase listView) {
        // A new paging callback is made on each call and bound to the given list view and to this
        // adapter.
        RedEnvelopeListCallback callback = new RedEnvelopeListCallback(this);
        callback.bind(listView, this);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        // 将条目数据绑定到布局变量
        binding.setVariable(33, getItem(position));
        // This local state is the item's own state, not the adapter's filter field.
        int state = getItem(position).getState();
        int category = getItem(position).getCategory();

        ImageView mivRedEnvelopeState = (ImageView)holder.getView().findViewById(R.id.iv_red_envelope_state);
        // State 1 hides the status icon and states 2 and 3 show the used or expired icon. Any
        // other value leaves the icon untouched.
        switch (state) {
            case 1:
                mivRedEnvelopeState.setVisibility(View.GONE);
                break;
            case 2:
                mivRedEnvelopeState.setImageResource(R.mipmap.icon_red_envelope_used);
                break;
            case 3:
                mivRedEnvelopeState.setImageResource(R.mipmap.icon_red_envelope_expired);
                break;
        }

        ImageView mivRedEnvelopeBg = (ImageView)holder.getView().findViewById(R.id.iv_red_envelope_bg);

        // Categories 1 and 2 choose the background, and other categories keep the image the view
        // already has.
        switch (category) {
            case 1:
                mivRedEnvelopeBg.setImageResource(R.mipmap.bg_item_red_envelope_snatch);
                break;
            case 2:
                mivRedEnvelopeBg.setImageResource(R.mipmap.bg_item_red_envelope_life);
        }

        // Applies pending bindings now, so the row holds the new item before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemRedEnvelopeBinding binding =
                ItemRedEnvelopeBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
