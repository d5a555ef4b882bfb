/*
 * Handles the province-list response. Code 200 fills the fragment's list view with a
 * ProvinceAdapter and sets a ProvinceItemClickListener on it. Any other code shows the
 * province-list error message. The loading dialog is dismissed afterwards in every case.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class ProvinceCallback extends ResultCallback2 {
    final ProvinceFragment fragment;
    final LoadingDialogFragment loadingDialog;

    ProvinceCallback(ProvinceFragment fragment, LoadingDialogFragment loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onComplete(int code, Object provinces) {
        // The payload is cast without a check; it must be a list of Province.
        handleProvinces(code, (List<Province>) provinces);
    }

    public void handleProvinces(int code, List<Province> provinces) {
        switch (code) {
            case 200:
                ProvinceAdapter adapter = new ProvinceAdapter(fragment, fragment.getActivity(), provinces);
                fragment.mListView.setAdapter(adapter);
                fragment.mListView.setOnItemClickListener(new ProvinceItemClickListener(this, adapter));
                break;
            default:
                ErrorMessages.getInstance().showMessage(ErrorMessages.provinceListCode, code, fragment.getActivity().getWindow());
                break;
        }
        // This call comes after the switch, so both outcomes close the dialog.
        loadingDialog.dismiss();
    }
}
