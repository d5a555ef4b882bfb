/*
 * Holds a checked flag for a list row and shows it through the drawable state: setChecked and
 * toggle change the flag and refresh the state, and onCreateDrawableState adds state_checked while
 * the flag is set.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Row layout that a list can check: the checked state shows as state_checked in its drawables.
 */
public class CheckableLayout extends FrameLayout implements Checkable {

    static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked = false;

    public CheckableLayout(Context context) {
        super(context);
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change keeps repeated calls with the same value from
        // redrawing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so that mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
