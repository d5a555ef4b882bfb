/*
 * Holds a fixed, alphabetically sorted table of 47 property names that
 * DataBinderMapper.convertBrIdToString reads by index, so each name's position in the array is its
 * numeric id.
 */
package android.databinding;

class DataBinderMapper$InnerBrLookup {
  /**
   * Order matters here: inserting or removing a name shifts every later index, so the same ids
   * passed to convertBrIdToString would resolve to different names.
   */
  static String[] sKeys = new String[] {
      "_all",
      "actionHandler",
      "category",
      "checkedAddressId",
      "constants",
      "credit",
      "goodsTimes",
      "handler",
      "history",
      "image",
      "imageUrl",
      "isAlreadyShare",
      "isComputing",
      "isLoaded",
      "itemOnClickActionHandler",
      "lifeCategory",
      "loginUser",
      "myStateActionHander",
      "myWinningRecord",
      "myWinningRecordActionHandler",
      "myWinningRecordDetail",
      "myWinningRecordState",
      "notice",
      "onCountDownFinishListener",
      "order",
      "orderItem",
      "payResult",
      "payway",
      "quota",
      "receiveAddress",
      "rechargeRecord",
      "record",
      "recordDetail",
      "redEnvelope",
      "redPackage",
      "referralCode",
      "referralRecord",
      "shareGoods",
      "shoppingCarList",
      "slideImage",
      "snatch",
      "snatchRecord",
      "str",
      "useRedPackageFilter",
      "user",
      "viewContorller",
      "winningRecord"};

  /**
   * Private and empty so no instance is ever made; the table is reached only through the static
   * field.
   */
  private DataBinderMapper$InnerBrLookup() {
  }
}
