/*
 * Paged pull-to-refresh list of notices. onCreate builds the adapter and getAdapter returns it.
 * loadPage passes the start date, page size and callback to the notice service's listNotices. Page
 * failures show an error message on the fragment's view.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.NoticeListAdapter;
import com.alnelin.townlife.entity.Notice;
import com.alnelin.townlife.service.NoticeService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class NoticeListFragment extends PullToRefreshPageFragment<Notice> {
    NoticeListAdapter adapter;

    NoticeService noticeService;

    public NoticeListFragment() {
        // Looked up in the constructor, so the service is ready before any lifecycle callback.
        noticeService = ServiceLocator.getNoticeService();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_notice_list, container, false);
    }

    @Override
    public ListDataAdapter<Notice> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void loadPage(Date startId, int size, ResultCallback2<PageResult<Notice>> callback) {
        noticeService.listNotices(startId, size, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here with the activity, so getAdapter returns null before onCreate.
        adapter = new NoticeListAdapter(getActivity());
    }

    /**
     * Overrides the app's PullToRefreshPageFragment without calling super, so code 399 also ends
     * here rather than in PullToRefreshPageCallback.
     */
    @Override
    protected void onPageFailed(int code, PageResult<Notice> result) {
        ErrorMessages.getInstance().showMessage(0, code, getView());
    }
}
