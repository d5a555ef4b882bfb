/*
 * Binds one shared-goods list item: a ShareGoods value fills the avatar, nickname, formatted time,
 * title, goods name, times label and content views, and an ItemSelectListener becomes the click
 * handler of the goods block. Setters store a variable, set its bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views that depend on them. Bit 0x1 marks the item, 0x2 the handler and 0x4 a
 * full rebind. The static inflate and bind methods create an instance over the inflated layout.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.ItemSelectListener;
import com.alnelin.townlife.entity.ShareGoods;

public class ItemShareGoodsShareBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the recycler view is mapped to index 9 of the
     * bindings array so the constructor can pick it up, and it receives no bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_goods_share_order_recycler_view, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView shareGoodsShareOrderRecyclerView;
    private final com.alnelin.ui.widget.DraweeView headImage;
    private final android.widget.TextView nicknameText;
    private final android.widget.TextView timeText;
    private final android.widget.LinearLayout goodsLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView goodsNameText;
    private final android.widget.TextView goodsTimesText;
    private final android.widget.TextView contentText;
    // variables
    private ShareGoods shareGoods;
    private ItemSelectListener actionHandler;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareGoodsShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 10 views of the layout into an array in the layout's binding order; indices
        // 0 to 8 are the bound views, whose tags are cleared below once they are found, while
        // index 9 comes from sViewsWithIds and keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.headImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.goodsLayout = (android.widget.LinearLayout) bindings[4];
        this.goodsLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[6];
        this.goodsNameText.setTag(null);
        this.goodsTimesText = (android.widget.TextView) bindings[7];
        this.goodsTimesText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[8];
        this.contentText.setTag(null);
        this.shareGoodsShareOrderRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4 alone selects both the item
                // and the handler branches of executeBindings, because it lies inside both masks
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by variable id: 37 stores the item and 1 the handler, and any other id returns
     * false so the caller knows it was not taken; a value of the wrong type fails at the cast with
     * a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setShareGoods((ShareGoods) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareGoods(ShareGoods ShareGoods) {
        this.shareGoods = ShareGoods;
        synchronized(this) {
            // Only the item bit is added, so the next pass refreshes the text and image views but
            // leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public ShareGoods getShareGoods() {
        return shareGoods;
    }
    public void setActionHandler(ItemSelectListener actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            // Only the handler bit is added, so the next pass reassigns the goods block's listener
            // without touching the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ItemSelectListener getActionHandler() {
        return actionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor was given a count of 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs while the
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringShareGoodsTimeTimesGoodsTimesName = null;
        java.lang.String userNickName = null;
        java.lang.String userHeadImg = null;
        com.alnelin.townlife.entity.ShareGoods shareGoods = this.shareGoods;
        java.lang.Integer goodsTimesName = null;
        java.util.Date createTimeStr = null;
        java.lang.String goodsName = null;
        java.lang.String title = null;
        com.alnelin.townlife.action.ItemSelectListener actionHandler = this.actionHandler;
        java.lang.String contentText = null;
        java.lang.String createTimeText = null;
        OnClickListenerImpl clickListenerValue = null;

        // 0x1: shareGoods changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // With no item every local stays null, so the views are set from null values instead
            // of keeping what they showed before.
            if (shareGoods != null) {
                userHeadImg = shareGoods.getUserHeadImg();
                createTimeStr = shareGoods.getCreateTimeStr();
                goodsTimesName = shareGoods.getGoodsTimesName();
                goodsName = shareGoods.getGoodsName();
                title = shareGoods.getTitle();
                userNickName = shareGoods.getUserNickName();
                contentText = shareGoods.getContent();
            }
            createTimeText = com.alnelin.util.DateFormatter.format("MM-dd HH:mm", createTimeStr);
            // The times label is the goodstimes_nos resource string followed by the count; for
            // example, a count of 3 gives that string with "3" appended.
            androidStringShareGoodsTimeTimesGoodsTimesName = getRoot().getResources().getString(R.string.goodstimes_nos) + java.lang.String.valueOf(goodsTimesName);
        }
        // 0x2: actionHandler changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
            // One listener object is created lazily and reused; only the handler it forwards to is
            // swapped.
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }
            clickListenerValue = this.clickListener.setValue(actionHandler);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.headImage.setUrl(userHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, createTimeText);
            // Storing the item as the goods block's tag lets the handler, which is passed that
            // clicked view, get at the ShareGoods that was tapped.
            this.goodsLayout.setTag(shareGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTimesText, androidStringShareGoodsTimeTimesGoodsTimesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.goodsLayout.setOnClickListener(clickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItemSelectListener value;
        /**
         * Returns itself only for a non-null handler, so a caller gets null to pass to
         * setOnClickListener when there is nothing to call.
         */
        public OnClickListenerImpl setValue(ItemSelectListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is the goods block carrying the item as its tag.
            this.value.onItemClick(arg0);
        }
    }

    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout; attachToRoot
        // decides whether the new view is added to root.
        return (ItemShareGoodsShareBinding)DataBindingUtil.<ItemShareGoodsShareBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_share_goods_share, root, attachToRoot, bindingComponent);
    }
    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then bound directly through bind.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_share_goods_share, null, false), bindingComponent);
    }
    public static ItemShareGoodsShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag names the layout it came from; any other view, including one with no
        // tag, is rejected with a RuntimeException before construction.
        if (!"layout/item_share_goods_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareGoodsShareBinding(bindingComponent, view);
    }
}
