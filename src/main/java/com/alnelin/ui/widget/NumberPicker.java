/*
 * Edits a number between a minimum and a maximum, using a text field and two buttons that step it
 * down or up by a fixed interval. The field's text is the only live value: setValue clamps and
 * formats the number into it, and getValue parses it back. The mode (integer or float) decides
 * both the text format and the keyboard input type. init inflates the layout, applies the XML
 * attributes, wires the buttons to onClick and finally shows the initial value.
 */
package com.alnelin.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;
import com.alnelin.ui.Styleable;

public class NumberPicker extends LinearLayout implements View.OnClickListener {

    final String tag = NumberPicker.class.getSimpleName();

    boolean enabled = true;

    /**
     * 数值类型
     * 0-整型
     * 1-浮点型
     */
    protected int mode = 0;

    /**
     * The defaults span the int range stored as floats, so without attributes clamping has
     * practically no effect.
     */
    protected float max = Integer.MAX_VALUE;

    protected float min = Integer.MIN_VALUE;

    protected float interval = 1;

    /**
     * Only carries the XML value into the first setValue call; later changes live in the text
     * field and are not written back here.
     */
    protected float value = 0;

    protected EditText numberEdit;

    protected View preButton;

    protected View nextButton;

    protected Set<OnValueChangeListener> listeners = new HashSet<>();

    TextWatcher textWatcher = new NumberTextWatcher(this);

    public NumberPicker(Context context) {
        super(context);
        init(null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * 设置输入框的值
     */
    private void displayValue(float value) {
        numberEdit.setText(formatValue(value));
        // Puts the cursor after the new text.
        numberEdit.setSelection(formatValue(value).length());
    }

    void init(AttributeSet attrs) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(Layout.widget_number_picker, this);
        preButton = ((View) findViewById(IdResources.control_pre));
        nextButton = ((View) findViewById(IdResources.control_next));
        numberEdit = ((EditText) findViewById(IdResources.number));

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.NumberPicker);
            if (a.hasValue(Styleable.NumberPicker_max)) {
                float max = a.getFloat(Styleable.NumberPicker_max, Integer.MAX_VALUE);
                setMax(max);
            }

            if (a.hasValue(Styleable.NumberPicker_min)) {
                float min = a.getFloat(Styleable.NumberPicker_min, Integer.MIN_VALUE);
                setMin(min);
            }

            if (a.hasValue(Styleable.NumberPicker_value)) {
                value = a.getFloat(Styleable.NumberPicker_value, 0);
            }

            if (a.hasValue(Styleable.NumberPicker_interval)) {
                float interval = a.getFloat(Styleable.NumberPicker_interval, 1);
                setInterval(interval);
            }

            if (a.hasValue(Styleable.NumberPicker_number_mode)) {
                mode = a.getInt(Styleable.NumberPicker_number_mode, 0);
            }

            a.recycle();

        }
        // Added before the setValue call at the end, so the initial display already goes through
        // this watcher.
        numberEdit.addTextChangedListener(textWatcher);

        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The mode is applied before the value because formatValue depends on it.
        setMode(getMode());
        setValue(value);
    }


    public void addListener(OnValueChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * A max below the current min is ignored and the old max is returned. init sets max before
     * min, so when the XML min is above the XML max, the min is the one dropped.
     */
    public float setMax(float max) {
        if (max >= getMin()) {
            this.max = max;
        }
        return this.max;
    }

    public float setMin(float min) {
        if (min <= getMax()) {
            this.min = min;
        }
        return this.min;
    }

    public void removeListener(OnValueChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 把value变成输入范围内的值
     */
    public float clamp(float value) {
        // For example, with min 0 and max 10, 12 becomes 10 and -3 becomes 0.
        return Math.max(getMin(), Math.min(getMax(), value));
    }

    public String formatValue(float value) {
        String s = "";
        switch (getMode()) {
            case 0:
                // The int cast drops the fraction toward zero, so 2.7 shows as 2 and -2.7 as -2.
                // Mode 1 and any other mode print the float, so 3 shows as 3.0.
                s = String.valueOf((int) value);
                break;
            case 1:
            default:
                s = String.valueOf(value);
        }
        return s;
    }

    public void stepBy(float step) {
        setValue(getValue() + step);
    }

    public float getInterval() {
        return interval;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public int getMode() {
        return mode;
    }

    public float getValue() {
        float v = 0;
        try {
            // Integer mode parses with Integer.valueOf, so text like 2.5 or an empty field fails
            // and the result falls back to 0.
            v = getMode() == 0 ? Integer.valueOf(numberEdit.getText().toString())
                    : Float.valueOf(numberEdit.getText().toString());
        } catch (NumberFormatException e) {
            Log.w("NumberPicker", "format value faild NumberFormatException");
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // A click from a view that is neither button steps up. For example, with value 5, interval
        // 2 and min 0, pressing pre gives 3, then 1, then -1 clamped to 0.
        float step = getInterval();
        if (v.getId() == IdResources.control_pre) {
            step = -getInterval();
        } else if (v.getId() == IdResources.control_next) {
            step = getInterval();
        }
        stepBy(step);
    }

    public void setInterval(float interval) {
        this.interval = interval;
    }

    public void setMode(int mode) {
        this.mode = mode;

        switch (getMode()) {
            case 1:
                numberEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            default:
                // Any mode other than 1 gets integer input, signed so that negative values can be
                // typed.
                numberEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
        }
    }

    public void setValue(float value) {
        displayValue(clamp(value));
    }
}
