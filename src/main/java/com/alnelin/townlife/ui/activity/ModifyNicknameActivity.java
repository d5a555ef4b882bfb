/*
 * Edits the user's nickname. onCreate binds the views, attaches the save listener to the top bar's
 * right button and prefills the field from the "originalNickname" intent extra; onDestroy cancels
 * the nickname callback's task.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.ui.widget.EditTextWithDel;
import com.alnelin.ui.widget.TopBar;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends BaseActivity {

    @Bind(R.id.et_nickname) EditTextWithDel mEtNickname;
    @Bind(R.id.top_bar) TopBar mTopBar;

    String originalNickname;
    UserService userService = ServiceLocator.getUserManager();
    /**
     * Created when the activity object is constructed, before onCreate, and cancelled in
     * onDestroy.
     */
    ResultCallback2 nicknameTask = new ModifyNicknameCallback(this);

    private View.OnClickListener rightClickListener = new NicknameSaveClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        mTopBar.setRightClickListener(rightClickListener);
        originalNickname = getIntent().getStringExtra("originalNickname");
        // Without the extra, the field stays empty; with it, setSelection at the text length puts
        // the cursor after the prefilled name.
        if(originalNickname!=null){
            mEtNickname.setText(originalNickname);
            mEtNickname.setSelection(originalNickname.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nicknameTask.cancelTask();
    }
}
