package com.alnelin.ui;

import com.alnelin.townlife.R;

/**
 * Colour drawables of the UI library, resolved to the app's generated resource ids.
 */
public final class Color {
    /** BadgeView's round background */
    public static final int badge_bg = R.drawable.badge_bg;
    /** BadgeItemView's icon (the "go to list" button) */
    public static final int badge_item_icon = R.drawable.nav_list_normal;
    /** the slide indicator's unselected dot */
    public static final int grey_radius = R.drawable.grey_radius;
    /** the slide indicator's selected dot */
    public static final int white_radius = R.drawable.white_radius;
}
