/*
 * Holds the seven views of activity_payresult and pushes three variables into them: the result's
 * description into a text view, the loaded flag into two opposite visibilities, and the action
 * handler into three click listeners. Setters only add a dirty bit and request a rebind.
 * executeBindings later takes the bits under the lock and updates only the views that each set bit
 * affects, and the full-rebind bit affects all of them. The click listeners are reusable wrapper
 * objects that forward to whichever handler was bound last.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.SnatchActionListener;
import com.alnelin.townlife.entity.GoodsPayResult;

/**
 * Binds activity_payresult: before the result is loaded only the refresh part shows; once loaded,
 * the description and the two navigation buttons show. All buttons go to the action handler.
 */
public class ActivityPayresultBinding extends ViewDataBinding {
    /**
     * No included layouts are resolved for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all seven come by index from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Shown while isLoaded is false.
     */
    private final LinearLayout mboundView1;
    /**
     * Its clicks go to onRefreshClick.
     */
    private final Button mboundView2;
    /**
     * Shown while isLoaded is true.
     */
    private final LinearLayout mboundView3;
    /**
     * Receives the result's description.
     */
    private final TextView mboundView4;
    /**
     * Its clicks go to onWatchSnatchRecordClick.
     */
    private final Button mboundView5;
    /**
     * Its clicks go to onContinueSnatchClick.
     */
    private final Button mboundView6;
    // variables
    private GoodsPayResult mPayResult;
    private SnatchActionListener mActionHandler;
    /**
     * Primitive, so it starts false and the first rebind shows the loading part.
     */
    private boolean mIsLoaded;
    // listeners
    private OnClickListenerImpl mRefreshClickListener;
    /**
     * Each wrapper is created for the first non-null handler and then kept for later rebinds.
     */
    private OnClickListenerImpl1 mWatchSnatchRecordClickListener;
    private OnClickListenerImpl2 mContinueSnatchClickListener;
    // dirty flags: 0x1 payResult, 0x2 actionHandler, 0x4 isLoaded, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayresultBinding(DataBindingComponent bindingComponent, View root) {
        // The field count of 0 means no observable fields are tracked, so only the setters mark
        // bindings dirty.
        super(bindingComponent, root, 0);
        // Walks the root and returns the seven tagged views in an array, indexed as the layout
        // numbers them.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared once the view has been found, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    public static ActivityPayresultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayresultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_payresult carries this tag; any other view throws.
        if (!"layout/activity_payresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayresultBinding(bindingComponent, view);
    }

    public static ActivityPayresultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayresultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_payresult, null, false), bindingComponent);
    }

    public static ActivityPayresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding it creates for this layout
        // id.
        return (ActivityPayresultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payresult, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them; 0x8 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 26, 1 and 13 are the generated BR ids for payResult, actionHandler and isLoaded.
        if (26 == variableId) {
            setPayResult((GoodsPayResult) variable);
        }
        else if (1 == variableId) {
            setActionHandler((SnatchActionListener) variable);
        }
        else if (13 == variableId) {
            // The value must be a non-null Boolean, since unboxing a null throws
            // NullPointerException.
            setIsLoaded((Boolean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayResult(GoodsPayResult PayResult) {
        this.mPayResult = PayResult;
        synchronized(this) {
            // Only this bit is added, so other bits still pending stay set and several setters
            // before one rebind are applied together.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that payResult changed; this is separate from
        // updating the views.
        notifyPropertyChanged(26);
        // Only schedules executeBindings; executePendingBindings runs it at once.
        super.requestRebind();
    }
    public GoodsPayResult getPayResult() {
        return mPayResult;
    }
    public void setActionHandler(SnatchActionListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SnatchActionListener getActionHandler() {
        return mActionHandler;
    }
    public void setIsLoaded(boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public boolean getIsLoaded() {
        return mIsLoaded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a GoodsPayResult reaches the view only when
        // setPayResult is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsPayResult payResult = mPayResult;
        SnatchActionListener actionHandler = mActionHandler;
        boolean isLoaded = mIsLoaded;
        java.lang.String payResultDescr = null;
        // Both default to 0, which is VISIBLE, but they are applied only when the isLoaded bit or
        // the full bit is set.
        int loadingVisibility = 0;
        int loadedVisibility = 0;
        OnClickListenerImpl refreshClick = null;
        OnClickListenerImpl1 watchSnatchRecordClick = null;
        OnClickListenerImpl2 continueSnatchClick = null;

        // 0x9 covers payResult or a full rebind; a null payResult leaves the text null, which
        // empties the view.
        if ((dirtyFlags & 0x9L) != 0) {
                if (payResult != null) {
                    // read payResult.descr
                    payResultDescr = payResult.getDescr();
                }
        }
        // 0xa covers actionHandler or a full rebind; with a null handler all three stay null, and
        // the buttons lose their listeners.
        if ((dirtyFlags & 0xaL) != 0) {
                if (actionHandler != null) {
                    // read actionHandler::onRefreshClick
                    refreshClick = ((mRefreshClickListener == null) ? (mRefreshClickListener = new OnClickListenerImpl()) : mRefreshClickListener).setValue(actionHandler);
                    // read actionHandler::onWatchSnatchRecordClick
                    watchSnatchRecordClick = ((mWatchSnatchRecordClickListener == null) ? (mWatchSnatchRecordClickListener = new OnClickListenerImpl1()) : mWatchSnatchRecordClickListener).setValue(actionHandler);
                    // read actionHandler::onContinueSnatchClick
                    continueSnatchClick = ((mContinueSnatchClickListener == null) ? (mContinueSnatchClickListener = new OnClickListenerImpl2()) : mContinueSnatchClickListener).setValue(actionHandler);
                }
        }
        // Example: setIsLoaded(true) sets 0x4, and 0x4 & 0xc is 4, so the loading part goes GONE
        // and the loaded part VISIBLE. 0x4 & 0x9 and 0x4 & 0xa are both 0, so the text and the
        // listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isLoaded ? View.GONE : View.VISIBLE
                loadingVisibility = isLoaded ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isLoaded ? View.VISIBLE : View.GONE
                loadedVisibility = isLoaded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView3.setVisibility(loadedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // After a handler change the same wrapper objects are set again, because setValue has
            // already swapped the handler inside them.
            this.mboundView2.setOnClickListener(refreshClick);
            this.mboundView5.setOnClickListener(watchSnatchRecordClick);
            this.mboundView6.setOnClickListener(continueSnatchClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payResultDescr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SnatchActionListener value;
        public OnClickListenerImpl setValue(SnatchActionListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the button's listener; the
            // stored value is replaced either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a wrapper reaches a button only after setValue with
            // a non-null handler.
            this.value.onRefreshClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SnatchActionListener value;
        public OnClickListenerImpl1 setValue(SnatchActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule as the refresh wrapper: only set on a button after a non-null setValue.
            this.value.onWatchSnatchRecordClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private SnatchActionListener value;
        public OnClickListenerImpl2 setValue(SnatchActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule: the handler is non-null whenever this wrapper is attached.
            this.value.onContinueSnatchClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): payResult
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): isLoaded
        flag 3 (0x8L): null
    flag mapping end*/
}
