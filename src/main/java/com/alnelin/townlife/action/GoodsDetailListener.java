package com.alnelin.townlife.action;

import android.view.View;

/**
 * 商品详情页列表接口
 */
public interface GoodsDetailListener {
    //历史所有期数点击事件
    void onHistoryPeriodClick(View view);

    //我的夺宝记录点击事件
    void onMySnatchRecordClick(View view);

    //计算详述点击
    void onComputeDetailClick(View view);

    //图文详述点击
    void onInfoDetailClick(View view);

    //分享商品
    void onShareGoodsClick(View view);

    //获取夺宝结果点击事件
    void onWinningInfoClick(View view);
}
