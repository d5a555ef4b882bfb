/*
 * Paged goods search for one category, optionally limited to ten-yuan goods, with a result count
 * and a button that puts every loaded item into the list. onCreate reads the filter and title from
 * the arguments. The base page fragment calls loadPage for each page with the stored filter, and
 * onPageLoaded updates the count when a page arrives. The add-all button turns each row currently
 * in the adapter into a ShoppingCart item and passes the batch to the list service in one call.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.GoodsSearchItemAdapter;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.widget.TenYuanEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsSearchFragment extends PullToRefreshPageFragment<GoodsTimes> implements View.OnClickListener {
    GoodsSearchItemAdapter adapter;
    GoodsTimesService goodsService = ServiceLocator.getUser();

    TextView totalText;
    TextView addAllButton;
    TopBar topBar;

    /**
     * First argument to the search result format; the total count is the second.
     */
    String resultLabel = "结果";
    String title;
    /**
     * Null means the argument was not given, and it is passed to the service as is.
     * GoodsTenYuanFragment, by contrast, always sends true.
     */
    Boolean isTenYuan = null;
    Integer categoryId = null;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = super.createView(layoutInflater, container);
        PullToRefreshListView refreshView = (PullToRefreshListView) this.getListView();
        // The list shows this view in place of rows when the adapter is empty.
        refreshView.getRefreshableView().setEmptyView(new TenYuanEmptyView(getActivity()));
        return root;
    }

    @Override
    protected void onPageLoaded(int statusCode, PageResult<GoodsTimes> response) {
        // The base handling runs before the count and the button are updated.
        super.onPageLoaded(statusCode, response);

        if (statusCode == 200) {
            // Zero results hide the add-all button and also make it unclickable and disabled.
            if (response.getTotalCount() == 0) {
                addAllButton.setVisibility(View.INVISIBLE);
                addAllButton.setClickable(false);
                addAllButton.setEnabled(false);
            }
            String resultText = getString(R.string.search_result_format);
            int total = response.getTotalCount();
            // Example: with 12 results the format receives "结果" and 12.
            totalText.setText(String.format(resultText, resultLabel, total));
        }
    }

    @Override
    public void loadPage(Date lastModified, int page, ResultCallback2<PageResult<GoodsTimes>> callback) {
        goodsService.listGoodsTimesByCategory(isTenYuan, this.categoryId, lastModified, page, callback);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_goods_search, viewGroup, false);
        adapter = new GoodsSearchItemAdapter(getActivity());

        totalText = (TextView) root.findViewById(R.id.tv_message);
        addAllButton = (TextView) root.findViewById(R.id.btn_all_add_to_list);
        addAllButton.setOnClickListener(this);

        topBar = (TopBar) root.findViewById(R.id.topbar);
        // onCreate has already run by now, so a title from the arguments is available. Without
        // one, the top bar text is not changed here.
        if (title != null) {
            topBar.setLeftText(title);
        }
        return root;
    }

    @Override
    public ListDataAdapter<GoodsTimes> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // With an empty adapter, nothing is added and no message appears.
        if (adapter.getCount() != 0) {
            List<ShoppingCart> itemList = new ArrayList<>();
            // Only rows already loaded into the adapter are added; pages not yet fetched are not
            // included.
            for (int i = 0; i < adapter.getCount(); i++) {
                itemList.add(ShoppingCart.obtainShoppingCarItem(adapter.getItem(i)));
            }

            ServiceLocator.getListService().addAllToCart(itemList);

            String label = getString(R.string.add_to_list_success);
            ErrorMessages.getInstance().showSnackbar(label, getView());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are required here. containsKey keeps an absent flag as null instead of
        // getBoolean's false default.
        if (getArguments().containsKey("isTenyuan")) {
            isTenYuan = getArguments().getBoolean("isTenyuan");
        }

        // Read with get() so a missing id stays null. A present value must be an Integer, or the
        // cast throws.
        Object possible = getArguments().get("categoryId");
        if (possible != null) {
            categoryId = (Integer) possible;
        }

        // Null when no title was passed.
        title = getArguments().getString("title");
    }
}
