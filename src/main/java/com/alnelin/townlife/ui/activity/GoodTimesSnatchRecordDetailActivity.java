/*
 * Shows one goods-times record's detail with a grid backed by BuyNumberAdapter. initView inflates
 * the binding, sets up the grid, reads the id and calls startTracking. startTracking passes one
 * GoodTimesSnatchRecordCallback to showLoading and to snatchRecordService's detail request.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.GridView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ActivitySnatchRecordDetailBinding;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;

public class GoodTimesSnatchRecordDetailActivity extends BaseActivity {

    ActivitySnatchRecordDetailBinding binding;

    GridView numberGrid;

    Integer goodsTimesId;

    BuyNumberAdapter numberAdapter;

    @Override
    protected void initView() {
        binding = ActivitySnatchRecordDetailBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        numberGrid = (GridView)findViewById(R.id.snatch_number_container);
        numberAdapter = new BuyNumberAdapter(this, this);
        numberGrid.setAdapter(numberAdapter);

        // Defaults to -1 when the extra is absent, and that value is sent as is.
        goodsTimesId = getIntent().getIntExtra("goodstimes_id", -1);

        startTracking();
    }

    SnatchRecordService snatchRecordService = ServiceLocator.getOrderService();

    void startTracking() {
        GoodTimesSnatchRecordCallback callback = new GoodTimesSnatchRecordCallback(this);
        showLoading(callback);
        snatchRecordService.getMySnatchRecordDetail(goodsTimesId, callback);
    }
}
