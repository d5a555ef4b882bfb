package com.alnelin.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.IdResources;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Shows one entity. When the content view holds a pull-to-refresh view (id pulltorefresh_view),
 * pulling reloads it; a detail page loads it once when the view is created.
 */
public abstract class PullToRefreshDetailFragment<T> extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener {

    PullToRefreshBase refreshView;

    /**
     * Counts the loads; each result is shown with the number of its load.
     */
    int loadCount = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = createContentView(inflater, container);
        // The content view may itself be the pull view or contain it; without one, the entity
        // loads only through isDetailPage.
        View pullView = contentView.getId() == IdResources.pulltorefresh_view
                ? contentView : contentView.findViewById(IdResources.pulltorefresh_view);
        if (pullView instanceof PullToRefreshBase) {
            refreshView = (PullToRefreshBase) pullView;
            refreshView.setOnRefreshListener(this);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // loadCount lives with the fragment, so a recreated view does not load again once any load
        // has started.
        if (loadCount == 0 && isDetailPage()) {
            load();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        load();
    }

    void load() {
        // Pre-increment: the first load gets serialId 1, and each later load a higher one, so
        // showNotice can tell older results apart.
        loadNotice(new DetailCallback<T>(this, ++loadCount));
    }

    /**
     * Whether the entity loads as soon as the view is there.
     */
    protected boolean isDetailPage() {
        return false;
    }

    protected abstract void loadNotice(ResultCallback2<T> callback);

    protected abstract void showNotice(int serialId, T entity);

    /**
     * Runs when a load fails (code other than 200).
     */
    protected void onLoadFailed(int code) {
    }

    static class DetailCallback<T> extends ResultCallback2<T> {

        final PullToRefreshDetailFragment<T> fragment;
        final int serialId;

        DetailCallback(PullToRefreshDetailFragment<T> fragment, int serialId) {
            this.fragment = fragment;
            this.serialId = serialId;
        }

        @Override
        protected void onComplete(int status, T result) {
            // Only status 200 counts as success.
            if (status == 200) {
                fragment.showNotice(serialId, result);
            } else {
                fragment.onLoadFailed(status);
            }
            // The refresh ends whatever the status.
            if (fragment.refreshView != null) {
                fragment.refreshView.onRefreshComplete();
            }
        }
    }
}
