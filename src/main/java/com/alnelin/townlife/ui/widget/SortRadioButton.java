/*
 * Radio button that also carries a sort direction. Clicking it while it is already checked flips
 * between ascending and descending, updates its background and notifies an optional listener.
 */
package com.alnelin.townlife.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.alnelin.townlife.R;

public class SortRadioButton extends RadioButton {

    SortCheckedListener sortChangeListener;
    boolean ascending = false;

    public SortRadioButton(Context context) {
        super(context);
        init(null);
    }

    public SortRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SortRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SortRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * The background follows the direction. The listener is skipped when none is set, as during
     * construction, so init only sets the background.
     */
    private void updateState() {
        setBackgroundResource(ascending ? R.mipmap.goods_nav_category_asc
                : R.mipmap.goods_nav_category_desc);
        if(sortChangeListener != null) {
            sortChangeListener.onSortChecked(this, isAscending());
        }
    }

    void init(AttributeSet attrs) {
        updateState();
    }

    public boolean isAscending() {
        return ascending;
    }

    @Override
    public boolean performClick() {
        // isChecked is read before super.performClick checks the button, so the first click only
        // selects it. An unchecked descending button stays descending; a second click switches it
        // to ascending and reports true to the listener.
        if(isChecked()) {
            ascending = !ascending;
            updateState();
        }
        return super.performClick();
    }

    public void setOnSortChangeListener(SortCheckedListener listener) {
        this.sortChangeListener = listener;
    }
}
