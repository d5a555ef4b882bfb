/*
 * Shows a Notice's title, send time and content in the fragment_notice_detail layout. It also
 * exposes the top bar, content container and pull-to-refresh scroll view as public fields for the
 * caller to set up. setNotice stores the notice, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and, if any bit was set, reads the three notice
 * fields and writes them, with the send time formatted to the minute.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;

public class FragmentNoticeDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The top bar, container and pull-to-refresh view are found by id at slots 4 to 6, after
        // the root and the three bound text views at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.pulltorefresh_view, 6);
    }
    // views
    public final android.widget.FrameLayout contentContainer;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pulltorefreshView;
    public final com.alnelin.ui.widget.TopBar topbar;
    // variables
    private com.alnelin.townlife.entity.Notice mNotice;

    public FragmentNoticeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 7 covers the highest index used, which is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pulltorefreshView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[6];
        // The views found by id keep their tags and are never written by executeBindings; their
        // setup is left to the caller.
        this.topbar = (com.alnelin.ui.widget.TopBar) bindings[4];
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes all three texts even before a notice is set.
        invalidateAll();
    }

    public static FragmentNoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoticeDetailBinding(bindingComponent, view);
    }

    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_notice_detail, null, false), bindingComponent);
    }

    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentNoticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notice_detail, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, which is inside the 0x3 mask tested by executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // id of the generated BR class
        if (22 == variableId) {
            setNotice((com.alnelin.townlife.entity.Notice) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only the flag update is synchronized; the reference is stored before the lock is taken.
     */
    public void setNotice(com.alnelin.townlife.entity.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.Notice getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so an edit to the Notice after it is set is not shown
        // until setNotice is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs during
        // binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;
        com.alnelin.townlife.entity.Notice notice = mNotice;
        java.lang.String noticeSendTime = null;
        java.util.Date noticeSendTime1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null notice the title, content and date all stay null.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.content
                    noticeContent = notice.getContent();
                    // read notice.sendTime
                    noticeSendTime1 = notice.getSendTime();
                }

                // The pattern keeps hours and minutes but drops seconds; the result is passed to
                // the send-time view unchanged.
                noticeSendTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", noticeSendTime1);
        }

        // All three texts are written whenever any bit is set, so a null notice also sets them to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeSendTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
