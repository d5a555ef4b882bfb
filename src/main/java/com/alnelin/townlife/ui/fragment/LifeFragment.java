/*
 * Builds a screen made of a category grid topped by a header that holds an image slider, then
 * requests the slider images once the view exists. createContentView sets every view and adapter
 * field. onViewCreated then starts the load, whose result goes to a LifeSlideImageLoadCallback
 * that holds this fragment.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.GoodsSlideAdapter;
import com.alnelin.townlife.adapter.LifeCategoryAdapter;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SlideImageService;
import com.alnelin.ui.widget.SlideView;
import com.alnelin.ui.widget.XGridView;

public class LifeFragment extends BaseFragment {

    SlideImageService service = ServiceLocator.getAccountService();

    GoodsSlideAdapter slideAdapter;
    SlideView slideView;
    XGridView gridView;
    LifeCategoryAdapter categoryAdapter;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_life, container, false);

        // The header is inflated without attaching to container; it enters the layout only through
        // addHeaderView below.
        View header = inflater.inflate(R.layout.content_header_life, container, false);
        slideView = (SlideView) header.findViewById(R.id.top_switch_sldieview);
        slideAdapter = new GoodsSlideAdapter(getActivity());
        slideView.setAdapter(slideAdapter);

        gridView = (XGridView) root.findViewById(R.id.main_gridview);
        // The header is added before the adapter is set.
        gridView.addHeaderView(header);
        categoryAdapter = new LifeCategoryAdapter(getContext());
        gridView.setAdapter(categoryAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The request starts on each onViewCreated call, so a recreated view asks for the images
        // again.
        loadData();
    }

    void loadData() {
        // A new callback is built for each load and given this fragment.
        LifeSlideImageLoadCallback callback = new LifeSlideImageLoadCallback(this);
        service.loadSlideImagesAnonymous(callback);
    }
}
