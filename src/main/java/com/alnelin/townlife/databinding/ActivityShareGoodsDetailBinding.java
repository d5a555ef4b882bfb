/*
 * Binds a share-goods detail screen. The constructor maps the inflated layout's views into fields,
 * and the class holds one ShareGoods value whose fields are copied into the text views and into
 * the top bar's right-hand text. Callers get an instance through bind or inflate, then call
 * setShareGoods or setVariable with id 37. Each setter ORs a dirty bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock. If
 * the data bit or the full-refresh bit is set, it reads every getter once and writes all views in
 * one pass. The flag word is the only state shared between the setter side and the binding side.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.util.DateFormatter;

public class ActivityShareGoodsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the two views that have no binding expression to slots 11 and 12 of the array that
     * mapBindings returns, so the constructor can pick them up by index.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.content_container, 11);
        VIEWS_WITH_IDS.put(R.id.bask_single_imgs_lists, 12);
    }
    // views
    public final com.alnelin.ui.widget.AutoHeightListView baskSingleImgsLists;
    public final android.widget.ScrollView contentContainer;
    private final android.widget.LinearLayout rootView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView nickNameView;
    private final android.widget.TextView createTimeView;
    private final com.alnelin.townlife.ui.widget.ColorTextView goodsNameView;
    private final com.alnelin.townlife.ui.widget.ColorTextView goodsTimesView;
    private final com.alnelin.townlife.ui.widget.ColorTextView buyTimesView;
    private final com.alnelin.townlife.ui.widget.ColorTextView luckNumberView;
    private final com.alnelin.townlife.ui.widget.ColorTextView openTimeInfoView;
    public final com.alnelin.ui.widget.TopBar shareGoodsDatailTopbar;
    // variables
    private com.alnelin.townlife.entity.ShareGoods shareGoods;

    public ActivityShareGoodsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and returns 13 slots, 0 through 12. Slots 0 to 10 hold the root and
        // the bound views, and slots 11 and 12 hold the id-mapped views above. The casts below
        // depend on this fixed slot layout matching the layout file.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.baskSingleImgsLists = (com.alnelin.ui.widget.AutoHeightListView) bindings[12];
        this.contentContainer = (android.widget.ScrollView) bindings[11];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[10];
        this.contentView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[3];
        this.nickNameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.goodsNameView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[5];
        this.goodsNameView.setTag(null);
        this.goodsTimesView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[6];
        this.goodsTimesView.setTag(null);
        this.buyTimesView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[7];
        this.buyTimesView.setTag(null);
        this.luckNumberView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[8];
        this.luckNumberView.setTag(null);
        this.openTimeInfoView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[9];
        this.openTimeInfoView.setTag(null);
        this.shareGoodsDatailTopbar = (com.alnelin.ui.widget.TopBar) bindings[1];
        this.shareGoodsDatailTopbar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so the views are filled even if
        // setShareGoods is never called; in that case every value is read from a null ShareGoods.
        invalidateAll();
    }

    public static ActivityShareGoodsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGoodsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, so the slot casts are never
        // applied to a different tree. A null tag also fails here, since equals is called on the
        // literal.
        if (!"layout/activity_share_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareGoodsDetailBinding(bindingComponent, view);
    }

    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the tag check above
        // still applies.
        return bind(inflater.inflate(R.layout.activity_share_goods_detail, null, false), bindingComponent);
    }

    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // This overload goes through DataBindingUtil instead, and the cast assumes it returns this
        // binding class for this layout.
        return (ActivityShareGoodsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_share_goods_detail,
                root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word rather than ORing into it, leaving only bit 0x8. The data
                // bit 0x2 is not needed, because executeBindings tests mask 0xa, which is 0x8 |
                // 0x2.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit set by a setter or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a ShareGoods after it is set do
        // not trigger a rebind; setShareGoods must be called again to refresh.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 37 stores a value. Ids 1 and 4 return true without storing anything, and
            // every other id returns false.
            if (37 == variableId) {
                setShareGoods((com.alnelin.townlife.entity.ShareGoods) variable);
            }
            else if (1 == variableId || 4 == variableId) {
                // actionHandler and constants are accepted but not bound
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShareGoods(com.alnelin.townlife.entity.ShareGoods ShareGoods) {
        this.shareGoods = ShareGoods;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x8) that has not yet run from being lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 37 that setVariable accepts for this property.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.ShareGoods getShareGoods() {
        return shareGoods;
    }
    /**
     * Both accessor pairs below do nothing: each setter discards its argument and each getter
     * returns null.
     */
    public void setActionHandler(com.alnelin.townlife.action.ItemSelectListener ActionHandler) {
    }
    public com.alnelin.townlife.action.ItemSelectListener getActionHandler() {
        return null;
    }
    public void setConstants(com.alnelin.townlife.AppConfig Constants) {
    }
    public com.alnelin.townlife.AppConfig getConstants() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called while the views are
            // being written marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareGoodscontent = null;
        java.lang.String shareGoodstitle = null;
        java.lang.String shareGoodsuserNickName = null;
        java.util.Date shareGoodsopenTimeStr = null;
        java.lang.Integer shareGoodswinngUserBuyTimes = null;
        java.lang.Integer shareGoodsstate = null;
        java.util.Date shareGoodscreateTimeStr = null;
        java.lang.Integer shareGoodsluckNum = null;
        java.lang.String shareGoodsgoodsName = null;
        java.lang.Integer shareGoodsgoodsTimesName = null;
        java.lang.String stringGoodsNameInfo = null;
        java.lang.String stringGoodsTimesInfo = null;
        java.lang.String stringBuyTimesInfo = null;
        java.lang.String stringLuckNumberInfo = null;
        java.lang.String stringOpenTimeInfo = null;
        java.lang.String stringCreateTime = null;
        java.lang.String stringRightBtn = null;
        // Reads the field once into a local, so the whole pass works from a single ShareGoods
        // reference even if setShareGoods runs meanwhile.
        com.alnelin.townlife.entity.ShareGoods shareGoods = this.shareGoods;

        // Because 0xa is 0x8 | 0x2, this block runs on the initial invalidateAll and after every
        // setShareGoods.
        if ((dirtyFlags & 0xaL) != 0) {
            if (shareGoods != null) {
                shareGoodswinngUserBuyTimes = shareGoods.getWinngUserBuyTimes();
                shareGoodscreateTimeStr = shareGoods.getCreateTimeStr();
                shareGoodsgoodsTimesName = shareGoods.getGoodsTimesName();
                shareGoodsluckNum = shareGoods.getLuckNum();
                shareGoodsgoodsName = shareGoods.getGoodsName();
                shareGoodstitle = shareGoods.getTitle();
                shareGoodsuserNickName = shareGoods.getUserNickName();
                shareGoodsopenTimeStr = shareGoods.getOpenTimeStr();
                shareGoodsstate = shareGoods.getState();
                shareGoodscontent = shareGoods.getContent();
            }
            // Both dates are formatted whether or not shareGoods was null. The open time keeps
            // milliseconds; the create time stops at seconds.
            stringCreateTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss", shareGoodscreateTimeStr);
            java.lang.String stringOpenTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", shareGoodsopenTimeStr);
            // The boxed state is null-checked before unboxing, so a missing state counts as not 3
            // instead of throwing.
            boolean shareGoodsStateIs3 = shareGoodsstate != null && shareGoodsstate.intValue() == 3;
            if ((dirtyFlags & 0xaL) != 0) {
                if (shareGoodsStateIs3) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Each string is a localized label followed by the value wrapped in a {c:key=value}
            // marker for a ColorTextView. Java concatenation turns a null value into the text
            // null, so a missing goods name gives the label + ": {c:info=null}".
            stringGoodsNameInfo = getRoot().getResources().getString(R.string.winning_goods_name) + ": {c:info=" + shareGoodsgoodsName + "}";
            stringBuyTimesInfo = getRoot().getResources().getString(R.string.this_period_buy) + ": {c:warning=" + shareGoodswinngUserBuyTimes + "}"
                    + getRoot().getResources().getString(R.string.times);
            stringGoodsTimesInfo = getRoot().getResources().getString(R.string.this_period_goodstimes_no) + ": {c:low1=" + shareGoodsgoodsTimesName + "}";
            stringLuckNumberInfo = getRoot().getResources().getString(R.string.luck_number) + ": {c:warning=" + shareGoodsluckNum + "}";
            // Uses the formatted open-time string from above, not the raw Date.
            stringOpenTimeInfo = getRoot().getResources().getString(R.string.open_time) + ": {c:#666666=" + stringOpenTime + "}";
            // The right-hand text is the fixed label only when state is 3. For any other state,
            // including null, it is the empty string.
            stringRightBtn = shareGoodsStateIs3 ? "\u7f16\u8f91" : "";
        }
        // Views are written only in passes where the data bit or the full-refresh bit was set.
        // Otherwise the strings above stay null, and skipping this block leaves the current text
        // in place.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, shareGoodscontent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shareGoodstitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, shareGoodsuserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, stringCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, stringGoodsNameInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTimesView, stringGoodsTimesInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTimesView, stringBuyTimesInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.luckNumberView, stringLuckNumberInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openTimeInfoView, stringOpenTimeInfo);
            this.shareGoodsDatailTopbar.setRightText(stringRightBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): shareGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): shareGoods.state == 3 (false)
        flag 5 (0x20L): shareGoods.state == 3 (true)
      flag mapping end*/
}
