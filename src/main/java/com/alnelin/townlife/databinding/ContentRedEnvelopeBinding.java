/*
 * Binds a red-envelope entity and a quota value onto the views of the content_red_envelope layout.
 * Callers get an instance from bind or inflate, which check the root tag and collect the layout's
 * views into fields. setRedEnvelope and setQuota each store a value, set their bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the instance lock,
 * builds display strings only for the bits that were set, and writes them to the text views. The
 * money, balance and expiry texts depend on the red envelope alone, while the condition text
 * depends on both variables.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.RedEnvelope;

public class ContentRedEnvelopeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array from
     * mapBindings; slots 5 to 7 follow the root and the four bound text views at slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_envelope_bg, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.iv_red_envelope_state, 7);
    }
    // views
    public final android.widget.ImageView ivRedEnvelopeBg;
    public final android.widget.ImageView ivRedEnvelopeState;
    public final android.widget.LinearLayout llLeft;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.alnelin.townlife.entity.RedEnvelope mRedEnvelope;
    private Integer mQuota;

    public ContentRedEnvelopeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 8 has to cover the highest index used below, which is 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the views located through binding tags have them
        // reset below.
        this.ivRedEnvelopeBg = (android.widget.ImageView) bindings[5];
        this.ivRedEnvelopeState = (android.widget.ImageView) bindings[7];
        this.llLeft = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags, so each tag is set to null once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag attaches this binding to the root, so DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings writes every bound
        // view, even before any variable has been set.
        invalidateAll();
    }

    public static ContentRedEnvelopeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentRedEnvelopeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/content_red_envelope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentRedEnvelopeBinding(bindingComponent, view);
    }

    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.content_red_envelope, null, false), bindingComponent);
    }

    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ContentRedEnvelopeBinding) DataBindingUtil.inflate(inflater, R.layout.content_red_envelope, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone falls inside both the 0x7 and 0x5 masks
                // in executeBindings, so every view gets rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending; the constructor's invalidateAll makes
            // this true from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ids of the generated BR class
        if (33 == variableId) {
            setRedEnvelope((com.alnelin.townlife.entity.RedEnvelope) variable);
        }
        else if (28 == variableId) {
            setQuota((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only the flag update is synchronized; the reference is stored before the lock is taken.
     */
    public void setRedEnvelope(com.alnelin.townlife.entity.RedEnvelope RedEnvelope) {
        this.mRedEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.RedEnvelope getRedEnvelope() {
        return mRedEnvelope;
    }
    /**
     * Bit 0x2 affects only the condition text, because the money, balance and expiry block tests
     * 0x5.
     */
    public void setQuota(Integer quota) {
        this.mQuota = quota;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public Integer getQuota() {
        return mQuota;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so a change inside a RedEnvelope after it
        // is set does not trigger a rebind; the setter must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.townlife.entity.RedEnvelope redEnvelope = mRedEnvelope;
        java.lang.Integer quota = mQuota;
        java.lang.String javaLangStringRedEnvelopeCategoryRedEnvelopeCategoryStr = null;
        java.lang.String remainingYuan = null;
        java.lang.Integer redEnvelopeBalance = null;
        java.lang.String javaLangStringUseQuotaQuota = null;
        java.lang.Integer redEnvelopeMoney = null;
        java.lang.Integer redEnvelopeCategory = null;
        java.lang.String expiredTime = null;
        java.lang.String javaLangStringExpiredExpiredTime = null;
        java.lang.String conditionStrBalance = null;
        java.lang.String moneyYuan = null;
        java.util.Date redEnvelopeExpireTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 covers a new envelope or a full invalidation; a change to quota alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null envelope the three values stay null, and the concatenations below
                // produce the text "null" in their place.
                if (redEnvelope != null) {
                    redEnvelopeBalance = redEnvelope.getBalance();
                    redEnvelopeMoney = redEnvelope.getMoney();
                    redEnvelopeExpireTime = redEnvelope.getExpireTime();
                }
                // "{c:warning=...}" marks the balance for the ColorTextView
                remainingYuan = getRoot().getResources().getString(R.string.balance) + ": {c:warning=" + redEnvelopeBalance
                        + getRoot().getResources().getString(R.string.yuan) + "}";
                // A money value of 50 gives "50" followed by the yuan string.
                moneyYuan = redEnvelopeMoney + getRoot().getResources().getString(R.string.yuan);
                expiredTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", redEnvelopeExpireTime);
                javaLangStringExpiredExpiredTime = getRoot().getResources().getString(R.string.expired_time) + ": " + expiredTime;
            }
            // This runs outside the 0x5 check, so the category and the quota-dependent text are
            // read again when only quota changed.
            if (redEnvelope != null) {
                redEnvelopeCategory = redEnvelope.getEnvelopeCategory();
                javaLangStringUseQuotaQuota = redEnvelope.getUseQuotaString(quota);
            }
            // Called even when the envelope is null, in which case it receives a null category.
            javaLangStringRedEnvelopeCategoryRedEnvelopeCategoryStr = RedEnvelope.getRedEnvelopeCategoryStr(redEnvelopeCategory);
            // When the envelope is null, the quota text stays null and the concatenation appends
            // "null".
            conditionStrBalance = javaLangStringRedEnvelopeCategoryRedEnvelopeCategoryStr + javaLangStringUseQuotaQuota;
        }

        // These three views are written only under 0x5, so a quota change leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, remainingYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringExpiredExpiredTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit rewrites the condition text, since it depends on both variables.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conditionStrBalance);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redEnvelope
        flag 1 (0x2L): quota
        flag 2 (0x4L): null
    flag mapping end*/
}
