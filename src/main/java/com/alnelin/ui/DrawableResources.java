/*
 * Holds drawable resource ids as int constants. Some are given inline and the rest are assigned in
 * the static block.
 */
package com.alnelin.ui;

@SuppressWarnings("unused")
public final class DrawableResources {

  /**
   * Blank finals like this get their value in the static block, so they are not compile-time
   * constants.
   */
  public static final int icon_delete;
  public static final int icon_delete_blue;
  public static final int top_bar_btn_back = 2130903196;
  public static final int top_bar_btn_back_dark;
  public static final int top_bar_btn_message;
  public static final int widget_number_picker_btn_next = 2130903200;
  public static final int widget_number_picker_btn_pre = 2130903201;

  static {
    icon_delete = 2130903090;
    icon_delete_blue = 2130903092;
    top_bar_btn_back_dark = 2130903197;
    top_bar_btn_message = 2130903198;
  }

}
