/*
 * Binds a goods-period record, a click handler and a count-down finish listener onto a header
 * layout of about thirty views. The constructor takes the views out of the inflated tree by slot
 * index and then marks everything dirty. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock, derives texts and visibilities from the record, and writes only the view groups whose bits
 * were set. The six nested listener classes forward clicks on header views to the matching handler
 * method.
 */
package com.alnelin.townlife.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.util.DateFormatter;

import java.util.Date;

/**
 * View fields hold the views found by mapBindings, and the three variable fields hold the bound
 * inputs. The listener fields cache one click adapter per clickable view, so repeated rebinds
 * reuse the same objects instead of allocating new ones.
 */
public class ContentHeaderGoodsInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to fixed slots here, so
     * mapBindings places them at indices 30 and 31 of its array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_slideview, 30);
        sViewsWithIds.put(R.id.snatch_number_container, 31);
    }
    // views
    public final com.alnelin.ui.widget.SlideView goodsSlideview;
    /**
     * Private views are written only by executeBindings; the public ones are left for callers to
     * drive directly.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView timesNoView;
    private final com.alnelin.ui.widget.CountDownView countDownView;
    private final android.widget.TextView cqsscHintView;
    private final android.widget.LinearLayout winnerLayout;
    private final com.alnelin.ui.widget.DraweeView winnerAvatarView;
    private final com.alnelin.townlife.ui.widget.ColorTextView winnerNameView;
    private final android.widget.TextView winnerAddressView;
    private final android.widget.TextView userIdView;
    private final android.widget.TextView timesNoLabelView;
    private final com.alnelin.townlife.ui.widget.ColorTextView periodTimesView;
    private final android.widget.ImageView tenYuanImage;
    private final android.widget.TextView openTimeView;
    private final android.widget.TextView winngNoView;
    private final android.widget.Button computeDetailButton;
    private final android.widget.TextView notTakePartInView;
    private final android.widget.LinearLayout takePartInLayout;
    private final com.alnelin.townlife.ui.widget.ColorTextView timesView;
    private final android.widget.RelativeLayout mySnatchRecordLayout;
    private final android.widget.LinearLayout infoDetailLayout;
    private final android.widget.LinearLayout historyPeriodLayout;
    private final android.widget.LinearLayout shareGoodsLayout;
    private final android.widget.LinearLayout stateOneLayout;
    private final android.widget.TextView goodsNoView;
    private final android.widget.TextView totalTimesView;
    private final android.widget.TextView needView;
    private final android.widget.LinearLayout stateTwoLayout;
    /**
     * These public views get only value writes from this class (progress, state, title text), so
     * callers can also use them directly.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.GridView snatchNumberContainer;
    public final com.alnelin.townlife.ui.widget.GoodsInfoStateView stateview;
    public final com.alnelin.townlife.ui.widget.ColorTextView titleview;
    // variables
    private com.alnelin.townlife.entity.GoodsTimes mGoodsTimes;
    /**
     * Receives every click routed through the six listener adapters; while it is null, no click
     * listeners are installed.
     */
    private com.alnelin.townlife.action.GoodsDetailListener mActionHandler;
    private com.alnelin.ui.widget.CountDownFinishListener mOnCountDownFinishListener;
    // listeners
    private OnClickListenerImpl mySnatchRecordClickListener;
    private OnClickListenerImpl1 infoDetailClickListener;
    private OnClickListenerImpl2 computeDetailClickListener;
    private OnClickListenerImpl3 winningInfoClickListener;
    private OnClickListenerImpl4 historyPeriodClickListener;
    private OnClickListenerImpl5 shareGoodsClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Built by bind once the root's tag has been checked; the root must come from the matching
     * layout.
     */
    public ContentHeaderGoodsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills a 32-slot array, indices 0 to 31; slot 0 is the root
        // layout, and slots 30 and 31 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.goodsSlideview = (com.alnelin.ui.widget.SlideView) bindings[30];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared here, so the later setTag calls in executeBindings can
        // store ids on some of them.
        this.rootLayout.setTag(null);
        this.timesNoView = (android.widget.TextView) bindings[10];
        this.timesNoView.setTag(null);
        this.countDownView = (com.alnelin.ui.widget.CountDownView) bindings[11];
        this.countDownView.setTag(null);
        this.cqsscHintView = (android.widget.TextView) bindings[12];
        this.cqsscHintView.setTag(null);
        this.winnerLayout = (android.widget.LinearLayout) bindings[13];
        this.winnerLayout.setTag(null);
        this.winnerAvatarView = (com.alnelin.ui.widget.DraweeView) bindings[14];
        this.winnerAvatarView.setTag(null);
        this.winnerNameView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[15];
        this.winnerNameView.setTag(null);
        this.winnerAddressView = (android.widget.TextView) bindings[16];
        this.winnerAddressView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[17];
        this.userIdView.setTag(null);
        this.timesNoLabelView = (android.widget.TextView) bindings[18];
        this.timesNoLabelView.setTag(null);
        this.periodTimesView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[19];
        this.periodTimesView.setTag(null);
        this.tenYuanImage = (android.widget.ImageView) bindings[2];
        this.tenYuanImage.setTag(null);
        this.openTimeView = (android.widget.TextView) bindings[20];
        this.openTimeView.setTag(null);
        this.winngNoView = (android.widget.TextView) bindings[21];
        this.winngNoView.setTag(null);
        this.computeDetailButton = (android.widget.Button) bindings[22];
        this.computeDetailButton.setTag(null);
        this.notTakePartInView = (android.widget.TextView) bindings[23];
        this.notTakePartInView.setTag(null);
        this.takePartInLayout = (android.widget.LinearLayout) bindings[24];
        this.takePartInLayout.setTag(null);
        this.timesView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[25];
        this.timesView.setTag(null);
        this.mySnatchRecordLayout = (android.widget.RelativeLayout) bindings[26];
        this.mySnatchRecordLayout.setTag(null);
        this.infoDetailLayout = (android.widget.LinearLayout) bindings[27];
        // This view alone gets literal text as its tag, and executeBindings never overwrites it.
        this.infoDetailLayout.setTag("{@goodsTimes.detailsHtmlUrl}");
        this.historyPeriodLayout = (android.widget.LinearLayout) bindings[28];
        this.historyPeriodLayout.setTag(null);
        this.shareGoodsLayout = (android.widget.LinearLayout) bindings[29];
        this.shareGoodsLayout.setTag(null);
        this.stateOneLayout = (android.widget.LinearLayout) bindings[4];
        this.stateOneLayout.setTag(null);
        this.goodsNoView = (android.widget.TextView) bindings[5];
        this.goodsNoView.setTag(null);
        this.totalTimesView = (android.widget.TextView) bindings[7];
        this.totalTimesView.setTag(null);
        this.needView = (android.widget.TextView) bindings[8];
        this.needView.setTag(null);
        this.stateTwoLayout = (android.widget.LinearLayout) bindings[9];
        this.stateTwoLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // The two id-only views at slots 30 and 31 keep their tags, since nothing is bound to
        // them.
        this.snatchNumberContainer = (android.widget.GridView) bindings[31];
        this.stateview = (com.alnelin.townlife.ui.widget.GoodsInfoStateView) bindings[1];
        this.stateview.setTag(null);
        this.titleview = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[3];
        this.titleview.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view group, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setGoodsTimes((com.alnelin.townlife.entity.GoodsTimes) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.alnelin.townlife.action.GoodsDetailListener) variable);
        }
        else if (23 == variableId) {
            setOnCountDownFinishListener((com.alnelin.ui.widget.CountDownFinishListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken, and only the dirty bit is guarded. Example:
     * with flags at 0, this call leaves 0x1, so the next pass rebuilds the data views (0x1 & 0x9
     * != 0) but not the click listeners (0x1 & 0xa == 0).
     */
    public void setGoodsTimes(com.alnelin.townlife.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    /**
     * Sets bit 0x2, which matches only mask 0xa, so the next pass reinstalls the six click
     * listeners and leaves the data views alone.
     */
    public void setActionHandler(com.alnelin.townlife.action.GoodsDetailListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.alnelin.townlife.action.GoodsDetailListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * Sets bit 0x4, which matches only mask 0xc, so the next pass touches only the count-down
     * view's finish listener.
     */
    public void setOnCountDownFinishListener(com.alnelin.ui.widget.CountDownFinishListener OnCountDownFinishListener) {
        this.mOnCountDownFinishListener = OnCountDownFinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public com.alnelin.ui.widget.CountDownFinishListener getOnCountDownFinishListener() {
        return mOnCountDownFinishListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Uses the default binding component for the three-argument form.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is true,
     * and returns the binding it creates.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentHeaderGoodsInfoBinding>inflate(inflater, com.alnelin.townlife.R.layout.content_header_goods_info, root, attachToRoot, bindingComponent);
    }
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind, so the root tag check still
     * applies.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.content_header_goods_info, null, false), bindingComponent);
    }
    public static ContentHeaderGoodsInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentHeaderGoodsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. For example, a root from a
        // different layout throws a RuntimeException that names the tag it found.
        if (!"layout/content_header_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHeaderGoodsInfoBinding(bindingComponent, view);
    }
    /**
     * Runs one binding pass. It reads the dirty bits once, derives every displayed value from the
     * record in one block, and then writes three separate groups of views, each gated by its own
     * mask, so a change to one input leaves the other groups untouched.
     */
    @Override
    protected void executeBindings() {
        // dirty bits: 0x1 goodsTimes, 0x2 actionHandler, 0x4 count down listener, 0x8 invalidateAll
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs during this pass adds its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so all writes in this pass use the same values.
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        // 0 equals View.VISIBLE, so a visibility left at its default shows the view.
        int tenYuanVisibility = 0;
        com.alnelin.townlife.action.GoodsDetailListener actionHandler = mActionHandler;
        long durationUntilOpenTime = 0;
        com.alnelin.ui.widget.CountDownFinishListener onCountDownFinishListener = mOnCountDownFinishListener;
        boolean stateIsTwo;
        String goodsTimesNoText;
        String openTimeText;
        String winnerText;
        String timesNoText;
        String needText;
        Integer progress;
        Integer state;
        String winnerAddress;
        int stateOneVisibility;
        String myBuyTimesText;
        String titleText;
        int notTakePartInVisibility;
        String countDownText;
        int takePartInVisibility;
        Integer id;
        String winngNo;
        int winnerLayoutVisibility;
        int stateTwoVisibility;
        String winnerBuyTimesText;
        String winnerAvater;
        Integer winnerId;
        String totalTimesText;
        String userIdText;

        // 0x9 covers a new record (0x1) or a full rebind (0x8); only then are the texts and
        // visibilities derived.
        if ((dirtyFlags & 0x9L) != 0) {
            Boolean isTakePartIn;
            Boolean isTenYuan;
            Integer need;
            String goodsTip;
            Date openTime;
            String winnerNickName;
            Integer winnerBuyTimes;
            Integer totalTimes;
            String goodsName;
            Integer myBuyTime;
            String timesNo;
            String winnerUserName;
            // Every getter is read up front; later steps use only these locals.
            if (goodsTimes != null) {
                myBuyTime = goodsTimes.getMyBuyTime();
                isTenYuan = goodsTimes.getIsTenYuan();
                winnerAvater = goodsTimes.getWinnerAvater();
                winnerId = goodsTimes.getWinnerId();
                openTime = goodsTimes.getOpenTime();
                winnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                winnerAddress = goodsTimes.getWinnerAddress();
                isTakePartIn = goodsTimes.getIsTakePartIn();
                goodsName = goodsTimes.getGoodsName();
                state = goodsTimes.getState();
                progress = goodsTimes.getProgress();
                durationUntilOpenTime = goodsTimes.getDurationUntilOpenTime();
                timesNo = goodsTimes.getTimesNo();
                need = goodsTimes.getNeed();
                winnerNickName = goodsTimes.getWinnerNickName();
                totalTimes = goodsTimes.getTotalTimes();
                goodsTip = goodsTimes.getGoodsTip();
                id = goodsTimes.getId();
                winnerUserName = goodsTimes.getWinnerUserName();
                winngNo = goodsTimes.getWinngNo();
            }
            else {
                // With no record, every derived input is null; the string concatenations below
                // then embed the text "null".
                winnerUserName = null;
                id = null;
                goodsTip = null;
                need = null;
                timesNo = null;
                goodsName = null;
                isTakePartIn = null;
                winnerAddress = null;
                winnerBuyTimes = null;
                openTime = null;
                winnerAvater = null;
                myBuyTime = null;
                state = null;
                winnerId = null;
                isTenYuan = null;
                winngNo = null;
                winnerNickName = null;
                progress = null;
                totalTimes = null;
            }
            if((dirtyFlags & 0x9L) != 0) {
                // A null goodsTimes or a null flag counts as false here.
                if(isTenYuan != null && isTenYuan) {
                    // Bits from 0x10 upward record which branch each condition took during this
                    // pass; 0x2000 is the only one read later, by the cqssc check.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // A null isTakePartIn counts as false here; the later null branch sets both
                // visibilities to 0.
                if(isTakePartIn != null && isTakePartIn) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            // Java string concatenation turns a null count into "null". Example: myBuyTime 3 gives
            // the your_buytimes text followed by ": {c:danger=3", which is closed later with "}"
            // and the times text.
            String yourBuyTimesPrefix = getRoot().getResources().getString(R.string.your_buytimes) + ": {c:danger=" + myBuyTime;
            // The open time is formatted down to milliseconds before being joined with the
            // open_time label.
            String openTimeFormatted = DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", openTime);
            String winnerBuyTimesPrefix = getRoot().getResources().getString(R.string.this_period_buytimes) + ": {c:danger=" + winnerBuyTimes;
            // The {c:...} markup is built as plain text here and handed unchanged to the
            // ColorTextView fields.
            String titlePrefix = goodsName + " {c:danger=";
            // A null state matches none of the states, so all three state views are hidden.
            stateIsTwo = state != null && state.intValue() == 2;
            boolean stateIsThree = state != null && state.intValue() == 3;
            boolean stateIsOne = state != null && state.intValue() == 1;
            // A duration of exactly 0 counts as no time left, the same as a negative one.
            boolean hasTimeLeft = durationUntilOpenTime > 0;
            // This labelled text, with a colon and a space, is written to both timesNoView and
            // timesNoLabelView.
            timesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + timesNo;
            // String.valueOf(null) gives "null", so a missing value still produces text rather
            // than an empty view.
            String timesNoValue = String.valueOf(timesNo);
            needText = String.valueOf(need);
            String winnerPrefix = getRoot().getResources().getString(R.string.winner) + ":  {c:info=" + winnerNickName;
            String totalTimesValue = String.valueOf(totalTimes);
            userIdText = getRoot().getResources().getString(R.string.user_id) + ": " + winnerUserName;
            // The 0x2000 bit set in the state-2 branch later decides whether the cqssc flag is
            // read from the record.
            if((dirtyFlags & 0x9L) != 0) {
                if(stateIsTwo) {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(stateIsThree) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(stateIsOne) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasTimeLeft) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // A null isTenYuan leaves the visibility at its default of 0.
            if (isTenYuan != null) {
                // Example: isTenYuan false hides the image with GONE, so it takes no space; true
                // shows it.
                tenYuanVisibility = isTenYuan.booleanValue() ? View.VISIBLE : View.GONE;
            }
            if (isTakePartIn != null) {
                // The two views always take opposite visibilities. Example: isTakePartIn true
                // shows takePartInLayout and hides notTakePartInView.
                notTakePartInVisibility = isTakePartIn.booleanValue() ? View.GONE : View.VISIBLE;
                takePartInVisibility = isTakePartIn.booleanValue() ? View.VISIBLE : View.GONE;
            }
            else {
                takePartInVisibility = 0;
                notTakePartInVisibility = 0;
            }
            openTimeText = getRoot().getResources().getString(R.string.open_time) + ": " + openTimeFormatted;
            // At most one state view is visible. Example: state 3 shows only winnerLayout and sets
            // stateOneLayout and stateTwoLayout to GONE.
            stateTwoVisibility = stateIsTwo ? View.VISIBLE : View.GONE;
            winnerLayoutVisibility = stateIsThree ? View.VISIBLE : View.GONE;
            stateOneVisibility = stateIsOne ? View.VISIBLE : View.GONE;
            // Example: a duration of 5000 leaves the text empty and lets the count-down run. A
            // duration of 0 shows the wait_computing text instead.
            countDownText = hasTimeLeft ? "" : getRoot().getResources().getString(R.string.wait_computing);
            // No separator is added here, unlike timesNoText; example: timesNo "12" is appended
            // directly after the goodstimes_no text.
            goodsTimesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + timesNoValue;
            winnerText = winnerPrefix + "}";
            totalTimesText = getRoot().getResources().getString(R.string.totaltimes) + totalTimesValue;
            myBuyTimesText = yourBuyTimesPrefix + "}" + getRoot().getResources().getString(R.string.times);
            winnerBuyTimesText = winnerBuyTimesPrefix + "}" + getRoot().getResources().getString(R.string.times);
            // Example: goodsName "Phone" and goodsTip "Hot" give "Phone {c:danger=Hot}".
            titleText = titlePrefix + goodsTip + "}";
        }
        else {
            // These defaults are never written to views, because every data write below is gated
            // by the same 0x9 mask.
            stateIsTwo = false;
            goodsTimesNoText = null;
            openTimeText = null;
            winnerText = null;
            tenYuanVisibility = 0;
            timesNoText = null;
            needText = null;
            stateTwoVisibility = 0;
            durationUntilOpenTime = 0;
            progress = null;
            state = null;
            winnerAddress = null;
            stateOneVisibility = 0;
            myBuyTimesText = null;
            titleText = null;
            userIdText = null;
            winnerBuyTimesText = null;
            countDownText = null;
            takePartInVisibility = 0;
            id = null;
            winngNo = null;
            winnerId = null;
            winnerAvater = null;
            totalTimesText = null;
            notTakePartInVisibility = 0;
            winnerLayoutVisibility = 0;
        }
        OnClickListenerImpl mySnatchRecordClick;
        OnClickListenerImpl1 infoDetailClick;
        OnClickListenerImpl2 computeDetailClick;
        OnClickListenerImpl3 winningInfoClick;
        OnClickListenerImpl4 historyPeriodClick;
        OnClickListenerImpl5 shareGoodsClick;
        // 0xa covers a new handler (0x2) or a full rebind. Example: setActionHandler(null) sets
        // 0x2, takes the else branch, and the writes under 0xa then remove all six click
        // listeners.
        if ((dirtyFlags & 0xaL) != 0 && actionHandler != null) {
                // Each adapter is created once and then reused; only its handler reference changes
                // on later passes.
                if (this.mySnatchRecordClickListener == null) {
                    this.mySnatchRecordClickListener = new OnClickListenerImpl();
                }
                // setValue returns the adapter itself for a non-null handler, so the adapter
                // becomes the view's listener.
                mySnatchRecordClick = this.mySnatchRecordClickListener.setValue(actionHandler);
                if (this.infoDetailClickListener == null) {
                    this.infoDetailClickListener = new OnClickListenerImpl1();
                }
                infoDetailClick = this.infoDetailClickListener.setValue(actionHandler);
                if (this.computeDetailClickListener == null) {
                    this.computeDetailClickListener = new OnClickListenerImpl2();
                }
                computeDetailClick = this.computeDetailClickListener.setValue(actionHandler);
                if (this.winningInfoClickListener == null) {
                    this.winningInfoClickListener = new OnClickListenerImpl3();
                }
                winningInfoClick = this.winningInfoClickListener.setValue(actionHandler);
                if (this.historyPeriodClickListener == null) {
                    this.historyPeriodClickListener = new OnClickListenerImpl4();
                }
                historyPeriodClick = this.historyPeriodClickListener.setValue(actionHandler);
                if (this.shareGoodsClickListener == null) {
                    this.shareGoodsClickListener = new OnClickListenerImpl5();
                }
                shareGoodsClick = this.shareGoodsClickListener.setValue(actionHandler);
        }
        else {
            shareGoodsClick = null;
            historyPeriodClick = null;
            winningInfoClick = null;
            computeDetailClick = null;
            infoDetailClick = null;
            mySnatchRecordClick = null;
        }
        // only read while the state is 2
        Boolean cannotGetCqsscno = (dirtyFlags & 0x2000L) != 0
                ? Boolean.valueOf(!(goodsTimes != null ? goodsTimes.getCanGetCqsscno() : null).booleanValue()) : null;
        // A NullPointerException from the unboxing on the previous line is avoided when the state
        // is not 2, because the 0x2000 bit is then unset and the value stays null.
        int cqsscHintVisibility;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: state 2 with getCanGetCqsscno false shows the hint; state 2 with the flag
            // true, or any other state, hides it.
            Boolean showCqsscHint = stateIsTwo ? cannotGetCqsscno.booleanValue() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(showCqsscHint) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            cqsscHintVisibility = showCqsscHint != null ? (showCqsscHint.booleanValue() ? View.VISIBLE : View.GONE) : 0;
        }
        else {
            cqsscHintVisibility = 0;
        }
        // Every data-dependent view is written in this one block, so a new record refreshes them
        // all together.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.timesNoView, timesNoText);
            TextViewBindingAdapter.setText(this.countDownView, countDownText);
            // The count-down receives the raw duration even when it is zero or negative; the text
            // above covers that case.
            this.countDownView.setMillisUntilFinished(durationUntilOpenTime);
            this.cqsscHintView.setVisibility(cqsscHintVisibility);
            // The winner's id is stored as the layout's tag, so the click handler, which receives
            // this view, can read it from there.
            this.winnerLayout.setTag(winnerId);
            this.winnerLayout.setVisibility(winnerLayoutVisibility);
            this.winnerAvatarView.setUrl(winnerAvater);
            TextViewBindingAdapter.setText(this.winnerNameView, winnerText);
            TextViewBindingAdapter.setText(this.winnerAddressView, winnerAddress);
            TextViewBindingAdapter.setText(this.userIdView, userIdText);
            TextViewBindingAdapter.setText(this.timesNoLabelView, timesNoText);
            TextViewBindingAdapter.setText(this.periodTimesView, winnerBuyTimesText);
            this.tenYuanImage.setVisibility(tenYuanVisibility);
            TextViewBindingAdapter.setText(this.openTimeView, openTimeText);
            TextViewBindingAdapter.setText(this.winngNoView, winngNo);
            this.notTakePartInView.setVisibility(notTakePartInVisibility);
            this.takePartInLayout.setVisibility(takePartInVisibility);
            TextViewBindingAdapter.setText(this.timesView, myBuyTimesText);
            // The three layouts get the record's id as their tag for the same reason: their click
            // callbacks receive the view itself.
            this.mySnatchRecordLayout.setTag(id);
            this.historyPeriodLayout.setTag(id);
            this.shareGoodsLayout.setTag(id);
            this.stateOneLayout.setVisibility(stateOneVisibility);
            TextViewBindingAdapter.setText(this.goodsNoView, goodsTimesNoText);
            TextViewBindingAdapter.setText(this.totalTimesView, totalTimesText);
            TextViewBindingAdapter.setText(this.needView, needText);
            this.stateTwoLayout.setVisibility(stateTwoVisibility);
            // A null progress or state is bound as 0.
            this.progressBar.setProgress(progress != null ? progress.intValue() : 0);
            this.stateview.setState(state != null ? state.intValue() : 0);
            TextViewBindingAdapter.setText(this.titleview, titleText);
        }
        // 0xc covers a new finish listener (0x4) or a full rebind; a null listener is passed
        // through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.countDownView.setOnFinishListener(onCountDownFinishListener);
        }
        // Written only on handler changes or a full rebind; each listener here is either an
        // adapter bound to the current handler or null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.winnerLayout.setOnClickListener(winningInfoClick);
            this.computeDetailButton.setOnClickListener(computeDetailClick);
            this.mySnatchRecordLayout.setOnClickListener(mySnatchRecordClick);
            this.infoDetailLayout.setOnClickListener(infoDetailClick);
            this.historyPeriodLayout.setOnClickListener(historyPeriodClick);
            this.shareGoodsLayout.setOnClickListener(shareGoodsClick);
        }
    }

    /**
     * Forwards a click to the handler's onMySnatchRecordClick, passing the clicked view with its
     * id tag.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        /**
         * Returns null for a null handler, so the caller installs no listener at all and onClick
         * is never reached with a null value.
         */
        public OnClickListenerImpl setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMySnatchRecordClick(arg0);
        }
    }

    /**
     * Forwards a click on infoDetailLayout to onInfoDetailClick; that view's tag is the literal
     * text set in the constructor.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        public OnClickListenerImpl1 setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInfoDetailClick(arg0);
        }
    }

    /**
     * Forwards a click on computeDetailButton to onComputeDetailClick; that button gets no tag
     * from this class.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        public OnClickListenerImpl2 setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onComputeDetailClick(arg0);
        }
    }

    /**
     * Forwards a click on winnerLayout to onWinningInfoClick; the view passed on carries the
     * winner id as its tag.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        public OnClickListenerImpl3 setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWinningInfoClick(arg0);
        }
    }

    /**
     * Forwards a click on historyPeriodLayout to onHistoryPeriodClick; the view passed on carries
     * the record id as its tag.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        public OnClickListenerImpl4 setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryPeriodClick(arg0);
        }
    }

    /**
     * Forwards a click on shareGoodsLayout to onShareGoodsClick; like the others, it returns null
     * from setValue for a null handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.GoodsDetailListener value;
        public OnClickListenerImpl5 setValue(com.alnelin.townlife.action.GoodsDetailListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareGoodsClick(arg0);
        }
    }
}
