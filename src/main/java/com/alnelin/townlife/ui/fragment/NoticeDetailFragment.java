/*
 * Detail page for one notice. onCreate reads the notice id from the arguments. loadNotice fetches
 * that notice through the notice service, and showNotice sets the result on the data binding made
 * in createContentView. Load failures become an error message on the fragment's view.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.databinding.FragmentNoticeDetailBinding;
import com.alnelin.townlife.entity.Notice;
import com.alnelin.townlife.service.NoticeService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

public class NoticeDetailFragment extends PullToRefreshDetailFragment<Notice> {
    FragmentNoticeDetailBinding binding;

    /**
     * Null until onCreate; -1 when the arguments hold no "notice_id".
     */
    Integer noticeId;

    NoticeService noticeService;

    public NoticeDetailFragment() {
        noticeService = ServiceLocator.getNoticeService();
    }

    @Override
    protected void loadNotice(ResultCallback2<Notice> callback) {
        noticeService.getNoticeDetail(noticeId, callback);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentNoticeDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isDetailPage() {
        return true;
    }

    @Override
    protected void showNotice(int serialId, Notice entity) {
        // Only the entity is used; serialId is not read.
        binding.setNotice(entity);
    }

    /**
     * Replaces the parent's handler without calling super, so code 399 also lands here instead of
     * reaching PullToRefreshDetailCallback.
     */
    @Override
    protected void onLoadFailed(int code) {
        ErrorMessages.getInstance().showMessage(1, code, getView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, since getArguments() is
        // dereferenced directly.
        noticeId = getArguments().getInt("notice_id", -1);
    }
}
