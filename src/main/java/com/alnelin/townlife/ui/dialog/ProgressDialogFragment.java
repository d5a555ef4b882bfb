/*
 * Frameless progress dialog that inflates a layout with a title, a value text and a progress bar
 * and keeps a reference to each in a field. Touches outside the dialog do not cancel it.
 */
package com.alnelin.townlife.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.ui.dialog.BaseDialogFragment;

@Deprecated
public class ProgressDialogFragment extends BaseDialogFragment {

    final String tag = ProgressDialogFragment.class.getSimpleName();
    private String message = null;
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView valueView;

    public ProgressDialogFragment() {
        // STYLE_NO_FRAME with theme 0 shows the layout with no dialog frame and the style's
        // default theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_progress, null);
        getDialog().setCanceledOnTouchOutside(false);
        // These references are replaced each time the view is created.
        titleView = (TextView) view.findViewById(R.id.title);
        valueView = (TextView) view.findViewById(R.id.value);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        return view;
    }
}
