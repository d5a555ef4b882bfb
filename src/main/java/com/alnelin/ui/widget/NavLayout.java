/*
 * Lays out navigation items, gives every direct NavIconView child the same click listener, and
 * marks as selected each item whose page id matches.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

public class NavLayout extends LinearLayout {
    private Set<NavIconView> navIcons = new HashSet<>();
    private OnClickListener itemClickListener;
    public NavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Runs once the XML children exist, so the icons are collected into navIcons even when no
        // listener has been set yet.
        setOnItemClickListener(itemClickListener);
    }

    /**
     * 设置选中项
     */
    public void setNavIconSelected(int pageId) {
        for (NavIconView navIconView: navIcons) {
            // Every icon is updated, not just the match: for example, pageId 2 selects all icons
            // with page id 2 and deselects the rest.
            navIconView.setSelected(navIconView.getPageId() == pageId);
        }
    }

    /**
     * 给导航项（NavIconView）设置单击事件
     */
    public void setOnItemClickListener(OnClickListener l) {
        itemClickListener = l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof NavIconView) {
                // 收藏NavIconView
                navIcons.add((NavIconView) child);

                child.setOnClickListener(itemClickListener);
            }
        }
    }
}
