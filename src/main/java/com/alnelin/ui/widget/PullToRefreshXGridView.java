/*
 * Plugs an XGridView into the pull-to-refresh library's adapter-view base, which gets its grid
 * from createRefreshableView and pulls only vertically. The inner grid subclass sends setEmptyView
 * out to the outer view and keeps the grid's own setEmptyView reachable through
 * setEmptyViewInternal.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alnelin.ui.IdResources;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

/**
 * Pull-to-refresh around an XGridView (a grid with header rows).
 */
public class PullToRefreshXGridView extends PullToRefreshAdapterViewBase<XGridView> {

    public PullToRefreshXGridView(Context context) {
        super(context);
    }

    public PullToRefreshXGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        // Final, so subclasses cannot change the pull direction.
        return Orientation.VERTICAL;
    }

    @Override
    protected XGridView createRefreshableView(Context context, AttributeSet attrs) {
        XGridView gridView = new InternalXGridView(context, attrs);
        gridView.setId(IdResources.gridview);
        return gridView;
    }

    /**
     * The grid's setEmptyView goes through the pull-to-refresh view, as for the library's grids.
     */
    class InternalXGridView extends XGridView implements EmptyViewMethodAccessor {

        InternalXGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshXGridView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            // This is the only way to GridView's own setEmptyView, since calling setEmptyView here
            // would go back out to the outer view.
            super.setEmptyView(emptyView);
        }
    }
}
