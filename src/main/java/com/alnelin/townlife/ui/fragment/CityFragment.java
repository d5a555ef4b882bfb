/*
 * Shows the cities of a province passed in the fragment arguments. newInstance stores the Bundle,
 * and onCreate copies it into a field. createView binds the views, wires the top bar's back
 * action, shows a loading dialog and asks the address service for the province's cities. One
 * callback object is handed to both the dialog and the request, so both report to the same
 * handler.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;

public class CityFragment extends BaseFragment {
    /**
     * createView reads "province" from the arguments, so callers must pass a Bundle that holds
     * one.
     */
    public static CityFragment newInstance(Bundle data) {
        CityFragment fragment = new CityFragment();
        if (data != null) {
            fragment.setArguments(data);
        }
        return fragment;
    }

    /**
     * Filled by the generated CityFragment$$ViewBinder when ButterKnife.bind runs in createView.
     */
    @Bind(R.id.list_view) ListView mListView;
    @Bind(R.id.top_bar) TopBar mTopBar;

    Bundle arguments;
    AddressService cityService = ServiceLocator.getResponseHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arguments = getArguments();
        }
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, root);

        mTopBar.setLeftText(getString(R.string.select_city));
        mTopBar.setLeftClickListener(new BackClickListener(this));

        final LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        CityCallback callback = new CityCallback(CityFragment.this, dialogFragment);
        dialogFragment.setCallback(callback);
        dialogFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.loading_data));
        // The arguments must hold a Serializable Province under "province". Its id selects which
        // cities are requested.
        Province province = (Province) getArguments().getSerializable("province");
        cityService.listCitiesByProvince(province.getProId(), callback);

        return root;
    }

}
