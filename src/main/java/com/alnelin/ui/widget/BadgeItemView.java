/*
 * A FrameLayout holding a centred icon and a BadgeView pinned to the top right. The count is
 * stored only in the badge, and getCount and setCount read and write it there.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnelin.ui.Color;

/**
 * An icon button with a count badge at its top right, e.g. the shopping list button.
 */
public class BadgeItemView extends FrameLayout {

    ImageView iconView;

    BadgeView badgeView;

    public BadgeItemView(Context context) {
        super(context);
        init();
    }

    public BadgeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        iconView = new ImageView(getContext());
        iconView.setImageResource(Color.badge_item_icon);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        badgeView = new BadgeView(getContext());
        // Added after the icon, so the badge is drawn over it where they overlap.
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    public int getCount() {
        return badgeView.getBadgeCount();
    }

    /**
     * Counts of 0 or less hide the badge, as BadgeView decides.
     */
    public void setCount(int count) {
        badgeView.setBadgeCount(count);
    }
}
