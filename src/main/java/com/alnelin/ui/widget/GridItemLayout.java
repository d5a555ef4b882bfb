/*
 * Frame layout for one grid item that makes its width the grid's inner width and moves its left
 * edge to the grid's left padding plus its own. It reads the XGridView given at construction on
 * every measure and layout pass.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 网格视图的 列表项 布局控件
 *
 */
class GridItemLayout extends FrameLayout {
    /**
     * 网格视图 实例
     */
    final XGridView gridView;

    public GridItemLayout(XGridView view, Context context) {
        super(context);
        gridView = view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example: a grid padding of 8 and an own padding of 4 give l = 12, so a view laid out at
        // left 0 is moved 12 px right.
        int l = gridView.getPaddingLeft() + getPaddingLeft();
        if (l != left) {
            offsetLeftAndRight(l - left);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the incoming mode is kept and the size is replaced. For example, a grid measured at
        // 400 with padding 8 on each side gives a width of 384.
        int widthSize = gridView.getMeasuredWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
