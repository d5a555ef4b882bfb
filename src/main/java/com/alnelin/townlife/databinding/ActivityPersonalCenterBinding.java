/*
 * Feeds a User into the personal-center screen, whose only bound content is the included header,
 * so every value ends up in the header's own binding. The constructor maps the root and the
 * include, then invalidates so the first pass runs. setUser, or setVariable with id 44, marks the
 * user dirty and schedules a rebind. executeBindings takes and clears the flags under the object's
 * lock, hands the user to the header when any flag is set, and then flushes the header's pending
 * work.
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
import com.alnelin.townlife.entity.User;

/**
 * Binds activity_personal_center. The user header is the included content_header_personal_center
 * layout, whose binding is driven from here.
 */
public class ActivityPersonalCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots. Slot 1 is the included header under the root, tag 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root view that contains the include; the three arrays line up by
        // position, giving the include's name, its slot 1 in the bindings array and its layout.
        sIncludes.setIncludes(0,
            new String[] {"content_header_personal_center"},
            new int[] {1},
            new int[] {R.layout.content_header_personal_center});
        sViewsWithIds = null;
    }
    // views
    private final ContentHeaderPersonalCenterBinding mboundView0;
    /**
     * The root LinearLayout; the header binding is held in mboundView0 despite the similar names.
     */
    private final LinearLayout mboundView01;
    // variables
    private User mUser;
    // dirty flags: 0x1 user, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityPersonalCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 gives slot 0 to the root and slot 1 to the included header's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The include's binding sits in bindings[1], not at a view index.
        this.mboundView0 = (ContentHeaderPersonalCenterBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings passes the user, still null here, to the
        // header.
        invalidateAll();
    }

    public static ActivityPersonalCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including an untagged one, makes bind throw instead of
        // binding it.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }

    public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_center, null, false), bindingComponent);
    }

    public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPersonalCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_center,
                root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask, so the next
                // pass still pushes the user.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, so pending header work alone still counts as
        // pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 is the generated BR id for user.
        if (44 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are watched; only setUser or invalidateAll
        // starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change made during the pass
            // marks a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;

        // Example: after setUser alone the flags are 0x1, after invalidateAll they are 0x2; both
        // hit 0x3 and pass the user on.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setUser(user);
        }
        // Runs whether or not the user changed, so changes set directly on the header are applied
        // in the same pass.
        mboundView0.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
