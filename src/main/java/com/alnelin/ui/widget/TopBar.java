/*
 * Builds a title bar from an inflated layout and fills it from XML attributes. init finds the
 * child views, applies any title, texts and icons given in the layout file, and makes this view
 * the click listener of the left and right areas. onClick then hands each click to the stored
 * listener or, on the left with no listener, to the activity's onBackPressed. The setters only
 * store listeners, so they can change at any time without registering again.
 */
package com.alnelin.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;
import com.alnelin.ui.Styleable;

/**
 * Title bar: a back button with optional text on the left, a title in the middle and an optional
 * text or icon button on the right. The left button finishes the activity unless a left click
 * listener is set.
 */
public class TopBar extends RelativeLayout implements View.OnClickListener {

    View leftLayout;
    ImageView leftIcon;
    TextView leftText;
    TextView titleText;
    View rightLayout;
    ImageView rightIcon;
    TextView rightText;

    OnClickListener leftClickListener;
    OnClickListener rightClickListener;

    public TopBar(Context context) {
        super(context);
        init(null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs) {
        // The children are inflated into this view itself, so the ids below are looked up in this
        // bar; init must run before any setter is used.
        inflate(getContext(), Layout.widget_topbar, this);
        leftLayout = findViewById(IdResources.ll_left);
        leftIcon = (ImageView) findViewById(IdResources.iv_left);
        leftText = (TextView) findViewById(IdResources.tv_left);
        titleText = (TextView) findViewById(IdResources.tv_title);
        rightLayout = findViewById(IdResources.fl_right);
        rightIcon = (ImageView) findViewById(IdResources.iv_right);
        rightText = (TextView) findViewById(IdResources.tv_right);

        // attrs is null only for the code constructor, which leaves the layout's own texts and
        // icons.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.TopBar);
            if (a.hasValue(Styleable.TopBar_topbar_title)) {
                setTitleText(a.getString(Styleable.TopBar_topbar_title));
            }
            if (a.hasValue(Styleable.TopBar_topbar_left_text)) {
                setLeftText(a.getString(Styleable.TopBar_topbar_left_text));
            }
            if (a.hasValue(Styleable.TopBar_topbar_right_text)) {
                setRightText(a.getString(Styleable.TopBar_topbar_right_text));
            }
            if (a.hasValue(Styleable.TopBar_topbar_left_icon)) {
                leftIcon.setImageDrawable(a.getDrawable(Styleable.TopBar_topbar_left_icon));
            }
            if (a.hasValue(Styleable.TopBar_topbar_right_icon)) {
                rightIcon.setImageDrawable(a.getDrawable(Styleable.TopBar_topbar_right_icon));
                // Only the right icon is made visible here; the left icon keeps whatever
                // visibility the layout gives it.
                rightIcon.setVisibility(VISIBLE);
            }
            // Recycled only after every value is read, since a TypedArray must not be read once
            // recycled.
            a.recycle();
        }

        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == leftLayout) {
            // A set listener replaces the back action; without one, a context that is not an
            // Activity, such as a wrapper, leaves the tap doing nothing.
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        } else if (v == rightLayout && rightClickListener != null) {
            rightClickListener.onClick(v);
        }
    }

    public void setTitleText(CharSequence text) {
        titleText.setText(text);
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(OnClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * Removes the listener only if it is the one set.
     */
    public void removeRightClickListener(OnClickListener listener) {
        // Compares by identity, so a caller can drop its own listener without clearing one that
        // another caller set later.
        if (rightClickListener == listener) {
            rightClickListener = null;
        }
    }
}
