/*
 * Binds one pay-order red-package row: a custom item layout as root, a RelativeLayout holding an
 * included red-envelope binding, and a balance checkbox. Each of the four setters stores a value,
 * sets one dirty bit, notifies observers and requests a rebind, and setVariable routes numeric
 * variable ids to those setters. executeBindings later takes and clears the dirty bits under the
 * lock. It pushes only the changed values to the root view and the included binding, then flushes
 * the included binding. Construction maps the views and then calls invalidateAll, so the first
 * pass pushes every value.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.PayActionListener;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.ui.widget.PayOrderRedPackageItemLayout;
import com.alnelin.townlife.ui.widget.RedEnvelopeFilter;

public class ItemPayOrderRedpackageBinding extends ViewDataBinding {
    /**
     * Describes the one include: view index 1 holds the content_red_envelope layout, whose binding
     * lands at index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the checkbox id to index 3 so mapBindings finds that view by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox payBalanceCheckbox;
    /**
     * Created on the first non-null handler and then reused; later rebinds only swap the handler
     * held inside it.
     */
    private ItemPayOrderRedpackageBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private PayActionListener mActionHandler;
    private Integer mQuota;
    private RedEnvelope mRedPackage;
    private RedEnvelopeFilter mUseRedPackageFilter;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 16.
     */
    private long mDirtyFlags = -1L;
    private final PayOrderRedPackageItemLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ContentRedEnvelopeBinding mboundView11;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"content_red_envelope"}, new int[]{2}, new int[]{R.layout.content_red_envelope});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_balance_checkbox, 3);
    }

    public ItemPayOrderRedpackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects four views into an array indexed as laid out by sIncludes and sViewsWithIds, so
        // the casts below depend on those indexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PayOrderRedPackageItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ContentRedEnvelopeBinding) bindings[2];
        this.payBalanceCheckbox = (CheckBox) bindings[3];
        this.setRootTag(root);
        // Must run after the views are mapped so the first pass writes all four values, even ones
        // never set.
        this.invalidateAll();
    }

    public static ItemPayOrderRedpackageBinding bind(View view) {
        return ItemPayOrderRedpackageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderRedpackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with a null tag, throws a RuntimeException.
        if (!"layout/item_pay_order_redpackage_0".equals((Object) view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ItemPayOrderRedpackageBinding(bindingComponent, view);
    }

    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater) {
        return ItemPayOrderRedpackageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return ItemPayOrderRedpackageBinding.bind(inflater.inflate(R.layout.item_pay_order_redpackage, null, false), bindingComponent);
    }

    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemPayOrderRedpackageBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemPayOrderRedpackageBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_order_redpackage, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter running meanwhile leaves its bit for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer quota = this.mQuota;
        RedEnvelope redPackage = this.mRedPackage;
        RedEnvelopeFilter useRedPackageFilter = this.mUseRedPackageFilter;
        PayActionListener actionHandler = this.mActionHandler;
        // Stays null when no handler is set, which makes the listener step below clear the root's
        // listener; e.g. setActionHandler(null) sets bit 8, the handler branch is skipped, and the
        // root gets a null listener.
        ItemPayOrderRedpackageBinding$OnClickListenerImpl oldActionHandler = null;
        // flag bits: 1 = quota, 2 = red package, 4 = filter, 8 = action handler, 16 = invalidate all
        if ((24L & dirtyFlags) != 0 && actionHandler != null) {
            if (this.mAndroidViewViewOnCl == null) {
                this.mAndroidViewViewOnCl = new ItemPayOrderRedpackageBinding$OnClickListenerImpl();
            }
            // setValue returns the listener itself here, because the handler was checked to be
            // non-null.
            oldActionHandler = this.mAndroidViewViewOnCl.setValue(actionHandler);
        }
        if ((24L & dirtyFlags) != 0) {
            // Runs on bit 8 or 16 whether or not a handler exists, so a null handler removes any
            // earlier listener.
            this.mboundView0.setOnClickListener((View.OnClickListener) oldActionHandler);
        }
        // Mask 18 is bit 2 or the full-refresh bit; the root layout and the included envelope get
        // the same RedEnvelope, null included.
        if ((18L & dirtyFlags) != 0) {
            this.mboundView0.setRedPackage(redPackage);
            this.mboundView11.setRedEnvelope(redPackage);
        }
        // Mask 20: the filter goes only to the root layout.
        if ((20L & dirtyFlags) != 0) {
            this.mboundView0.setUseRedPackageFilter(useRedPackageFilter);
        }
        // Mask 17: the quota goes to both the root layout and the included binding, so both
        // receive the same value.
        if ((17L & dirtyFlags) != 0) {
            this.mboundView0.setQuota(quota);
            this.mboundView11.setQuota(quota);
        }
        // Always flushes the included binding, even when nothing here changed, so its own pending
        // work runs in this pass.
        this.mboundView11.executePendingBindings();
    }

    public PayActionListener getActionHandler() {
        return this.mActionHandler;
    }

    public Integer getQuota() {
        return this.mQuota;
    }

    public RedEnvelope getRedPackage() {
        return this.mRedPackage;
    }

    public RedEnvelopeFilter getUseRedPackageFilter() {
        return this.mUseRedPackageFilter;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has unprocessed bits or the included binding still has
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone matches every mask in executeBindings, so all
            // values are rewritten.
            this.mDirtyFlags = 16;
        }
        // The included binding is invalidated too, since its values are otherwise pushed only when
        // this binding's bits change.
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    public void setActionHandler(PayActionListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            // The lock keeps the OR atomic against executeBindings reading and clearing the flags.
            this.mDirtyFlags |= 8;
        }
        // Id 1 is the same id setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setQuota(Integer quota) {
        this.mQuota = quota;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setRedPackage(RedEnvelope redPackage) {
        this.mRedPackage = redPackage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setUseRedPackageFilter(RedEnvelopeFilter useRedPackageFilter) {
        this.mUseRedPackageFilter = useRedPackageFilter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Each case id matches the id its setter notifies; an unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 28:
                this.setQuota((Integer) value);
                break;
            case 34:
                this.setRedPackage((RedEnvelope) value);
                break;
            case 43:
                this.setUseRedPackageFilter((RedEnvelopeFilter) value);
                break;
            case 1:
                this.setActionHandler((PayActionListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
