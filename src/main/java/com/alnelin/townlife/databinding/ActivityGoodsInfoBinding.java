/*
 * Drives the goods-info screen from two inputs. An ObservableArrayList supplies the count shown on
 * a BadgeItemView, and a GoodsTimes record's revoke flag and state decide which of three bottom
 * bars is visible. Setters store a value, set a bit in mDirtyFlags and request a rebind; the list
 * is also observed, so adding or removing items marks it dirty again through onFieldChange.
 * executeBindings takes and clears the bits, works out the visibilities and the badge count, and
 * updates only the views whose inputs changed. The static inflate and bind methods build the
 * object from the activity_goods_info layout.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alnelin.townlife.R;

public class ActivityGoodsInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the content container, the pull-to-refresh list and three buttons, which are found by
     * id, slots 5 to 9; slots 0 to 4 are located through layout tags, which the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.main_pulltorefresh_view, 6);
        sViewsWithIds.put(R.id.btn_snatch, 7);
        sViewsWithIds.put(R.id.btn_add_to_list, 8);
        sViewsWithIds.put(R.id.btn_goto_newperiod, 9);
    }

    public final android.widget.LinearLayout bottomBarNewperiod;
    public final android.widget.LinearLayout bottomBarRevoke;
    public final android.widget.LinearLayout bottomBarThisperiod;
    public final android.widget.Button btnAddToList;
    public final android.widget.Button btnGotoNewperiod;
    public final android.widget.Button btnSnatch;
    public final android.widget.LinearLayout contentContainer;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView mainPulltorefreshView;
    private final android.widget.LinearLayout mboundView0;
    private final com.alnelin.ui.widget.BadgeItemView mboundView2;
    private android.databinding.ObservableArrayList mShoppingCarList;
    private com.alnelin.townlife.entity.GoodsTimes mGoodsTimes;
    /**
     * Bit 0x1 means the list was replaced or changed, 0x2 a new GoodsTimes and 0x4 a full rebind.
     * Bits 0x8 to 0x1000 are set only on the local copy inside executeBindings, to record which
     * side of each condition applies.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, slot 0, which setShoppingCarList
        // registers the list under.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomBarNewperiod = (android.widget.LinearLayout) bindings[3];
        this.bottomBarNewperiod.setTag(null);
        this.bottomBarRevoke = (android.widget.LinearLayout) bindings[4];
        this.bottomBarRevoke.setTag(null);
        this.bottomBarThisperiod = (android.widget.LinearLayout) bindings[1];
        this.bottomBarThisperiod.setTag(null);
        this.btnAddToList = (android.widget.Button) bindings[8];
        this.btnGotoNewperiod = (android.widget.Button) bindings[9];
        this.btnSnatch = (android.widget.Button) bindings[7];
        this.contentContainer = (android.widget.LinearLayout) bindings[5];
        this.mainPulltorefreshView = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alnelin.ui.widget.BadgeItemView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x4 covers both masks 0x5 and 0x6, so the first pass sets the badge and all three
        // bars.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setShoppingCarList((android.databinding.ObservableArrayList) variable);
        } else if (6 == variableId) {
            setGoodsTimes((com.alnelin.townlife.entity.GoodsTimes) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShoppingCarList(android.databinding.ObservableArrayList ShoppingCarList) {
        // Replaces whatever list was observed in slot 0 with this one, so only the currently bound
        // list can mark the binding dirty.
        updateRegistration(0, ShoppingCarList);
        this.mShoppingCarList = ShoppingCarList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public android.databinding.ObservableArrayList getShoppingCarList() {
        return mShoppingCarList;
    }

    /**
     * GoodsTimes is not observed: changes made inside the same object show up only after this
     * setter or invalidateAll runs again.
     */
    public void setGoodsTimes(com.alnelin.townlife.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public com.alnelin.townlife.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change made during this pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsTimesState = null;
        int shoppingCarListSize = 0;
        boolean goodsTimesRevoke = false;
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        int androidBooleanBottomBarRevokeAndroidVisibilityBoolean = 0;
        int androidBooleanBottomBarNewperiodAndroidVisibilityBoolean = 0;
        boolean goodsTimesStateIsNewPeriod = false;
        android.databinding.ObservableArrayList shoppingCarList1 = mShoppingCarList;
        boolean goodsTimesRevokeNot = false;
        boolean goodsTimesStateEq = false;
        int androidBooleanBottomBarThisperiodAndroidVisibilityBoolean = 0;

        // A null GoodsTimes reads as not revoked with a null state, so the revoke bar is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (goodsTimes != null) {
                    // read goodsTimes.isRevoke
                    goodsTimesRevoke = goodsTimes.isRevoke();
                }
            // read goodsTimes.isRevoke ? VISIBLE : GONE
            androidBooleanBottomBarRevokeAndroidVisibilityBoolean = ((goodsTimesRevoke) ? (View.VISIBLE) : (View.GONE));
            // read !goodsTimes.isRevoke
            goodsTimesRevokeNot = !goodsTimesRevoke;

            if((dirtyFlags & 0x6L) != 0) {
                if(goodsTimesRevoke) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // A period that is not revoked sets 0x10 and 0x40, which the state block below tests;
            // a revoked one sets 0x8 and 0x20 instead, so its state is never read.
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsTimesRevokeNot) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // A null list leaves the count at 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (shoppingCarList1 != null) {
                    // read shoppingCarList.size()
                    shoppingCarListSize = shoppingCarList1.size();
                }
        }

        // Entered only when 0x10 or 0x40 was set above, that is, when the period is not revoked
        // and a GoodsTimes change or a full rebind is pending; a list-only change (0x1) skips it.
        if ((dirtyFlags & 0x50L) != 0) {

                if (goodsTimes != null) {
                    // read goodsTimes.state
                    goodsTimesState = goodsTimes.getState();
                }
                // The null checks keep unboxing from throwing: a null state gives false. For
                // example, state 2 gives true here and false for == 1, state 1 gives the reverse,
                // and state 0 gives false for both.
                if ((dirtyFlags & 0x10L) != 0) {

                        // read goodsTimes.state > 1
                        goodsTimesStateIsNewPeriod = goodsTimesState != null && (goodsTimesState) > (1);
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        // read goodsTimes.state == 1
                        goodsTimesStateEq = goodsTimesState != null && (goodsTimesState) == (1);
                }
        }
        // Runs for every GoodsTimes change even when the state block was skipped, so both values
        // are defined before the visibilities are chosen.
        if ((dirtyFlags & 0x6L) != 0) {

                // a revoked period shows neither the new-period nor the this-period bar
                goodsTimesStateIsNewPeriod = goodsTimesRevokeNot ? goodsTimesStateIsNewPeriod : false;
                goodsTimesStateEq = goodsTimesRevokeNot ? goodsTimesStateEq : false;

            if((dirtyFlags & 0x6L) != 0) {
                if(goodsTimesStateIsNewPeriod) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(goodsTimesStateEq) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !goodsTimes.isRevoke && goodsTimes.state > 1 ? VISIBLE : GONE
                androidBooleanBottomBarNewperiodAndroidVisibilityBoolean = ((goodsTimesStateIsNewPeriod) ? (View.VISIBLE) : (View.GONE));
                // read !goodsTimes.isRevoke && goodsTimes.state == 1 ? VISIBLE : GONE
                androidBooleanBottomBarThisperiodAndroidVisibilityBoolean = ((goodsTimesStateEq) ? (View.VISIBLE) : (View.GONE));
        }
        // At most one bar is VISIBLE: revoked shows only bottomBarRevoke, not revoked with state 2
        // shows only bottomBarNewperiod, state 1 shows only bottomBarThisperiod, and state 0, a
        // null state or a null GoodsTimes hides all three.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomBarNewperiod.setVisibility(androidBooleanBottomBarNewperiodAndroidVisibilityBoolean);
            this.bottomBarRevoke.setVisibility(androidBooleanBottomBarRevokeAndroidVisibilityBoolean);
            this.bottomBarThisperiod.setVisibility(androidBooleanBottomBarThisperiodAndroidVisibilityBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A list change updates only the badge and leaves the bars untouched.
            this.mboundView2.setCount(shoppingCarListSize);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 drops any pending bits, which loses nothing because 0x4 selects
                // every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the shopping list, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCarL((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCarL(android.databinding.ObservableArrayList ShoppingCarL, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true, which tells the base class a rebind is needed;
        // any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ActivityGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGoodsInfoBinding)android.databinding.DataBindingUtil.<ActivityGoodsInfoBinding>inflate(inflater, R.layout.activity_goods_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_info, null, false), bindingComponent);
    }
    public static ActivityGoodsInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_goods_info_0 is accepted; any other tag, or none,
        // throws a RuntimeException before the constructor's casts run.
        if (!"layout/activity_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsInfoBinding(bindingComponent, view);
    }
}
