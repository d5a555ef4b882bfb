/*
 * Re-exports the app's generated R.layout ids under fixed names in com.alnelin.ui, so UI library
 * code refers to these layouts through this class.
 */
package com.alnelin.ui;

import com.alnelin.townlife.R;

/**
 * Layouts of the UI library, resolved to the app's generated resource ids.
 */
public final class Layout {
    public static final int activity_content_fragment = R.layout.activity_content_fragment;
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int fragment_web = R.layout.fragment_web;
    public static final int navicon = R.layout.navicon;
    public static final int widget_number_picker = R.layout.widget_number_picker;
    public static final int widget_slideview = R.layout.widget_slideview;
    public static final int widget_topbar = R.layout.widget_topbar;
}
