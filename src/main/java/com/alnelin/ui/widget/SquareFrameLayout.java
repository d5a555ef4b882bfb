/*
 * Measures itself and its children as a square, sized from whichever measure spec dimensions are
 * available.
 */
package com.alnelin.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // When both sizes are 0, as with unconstrained specs, the view measures normally and then
        // keeps the smaller measured side. For example, content of 200 by 120 gives 120 by 120.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(minSize, minSize);
        } else {
            int size;
            if (widthSize == 0 || heightSize == 0) {
                // When only one side is known, that side is used, so width 300 with height 0 gives
                // 300 by 300. When both are known the smaller wins, so 400 by 300 gives 300.
                size = Math.max(widthSize, heightSize);
            } else {
                size = Math.min(widthSize, heightSize);
            }
            // EXACTLY makes the children fit inside the square.
            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
        }
    }
}
