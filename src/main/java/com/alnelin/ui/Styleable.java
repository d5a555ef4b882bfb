/*
 * Maps the UI library's widget attribute names onto the app's generated R.styleable entries, so
 * library code can read XML attributes without referring to the app's R class. Each int[] is the
 * attribute set passed to obtainStyledAttributes, and each int beside it is an index into the
 * TypedArray that call returns.
 */
package com.alnelin.ui;

import com.alnelin.townlife.R;

/**
 * Attribute sets of the UI library's widgets, resolved to the app's generated styleables.
 */
public final class Styleable {
    /**
     * Each index below must be used with the array of the same prefix; an index taken with another
     * set reads the wrong attribute.
     */
    public static final int[] CircleIndicator = R.styleable.CircleIndicator;
    public static final int CircleIndicator_ci_drawable = R.styleable.CircleIndicator_ci_drawable;
    public static final int CircleIndicator_ci_drawable_unselected = R.styleable.CircleIndicator_ci_drawable_unselected;

    public static final int[] NavIconView = R.styleable.NavIconView;
    public static final int NavIconView_pageId = R.styleable.NavIconView_pageId;
    public static final int NavIconView_src = R.styleable.NavIconView_src;
    public static final int NavIconView_title = R.styleable.NavIconView_title;
    public static final int NavIconView_titleColor = R.styleable.NavIconView_titleColor;

    /**
     * The positions of these five NumberPicker indices come from the app's generated resources,
     * not from the order written here.
     */
    public static final int[] NumberPicker = R.styleable.NumberPicker;
    public static final int NumberPicker_interval = R.styleable.NumberPicker_interval;
    public static final int NumberPicker_max = R.styleable.NumberPicker_max;
    public static final int NumberPicker_min = R.styleable.NumberPicker_min;
    public static final int NumberPicker_number_mode = R.styleable.NumberPicker_number_mode;
    public static final int NumberPicker_value = R.styleable.NumberPicker_value;

    public static final int[] TopBar = R.styleable.TopBar;
    public static final int TopBar_topbar_left_icon = R.styleable.TopBar_topbar_left_icon;
    public static final int TopBar_topbar_left_text = R.styleable.TopBar_topbar_left_text;
    public static final int TopBar_topbar_right_icon = R.styleable.TopBar_topbar_right_icon;
    public static final int TopBar_topbar_right_text = R.styleable.TopBar_topbar_right_text;
    public static final int TopBar_topbar_title = R.styleable.TopBar_topbar_title;
}
