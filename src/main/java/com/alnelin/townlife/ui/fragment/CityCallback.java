/*
 * Handles the city-list result. On success it fills the fragment's list view with a CityAdapter
 * over the returned cities and sets a CityItemClickListener built from this callback and that
 * adapter. On failure it shows the city-list error message in the activity window. Both paths end
 * by dismissing the loading dialog.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class CityCallback extends SessionCallback<List<City>> {
    final CityFragment fragment;
    final LoadingDialogFragment loadingDialog;

    CityCallback(CityFragment fragment, LoadingDialogFragment loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    protected void onSuccess(List<City> cities) {
        CityAdapter adapter = new CityAdapter(fragment, fragment.getActivity(), cities);
        fragment.mListView.setAdapter(adapter);
        fragment.mListView.setOnItemClickListener(new CityItemClickListener(this, adapter));
        // Dismissing last keeps the loading dialog up until the list and its click handling are in
        // place.
        loadingDialog.dismiss();
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.cityListCode, code, fragment.getActivity().getWindow());
        loadingDialog.dismiss();
    }
}
