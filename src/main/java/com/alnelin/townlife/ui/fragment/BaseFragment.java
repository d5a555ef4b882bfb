/*
 * Makes subclasses get the app's own LoadingDialogFragment whenever the shared base fragment
 * creates a loading dialog.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.ui.dialog.LoadingDialogFragment;

public abstract class BaseFragment extends com.alnelin.ui.fragment.BaseFragment {
    @Override
    protected LoadingDialogFragment createLoadingDialog() {
        return new com.alnelin.townlife.ui.dialog.LoadingDialogFragment();
    }
}
