/*
 * Number picker whose reported value is rounded down to a multiple of its interval, so buy counts
 * snap to the picker's step.
 */
package com.alnelin.townlife.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alnelin.ui.widget.NumberPicker;

public class BuyTimesPicker extends NumberPicker {
    public BuyTimesPicker(Context context) {
        super(context);
    }

    public BuyTimesPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyTimesPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BuyTimesPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public float getValue() {
        // The raw value goes through clamp, then its remainder modulo the interval is subtracted.
        // With interval 10, 37 leaves a remainder of 7 and returns 30, while an exact 40 comes
        // back unchanged. The result passes through clamp again only when something was
        // subtracted.
        float value = clamp(super.getValue());
        // round down to a multiple of the interval
        float mod = value % getInterval();
        if (mod != 0) {
            value -= mod;
            value = super.clamp(value);
        }
        return value;
    }
}
