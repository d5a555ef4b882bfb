/*
 * Binds one receive-address row. A ReceiveAddress, the id of the checked address and an
 * AddressListener come in through the setters or setVariable; each setter marks a dirty bit and
 * asks for a rebind, and executeBindings later writes only the affected views. The check mark
 * shows only when the checked id equals the address id, and the default label shows only for a
 * default address. Clicks on the row and on the edit icon reach the listener's onItemClick and
 * onEditAddress through two cached adapter objects. After construction, each update to mDirtyFlags
 * happens in a block synchronized on this binding.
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

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.AddressListener;
import com.alnelin.townlife.entity.ReceiveAddress;

public class ItemWinningReceiveAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only right is found by its resource id, at slot 8 of the bindings array; it has no bound
        // value and keeps its own tag.
        sViewsWithIds.put(R.id.right, 8);
    }
    // views
    public final android.widget.ImageView ivChecked;
    private final android.widget.RelativeLayout root;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView receiverText;
    private final android.widget.TextView telText;
    private final android.widget.TextView defaultTag;
    private final android.widget.TextView detailText;
    private final android.widget.ImageView editImage;
    public final LinearLayout right;
    // variables
    private AddressListener mHandler;
    private ItemWinningReceiveAddressBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemWinningReceiveAddressBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private Integer mCheckedAddressId;
    private ReceiveAddress mReceiveAddress;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * is the address, 0x2 the checked id, 0x4 the handler and 0x8 a full refresh; masks combine
     * them, e.g. 0xb = 0x1 or 0x2 or 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemWinningReceiveAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills nine slots from the view tree; the views in slots 0 to 7 are reached
        // by their tags, which are cleared right after being read.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivChecked = (android.widget.ImageView) bindings[1];
        this.ivChecked.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.receiverText = (android.widget.TextView) bindings[3];
        this.receiverText.setTag(null);
        this.telText = (android.widget.TextView) bindings[4];
        this.telText.setTag(null);
        this.defaultTag = (android.widget.TextView) bindings[5];
        this.defaultTag.setTag(null);
        this.detailText = (android.widget.TextView) bindings[6];
        this.detailText.setTag(null);
        this.editImage = (android.widget.ImageView) bindings[7];
        this.editImage.setTag(null);
        this.right = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xb, 0x9, 0xc) includes 0x8, so this bit
                // rewrites all views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException from the cast.
        switch(variableId) {
            case 29 :
                setReceiveAddress((ReceiveAddress) variable);
                return true;
            case 3 :
                setCheckedAddressId((Integer) variable);
                return true;
            case 7 :
                setHandler((AddressListener) variable);
                return true;
        }
        return false;
    }

    public void setReceiveAddress(ReceiveAddress ReceiveAddress) {
        this.mReceiveAddress = ReceiveAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules a later executeBindings pass, so several setter calls made
        // before it are applied together.
        super.requestRebind();
    }
    /**
     * Null only matches a null address id, so ivChecked is then
     * usually hidden.
     */
    public void setCheckedAddressId(Integer CheckedAddressId) {
        this.mCheckedAddressId = CheckedAddressId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * A new handler rewires both click listeners on the next pass (mask 0xc) and leaves the texts
     * alone.
     */
    public void setHandler(AddressListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ReceiveAddress getReceiveAddress() {
        return mReceiveAddress;
    }
    public Integer getCheckedAddressId() {
        return mCheckedAddressId;
    }
    public AddressListener getHandler() {
        return mHandler;
    }

    /**
     * Nothing is observed, because the constructor passes 0 observable fields to super, so edits
     * inside a ReceiveAddress that is already set reach the views only after it is set again or
     * invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while this pass runs
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiveAddressDetailAddress = null;
        java.lang.String receiveAddressTel = null;
        java.lang.String receiveAddressReceiver = null;
        boolean receiveAddressIsDefault = false;
        int ivCheckedAndroidVisibleGoneIntegerMCheckedAddressIdReceiveAddressIdInt0Int8 = 0;
        int receiveAddressIsDefaultAndroidViewVisibleInt0Int8 = 0;
        boolean checkedAddressIdEqualsReceiveAddressId = false;
        android.view.View.OnClickListener handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId = null;
        android.view.View.OnClickListener handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId1 = null;
        java.lang.Integer receiveAddressId = null;
        com.alnelin.townlife.entity.ReceiveAddress receiveAddress = mReceiveAddress;
        java.lang.Integer checkedAddressId = mCheckedAddressId;
        com.alnelin.townlife.action.AddressListener handler = mHandler;

        // The check mark depends on both the address and the checked id, so a change to either one
        // recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (receiveAddress != null) {
                    // read receiveAddress.id
                    receiveAddressId = receiveAddress.getId();
                }
                // value comparison of the boxed ids
                checkedAddressIdEqualsReceiveAddressId = (checkedAddressId == null) ? (receiveAddressId == null) : checkedAddressId.equals(receiveAddressId);
            if((dirtyFlags & 0xbL) != 0) {
                if(checkedAddressIdEqualsReceiveAddressId) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, checked id 5 with address id
                // 5 shows the mark, and address id 6 hides it.
                ivCheckedAndroidVisibleGoneIntegerMCheckedAddressIdReceiveAddressIdInt0Int8 = checkedAddressIdEqualsReceiveAddressId ? 0 : 8;
            // Texts and the default flag depend only on the address. A null address leaves them
            // null and false, which clears the texts and hides the default label.
            if ((dirtyFlags & 0x9L) != 0) {

                if (receiveAddress != null) {
                    // read receiveAddress.detailAddress
                    receiveAddressDetailAddress = receiveAddress.getDetailAddress();
                    // read receiveAddress.isDefault
                    receiveAddressIsDefault = receiveAddress.isDefault();
                    // read receiveAddress.tel
                    receiveAddressTel = receiveAddress.getTel();
                    // read receiveAddress.receiver
                    receiveAddressReceiver = receiveAddress.getReceiver();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(receiveAddressIsDefault) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                receiveAddressIsDefaultAndroidViewVisibleInt0Int8 = receiveAddressIsDefault ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null handler leaves both listeners null, so the later step removes click
                // handling from the row and the edit icon.
                if (handler != null) {
                    // read handler::onItemClick
                    handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemWinningReceiveAddressBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(handler));
                    // read handler::onEditAddress
                    handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemWinningReceiveAddressBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

                // The check-mark visibility is written under the same mask that computed it.
                this.ivChecked.setVisibility(ivCheckedAndroidVisibleGoneIntegerMCheckedAddressIdReceiveAddressIdInt0Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.itemLayout.setOnClickListener(handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId);
                this.editImage.setOnClickListener(handlerOnItemClickItemLayoutIntegerMCheckedAddressIdReceiveAddressId1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The listener gets only the clicked View, so the address set as the tag of the
                // row and the edit icon is reachable from it through getTag().
                this.itemLayout.setTag(receiveAddress);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverText, receiveAddressReceiver);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.telText, receiveAddressTel);
                this.defaultTag.setVisibility(receiveAddressIsDefaultAndroidViewVisibleInt0Int8);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, receiveAddressDetailAddress);
                this.editImage.setTag(receiveAddress);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default one. The form with a parent
     * inflates through DataBindingUtil; the form without one inflates detached and then calls
     * bind.
     */
    public static ItemWinningReceiveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemWinningReceiveAddressBinding)DataBindingUtil.<ItemWinningReceiveAddressBinding>inflate(inflater, R.layout.item_winning_receive_address, root, attachToRoot, bindingComponent);
    }
    public static ItemWinningReceiveAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_winning_receive_address, null, false), bindingComponent);
    }
    public static ItemWinningReceiveAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout, recognized by its tag, is accepted; any other view
        // throws RuntimeException.
        if (!"layout/item_winning_receive_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinningReceiveAddressBinding(bindingComponent, view);
    }
}
