/*
 * Lists goods categories in a pull-to-refresh list and opens a goods search screen for the chosen
 * one. The base list fragment calls loadData with whatever createLoadCallback returned. Here that
 * is always the single categoryCallback, so every load, refresh or not, fetches the category list
 * through the same callback. An "all categories" header row opens the search with a newly
 * constructed GoodsCategory.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.GoodsCategory;
import com.alnelin.townlife.entity.TenYuanGoodsCategory;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsSearchActivity;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.fragment.PullToRefreshListFragment;

import java.util.List;

public class GoodsCategoryListFragment extends PullToRefreshListFragment<GoodsCategory> implements View.OnClickListener {
    GoodsCategoryAdapter categoryAdapter;
    /**
     * Built once with a reference to this fragment and reused for every load.
     */
    ResultCallback2<List<GoodsCategory>> categoryCallback = new GoodsCategoryLoadCallback(this);
    GoodsTimesService goodsService = ServiceLocator.getUser();

    @Override
    public ResultCallback2<List<GoodsCategory>> createLoadCallback(PullToRefreshBase refreshView, ListDataAdapter adapter) {
        return categoryCallback;
    }

    @Override
    public void loadData(ResultCallback2<List<GoodsCategory>> callback, boolean refresh) {
        // The refresh flag is ignored, and each call requests the whole category list.
        goodsService.listGoodsCategories(callback);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_goods_category_list, viewGroup, false);
        root.findViewById(R.id.all_category_item).setOnClickListener(this);
        // The adapter is created along with the view, so getAdapter returns null until
        // createContentView has run.
        categoryAdapter = new GoodsCategoryAdapter(this, getActivity());
        return root;
    }

    @Override
    public ListDataAdapter<GoodsCategory> getAdapter() {
        return categoryAdapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the all-category item has this listener. Every click opens the search with a new
        // GoodsCategory carrying its default id and name.
        openCategory(new GoodsCategory());
    }

    /**
     * Uses the same extra keys GoodsSearchFragment reads from its arguments. "isTenyuan" is added
     * only for a TenYuanGoodsCategory; for any other category the key is left out rather than set
     * to false.
     */
    public void openCategory(GoodsCategory category) {
        Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);
        if (category instanceof TenYuanGoodsCategory) {
            intent.putExtra("isTenyuan", true);
        }
        intent.putExtra("categoryId", category.getId());
        intent.putExtra("title", category.getName());
        IntentRouter.dispatch(getContext(), intent);
    }
}
