package com.alnelin.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * 对话框基类
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Shows the dialog under its class name, unless it is already added.
     */
    public void showDialog(FragmentManager fm) {
        // isAdded stops a second show of this same instance; the tag is the simple class name.
        if (!isAdded()) {
            show(fm, getClass().getSimpleName());
        }
    }
}
