/*
 * Loading dialog that shows an animated image and a message text on top of a library base class.
 * The message can be set before or after the view exists: setMessage stores it and writes it to
 * the text view only once that view has been found, and onCreateView reapplies the stored value. A
 * LoadingAnimationStarter starts the image animation at draw time.
 */
package com.alnelin.townlife.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.townlife.R;

public class LoadingDialogFragment extends com.alnelin.ui.dialog.LoadingDialogFragment {
    final String tag = LoadingDialogFragment.class.getSimpleName();
    private String message = "";
    private TextView messageView;

    @Override
    public void showDialog(FragmentManager fm) {
        // A null manager makes this a no-op; the class's simple name serves as the fragment tag.
        if (fm != null)
            show(fm, tag);
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(this.message);
        }
    }

    public void setMessageVisible(boolean visible) {
        messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_loading, null);
        // Touches outside the dialog do not cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        messageView = (TextView) view.findViewById(R.id.id_tv_loading_msg);
        // Pushes a message set before the view existed, or the empty default, into the new text
        // view.
        setMessage(message);

        ImageView imageView = (ImageView) view.findViewById(R.id.loading_progress);
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnPreDrawListener(new LoadingAnimationStarter(this, imageView));

        return view;

    }

}
