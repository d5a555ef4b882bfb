/*
 * Binds the pay-order screen's views to three variables: an Order that supplies amounts and
 * decides which cost rows show, a PayOrderFlags object whose enabled and checked values show or
 * hide two sections, and a PayActionListener that receives clicks and check changes. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs changed. Bit 0x1 tracks
 * the flags object, 0x2 the order, 0x4 the handler and 0x8 a full refresh, which also applies the
 * AppConfig payment switches.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.action.PayActionListener;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.ui.activity.PayOrderFlags;
import com.alnelin.ui.widget.AutoHeightListView;

public class ActivityPayOrderBinding extends ViewDataBinding {
    /**
     * Null because this layout pulls in no other bound layouts through includes.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 17–19 of the array filled by
     * mapBindings, after the expression-bound views in slots 0–16.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds;
    public final ScrollView contentContainer;
    private final LinearLayout mboundView0;
    public final AutoHeightListView orderItemContainer;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final Button mboundView16;
    private final TextView mboundView2;
    private final RelativeLayout mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final CheckBox payBalanceCheckbox;
    public final RadioGroup otherPayway;
    public final RadioButton paywayAlipay;
    public final RadioButton paywayUnionpay;
    public final RadioButton paywayWechat;
    public final AutoHeightListView redpackageContainer;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * These three fields hold the latest variables; executeBindings reads them rather than any
     * setter argument.
     */
    private Order mOrder;
    private PayOrderFlags mViewContorller;
    private PayActionListener mActionHandler;
    /**
     * Listener objects are created the first time a handler is bound and then reused, so later
     * rebinds only retarget them.
     */
    private ActivityPayOrderBinding.OrderItemClickListener mOrderItemClickListener;
    private ActivityPayOrderBinding.RedPackageClickListener mRedPackageClickListener;
    private ActivityPayOrderBinding.RadioCheckListener mRadioCheckListener;
    private ActivityPayOrderBinding.CompoundCheckListener mCompoundCheckListener;
    private ActivityPayOrderBinding.PayClickListener mPayClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 17);
        sViewsWithIds.put(R.id.order_item_container, 18);
        sViewsWithIds.put(R.id.redpackage_container, 19);
    }

    public ActivityPayOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots used with updateRegistration: slot 0 for the
        // flags object, slot 1 for the order.
        super(bindingComponent, root, 2);
        // Twenty slots in all: indices 0–16 for views found by their layout tags, 17–19 for the
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        contentContainer = (ScrollView) bindings[17];
        mboundView0 = (LinearLayout) bindings[0];
        // Each view located by its layout tag has that tag cleared once found; only the root keeps
        // a tag, set by setRootTag below.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView16 = (Button) bindings[16];
        mboundView16.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (RelativeLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (RelativeLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        // The id-mapped containers keep their tags untouched because they were found by id, not by
        // a layout tag.
        orderItemContainer = (AutoHeightListView) bindings[18];
        otherPayway = (RadioGroup) bindings[12];
        otherPayway.setTag(null);
        payBalanceCheckbox = (CheckBox) bindings[9];
        payBalanceCheckbox.setTag(null);
        paywayAlipay = (RadioButton) bindings[13];
        paywayAlipay.setTag(null);
        paywayUnionpay = (RadioButton) bindings[15];
        paywayUnionpay.setTag(null);
        paywayWechat = (RadioButton) bindings[14];
        paywayWechat.setTag(null);
        redpackageContainer = (AutoHeightListView) bindings[19];
        setRootTag(root);
        // Queues a first full binding so every view gets its initial values.
        invalidateAll();
    }

    public static ActivityPayOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/activity_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOrderBinding(bindingComponent, view);
    }

    public static ActivityPayOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout is not attached anywhere and bind checks its root
        // tag as above.
        return bind(inflater.inflate(R.layout.activity_pay_order, null, false), bindingComponent);
    }

    public static ActivityPayOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast relies on this
        // layout mapping to this class.
        return (ActivityPayOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_order, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings (0x9, 0xa, 0xc,
                // 0x8) contains 0x8, so no earlier pending bit is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter; for example setVariable(24, order) is the same as
        // setOrder(order). An unknown id changes nothing and returns false.
        if (45 == variableId) {
            setViewContorller((PayOrderFlags) variable);
        }
        else if (24 == variableId) {
            setOrder((Order) variable);
        }
        else if (1 == variableId) {
            setActionHandler((PayActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewContorller(PayOrderFlags ViewContorller) {
        // Moves observation slot 0 to the new flags object, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewContorller);
        this.mViewContorller = ViewContorller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable was replaced, then queues a
        // rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setOrder(Order Order) {
        // Same pattern as the flags setter, using observation slot 1 and dirty bit 0x2.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setActionHandler(PayActionListener ActionHandler) {
        // The handler is not registered for observation, so only replacing it, not any change
        // inside it, causes a rebind.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public PayOrderFlags getViewContorller() {
        return mViewContorller;
    }

    public Order getOrder() {
        return mOrder;
    }

    public PayActionListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot passed to updateRegistration; any other slot
        // returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewContorll((PayOrderFlags) object, fieldId);
            case 1 :
                return onChangeOrder((Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewContorll(PayOrderFlags viewContorller, int fieldId) {
        // Only fieldId 0 marks the flags bit dirty; notifications carrying any other field id
        // return false and leave the views unchanged.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrder(Order order, int fieldId) {
        // As with the flags object, only fieldId 0 marks the order bit dirty.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running while views update sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewContorllerCheckedViewVISIBLEViewGONE = 0;
        int viewContorllerEnabledViewVISIBLEViewGONE = 0;
        String orderTotalSnatchCoin = null;
        String moneyUnitOrderBalanceCost = null;
        String moneyUnitOrderOtherPayCost = null;
        String moneyUnitOrderRedPackageCost = null;
        int orderUseOtherPayWayViewVISIBLEViewGONE = 0;
        int orderRedPackageCostViewVISIBLEViewGONE = 0;
        String accountBalanceText = null;
        int orderOtherPayCostViewVISIBLEViewGONE = 0;
        ActivityPayOrderBinding.RedPackageClickListener actionHandlerOnToggleRedPackage = null;
        ActivityPayOrderBinding.RadioCheckListener actionHandlerOnRadioCheckChanged = null;
        ActivityPayOrderBinding.OrderItemClickListener actionHandlerOnToggleOrderItem = null;
        ActivityPayOrderBinding.CompoundCheckListener actionHandlerOnCompoundCheckChanged = null;
        ActivityPayOrderBinding.PayClickListener actionHandlerOnPay = null;

        // Fields are read once so the whole pass works from one consistent set of variables.
        PayOrderFlags viewContorller = mViewContorller;
        Order order1 = mOrder;
        PayActionListener actionHandler = mActionHandler;

        // 0x9 means the flags object changed or a full refresh is due.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean viewContorllerEnabled = false;
            boolean viewContorllerChecked = false;

                // With a null flags object both values stay false and both sections they control
                // become GONE.
                if (viewContorller != null) {
                    // read viewContorller.enabled
                    viewContorllerEnabled = viewContorller.getEnabled();
                    // read viewContorller.checked
                    viewContorllerChecked = viewContorller.getChecked();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewContorllerEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewContorllerChecked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read viewContorller.checked ? View.VISIBLE : View.GONE
                viewContorllerCheckedViewVISIBLEViewGONE = ((viewContorllerChecked) ? (View.VISIBLE) : (View.GONE));
                // read viewContorller.enabled ? View.VISIBLE : View.GONE
                viewContorllerEnabledViewVISIBLEViewGONE = ((viewContorllerEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // The payment-method switches are only checked on a full refresh, never on a variable
        // change alone.
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                if(AppConfig.alipayEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(AppConfig.wechatEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(AppConfig.unionpayEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa means the order changed or a full refresh is due.
        if ((dirtyFlags & 0xaL) != 0) {
            Integer orderRedPackageCost = null;
            Integer orderBalance = null;
            Integer orderTotal = null;
            Integer orderOtherPayCost = null;
            Integer orderBalanceCost = null;
            boolean orderUseOtherPayWay = false;

                // With a null order all amounts stay null and useOtherPayWay false: cost rows are
                // hidden, and the concatenated texts contain "null" where the number would be, by
                // Java string concatenation.
                if (order1 != null) {
                    // read order.redPackageCost
                    orderRedPackageCost = order1.getRedPackageCost();
                    // read order.balance
                    orderBalance = order1.getBalance();
                    // read order.total
                    orderTotal = order1.getTotal();
                    // read order.otherPayCost
                    orderOtherPayCost = order1.getOtherPayCost();
                    // read order.balanceCost
                    orderBalanceCost = order1.getBalanceCost();
                    // read order.useOtherPayWay
                    orderUseOtherPayWay = order1.isUseOtherPayWay();
                }
            // useOtherPayWay alone decides whether the other-payment section (mboundView10) is
            // shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderUseOtherPayWay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read order.redPackageCost > 0
                boolean orderRedPackageCostGtInt0 = orderRedPackageCost != null && orderRedPackageCost.intValue() > 0;
                // read money_unit + order.redPackageCost
                moneyUnitOrderRedPackageCost = getRoot().getResources().getString(R.string.money_unit) + orderRedPackageCost;
                // read "(" + account_balance + ":" + order.balance
                String accountBalancePrefix = "(" + getRoot().getResources().getString(R.string.account_balance) + ":" + orderBalance;
                // read order.total + snatch_coin
                orderTotalSnatchCoin = orderTotal + getRoot().getResources().getString(R.string.snatch_coin);
                // read money_unit + order.otherPayCost
                moneyUnitOrderOtherPayCost = getRoot().getResources().getString(R.string.money_unit) + orderOtherPayCost;
                // read order.otherPayCost > 0
                boolean orderOtherPayCostGtInt0 = orderOtherPayCost != null && orderOtherPayCost.intValue() > 0;
                // read money_unit + order.balanceCost
                moneyUnitOrderBalanceCost = getRoot().getResources().getString(R.string.money_unit) + orderBalanceCost;
                // read order.useOtherPayWay ? View.VISIBLE : View.GONE
                orderUseOtherPayWayViewVISIBLEViewGONE = ((orderUseOtherPayWay) ? (View.VISIBLE) : (View.GONE));
            // Null and non-positive both count as no red-package cost. For example redPackageCost
            // 5 shows mboundView5 with the money_unit text followed by 5, while 0 or null hides
            // it.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderRedPackageCostGtInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // otherPayCost follows the same rule for mboundView11: 30 shows money_unit followed by
            // 30, while 0, a negative value or null gives GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderOtherPayCostGtInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read order.redPackageCost > 0 ? View.VISIBLE : View.GONE
                orderRedPackageCostViewVISIBLEViewGONE = ((orderRedPackageCostGtInt0) ? (View.VISIBLE) : (View.GONE));
                // read "(" + account_balance + ":" + order.balance + snatch_coin + ")"
                accountBalanceText = accountBalancePrefix + getRoot().getResources().getString(R.string.snatch_coin) + ")";
                // read order.otherPayCost > 0 ? View.VISIBLE : View.GONE
                orderOtherPayCostViewVISIBLEViewGONE = ((orderOtherPayCostGtInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc means the handler changed or a full refresh is due.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null handler all five listener locals stay null, and the views below get
                // null listeners, removing any earlier ones.
                if (actionHandler != null) {
                    // read (actionHandler::onToggleRedPackage)
                    actionHandlerOnToggleRedPackage = (((mRedPackageClickListener == null) ? (mRedPackageClickListener = new ActivityPayOrderBinding.RedPackageClickListener()) : mRedPackageClickListener).setValue(actionHandler));
                    // read (actionHandler::onRadioCheckChanged)
                    actionHandlerOnRadioCheckChanged = (((mRadioCheckListener == null) ? (mRadioCheckListener = new ActivityPayOrderBinding.RadioCheckListener()) : mRadioCheckListener).setValue(actionHandler));
                    // read (actionHandler::onToggleOrderItem)
                    actionHandlerOnToggleOrderItem = (((mOrderItemClickListener == null) ? (mOrderItemClickListener = new ActivityPayOrderBinding.OrderItemClickListener()) : mOrderItemClickListener).setValue(actionHandler));
                    // read (actionHandler::onCompoundCheckChanged)
                    actionHandlerOnCompoundCheckChanged = (((mCompoundCheckListener == null) ? (mCompoundCheckListener = new ActivityPayOrderBinding.CompoundCheckListener()) : mCompoundCheckListener).setValue(actionHandler));
                    // read (actionHandler::onPay)
                    actionHandlerOnPay = (((mPayClickListener == null) ? (mPayClickListener = new ActivityPayOrderBinding.PayClickListener()) : mPayClickListener).setValue(actionHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Three click targets: mboundView1 toggles the order items, mboundView16 triggers
            // payment and mboundView4 toggles the red packages.
            this.mboundView1.setOnClickListener(actionHandlerOnToggleOrderItem);
            this.mboundView16.setOnClickListener(actionHandlerOnPay);
            this.mboundView4.setOnClickListener(actionHandlerOnToggleRedPackage);
            // A null InverseBindingListener installs only the change callback; no value is written
            // back into a bound variable.
            RadioGroupBindingAdapter.setListeners(this.otherPayway, actionHandlerOnRadioCheckChanged, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.payBalanceCheckbox, actionHandlerOnCompoundCheckChanged, (InverseBindingListener) null);
        }
        // For balance 120 the balance text becomes "(" plus the account_balance string, ":120",
        // the snatch_coin string and ")".
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView10.setVisibility(orderUseOtherPayWayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, moneyUnitOrderOtherPayCost);
            this.mboundView11.setVisibility(orderOtherPayCostViewVISIBLEViewGONE);
            // The pay button's tag is replaced with the current order, which may be null, on every
            // order rebind.
            this.mboundView16.setTag(order1);
            TextViewBindingAdapter.setText(this.mboundView2, orderTotalSnatchCoin);
            TextViewBindingAdapter.setText(this.mboundView5, moneyUnitOrderRedPackageCost);
            this.mboundView5.setVisibility(orderRedPackageCostViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, accountBalanceText);
            TextViewBindingAdapter.setText(this.mboundView8, moneyUnitOrderBalanceCost);
        }
        // mboundView3 follows the checked value and mboundView6 the enabled value.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(viewContorllerCheckedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewContorllerEnabledViewVISIBLEViewGONE);
        }
        // The AppConfig flags are read only when bit 0x8 is set, so later changes to them show
        // only after the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.paywayAlipay.setVisibility(AppConfig.alipayEnabled ? View.VISIBLE : View.GONE);
            this.paywayUnionpay.setVisibility(AppConfig.unionpayEnabled ? View.VISIBLE : View.GONE);
            this.paywayWechat.setVisibility(AppConfig.wechatEnabled ? View.VISIBLE : View.GONE);
        }
    }


    // Listener Stub Implementations
    public static class OrderItemClickListener implements View.OnClickListener{
        /**
         * Handler set by setValue; the event callback forwards to it.
         */
        private PayActionListener value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise returns
         * this same instance retargeted at the new handler.
         */
        public OrderItemClickListener setValue(PayActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's order-item toggle.
            this.value.onToggleOrderItem(view);
        }
    }
    /**
     * Same shape as OrderItemClickListener, bound to mboundView4.
     */
    public static class RedPackageClickListener implements View.OnClickListener{
        private PayActionListener value;
        public RedPackageClickListener setValue(PayActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's red-package toggle.
            this.value.onToggleRedPackage(view);
        }
    }
    /**
     * Bound to payBalanceCheckbox through CompoundButtonBindingAdapter.
     */
    public static class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener{
        private PayActionListener value;
        public CompoundCheckListener setValue(PayActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            // Passes the button and its new checked state to the handler unchanged.
            this.value.onCompoundCheckChanged(button, isChecked);
        }
    }
    /**
     * Bound to the otherPayway group through RadioGroupBindingAdapter.
     */
    public static class RadioCheckListener implements RadioGroup.OnCheckedChangeListener{
        private PayActionListener value;
        public RadioCheckListener setValue(PayActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // checkedId is the id of the newly checked radio button, passed to the handler as is.
            this.value.onRadioCheckChanged(group, checkedId);
        }
    }
    /**
     * Bound to mboundView16, the button whose tag holds the current order.
     */
    public static class PayClickListener implements View.OnClickListener{
        private PayActionListener value;
        public PayClickListener setValue(PayActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the pay button view, tag included, to the handler's onPay.
            this.value.onPay(view);
        }
    }
}
