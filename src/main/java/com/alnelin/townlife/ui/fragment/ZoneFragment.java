/*
 * Screen for choosing a zone within a city. Building the view binds the list and top bar, sets the
 * title and a back handler, and shows a loading dialog. It then asks the address service for the
 * zones of the City stored under the argument key "city". A ZoneLoadCallback shared with the
 * dialog receives the result.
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
import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;

public class ZoneFragment extends BaseFragment {
    AddressService addressService;

    /**
     * Copied from getArguments in onCreate; null when none were given.
     */
    Bundle arguments;

    @Bind(R.id.top_bar)
    TopBar mTopBar;

    @Bind(R.id.list_view)
    ListView mListView;

    public ZoneFragment() {
        addressService = ServiceLocator.getResponseHandler();
    }

    public static ZoneFragment newInstance(Bundle args){
        ZoneFragment fragment = new ZoneFragment();
        // Null args are not set, so such a fragment has no arguments.
        if (args != null){
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contextView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, contextView);
        mTopBar.setLeftText(getString(R.string.select_zone));
        mTopBar.setLeftClickListener(new BackClickListener2(this));

        //显示地区列表数据加载的对话框
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        // One callback serves both the dialog and the request.
        ZoneLoadCallback loadingCallback = new ZoneLoadCallback(this, dialogFragment);
        dialogFragment.setCallback(loadingCallback);
        dialogFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.loading_data));
        // Arguments must hold a City under "city", because both getArguments() and the cast result
        // are dereferenced directly.
        City city = (City) getArguments().getSerializable("city");

        addressService.listZonesByCity(city.getCityId(), loadingCallback);
        return contextView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            arguments = getArguments();
        }
    }
}
