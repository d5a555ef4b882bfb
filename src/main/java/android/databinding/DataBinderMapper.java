/*
 * Maps layout resource ids and view tag strings to binding objects, and numeric ids to
 * property-name strings. A caller can first turn a root view's tag such as "layout/item_notice_0"
 * into a layout id with getLayoutId, then pass that id with the inflated view to getDataBinder,
 * which hands both to the matching binding class's static bind method. convertBrIdToString reads
 * the shared sKeys table of DataBinderMapper$InnerBrLookup by index. No state is kept between
 * calls: each method answers from a fixed switch or array, so the methods can be called in any
 * order and any number of times.
 */
package android.databinding;

/**
 * Package-private, so only code in android.databinding can reach it directly; it has no instance
 * fields, so one instance can serve any number of calls.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;

  /**
   * Takes no arguments and sets nothing up, since every method works only from its parameters and
   * fixed tables.
   */
  public DataBinderMapper() {
  }

  /**
   * Builds the binding for a single root view. The view is expected to be the root inflated from
   * the given layout, because each case passes it straight to that layout's bind method; nothing
   * here checks that view and id belong together. An id with no case falls past the switch and
   * yields null, so callers must check the result.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Java requires case labels to be compile-time constants, so this switch depends on the layout
    // fields being static final ints; the order of the cases has no effect on which one matches.
    switch(layoutId) {
                // Example: an id equal to the activity_create_share_goods layout constant matches
                // here and returns whatever ActivityCreateShareGoodsBinding.bind builds for the
                // view, with the component passed through unchanged, null or not.
                case com.alnelin.townlife.R.layout.activity_create_share_goods:
                    return com.alnelin.townlife.databinding.ActivityCreateShareGoodsBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_goods_info:
                    return com.alnelin.townlife.databinding.ActivityGoodsInfoBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_my_account:
                    return com.alnelin.townlife.databinding.ActivityMyAccountBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_my_winning_record_detail:
                    return com.alnelin.townlife.databinding.ActivityMyWinningRecordDetailBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_pay_order:
                    return com.alnelin.townlife.databinding.ActivityPayOrderBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_payresult:
                    return com.alnelin.townlife.databinding.ActivityPayresultBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_personal_center:
                    return com.alnelin.townlife.databinding.ActivityPersonalCenterBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_referral_code_rewards:
                    return com.alnelin.townlife.databinding.ActivityReferralCodeRewardsBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_share_goods_detail:
                    return com.alnelin.townlife.databinding.ActivityShareGoodsDetailBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.activity_snatch_record_detail:
                    return com.alnelin.townlife.databinding.ActivitySnatchRecordDetailBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.content_header_goods_info:
                    return com.alnelin.townlife.databinding.ContentHeaderGoodsInfoBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.content_header_personal_center:
                    return com.alnelin.townlife.databinding.ContentHeaderPersonalCenterBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.content_red_envelope:
                    return com.alnelin.townlife.databinding.ContentRedEnvelopeBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.content_top_referral_code:
                    return com.alnelin.townlife.databinding.ContentTopReferralCodeBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.dialog_winning:
                    return com.alnelin.townlife.databinding.DialogWinningBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.fragment_notice_detail:
                    return com.alnelin.townlife.databinding.FragmentNoticeDetailBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_credit_record:
                    return com.alnelin.townlife.databinding.ItemCreditRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goods_category_list:
                    return com.alnelin.townlife.databinding.ItemGoodsCategoryListBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goods_info_slide:
                    return com.alnelin.townlife.databinding.ItemGoodsInfoSlideBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goods_search:
                    return com.alnelin.townlife.databinding.ItemGoodsSearchBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goods_slide:
                    return com.alnelin.townlife.databinding.ItemGoodsSlideBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goods_snatchrecord:
                    return com.alnelin.townlife.databinding.ItemGoodsSnatchrecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goodstimes:
                    return com.alnelin.townlife.databinding.ItemGoodstimesBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goodstimes_history:
                    return com.alnelin.townlife.databinding.ItemGoodstimesHistoryBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_goodstimes_newest_open:
                    return com.alnelin.townlife.databinding.ItemGoodstimesNewestOpenBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_life_category:
                    return com.alnelin.townlife.databinding.ItemLifeCategoryBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_my_share_goods:
                    return com.alnelin.townlife.databinding.ItemMyShareGoodsBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_my_winning_record:
                    return com.alnelin.townlife.databinding.ItemMyWinningRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_my_winning_record_detail_state:
                    return com.alnelin.townlife.databinding.ItemMyWinningRecordDetailStateBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_my_winning_record_goodsinfo:
                    return com.alnelin.townlife.databinding.ItemMyWinningRecordGoodsinfoBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_notice:
                    return com.alnelin.townlife.databinding.ItemNoticeBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_pay_order_orderitem:
                    return com.alnelin.townlife.databinding.ItemPayOrderOrderitemBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_pay_order_payway:
                    return com.alnelin.townlife.databinding.ItemPayOrderPaywayBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_pay_order_redpackage:
                    return com.alnelin.townlife.databinding.ItemPayOrderRedpackageBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_payresult_snatch_record:
                    return com.alnelin.townlife.databinding.ItemPayresultSnatchRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_recharge_record:
                    return com.alnelin.townlife.databinding.ItemRechargeRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_red_envelope:
                    return com.alnelin.townlife.databinding.ItemRedEnvelopeBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_referral_code_red_envelope:
                    return com.alnelin.townlife.databinding.ItemReferralCodeRedEnvelopeBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_referral_record:
                    return com.alnelin.townlife.databinding.ItemReferralRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_share_goods_detail_image:
                    return com.alnelin.townlife.databinding.ItemShareGoodsDetailImageBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_share_goods_share:
                    return com.alnelin.townlife.databinding.ItemShareGoodsShareBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_share_goods_share_thumbnail:
                    return com.alnelin.townlife.databinding.ItemShareGoodsShareThumbnailBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_snatch_record:
                    return com.alnelin.townlife.databinding.ItemSnatchRecordBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_winning_receive_address:
                    return com.alnelin.townlife.databinding.ItemWinningReceiveAddressBinding.bind(view, bindingComponent);
                case com.alnelin.townlife.R.layout.item_winning_record:
                    // Last of 45 cases; every layout that getLayoutId can return has a case in
                    // this switch, and the two lists name the same 45 layouts, so a tag that
                    // resolves to a listed layout also has a bind call here.
                    return com.alnelin.townlife.databinding.ItemWinningRecordBinding.bind(view, bindingComponent);
      }
      // Reached only when no case matched; null signals that this mapper knows no binding for the
      // id.
      return null;
    }

  /**
   * Overload for bindings built from several root views; it ignores all three arguments and
   * returns null for every input, so no layout here can be bound from an array of views.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id. Matching is exact and case-sensitive, as with
   * String.equals, so each tag must have the form "layout/<layout name>_0" written out below;
   * "layout/item_notice" without the suffix, or "LAYOUT/item_notice_0", both return 0.
   */
  int getLayoutId(String tag) {
    // Needed before the switch because switching on a null String throws NullPointerException; a
    // null tag instead gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The cases are in no particular order and differ from the order in getDataBinder; a String
    // switch picks its label by equality, not by position.
    switch(tag) {
      // Example: "layout/item_snatch_record_0" returns the item_snatch_record layout id, which
      // getDataBinder then maps to ItemSnatchRecordBinding.bind.
      case "layout/item_snatch_record_0":
        return com.alnelin.townlife.R.layout.item_snatch_record;
      case "layout/item_share_goods_detail_image_0":
        return com.alnelin.townlife.R.layout.item_share_goods_detail_image;
      case "layout/activity_referral_code_rewards_0":
        return com.alnelin.townlife.R.layout.activity_referral_code_rewards;
      case "layout/item_my_winning_record_0":
        return com.alnelin.townlife.R.layout.item_my_winning_record;
      case "layout/dialog_winning_0":
        return com.alnelin.townlife.R.layout.dialog_winning;
      case "layout/item_credit_record_0":
        return com.alnelin.townlife.R.layout.item_credit_record;
      case "layout/item_pay_order_orderitem_0":
        return com.alnelin.townlife.R.layout.item_pay_order_orderitem;
      case "layout/item_goods_info_slide_0":
        return com.alnelin.townlife.R.layout.item_goods_info_slide;
      case "layout/content_header_goods_info_0":
        return com.alnelin.townlife.R.layout.content_header_goods_info;
      case "layout/content_header_personal_center_0":
        return com.alnelin.townlife.R.layout.content_header_personal_center;
      case "layout/activity_my_account_0":
        return com.alnelin.townlife.R.layout.activity_my_account;
      case "layout/item_pay_order_redpackage_0":
        return com.alnelin.townlife.R.layout.item_pay_order_redpackage;
      case "layout/activity_payresult_0":
        return com.alnelin.townlife.R.layout.activity_payresult;
      case "layout/activity_my_winning_record_detail_0":
        return com.alnelin.townlife.R.layout.activity_my_winning_record_detail;
      case "layout/item_life_category_0":
        return com.alnelin.townlife.R.layout.item_life_category;
      case "layout/item_my_share_goods_0":
        return com.alnelin.townlife.R.layout.item_my_share_goods;
      case "layout/content_top_referral_code_0":
        return com.alnelin.townlife.R.layout.content_top_referral_code;
      case "layout/item_goodstimes_0":
        return com.alnelin.townlife.R.layout.item_goodstimes;
      case "layout/activity_personal_center_0":
        return com.alnelin.townlife.R.layout.activity_personal_center;
      case "layout/item_recharge_record_0":
        return com.alnelin.townlife.R.layout.item_recharge_record;
      case "layout/item_goodstimes_history_0":
        return com.alnelin.townlife.R.layout.item_goodstimes_history;
      case "layout/item_referral_code_red_envelope_0":
        return com.alnelin.townlife.R.layout.item_referral_code_red_envelope;
      case "layout/item_red_envelope_0":
        return com.alnelin.townlife.R.layout.item_red_envelope;
      case "layout/item_payresult_snatch_record_0":
        return com.alnelin.townlife.R.layout.item_payresult_snatch_record;
      case "layout/activity_pay_order_0":
        return com.alnelin.townlife.R.layout.activity_pay_order;
      case "layout/activity_share_goods_detail_0":
        return com.alnelin.townlife.R.layout.activity_share_goods_detail;
      case "layout/item_share_goods_share_0":
        return com.alnelin.townlife.R.layout.item_share_goods_share;
      case "layout/item_goods_category_list_0":
        return com.alnelin.townlife.R.layout.item_goods_category_list;
      case "layout/item_goodstimes_newest_open_0":
        return com.alnelin.townlife.R.layout.item_goodstimes_newest_open;
      case "layout/item_winning_receive_address_0":
        return com.alnelin.townlife.R.layout.item_winning_receive_address;
      case "layout/item_goods_snatchrecord_0":
        return com.alnelin.townlife.R.layout.item_goods_snatchrecord;
      case "layout/item_goods_search_0":
        return com.alnelin.townlife.R.layout.item_goods_search;
      case "layout/item_notice_0":
        return com.alnelin.townlife.R.layout.item_notice;
      case "layout/item_share_goods_share_thumbnail_0":
        return com.alnelin.townlife.R.layout.item_share_goods_share_thumbnail;
      case "layout/content_red_envelope_0":
        return com.alnelin.townlife.R.layout.content_red_envelope;
      case "layout/fragment_notice_detail_0":
        return com.alnelin.townlife.R.layout.fragment_notice_detail;
      case "layout/activity_create_share_goods_0":
        return com.alnelin.townlife.R.layout.activity_create_share_goods;
      case "layout/item_goods_slide_0":
        return com.alnelin.townlife.R.layout.item_goods_slide;
      case "layout/item_referral_record_0":
        return com.alnelin.townlife.R.layout.item_referral_record;
      case "layout/activity_goods_info_0":
        return com.alnelin.townlife.R.layout.activity_goods_info;
      case "layout/item_my_winning_record_detail_state_0":
        return com.alnelin.townlife.R.layout.item_my_winning_record_detail_state;
      case "layout/activity_snatch_record_detail_0":
        return com.alnelin.townlife.R.layout.activity_snatch_record_detail;
      case "layout/item_winning_record_0":
        return com.alnelin.townlife.R.layout.item_winning_record;
      case "layout/item_my_winning_record_goodsinfo_0":
        return com.alnelin.townlife.R.layout.item_my_winning_record_goodsinfo;
      case "layout/item_pay_order_payway_0":
        return com.alnelin.townlife.R.layout.item_pay_order_payway;
    }
    // 0 is the result for any tag not listed, the same as for a null tag, so a caller cannot tell
    // those two cases apart from the return value.
    return 0;
  }

  /**
   * Looks up the property name for a numeric id by using the id directly as an index into sKeys,
   * so an id only makes sense if it equals the name's position in that array.
   */
  String convertBrIdToString(int id) {
    // The bounds check makes an out-of-range id return null instead of throwing
    // ArrayIndexOutOfBoundsException. With the 47 names in sKeys, valid ids run from 0 to 46: id 0
    // gives "_all", id 2 gives "category", and 47 or -1 give null.
    if (id < 0 || id >= DataBinderMapper$InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array is read at call time, so the result follows whatever sKeys holds when this method
    // runs.
    return DataBinderMapper$InnerBrLookup.sKeys[id];
  }
}
