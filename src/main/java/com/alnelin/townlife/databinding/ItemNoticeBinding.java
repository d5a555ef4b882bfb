/*
 * Binds a Notice and a ListItemClickListener to a notice row: the title and formatted send time go
 * to two text views, the notice id is stored as the root layout's tag, and clicks on the root go
 * to the handler. Each setter raises its own dirty bit. executeBindings redoes only the views tied
 * to the bits that changed, so replacing the handler leaves the texts alone.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvNoticeTime;
    @NonNull
    public final TextView tvNoticeTitle;
    // variables
    private com.alnelin.townlife.action.ListItemClickListener mActionHandler;
    private com.alnelin.townlife.entity.Notice mNotice;
    // listeners
    private com.alnelin.townlife.databinding.ItemNoticeBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps three views; the title sits at binding index 1 and the time at index 2, so swapping
     * these casts would put text in the wrong view. Clearing the root's layout tag frees it for
     * the notice id set during binding.
     */
    public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoticeTime = (TextView) bindings[2];
        this.tvNoticeTime.setTag(null);
        this.tvNoticeTitle = (TextView) bindings[1];
        this.tvNoticeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies in both masks 0x5 and 0x6 used by
                // executeBindings, so the first pass sets both the texts and the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the click handler and id 22 the notice; other ids return false, and a value
        // of the wrong type fails at the cast.
        switch (variableId) {
            // actionHandler
            case 1 :
                setActionHandler((com.alnelin.townlife.action.ListItemClickListener) variable);
                return true;
            // notice
            case 22 :
                setNotice((com.alnelin.townlife.entity.Notice) variable);
                return true;
        }
        return false;
    }

    public void setActionHandler(@Nullable com.alnelin.townlife.action.ListItemClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 only reaches the click-listener branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.alnelin.townlife.action.ListItemClickListener getActionHandler() {
        return mActionHandler;
    }
    public void setNotice(@Nullable com.alnelin.townlife.entity.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Bit 0x1 only reaches the text and tag branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.alnelin.townlife.entity.Notice getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit raised by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringSendTime = null;
        java.lang.String mNoticeTitle = null;
        java.lang.Integer mNoticeId = null;
        com.alnelin.townlife.action.ListItemClickListener actionHandler = mActionHandler;
        java.util.Date mNoticeSendTime = null;
        com.alnelin.townlife.entity.Notice notice = mNotice;
        ItemNoticeBinding$OnClickListenerImpl actionHandlerOnItemClick = null;

        // Mask 0x5 is notice (0x1) or full refresh (0x4). A call to setActionHandler alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the texts and tag stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null notice leaves title, id and send time null, and the null send time is
                // still passed to DateFormatter.format.
                if (notice != null) {
                    // read notice.title
                    mNoticeTitle = notice.getTitle();
                    // read notice.id
                    mNoticeId = notice.getId();
                    // read notice.sendTime
                    mNoticeSendTime = notice.getSendTime();
                }

                // read DateFormatter.format("yyyy-MM-dd HH:mm", notice.sendTime)
                stringSendTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", mNoticeSendTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener object is created on first need and reused, with setValue swapping its
            // handler each pass. With a null handler the local listener stays null, so
            // setOnClickListener below removes any earlier one.
            if (actionHandler != null) {
                // read actionHandler::onItemClick
                mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new ItemNoticeBinding$OnClickListenerImpl() : mAndroidViewViewOnCl;
                actionHandlerOnItemClick = mAndroidViewViewOnCl.setValue(actionHandler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The notice id becomes the root view's tag, and the root is the view handed to
            // onItemClick when it is clicked.
            this.mboundView0.setTag(mNoticeId);
            TextViewBindingAdapter.setText(this.tvNoticeTime, stringSendTime);
            TextViewBindingAdapter.setText(this.tvNoticeTitle, mNoticeTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(actionHandlerOnItemClick);
        }
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoticeBinding)DataBindingUtil.<ItemNoticeBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException.
        if (!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
