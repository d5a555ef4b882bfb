/*
 * Callback fired when a sort button is checked, passing that button and its sort direction.
 */
package com.alnelin.townlife.ui.widget;

public interface SortCheckedListener {
    void onSortChecked(SortRadioButton sortRadioBtn, boolean isCheckUp);
}
