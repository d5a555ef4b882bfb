/*
 * Binds one RedEnvelope and one OpenListener to a row made of a LinearLayout root, an image view
 * and a text view. The two setters store their value, set a dirty bit (0x1 for the envelope, 0x2
 * for the handler) and schedule a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose inputs changed. A drawn envelope shows its money text and hides
 * the image; an undrawn one does the reverse. The image carries the envelope as its tag and sends
 * clicks to the handler through one reused listener stub.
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
import com.alnelin.townlife.action.OpenListener;
import com.alnelin.townlife.entity.RedEnvelope;

public class ItemReferralCodeRedEnvelopeBinding extends ViewDataBinding {

    /**
     * Both are handed to mapBindings in the constructor as null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Public so callers can reach the image; after a bind its tag holds the current envelope.
     */
    public final android.widget.ImageView tv;
    // variables
    private RedEnvelope mRedEnvelope;
    private OpenListener mActionHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    // runtime flags
    private long mDirtyFlags = -1;

    public ItemReferralCodeRedEnvelopeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, 1 the image and 2 the text, matching the casts below; each
        // tag is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv = (android.widget.ImageView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views get their initial values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers everything, because executeBindings tests the masks 0x5 and
                // 0x6 and both contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 33 or 1 returns false, so the caller learns this layout has no such
        // variable.
        if (33 == variableId) {
            setRedEnvelope((RedEnvelope) variable);
        }
        else if (1 == variableId) {
            setActionHandler((OpenListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored outside the lock; only the flag update is synchronized.
     */
    public void setRedEnvelope(RedEnvelope RedEnvelope) {
        this.mRedEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public RedEnvelope getRedEnvelope() {
        return mRedEnvelope;
    }
    public void setActionHandler(OpenListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public OpenListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a RedEnvelope after it is set are
        // not shown until setRedEnvelope or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer redEnvelopeRedPackMoney = null;
        java.lang.String redEnvelopeRedPackMoneyAndroidStringYuanJavaLangObjectAndroidViewViewGetResourcesGetString = null;
        com.alnelin.townlife.entity.RedEnvelope redEnvelope = mRedEnvelope;
        com.alnelin.townlife.action.OpenListener actionHandler = mActionHandler;
        int redEnvelopeHasDrawedViewVISIBLEViewGONE = 0;
        int redEnvelopeHasDrawedViewGONEViewVISIBLE = 0;
        boolean redEnvelopeHasDrawed = false;
        OnClickListenerImpl actionHandlerCom6zthinkTownlifeActionOpenListenerOpenAndroidViewView = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null envelope counts as not drawn, so the image shows and the text hides.
            redEnvelopeHasDrawed = (redEnvelope != null) ? redEnvelope.isHasDrawed() : false;

            if ((dirtyFlags & 0x5L) != 0) {
                if (redEnvelopeHasDrawed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // With money 50 the text becomes "50" followed by the yuan string; if the envelope
                // or its money is null, String.valueOf writes "null" before the suffix.
                if (redEnvelope != null) {
                    // read redEnvelope.redPackMoney
                    redEnvelopeRedPackMoney = redEnvelope.getRedPackMoney();
                }

            // read String.valueOf(redEnvelope.redPackMoney)
            redEnvelopeRedPackMoneyAndroidStringYuanJavaLangObjectAndroidViewViewGetResourcesGetString = (java.lang.String.valueOf(redEnvelopeRedPackMoney)) + (getRoot().getResources().getString(R.string.yuan));
            // read redEnvelope.hasDrawed ? View.VISIBLE : View.GONE
            redEnvelopeHasDrawedViewVISIBLEViewGONE = ((redEnvelopeHasDrawed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read redEnvelope.hasDrawed ? View.GONE :View.VISIBLE
            redEnvelopeHasDrawedViewGONEViewVISIBLE = ((redEnvelopeHasDrawed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If the handler is null the listener stays null, and the image gets a null click listener
        // at the end of this method.
        if (((dirtyFlags & 0x6L) != 0) && (actionHandler != null)) {

                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                actionHandlerCom6zthinkTownlifeActionOpenListenerOpenAndroidViewView = mAndroidViewViewOnCl.setValue(actionHandler);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, redEnvelopeRedPackMoneyAndroidStringYuanJavaLangObjectAndroidViewViewGetResourcesGetString);
                this.mboundView2.setVisibility(redEnvelopeHasDrawedViewVISIBLEViewGONE);

                // A click passes this view to the listener, so the envelope can be read back from
                // it with getTag.
                this.tv.setTag(redEnvelope);
                this.tv.setVisibility(redEnvelopeHasDrawedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.tv.setOnClickListener(actionHandlerCom6zthinkTownlifeActionOpenListenerOpenAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OpenListener value;
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the image, on to the handler's open method.
            this.value.open(arg0); 
        }
        public OnClickListenerImpl setValue(OpenListener value) {
            this.value = value;
            // Returns null for a null handler so the view is left without a listener instead of
            // one that has nothing to call.
            return value == null ? null: this;
        }
    }
    public static ItemReferralCodeRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralCodeRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and create the binding, optionally attaching the view to
        // root.
        return android.databinding.DataBindingUtil.<ItemReferralCodeRedEnvelopeBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_referral_code_red_envelope, root, attachToRoot, bindingComponent);
    }
    public static ItemReferralCodeRedEnvelopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralCodeRedEnvelopeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the view through bind.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_referral_code_red_envelope, null, false), bindingComponent);
    }
    public static ItemReferralCodeRedEnvelopeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralCodeRedEnvelopeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException.
        if (!"layout/item_referral_code_red_envelope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReferralCodeRedEnvelopeBinding(bindingComponent, view);
    }
}
