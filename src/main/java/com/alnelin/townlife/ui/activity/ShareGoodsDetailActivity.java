/*
 * Shows one shared-goods post. initView sets up the data binding and the image list, then
 * startTracking reads the ids from the intent, shows loading, hides the content and requests the
 * post, with ShareGoodsDetailCallback receiving the result. convertToGoodsTimes copies a post's
 * round fields into a GoodsTimes.
 */
package com.alnelin.townlife.ui.activity;

import android.databinding.DataBindingUtil;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ActivityShareGoodsDetailBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.ui.widget.AutoHeightListView;
import com.alnelin.ui.widget.TopBar;

public class ShareGoodsDetailActivity extends BaseActivity {
    AutoHeightListView listView;

    ActivityShareGoodsDetailBinding binding;
    ShareGoodsImageAdapter adapter;

    TopBar topBar;

    Integer goodsTimesId,goodsShareId;
    ShareGoodsService service = ServiceLocator.getShareGoodsService();
    ShareGoods shareGoods;
    /**
     * Kept as a field so the same callback goes to both showLoading and the service request.
     */
    ResultCallback2<ShareGoods> callback = new ShareGoodsDetailCallback(this);

    /**
     * Only these seven fields are copied; the luck number and the round name are turned into
     * strings with String.valueOf.
     */
    GoodsTimes convertToGoodsTimes(ShareGoods shareGoods){
        GoodsTimes goodsTimes = new GoodsTimes();
        goodsTimes.setId(shareGoods.getGoodTimeId());
        goodsTimes.setGoodsName(shareGoods.getGoodsName());
        goodsTimes.setWinnerBuyTimes(shareGoods.getWinngUserBuyTimes());
        goodsTimes.setWinngNo(String.valueOf(shareGoods.getLuckNum()));
        goodsTimes.setTimesNo(String.valueOf(shareGoods.getGoodsTimesName()));
        goodsTimes.setOpenTime(shareGoods.getOpenTimeStr());
        goodsTimes.setThumbnail(shareGoods.getThumbnail());
        return goodsTimes;
    }

    @Override
    protected void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_goods_detail);
        // An empty ShareGoods gives the layout expressions a non-null object until the detail
        // arrives.
        binding.setShareGoods(new ShareGoods());

        listView = (AutoHeightListView) findViewById(R.id.bask_single_imgs_lists);
        adapter = new ShareGoodsImageAdapter(this,this);
        listView.setAdapter(adapter);

        topBar = (TopBar) findViewById(R.id.share_goods_datail_topbar);
        startTracking();

    }
    void startTracking() {
        goodsTimesId = getIntent().getIntExtra("goodstimes_id",-1);
        // A missing extra defaults to -1, and goodsShareId is the id the request sends.
        goodsShareId = getIntent().getIntExtra("goodsShareId",-1);
        showLoading(callback);
        hideContent();
        service.getShareGoodsDetail(goodsShareId,callback);
    }

}
