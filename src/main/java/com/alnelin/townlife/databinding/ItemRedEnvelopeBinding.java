/*
 * Binds a red-envelope list item whose root RelativeLayout only wraps an included envelope-content
 * layout. setRedEnvelope stores the value, sets bit 1, notifies observers and requests a rebind.
 * executeBindings forwards the value to the included binding when bit 1 or the full-refresh bit 2
 * is set, then flushes that binding. Invalidation and the pending check both reach into the
 * included binding, so the two stay in step.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.RedEnvelope;

public class ItemRedEnvelopeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RedEnvelope mRedEnvelope;
    /**
     * Every bit set until the constructor's invalidateAll assigns bit 2.
     */
    private long mDirtyFlags = -1L;
    private final ContentRedEnvelopeBinding mboundView0;
    private final RelativeLayout mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0, the root RelativeLayout, holds the content_red_envelope include, whose binding
        // lands at index 1.
        sIncludes.setIncludes(0, new String[]{"content_red_envelope"}, new int[]{1}, new int[]{R.layout.content_red_envelope});
        sViewsWithIds = null;
    }

    public ItemRedEnvelopeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Index 1 is the included binding and index 0 the root layout, following sIncludes.
        this.mboundView0 = (ContentRedEnvelopeBinding) bindings[1];
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemRedEnvelopeBinding bind(View view) {
        return ItemRedEnvelopeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedEnvelopeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout's binding tag is accepted; any other view throws.
        if (!"layout/item_red_envelope_0".equals((Object) view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ItemRedEnvelopeBinding(bindingComponent, view);
    }

    public static ItemRedEnvelopeBinding inflate(LayoutInflater inflater) {
        return ItemRedEnvelopeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedEnvelopeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return ItemRedEnvelopeBinding.bind(inflater.inflate(R.layout.item_red_envelope, null, false), bindingComponent);
    }

    public static ItemRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemRedEnvelopeBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemRedEnvelopeBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_envelope, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a concurrent setter's bit survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RedEnvelope redEnvelope = this.mRedEnvelope;
        // Mask 3 covers both bits; a null envelope is forwarded as is.
        if ((3L & dirtyFlags) != 0) {
            this.mboundView0.setRedEnvelope(redEnvelope);
        }
        // Runs every pass, so the included binding's own pending changes are applied here too.
        this.mboundView0.executePendingBindings();
    }

    public RedEnvelope getRedEnvelope() {
        return this.mRedEnvelope;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask in executeBindings.
            this.mDirtyFlags = 2;
        }
        // The included binding is reset too, so it rewrites all its values on the next flush.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRedEnvelope(RedEnvelope redEnvelope) {
        this.mRedEnvelope = redEnvelope;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 33 matches the id handled in setVariable.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 33 is handled; any other id returns false.
        switch (variableId) {
            case 33:
                this.setRedEnvelope((RedEnvelope) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
