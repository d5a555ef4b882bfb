/*
 * Extends GridView so that full-width header rows come before the items. addHeaderView wraps each
 * view in a GridItemLayout and keeps it in the headers list. setAdapter wraps the caller's adapter
 * in HeaderAdapter when headers exist, and onMeasure passes the measured column count to it.
 * HeaderAdapter gives each header numColumns cells, the header in the first and blanks after, and
 * maps every later position onto the wrapped adapter.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头部视图的网格视图
 * <p/>
 * Each header takes a whole row: it sits in the first cell of the row inside a GridItemLayout as
 * wide as the grid, and the other cells of the row are invisible blanks of the header's height.
 * Headers must be added before setAdapter.
 */
public class XGridView extends GridView {

    /**
     * Header order here is row order; HeaderAdapter reads this list directly, so adding a header
     * shifts its positions at once.
     */
    List<ItemHolder> headers = new ArrayList<>();

    public XGridView(Context context) {
        super(context);
    }

    public XGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        addHeaderView(view, null, false);
    }

    public void addHeaderView(View view, Object tag, boolean selected) {
        ItemHolder holder = new ItemHolder();
        GridItemLayout layout = new GridItemLayout(this, getContext());
        layout.addView(view);
        holder.view = view;
        holder.parent = layout;
        holder.tag = tag;
        holder.selected = selected;
        headers.add(holder);
        // With a plain adapter already set there is nothing to notify, and the new header will not
        // show until setAdapter is called again.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Without headers or with a null adapter the adapter is set as it is, so getAdapter
        // returns the caller's own.
        if (headers.size() > 0 && adapter != null) {
            HeaderAdapter headerAdapter = new HeaderAdapter(adapter);
            headerAdapter.setNumColumns(getNumColumns());
            super.setAdapter(headerAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is only known once the grid is measured (e.g. auto_fit).
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).setNumColumns(getNumColumns());
        }
    }

    /**
     * Puts the header rows in front of the wrapped adapter's items.
     */
    class HeaderAdapter implements WrapperListAdapter {

        final ListAdapter adapter;
        final DataSetObservable observable = new DataSetObservable();
        int numColumns = 1;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        void setNumColumns(int numColumns) {
            // Counts below 1 are ignored and the old one kept; notifying only on a real change
            // stops each measure pass from setting off a new data change.
            if (numColumns >= 1 && this.numColumns != numColumns) {
                this.numColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        int getHeaderCells() {
            // Each header fills a whole row, e.g. 2 headers in 3 columns take cells 0 to 5 and
            // item 0 sits at position 6.
            return headers.size() * numColumns;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return getHeaderCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int headerCells = getHeaderCells();
            if (position < headerCells) {
                // Only the first cell of a header row carries its tag; the blank cells give null.
                return position % numColumns == 0 ? headers.get(position / numColumns).tag : null;
            }
            return adapter.getItem(position - headerCells);
        }

        @Override
        public long getItemId(int position) {
            int headerCells = getHeaderCells();
            return position < headerCells ? -1 : adapter.getItemId(position - headerCells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = getHeaderCells();
            if (position < headerCells) {
                // E.g. with 3 columns, position 4 is a blank in header row 1 and position 3 is
                // that header's own cell.
                ViewGroup header = headers.get(position / numColumns).parent;
                if (position % numColumns == 0) {
                    return header;
                }
                // the rest of the header row: a blank as tall as the header
                if (convertView == null) {
                    convertView = new View(parent.getContext());
                    convertView.setTag(new BlankHolder());
                }
                convertView.setVisibility(INVISIBLE);
                // Before the header is laid out its height is 0, so blanks match the header's
                // height only once it has been measured.
                convertView.setMinimumHeight(header.getHeight());
                return convertView;
            }
            return adapter.getView(position - headerCells, convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            int headerCells = getHeaderCells();
            if (position < headerCells) {
                // blanks get their own type after the adapter's; headers are not recycled
                return position % numColumns == 0 ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                        : adapter.getViewTypeCount();
            }
            return adapter.getItemViewType(position - headerCells);
        }

        @Override
        public int getViewTypeCount() {
            // The +1 makes room for the blank cells' type.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because blank cells, and headers not added as selected, are never enabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int headerCells = getHeaderCells();
            if (position < headerCells) {
                return position % numColumns == 0 && headers.get(position / numColumns).selected;
            }
            return adapter.isEnabled(position - headerCells);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to both sources, so header and column changes and the wrapped adapter's
            // own changes all reach the grid; unregistering must mirror this.
            observable.registerObserver(observer);
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
