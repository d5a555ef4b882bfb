/*
 * Lets the user pick a gender from three radio buttons. The screen preselects the value from the
 * originalGender extra and records it in both originalGender and selectedGender. Clicks on the top
 * bar's right side and changes of the checked button go to separate listener objects built around
 * this activity. onCreate must bind the views before startTracking uses them, and onDestroy
 * unbinds them and cancels the update callback.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserManager;
import com.alnelin.ui.widget.TopBar;

public class ModifyGenderActivity extends BaseActivity {
    @Bind(R.id.rb_gender_man)
    RadioButton mRbGenderMan;
    @Bind(R.id.rb_gender_woman)
    RadioButton mRbGenderWoman;
    @Bind(R.id.rb_gender_keep_secret)
    RadioButton mRbGenderKeepSecret;
    @Bind(R.id.rg_select_gender)
    RadioGroup mRgSelectGender;
    @Bind(R.id.top_bar)
    TopBar mTopBar;

    UserManager userService = ServiceLocator.getUserManager();
    /**
     * Raw-typed callback, built with this activity at construction and cancelled in onDestroy.
     */
    ResultCallback2 updateCallback = new ModifyGenderCallback(this);
    int originalGender;
    int selectedGender;

    private View.OnClickListener topBarClickListener = new ModifyGenderClickListener(this);
    private RadioGroup.OnCheckedChangeListener genderCheckListener = new GenderCheckedListener(this);

    private void stopTracking() {
        // A missing extra gives 1, so the man button is checked. A value outside 0 to 2 checks no
        // button but is still kept in both fields.
        originalGender = getIntent().getIntExtra("originalGender", 1);
        selectedGender = originalGender;
        // 0: 女, 1: 男, 2: 保密
        switch (originalGender) {
            case 0:
                mRbGenderWoman.setChecked(true);
                break;
            case 1:
                mRbGenderMan.setChecked(true);
                break;
            case 2:
                mRbGenderKeepSecret.setChecked(true);
                break;
        }
        // Attached after the preset, so the setChecked call above does not reach
        // genderCheckListener.
        mRgSelectGender.setOnCheckedChangeListener(genderCheckListener);
    }

    public void startTracking() {
        mTopBar.setRightClickListener(topBarClickListener);
        stopTracking();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_gender);
        // Binding must come before startTracking, which uses mTopBar and the radio fields.
        ButterKnife.bind(this);
        startTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        updateCallback.cancelTask();
    }
}
