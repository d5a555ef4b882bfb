package com.alnelin.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.dialog.LoadingDialogFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Fragment base: the view is built by createView (by default the content view from
 * createContentView) and kept across view recreation when shouldRetainState() says so. A fragment
 * with @Subscribe methods is registered on the default EventBus while it exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Every BaseFragment shares the default bus.
     */
    private EventBus eventBus = EventBus.getDefault();

    protected LoadingDialogFragment loadingDialog;

    private View rootView;

    /**
     * Requests under way for this fragment, cancelled when its view goes.
     */
    private Set<ResultCallback2> tasks = new HashSet<ResultCallback2>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With retention on, the same View instance comes back, so fields set in createView still
        // point into it and createView does not run again.
        if (shouldRetainState() && rootView != null) {
            // the kept view still hangs in the old container
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        rootView = createView(inflater, container);
        return rootView;
    }

    /**
     * Builds the fragment's whole view; by default it is the content view.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }

    /**
     * The fragment's own content; null when the fragment builds its view in createView.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation; the isRegistered guard keeps a recreated view from
        // registering twice, and unregistering waits for onDestroy.
        registerEventBus();
        onViewCreated(view);
    }

    /**
     * Hook run once the view is created.
     */
    public void onViewCreated(View view) {
    }

    /**
     * Whether the view is kept and shown again when the fragment's view is recreated.
     */
    protected boolean shouldRetainState() {
        return false;
    }

    /**
     * Whether the fragment's list can be refreshed.
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Tracks the callback of a request about to be sent, so that its request is cancelled if the
     * view goes before the answer.
     */
    public void addTask(ResultCallback2 callback) {
        // A set, so the same callback is tracked once; finished callbacks stay until
        // onDestroyView.
        tasks.add(callback);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    void registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            // EventBus throws EventBusException for a class with no subscriber methods; such a
            // fragment stays unregistered.
            try {
                eventBus.register(this);
            } catch (EventBusException e) {
                // the fragment has no @Subscribe methods
            }
        }
    }

    protected LoadingDialogFragment createLoadingDialog() {
        return new LoadingDialogFragment();
    }

    public LoadingDialogFragment getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Shows the loading dialog; whoever gets the result closes it.
     */
    public LoadingDialogFragment showProgressDialog() {
        // One dialog instance per fragment, reused for every show.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.showDialog(getFragmentManager());
        return loadingDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every tracked request is cancelled, finished or not, and then forgotten.
        for (ResultCallback2 task : tasks) {
            task.cancelTask();
        }
        tasks.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
