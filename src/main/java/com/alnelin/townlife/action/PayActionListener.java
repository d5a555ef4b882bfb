package com.alnelin.townlife.action;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

/**
 * 支付页面的事件管理
 */
public interface PayActionListener {

    /**
     * Same signature as CompoundButton.OnCheckedChangeListener, so binding can wire it as a
     * listener method.
     */
    void onCompoundCheckChanged(CompoundButton buttonView, boolean isChecked);

    /**
     * 展开或折叠商品列表
     *
     * @param view 点击视图对象
     */
    void onToggleOrderItem(View view);

    /**
     * 选择使用红包
     *
     * @param view 点击视图对象
     */
    void onRedPackageClick(View view);

    /**
     * Same signature as RadioGroup.OnCheckedChangeListener; checkedId is the chosen button's view
     * id.
     */
    void onRadioCheckChanged(RadioGroup group, @IdRes int checkedId);

    /**
     * 使用红包
     *
     * @param view 点击视图对象
     */
    void onToggleRedPackage(View view);

    /**
     * 支付
     *
     * @param view 点击视图对象
     */
    void onPay(View view);
}
