package com.alnelin.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Watches the picker's text box and tells the picker's listeners when the value it reads changes.
 */
class NumberTextWatcher implements TextWatcher {

    /**
     * Its value, listeners and getValue are read on every text change.
     */
    final NumberPicker owner;

    /**
     * The value last reported; starts at the picker's initial 0.
     */
    float oldValue = 0;

    NumberTextWatcher(NumberPicker picker) {
        owner = picker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The value is read back from the text box, and the picker's field is kept in step with
        // it.
        float value = owner.getValue();
        owner.value = value;
        if (value != oldValue) {
            float old = oldValue;
            // Stored before the listeners run: a listener that sets the value again re-enters here.
            oldValue = value;
            // Iterates over a copy, so a listener may add or remove listeners during the call.
            for (OnValueChangeListener listener : new ArrayList<>(owner.listeners)) {
                listener.onChange(old, value);
            }
        }
    }
}
