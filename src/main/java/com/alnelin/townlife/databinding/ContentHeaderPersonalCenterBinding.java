/*
 * Binds a personal-center header to one User. The avatar view gets the head-image URL, and two
 * text views get the nickname and "ID:" followed by the user name. setUser, or setVariable with id
 * 44, stores the user, ORs bit 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings consumes both bits under the instance lock and refreshes all three views
 * whenever either was set.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.User;

public class ContentHeaderPersonalCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No views are mapped by id here, so every slot comes from binding tags.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    // views
    public final com.alnelin.ui.widget.DraweeView dvAvatar;
    private final android.widget.LinearLayout rootView;
    private final android.widget.TextView nickNameView;
    private final android.widget.TextView userIdView;
    // variables
    private User user;

    public ContentHeaderPersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the avatar, 2 the nickname text and 3 the ID text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.dvAvatar = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.dvAvatar.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[3];
        this.userIdView.setTag(null);
        setRootTag(root);
        // The first bind runs with only bit 0x2 set. With no user set, the avatar gets a null URL
        // and the ID text reads "ID:null".
        invalidateAll();
    }

    public static ContentHeaderPersonalCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentHeaderPersonalCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root tag names this layout, so the four fixed slot casts match the
        // tree they are applied to.
        if (!"layout/content_header_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHeaderPersonalCenterBinding(bindingComponent, view);
    }

    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_header_personal_center, null, false), bindingComponent);
    }

    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ContentHeaderPersonalCenterBinding) DataBindingUtil.inflate(inflater,
                R.layout.content_header_personal_center, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones word; the mask 0x3 in executeBindings covers
                // this bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside a User after setUser are not observed; setUser must be called again
        // to refresh.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 44 is accepted; any other id returns false and leaves the binding unchanged.
            if (44 == variableId) {
                setUser((User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x2) that has not yet run from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public User getUser() {
        return user;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setUser call made while views are written
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        java.lang.String userHeadImg = null;
        java.lang.String userUserName = null;
        java.lang.String stringIDStringLSuserUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null user leaves all three values null instead of throwing, and the ID text
                // then becomes "ID:null".
                if (user  != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.headImg
                    userHeadImg = user.getHeadImg();
                    // read user.userName
                    userUserName = user.getUserName();
                }


                // read "ID:" + user.userName
                stringIDStringLSuserUserName = "ID:" + userUserName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setUrl receives the head-image string exactly as read, which is null when there is
            // no user.
            this.dvAvatar.setUrl(userHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, stringIDStringLSuserUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
      flag mapping end*/
}
