package com.alnelin.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.DoneCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.Layout;

/**
 * Loading dialog tied to a request: it closes when the request's callback gets its result, and
 * cancelling it (back key) cancels the callback's task.
 */
public class LoadingDialogFragment extends BaseDialogFragment implements DoneCallback {

    protected ResultCallback2 callback;

    /**
     * The result came before the dialog was added; it closes as soon as it is.
     */
    boolean finished = false;

    public void setCallback(ResultCallback2 callback) {
        this.callback = callback;
        finished = false;
        // Each call re-arms the dialog for a new request; the callback reports its result through
        // onDone.
        callback.setDoneListener(this);
    }

    /**
     * The callback's result arrived.
     */
    @Override
    public void onDone() {
        // Allowing state loss keeps a result that arrives after the state is saved from throwing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        } else {
            finished = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Layout.dialog_loading, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A result that came before the dialog was shown closes it on its first resume.
        if (finished) {
            finished = false;
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Without a callback, cancelling only closes the dialog.
        if (callback != null) {
            callback.cancelTask();
        }
    }
}
