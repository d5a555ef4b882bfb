/*
 * Shows one user's numbers for a goods round. initView inflates the binding, attaches the number
 * grid adapter, reads the ids from the intent and calls startTracking, which sends the detail
 * request.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.GridView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ActivitySnatchRecordDetailBinding;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;

public class SnatchRecordDetailActivity extends BaseActivity {
    GridView gridView;

    ActivitySnatchRecordDetailBinding binding;
    SnatchRecordNumberAdapter adapter;

    Integer goodsTimesId, userId;
    SnatchRecordService service = ServiceLocator.getOrderService();

    void startTracking() {
        SnatchRecordDetailCallback callback = new SnatchRecordDetailCallback(this);
        showLoading(callback);
        hideContent();
        // A user_id of -1, the default when the extra is absent, requests the current user's
        // record; for example, user_id 42 requests user 42's record for the same round.
        if (userId == -1) {
            service.getCurrentUserSnatchRecordDetail(goodsTimesId, callback);
        } else {
            service.getSnatchRecordDetail(goodsTimesId, userId, callback);
        }
    }

    @Override
    protected void initView() {
        binding = ActivitySnatchRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gridView = (GridView) findViewById(R.id.snatch_number_container);
        adapter = new SnatchRecordNumberAdapter(this, this);
        gridView.setAdapter(adapter);

        // The ids must be read before startTracking, which unboxes userId and would throw on null.
        goodsTimesId = getIntent().getIntExtra("goodstimes_id", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        startTracking();
    }
}
