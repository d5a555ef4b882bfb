/*
 * Inflates and binds the referral rewards screen: an included header binding and a list view found
 * by id under a root LinearLayout. The layout has no variables, so setVariable turns every id away
 * and the only flag is the full-rebind one. Its passes only clear that flag and forward execution,
 * invalidation and pending checks to the included header, which keeps its own data.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnelin.townlife.R;

/**
 * Binds activity_referral_code_rewards: the included referral code header (content_top_referral_code)
 * above the list of reward red envelopes. The layout declares no variables of its own.
 */
public class ActivityReferralCodeRewardsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included header under the root, tag 0; slot 2 is the list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_top_referral_code"},
            new int[] {1},
            new int[] {R.layout.content_top_referral_code});
        // Maps the list_view id to slot 2, so the list is picked up even though no expression
        // binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final ContentTopReferralCodeBinding contentTop;
    /**
     * No binding here sets its adapter or items.
     */
    public final ListView listView;
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityReferralCodeRewardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: the root at slot 0, the header's binding at slot 1 and the list at slot 2, as
        // set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentTop = (ContentTopReferralCodeBinding) bindings[1];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityReferralCodeRewardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReferralCodeRewardsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including an untagged one, makes bind throw.
        if (!"layout/activity_referral_code_rewards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReferralCodeRewardsBinding(bindingComponent, view);
    }

    public static ActivityReferralCodeRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReferralCodeRewardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_referral_code_rewards, null, false), bindingComponent);
    }

    public static ActivityReferralCodeRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReferralCodeRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityReferralCodeRewardsBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_referral_code_rewards, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidating just schedules a pass that clears it.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so its own values are redone on the same rebind.
        contentTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout depends on the flag, so it is simply cleared.
            mDirtyFlags = 0;
        }
        // Header bindings run here, so executing this binding also updates the header.
        contentTop.executePendingBindings();
    }
}
