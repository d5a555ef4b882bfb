package com.alnelin.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alnelin.ui.DrawableResources;

/**
 * EditText with a delete button at its right end: shown while the field has focus and text,
 * tapping it clears the text.
 */
public class EditTextWithDel extends AppCompatEditText implements TextWatcher {

    /**
     * Null until init runs, which the focus handling checks.
     */
    private Drawable deleteDrawable;

    /**
     * Whether the delete button may show; off e.g. while the field is locked.
     */
    private boolean deletable = true;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        deleteDrawable = ContextCompat.getDrawable(getContext(), DrawableResources.icon_delete);
        // setCompoundDrawables draws a drawable with its own bounds, so the bounds must be set
        // here or the icon does not show.
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
        updateDeleteButton();
    }

    void updateDeleteButton() {
        // The left, top and bottom drawables are kept. Only the right one is swapped.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = deletable && isFocused() && length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    /**
     * The argument becomes deletable. True lets the button show, false hides it.
     */
    public void setIsNotDelete(boolean deletable) {
        this.deletable = deletable;
        updateDeleteButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // init has not run yet when the super constructor changes focus
        if (deleteDrawable != null) {
            updateDeleteButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release, and only while the delete button is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // the delete button takes the right padding and its own width
            int left = getWidth() - getPaddingRight() - deleteDrawable.getIntrinsicWidth();
            // The hit area runs from the icon's left edge to the view's edge, right padding
            // included. With width 600, padding 20 and icon 48, that is x 532 to 600.
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // The cleared text reaches afterTextChanged, which hides the button. Returning
                // true consumes the release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the button in step with every text change, setText("") included.
        if (deleteDrawable != null) {
            updateDeleteButton();
        }
    }
}
