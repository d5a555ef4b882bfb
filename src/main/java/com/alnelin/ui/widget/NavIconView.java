/*
 * Shows a navigation item made of an icon, an optional title and a badge, tied to an integer page
 * id. Constructors read XML attributes into fields and then inflate the item layout into this
 * view. onFinishInflate looks up the three child views and pushes the stored icon, title and title
 * color into them. Setters called before the children exist only store their value, which
 * onFinishInflate applies later.
 */
package com.alnelin.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;
import com.alnelin.ui.Styleable;

public class NavIconView extends FrameLayout {
    private ColorStateList titleColor;
    private BadgeView badgeView;
    private ImageView iconView;
    private TextView titleView;
    private int pageId = -1;
    private Drawable src = null;
    private String title = null;

    public NavIconView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public NavIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public NavIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    @TargetApi(21)
    public NavIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(attrs);
    }

    /**
     * Every constructor calls this, and the single-argument one passes null, which leaves the
     * defaults. Each attribute is read only when present, so an absent pageId stays -1 and an
     * absent title stays null. The values go into fields because the child views are only created
     * by the inflate call at the end.
     */
    void loadAttributes(AttributeSet attributes) {
        if (attributes != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributes, Styleable.NavIconView);
            if (a.hasValue(Styleable.NavIconView_pageId)) {
                setPageId(a.getInt(Styleable.NavIconView_pageId, -1));
            }
            if (a.hasValue(Styleable.NavIconView_src)) {
                setSrc(a.getDrawable(Styleable.NavIconView_src));
            }
            if (a.hasValue(Styleable.NavIconView_title)) {
                setTitle(a.getString(Styleable.NavIconView_title));
            }

            if (a.hasValue(Styleable.NavIconView_titleColor)) {
                titleColor = a.getColorStateList(Styleable.NavIconView_titleColor);
            }
        }

        inflate(getContext(), Layout.navicon, this);
    }

    public int getCount() {
        // Delegates to the badge child, so this needs badgeView to have been looked up in
        // onFinishInflate first.
        return badgeView.getBadgeCount();
    }

    public int getPageId() {
        return pageId;
    }

    public Drawable getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = (ImageView) findViewById(IdResources.navicon_icon);
        titleView = ((TextView) findViewById(IdResources.navicon_title));
        badgeView = (BadgeView) findViewById(IdResources.navicon_badge);

        iconView.setImageDrawable(getSrc());
        // A null title hides the title view with GONE, so it takes no space; an empty string keeps
        // it visible.
        if (title == null) {
            titleView.setVisibility(GONE);
        }
        titleView.setText(getTitle());

        setTitleColor(titleColor);

    }

    public void setCount(int count) {
        badgeView.setBadgeCount(count);
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSrc(Drawable src) {
        this.src = src;

        // Before onFinishInflate iconView is null, so the drawable is only stored and is shown
        // once the children are looked up.
        if (iconView != null) {
            iconView.setImageDrawable(getSrc());
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(ColorStateList color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
