/*
 * Builds the app's table of user-facing messages. Each outer key names a request type and maps to
 * an inner map from server result code to text. The constructor fills the inherited messages map
 * once, mostly with string resources read through getResString. Some inner maps start from what
 * createDefaultMessages returns and then add or replace entries, while others start empty.
 * getInstance creates the single shared table on first use and returns it afterwards, so callers
 * look up text by request code and then by result code.
 */
package com.alnelin.townlife.ui.feedback;

import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;
import com.alnelin.ui.helper.MessageHelper;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages extends MessageHelper {

    /**
     * Request-type keys for the outer map. The other request types (0, 1, 21 to 27 and 31) are
     * written as bare numbers in the constructor instead of named constants.
     */
    public final static Integer provinceListCode = 41;
    public final static Integer cityListCode = 42;
    public final static Integer zoneListCode = 43;
    public final static Integer addressDetailCode = 44;
    public final static Integer createShareGoodsCode = 51;
    public final static Integer goodsInfoCode = 61;
    public final static Integer goodsHistoryCode = 62;
    public final static Integer goodsTimesResultCode = 63;
    public final static Integer userBalanceCode = 71;
    public final static Integer userBalanceDetailCode = 72;
    public final static Integer payCode = 73;
    public final static Integer categoryCode = 81;
    public final static Integer goodsSearchCode = 91;
    public final static Integer rechargeCode = 101;
    public final static Integer rechargeRecordCode = 102;
    public final static Integer drawCode = 111;
    public final static Integer creditRecordCode = 112;
    public final static Integer publishListCode = 121;
    public final static Integer cancelCode = 131;
    public final static Integer winningRecordDetailCode = 141;
    public final static Integer confirmReceiptCode = 142;
    public final static Integer appVersionCode = 151;

    /**
     * Holds the shared table. getInstance sets it on its first call, and nothing here resets it.
     */
    static ErrorMessages instance;

    protected ErrorMessages() {
        super(MyApplication.getInstance());

        // Registration text starts from an empty map, so no default entries apply, and a result
        // code not listed here, such as 306, has no text in this map.
        Map<Integer, String> registerSet = new HashMap<Integer, String>();
        registerSet.put(200, getResString(R.string.register_success));
        registerSet.put(300, getResString(R.string.register_faild));
        registerSet.put(301, getResString(R.string.phoneno_invalid));
        registerSet.put(302, getResString(R.string.phoneno_registered));
        registerSet.put(303, getResString(R.string.code_error));
        registerSet.put(304, getResString(R.string.passwrod_format_error));
        registerSet.put(305, getResString(R.string.recommend_code_error));

        // Login text covers 200 and 300 to 303 only. Its 301 uses the same resource as the
        // send-code map's 303.
        Map<Integer, String> loginSet = new HashMap<Integer, String>();
        loginSet.put(200, getResString(R.string.login_success));
        loginSet.put(300, getResString(R.string.login_faild));
        loginSet.put(301, getResString(R.string.there_is_no_phoneno));
        loginSet.put(302, getResString(R.string.shielding_to_user));
        loginSet.put(303, getResString(R.string.password_faild));

        // The send-code map shares resources with registration: its 301 and 302 point at the same
        // strings as registration's 301 and 302.
        Map<Integer, String> sendCodeSet = new HashMap<Integer, String>();
        sendCodeSet.put(200, getResString(R.string.send_code_success));
        sendCodeSet.put(300, getResString(R.string.send_code_faild));
        sendCodeSet.put(301, getResString(R.string.phoneno_invalid));
        sendCodeSet.put(302, getResString(R.string.phoneno_registered));
        sendCodeSet.put(303, getResString(R.string.there_is_no_phoneno));

        // The password-reset map skips 303, so that code has no text here while 304 does. Its 302
        // uses the code-error resource that registration files under 303.
        Map<Integer, String> forgetSet = new HashMap<Integer, String>();
        forgetSet.put(200, getResString(R.string.modifypwd_success));
        forgetSet.put(300, getResString(R.string.operation_failure));
        forgetSet.put(301, getResString(R.string.phoneno_invalid));
        forgetSet.put(302, getResString(R.string.code_error));
        forgetSet.put(304, getResString(R.string.passwrod_format_error));

        // Phone-change text runs from 200 through 305 with no gaps.
        Map<Integer, String> modifyBindingPhoneSet = new HashMap<Integer, String>();
        modifyBindingPhoneSet.put(200, getResString(R.string.modify_modileno_success));
        modifyBindingPhoneSet.put(300, getResString(R.string.modify_modileno_faild));
        modifyBindingPhoneSet.put(301, getResString(R.string.phoneno_invalid));
        modifyBindingPhoneSet.put(302, getResString(R.string.modileno_has_not_been_modified));
        modifyBindingPhoneSet.put(303, getResString(R.string.modileno_been_used));
        modifyBindingPhoneSet.put(304, getResString(R.string.code_error));
        modifyBindingPhoneSet.put(305, getResString(R.string.error_verify_password));

        // Each inner map is stored under its request key. A second put with the same outer key
        // would replace the earlier map, and every outer key used in this constructor is distinct.
        messages.put(21, sendCodeSet);
        messages.put(22, registerSet);
        messages.put(23, loginSet);
        messages.put(24, forgetSet);
        messages.put(26, modifyBindingPhoneSet);

        // From here on, several maps start from the map createDefaultMessages returns and then put
        // their own entries. A put on a code already present replaces its text.
        Map<Integer, String> userInfoSet = createDefaultMessages();
        userInfoSet.put(300, getResString(R.string.error_get_userinfo_faild));
        messages.put(25, userInfoSet);

        Map<Integer, String> noticeListSet = createDefaultMessages();
        noticeListSet.put(300, getResString(R.string.error_get_noticelist_faild));
        // Keys 0 and 1 are request types too. Each gets its own map, so their 300 texts differ.
        messages.put(0, noticeListSet);

        Map<Integer, String> noticeInfoSet = createDefaultMessages();
        noticeInfoSet.put(300, getResString(R.string.error_get_noticeinfo_faild));
        messages.put(1, noticeInfoSet);

        Map<Integer, String> modifyNicknameSet = createDefaultMessages();
        // Unlike most default-based maps here, this one also sets code 200.
        modifyNicknameSet.put(200, getResString(R.string.modify_nickname_success));
        modifyNicknameSet.put(300, getResString(R.string.modify_nickname_failed));
        messages.put(31, modifyNicknameSet);

        // The four address lookups (province, city, zone and detail) follow one pattern: the
        // default messages plus their own 300 text.
        Map<Integer, String> provinceListSet = createDefaultMessages();
        provinceListSet.put(300, getResString(R.string.get_province_list_failed));
        messages.put(provinceListCode, provinceListSet);

        Map<Integer, String> cityListSet = createDefaultMessages();
        cityListSet.put(300, getResString(R.string.get_city_list_failed));
        messages.put(cityListCode, cityListSet);

        Map<Integer, String> zoneListSet = createDefaultMessages();
        zoneListSet.put(300, getResString(R.string.get_zone_list_failed));
        messages.put(zoneListCode, zoneListSet);

        Map<Integer, String> addressDetailSet = createDefaultMessages();
        addressDetailSet.put(300, getResString(R.string.get_address_detail_failed));
        messages.put(addressDetailCode, addressDetailSet);

        // Share-goods creation has the longest run of codes, 300 through 307, each mapped to its
        // own resource.
        Map<Integer, String> createShareGoodsSet = createDefaultMessages();
        createShareGoodsSet.put(300, getResString(R.string.error_create_share_goods_faild));
        createShareGoodsSet.put(301, getResString(R.string.create_share_goods_title_hint));
        createShareGoodsSet.put(302, getResString(R.string.error_create_share_goods_title_hint));
        createShareGoodsSet.put(303, getResString(R.string.create_share_goods_content_hint));
        createShareGoodsSet.put(304, getResString(R.string.error_create_share_goods_content_hint));
        createShareGoodsSet.put(305, getResString(R.string.error_create_share_goods_image));
        createShareGoodsSet.put(306, getResString(R.string.error_create_share_goods_max_image_count));
        createShareGoodsSet.put(307, getResString(R.string.error_create_share_goods_have_bask_share));
        messages.put(createShareGoodsCode, createShareGoodsSet);

        Map<Integer, String> goodsInfoSet = createDefaultMessages();
        goodsInfoSet.put(300, getResString(R.string.error_get_goods_info_faild));
        messages.put(goodsInfoCode, goodsInfoSet);

        Map<Integer, String> goodsHistorySet = createDefaultMessages();
        goodsHistorySet.put(300, getResString(R.string.error_get_goods_history_faild));
        messages.put(goodsHistoryCode, goodsHistorySet);

        Map<Integer, String> goodsTimesResultSet = createDefaultMessages();
        goodsTimesResultSet.put(300, getResString(R.string.error_get_goods_times_result_faild));
        messages.put(goodsTimesResultCode, goodsTimesResultSet);

        Map<Integer, String> userBalanceSet = createDefaultMessages();
        userBalanceSet.put(300, getResString(R.string.error_get_user_balance_faild));
        messages.put(userBalanceCode, userBalanceSet);

        Map<Integer, String> userBalanceDetailSet = createDefaultMessages();
        // Its 300 text is the same resource as the balance map's, so both requests show the same
        // text for that code.
        userBalanceDetailSet.put(300, getResString(R.string.error_get_user_balance_faild));
        messages.put(userBalanceDetailCode, userBalanceDetailSet);

        // Payment codes run from 300 to 312, plus 320. Codes 313 to 319 have only what the default
        // map holds.
        Map<Integer, String> paySet = createDefaultMessages();
        paySet.put(300, getResString(R.string.error_pay_faild));
        paySet.put(301, getResString(R.string.error_pay_goods_not_exist));
        paySet.put(302, getResString(R.string.error_pay_buytimes_less_than_1));
        paySet.put(303, getResString(R.string.error_pay_payway_not_select));
        paySet.put(304, getResString(R.string.error_pay_redpackge_invaild));
        paySet.put(305, getResString(R.string.error_pay_balance_low));
        // 306 and 307 use the same resource as 303, so those three codes show identical text.
        paySet.put(306, getResString(R.string.error_pay_payway_not_select));
        paySet.put(307, getResString(R.string.error_pay_payway_not_select));
        paySet.put(308, getResString(R.string.error_pay_otherpay_buytimes_not_match));
        paySet.put(309, getResString(R.string.error_pay_tenyuan_buytimes_faild));
        paySet.put(310, getResString(R.string.error_pay_buytimes_full_faild));
        paySet.put(311, getResString(R.string.error_pay_can_not_use_wechat_faild));
        paySet.put(312, getResString(R.string.error_pay_can_not_use_alipay_faild));
        paySet.put(320, getResString(R.string.error_pay_otherpay_faild));
        messages.put(payCode, paySet);

        Map<Integer, String> categorySet = createDefaultMessages();
        categorySet.put(300, getResString(R.string.error_get_category_faild));
        messages.put(categoryCode, categorySet);

        Map<Integer, String> goodsSearchSet = createDefaultMessages();
        goodsSearchSet.put(300, getResString(R.string.error_goods_search_faild));
        messages.put(goodsSearchCode, goodsSearchSet);

        // Recharge text starts from an empty map, so none of the default entries apply. Its 301
        // and 302 share one resource.
        Map<Integer, String> rechargeSet = new HashMap<Integer, String>();
        rechargeSet.put(300, getResString(R.string.error_pay_faild));
        rechargeSet.put(301, getResString(R.string.error_recharge_not_support));
        rechargeSet.put(302, getResString(R.string.error_recharge_not_support));
        rechargeSet.put(320, getResString(R.string.error_recharge_failed));
        rechargeSet.put(330, getResString(R.string.error_recharge_user_error));
        messages.put(rechargeCode, rechargeSet);

        Map<Integer, String> rechargeRecordSet = new HashMap<Integer, String>();
        rechargeRecordSet.put(300, getResString(R.string.get_recharge_record_failed));
        messages.put(rechargeRecordCode, rechargeRecordSet);

        // Insertion order does not matter in a HashMap, so putting 301 before 300 has no effect on
        // lookups.
        Map<Integer, String> drawSet = new HashMap<Integer, String>();
        drawSet.put(301, getResString(R.string.credit_not_enough));
        drawSet.put(300, getResString(R.string.draw_failed));
        messages.put(drawCode, drawSet);

        Map<Integer, String> creditRecordSet = new HashMap<Integer, String>();
        creditRecordSet.put(300, getResString(R.string.get_credit_record_failed));
        messages.put(creditRecordCode, creditRecordSet);

        // Its 300 text is the operation-failure resource that password reset also uses.
        Map<Integer, String> publishListSet = new HashMap<Integer, String>();
        publishListSet.put(300, getResString(R.string.operation_failure));
        publishListSet.put(301, getResString(R.string.list_failed_goods_has_been_published));
        messages.put(publishListCode, publishListSet);

        // Unlike the other maps, these texts are Java string literals rather than resources, so
        // they do not change with the device language.
        Map<Integer, String> cancelSet = new HashMap<Integer, String>();
        cancelSet.put(301, "参数错误");
        cancelSet.put(302," 状态不正确，不能确认收货地址");
        cancelSet.put(303,"不能操作非本人的数据");
        cancelSet.put(304,"请选择收货地址");
        cancelSet.put(305,"只能选择自己的收货地址");
        cancelSet.put(300,"取消失败");
        messages.put(cancelCode, cancelSet);

        // The last three default-based maps each add only a 300 text.
        Map<Integer, String> winningRecordDetailSet = createDefaultMessages();
        winningRecordDetailSet.put(300, getResString(R.string.error_get_my_winning_record_detail_faild));
        messages.put(winningRecordDetailCode, winningRecordDetailSet);

        Map<Integer, String> confirmReceiptSet = createDefaultMessages();
        confirmReceiptSet.put(300, getResString(R.string.error_winning_confirm_receipt_faild));
        messages.put(confirmReceiptCode, confirmReceiptSet);

        Map<Integer, String> appVersionSet = createDefaultMessages();
        appVersionSet.put(300, getResString(R.string.error_get_app_version_faild));
        messages.put(appVersionCode, appVersionSet);

        // The binding map is stored under the bare key 27 and has no 302 entry. Its 304 uses the
        // code-error resource.
        Map<Integer, String> bindingSet = new HashMap<Integer, String>();
        bindingSet.put(200,getResString(R.string.binding_modileno_success));
        bindingSet.put(300,getResString(R.string.binding_modileno_faild));
        bindingSet.put(301,getResString(R.string.phoneno_invalid));
        bindingSet.put(303,getResString(R.string.modileno_already_in_use));
        bindingSet.put(304,getResString(R.string.code_error));
        messages.put(27, bindingSet);
    }

    /**
     * Builds the table on the first call. Each later call returns the same object held in
     * instance.
     */
    public static ErrorMessages getInstance() {
        if (instance == null) {
            instance = new ErrorMessages();
        }
        return instance;
    }

}
