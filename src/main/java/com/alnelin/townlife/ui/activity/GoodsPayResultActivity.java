/*
 * Shows the outcome of a payment. The result is either handed over in the intent as a serialized
 * PayResult or fetched from PayManager by trade number. showPayResult wraps the result for the
 * layout and turns each goods entry into one list row. The buttons lead back to the main tabs,
 * refetch the result, or open the user's snatch records.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alnelin.IntentRouter;
import com.alnelin.annotation.RequireLogin;
import com.alnelin.paylib.base.entity.Goods;
import com.alnelin.paylib.base.entity.PayResult;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.databinding.ActivityPayresultBinding;
import com.alnelin.townlife.entity.GoodsPayResult;
import com.alnelin.townlife.entity.GoodsPayResultSnatch;
import com.alnelin.townlife.action.SnatchActionListener;
import com.alnelin.townlife.service.PayManager;
import com.alnelin.townlife.service.ServiceLocator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@RequireLogin
public class GoodsPayResultActivity extends BaseActivity implements SnatchActionListener {
    ActivityPayresultBinding binding;
    GoodsPayResultSnatchAdapter adapter;
    ListView resultList;

    PayManager payService = ServiceLocator.getPayManager();

    String outTradeNo;

    /**
     * Built with this activity at construction time and passed to PayManager by each fetch.
     */
    ResultCallback2<PayResult> payCallback = new GoodsPayResultCallback(this);

    /**
     * The list is replaced wholesale: a result with three goods always ends with exactly three
     * rows, whatever was shown before. isLoaded is set last, so the layout switches only once the
     * adapter is filled.
     */
    void showPayResult(PayResult payResult) {
        binding.setPayResult(new GoodsPayResult(payResult));
        List<GoodsPayResultSnatch> items = new ArrayList<>();
        for (Goods goods : payResult.getGoodsList()) {
            items.add(new GoodsPayResultSnatch(goods));
        }
        adapter.clear();
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        binding.setIsLoaded(true);
    }

    void startTracking() {
        // The outTradeNo extra wins when both extras are present. With neither, the screen stays
        // at isLoaded false with an empty list.
        if (getIntent().hasExtra("outTradeNo")) {
            stopTracking();
        } else if (getIntent().hasExtra("payResult")) {
            showPayResult((PayResult) getIntent().getSerializableExtra("payResult"));
        }
    }

    void stopTracking() {
        // Loading is shown with the callback before the request. The trade number is read from the
        // intent on each call, so the refresh button re-asks with the same number.
        showLoading(payCallback);
        outTradeNo = getIntent().getStringExtra("outTradeNo");
        payService.getPayResult2(this, outTradeNo, payCallback);
    }

    @Override
    protected void initView() {
        // The binding starts with an empty GoodsPayResult and isLoaded false, so the view has
        // values before any result arrives.
        binding = com.alnelin.townlife.databinding.ActivityPayresultBinding.inflate(getLayoutInflater());
        binding.setPayResult(new GoodsPayResult());
        binding.setActionHandler(this);
        binding.setIsLoaded(false);
        setContentView(binding.getRoot());

        resultList = (ListView) findViewById(R.id.snatch_list);

        adapter = new GoodsPayResultSnatchAdapter(this, this);
        resultList.setAdapter(adapter);
        // Runs after the adapter is attached, since showPayResult fills that adapter.
        startTracking();
    }

    /**
     * 点击了继续夺宝
     */
    @Override
    public void onContinueSnatchClick(View view) {
        EventBus bus = getEventBus();
        // TabSwitchEvent(0) lets a subscribed MainActivity select tab 0, the GoodsFragment. Unlike
        // the list shortcut on the goods screen, this one does not finish.
        TabSwitchEvent event = new TabSwitchEvent(0);
        bus.post(event);
        Intent intent = new Intent(GoodsPayResultActivity.this, MainActivity.class);
        IntentRouter.dispatch(this, intent);
    }

    /**
     * 点击了刷新按钮
     */
    @Override
    public void onRefreshClick(View view) {
        // Fetches again using the outTradeNo extra.
        stopTracking();
    }

    /**
     * 点击了查看夺宝记录
     */
    @Override
    public void onWatchSnatchRecordClick(View view) {
        Intent intent = new Intent(GoodsPayResultActivity.this, MySnatchRecordActivity.class);
        IntentRouter.dispatch(this, intent);
    }
}
