/*
 * Binds the my-account screen to a LoginUser. The constructor locates the layout's views once.
 * Each rebind then fills the avatar, id, nickname, gender, birthday, mobile number and the
 * referral texts from that user. Setters and invalidateAll only set dirty bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and writes
 * only the views each bit covers. Bit 0 marks a new LoginUser and bit 1 a full refresh, and a full
 * refresh is the only case that reads AppConfig.referralEnabled. bind checks the root's tag before
 * constructing; the inflate variants reach a binding through bind or through DataBindingUtil.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ActivityMyAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 12 to 19 of the
     * array that mapBindings returns. Slots 0 to 11 hold the bound views, and the constructor
     * clears the tag only on views taken from those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.id_arrow, 13);
        sViewsWithIds.put(R.id.rl_id, 14);
        sViewsWithIds.put(R.id.rl_nick_name, 15);
        sViewsWithIds.put(R.id.rl_gender, 16);
        sViewsWithIds.put(R.id.rl_birthday, 17);
        sViewsWithIds.put(R.id.rl_mobile_no, 18);
        sViewsWithIds.put(R.id.rl_address_manage, 19);
    }

    // views
    public final DraweeView dvAvatar;
    public final ImageView idArrow;
    public final LinearLayout llContainer;
    public final RelativeLayout rlAccountSecurity;
    public final RelativeLayout rlAddressManage;
    public final RelativeLayout rlAvatar;
    public final RelativeLayout rlBirthday;
    public final RelativeLayout rlGender;
    public final RelativeLayout rlId;
    public final RelativeLayout rlMobileNo;
    public final RelativeLayout rlNickName;
    public final RelativeLayout rlReferralCodeReward;
    public final RelativeLayout rlReferralRecord;
    public final TextView tvBirthday;
    public final TextView tvGender;
    public final TextView tvId;
    public final TextView tvMobileNo;
    public final TextView tvNickName;
    public final TextView tvReferralCodeReward;
    public final TextView tvRlReferralRecord;
    // variables
    private LoginUser mLoginUser;

    public ActivityMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 20 is the slot count, one for each index from 0 to 19 used below. Each cast assumes the
        // layout puts the stated widget type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.dvAvatar = (DraweeView) bindings[1];
        this.dvAvatar.setTag(null);
        this.idArrow = (ImageView) bindings[13];
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.rlAccountSecurity = (RelativeLayout) bindings[11];
        this.rlAccountSecurity.setTag(null);
        this.rlAddressManage = (RelativeLayout) bindings[19];
        this.rlAvatar = (RelativeLayout) bindings[12];
        this.rlBirthday = (RelativeLayout) bindings[17];
        this.rlGender = (RelativeLayout) bindings[16];
        this.rlId = (RelativeLayout) bindings[14];
        this.rlMobileNo = (RelativeLayout) bindings[18];
        this.rlNickName = (RelativeLayout) bindings[15];
        this.rlReferralCodeReward = (RelativeLayout) bindings[6];
        this.rlReferralCodeReward.setTag(null);
        this.rlReferralRecord = (RelativeLayout) bindings[8];
        this.rlReferralRecord.setTag(null);
        this.tvBirthday = (TextView) bindings[5];
        this.tvBirthday.setTag(null);
        this.tvGender = (TextView) bindings[4];
        this.tvGender.setTag(null);
        this.tvId = (TextView) bindings[2];
        this.tvId.setTag(null);
        this.tvMobileNo = (TextView) bindings[10];
        this.tvMobileNo.setTag(null);
        this.tvNickName = (TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.tvReferralCodeReward = (TextView) bindings[7];
        this.tvReferralCodeReward.setTag(null);
        this.tvRlReferralRecord = (TextView) bindings[9];
        this.tvRlReferralRecord.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2, so the first pass writes
        // every view, including the two referral rows that depend on AppConfig.
        invalidateAll();
    }

    public static ActivityMyAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A missing (null) tag or any other tag
        // makes equals false and the method throws, so only a root inflated from
        // activity_my_account can be bound.
        if (!"layout/activity_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAccountBinding(bindingComponent, view);
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_my_account, null, false), bindingComponent);
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast expects this
        // class for activity_my_account.
        return (ActivityMyAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_account, root,
                attachToRoot, bindingComponent);
    }

    public LoginUser getLoginUser() {
        return mLoginUser;
    }

    /**
     * Stores the user before setting bit 0, so a rebind that reads mLoginUser after seeing the bit
     * gets the new value. 16 is the same variable id that setVariable accepts.
     */
    public void setLoginUser(LoginUser loginUser) {
        this.mLoginUser = loginUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled. Other ids return false so the caller can tell the variable does
        // not belong to this layout, and a non-LoginUser value under id 16 fails the cast.
        switch (variableId) {
            case 16:
                setLoginUser((LoginUser) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still waits for executeBindings, which clears them all at
            // the start of each pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 0 is dropped. Nothing is lost,
            // because bit 1 alone passes both masks that executeBindings tests, 0x3 and 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked. Changes made inside a LoginUser after it was set reach
        // the screen only when setLoginUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under one lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginUser loginUser = mLoginUser;
        User loginUserUser = null;
        boolean loginUserIsFromThirdpart = false;
        Integer loginUserReferralAmount = null;
        Integer loginUserPrizeAmount = null;
        Date userBirthday = null;
        Integer userGender = null;
        String loginUserUserNickName = null;
        String loginUserUserHeadImg = null;
        String loginUserUserUserName = null;
        String loginUserUserMobileNo = null;
        int accountSecurityVisibility = 0;
        String referralRecordText = null;
        String referralRewardText = null;
        String birthdayText = null;
        String genderText = null;
        String idText = null;
        int referralRecordVisibility = 0;
        int referralRewardVisibility = 0;

        // 0x3 is either bit 0 (new user) or bit 1 (full refresh). In both cases every user-derived
        // value is recomputed as one group.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null loginUser every value keeps its default: fromThirdpart is false and the
            // amounts and user are null. The account-security row then shows and both referral
            // texts hide.
            if (loginUser != null) {
                // read loginUser.user
                loginUserUser = loginUser.getUser();
                // read loginUser.fromThirdpart
                loginUserIsFromThirdpart = loginUser.isFromThirdpart();
                // read loginUser.referralAmount
                loginUserReferralAmount = loginUser.getReferralAmount();
                // read loginUser.prizeAmount
                loginUserPrizeAmount = loginUser.getPrizeAmount();
            }

            // 0x200 or 0x100 records which branch the third-party test took. These bits are set
            // only on the local copy, which has already been cleared from mDirtyFlags, so they
            // last for this call alone.
            if ((dirtyFlags & 0x3L) != 0) {
                if (loginUserIsFromThirdpart) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // User fields are read only when the login has a user, and otherwise stay null. tvId
            // then shows the text "null", because String.valueOf gets a null String as an Object.
            // DateFormatter and getGenderStr receive null inputs.
            if (loginUserUser != null) {
                // read loginUser.user.birthday
                userBirthday = loginUserUser.getBirthday();
                // read loginUser.user.gender
                userGender = loginUserUser.getGender();
                // read loginUser.user.nickName
                loginUserUserNickName = loginUserUser.getNickName();
                // read loginUser.user.headImg
                loginUserUserHeadImg = loginUserUser.getHeadImg();
                // read loginUser.user.userName
                loginUserUserUserName = loginUserUser.getUserName();
                // read loginUser.user.mobileNo
                loginUserUserMobileNo = loginUserUser.getMobileNo();
            }
            // read loginUser.fromThirdpart ? View.GONE : View.VISIBLE
            accountSecurityVisibility = ((loginUserIsFromThirdpart) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.format(root.getResources().getString(R.string.number_of_referraled), loginUser.referralAmount)
            referralRecordText = java.lang.String.format(getRoot().getResources().getString(R.string.number_of_referraled), loginUserReferralAmount);
            // read loginUser.referralAmount == 0
            boolean referralAmountIsZero = (loginUserReferralAmount == null ? 0 : loginUserReferralAmount.intValue()) == 0;
            // read String.format(root.getResources().getString(R.string.can_receive_rewards_account), loginUser.prizeAmount)
            referralRewardText = java.lang.String.format(getRoot().getResources().getString(R.string.can_receive_rewards_account), loginUserPrizeAmount);
            // read loginUser.prizeAmount == 0
            boolean prizeAmountIsZero = (loginUserPrizeAmount == null ? 0 : loginUserPrizeAmount.intValue()) == 0;

            // Both a null and a zero referral amount select 0x20, and any other count selects
            // 0x10. Like the bits above, they live only in this call's local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (referralAmountIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (prizeAmountIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read DateFormatter.format("yyyy-MM-dd", loginUser.user.birthday)
            birthdayText = DateFormatter.format("yyyy-MM-dd", userBirthday);
            // read User.getGenderStr(loginUser.user.gender)
            genderText = User.getGenderStr(userGender);
            // read String.valueOf(loginUser.user.userName)
            idText = java.lang.String.valueOf(loginUserUserUserName);
            // Null counts as 0 before the comparison, so the referral-record text shows only for a
            // non-zero amount. For example, referralAmount 3 gives VISIBLE, while 0 or null gives
            // GONE. Its text is formatted even when the amount is null.
            referralRecordVisibility = referralAmountIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            // prizeAmount follows the same rule. For example, 5 shows the reward text, while 0 or
            // null hides it.
            referralRewardVisibility = prizeAmountIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // AppConfig.referralEnabled is read only on a full refresh (bit 1). A later change to it
        // does not reach the screen until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            if (AppConfig.referralEnabled) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // All user-derived views are written in one batch. A missing user writes null into the
            // avatar URL and into every text except tvId.
            this.dvAvatar.setUrl(loginUserUserHeadImg);
            this.rlAccountSecurity.setVisibility(accountSecurityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthdayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, genderText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, idText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, loginUserUserMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, loginUserUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralCodeReward, referralRewardText);
            this.tvReferralCodeReward.setVisibility(referralRewardVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRlReferralRecord, referralRecordText);
            this.tvRlReferralRecord.setVisibility(referralRecordVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The referral rows follow only the config flag, while the texts inside them follow
            // the amounts. A row can therefore be visible while its text is hidden.
            this.rlReferralCodeReward.setVisibility(AppConfig.referralEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rlReferralRecord.setVisibility(AppConfig.referralEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag: bit 0 is loginUser, bit 1 is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
