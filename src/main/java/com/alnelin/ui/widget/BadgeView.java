/*
 * Every constructor styles the view in init and ends with a count of 0, so a new badge starts
 * hidden. setBadgeCount keeps the stored number, the text and the visibility in step.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Small round count label; hidden while the count is 0, "99+" above 99.
 */
public class BadgeView extends TextView {

    private int badgeCount = 0;

    public BadgeView(Context context) {
        super(context);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setBackgroundResource(com.alnelin.ui.Color.badge_bg);
        // 4 dp turned into pixels, e.g. 8 px at density 2.0; only the left and right sides are
        // padded.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setBadgeCount(0);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
        // The stored count stays exact, e.g. 150 is kept as 150 though shown as 99+.
        setText(count > 99 ? "99+" : String.valueOf(count));
        // Zero and negative counts hide the view and take no layout space.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
