package com.alnelin.ui.widget;

/**
 * Told by NumberPicker when its value changes, with the value before and after.
 */
public interface OnValueChangeListener {
    /**
     * oldValue is the last value reported, starting at 0. Called only when the value differs from
     * it.
     */
    void onChange(float oldValue, float value);
}
