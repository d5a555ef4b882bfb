/*
 * Untitled upgrade prompt with cancel and confirm buttons. Confirm starts an ApkDownloader for the
 * stored URL, shows a downloading snackbar on the host window and closes the dialog. The URL comes
 * from the constructor and is kept in the saved-state bundle, which onCreate reads back. Touches
 * outside the dialog do not close it.
 */
package com.alnelin.townlife.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.dialog.BaseDialogFragment;
import com.alnelin.util.ApkDownloader;

public class UpgradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private String apkUrl;

    /**
     * The URL is set through this constructor argument and kept in the saved state, so a fragment
     * rebuilt from it still has the URL.
     */
    public UpgradeDialogFragment(String apkUrl) {
        this.apkUrl = apkUrl;
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    /**
     * Used when the fragment is rebuilt; apkUrl then comes only from saved state and stays null if
     * there is none.
     */
    public UpgradeDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Takes the saved value as is, so a null URL saved earlier is restored as null.
            apkUrl = savedInstanceState.getString("apkUrl");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("apkUrl", apkUrl);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upgrade, null);
        getDialog().setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        return view;
    }

    private void startDownload() {
        // ApkDownloader receives the context and URL, and start begins the download; this method
        // only starts it and informs the user.
        ApkDownloader d = new ApkDownloader(getContext(), apkUrl);
        d.start();

        // show snackbar
        String message = getContext().getString(R.string.upgrade_downloading);
        // The snackbar targets the activity's window, not the dialog's, which is dismissed right
        // after.
        ErrorMessages.getInstance().showSnackbar(message, getActivity().getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel closes through the dialog's cancel path and starts no download.
                getDialog().cancel();
                break;
            case R.id.btn_confirm:
                // start download
                startDownload();
                // Dismiss only after startDownload, which needs getContext and getActivity while
                // the fragment is still attached.
                dismiss();
                break;
        }
    }

}
