/*
 * Binds one OrderItem to a row holding a goods-name text and a ColorTextView quantity text.
 * setOrderItem or setVariable(25) stores the item and raises dirty bit 0x1, and invalidateAll
 * raises 0x2. executeBindings takes and clears those bits under the lock and, when either is set,
 * rebuilds both texts from the item.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.ui.widget.ColorTextView;

public class ItemPayOrderOrderitemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ColorTextView mboundView2;
    // variables
    private OrderItem mOrderItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps three views by index, clears their layout tags and requests a full first pass through
     * invalidateAll.
     */
    public ItemPayOrderOrderitemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ColorTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with only bit 0x2, which the 0x3 mask in
                // executeBindings treats like a changed item.
                mDirtyFlags = 0x2L;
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
        // Only id 25 is handled; any other id returns false, and a non-OrderItem value fails at
        // the cast.
        switch (variableId) {
            // orderItem
            case 25 :
                setOrderItem((OrderItem) variable);
                return true;
        }
        return false;
    }

    public void setOrderItem(@Nullable OrderItem OrderItem) {
        // A null item is allowed; the next pass then shows no goods name and a quantity of 0.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public OrderItem getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps any bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringWOrderItemQuantity = null;
        com.alnelin.townlife.entity.OrderItem orderItem = mOrderItem;
        // Quantity is a primitive int that defaults to 0, so a missing item yields "{c:w=0}"
        // rather than "null".
        int orderItemQuantity = 0;
        java.lang.String orderItemGoodsName = null;

        // When the item or full-refresh bit is set, the quantity text is built in three steps;
        // quantity 3 becomes "{c:w=3}" followed by the text of the times string resource.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderItem != null) {
                    // read orderItem.quantity
                    orderItemQuantity = orderItem.getQuantity();
                    // read orderItem.goodsName
                    orderItemGoodsName = orderItem.getGoodsName();
                }

                // read "{c:w=" + orderItem.quantity
                stringWOrderItemQuantity = "{c:w=" + orderItemQuantity;
                // read ("{c:w=" + orderItem.quantity) + ("}")
                stringWOrderItemQuantity = (stringWOrderItemQuantity) + "}";
                // read (("{c:w=" + orderItem.quantity) + ("}")) + (@string/times)
                stringWOrderItemQuantity = (stringWOrderItemQuantity) + (getRoot().getResources().getString(R.string.times));
        }
        // Both texts are written together whenever either bit is set, and setText receives a null
        // name when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderItemGoodsName);
            TextViewBindingAdapter.setText(this.mboundView2, stringWOrderItemQuantity);
        }
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayOrderOrderitemBinding)DataBindingUtil.<ItemPayOrderOrderitemBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_pay_order_orderitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so the tag check applies.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_pay_order_orderitem, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderOrderitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/item_pay_order_orderitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderOrderitemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
