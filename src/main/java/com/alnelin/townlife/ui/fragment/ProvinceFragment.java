/*
 * Screen for choosing a province. Building the view binds the list and top bar, sets the bar's
 * title and shows a loading dialog. It then requests the province list from the address service. A
 * ProvinceCallback, shared with the dialog, receives the result.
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
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;

public class ProvinceFragment extends BaseFragment  {

    /**
     * Copied from getArguments in onCreate; stays null when none were given.
     */
    Bundle arguments;

    AddressService addressService;

    @Bind(R.id.top_bar)
    TopBar mTopBar;

    @Bind(R.id.list_view)
    ListView mListView;

    public ProvinceFragment() {
        addressService = ServiceLocator.getResponseHandler();
    }

    public static ProvinceFragment newInstance(Bundle args){
        ProvinceFragment fragment = new ProvinceFragment();
        // Null args are not set, so getArguments stays null for such a fragment.
        if (args != null){
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            arguments = getArguments();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Uses the activity's inflater rather than the one passed in; attachToRoot false leaves
        // adding the view to the caller.
        View contextView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, contextView);

        mTopBar.setLeftText(getString(R.string.select_province));

        //显示省份列表数据加载的对话框
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        // The same callback is given to the dialog and to the request, tying both to one load.
        ProvinceCallback dataCallback = new ProvinceCallback(this, dialogFragment);
        dialogFragment.setCallback(dataCallback);
        dialogFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.loading_data));

        //请求数据
        addressService.listProvinces(dataCallback);

        return contextView;
    }
}
