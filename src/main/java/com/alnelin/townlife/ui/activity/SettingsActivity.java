/*
 * Settings screen: onCreate binds the views and shows the version name and cache size. onClick
 * routes the five items: two open other screens, check update goes through a permission check, and
 * clear cache and logout wait for a Snackbar confirmation.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.util.CacheUtil;
import com.alnelin.util.PermissionUtil;

public class SettingsActivity extends BaseActivity {
    @Bind(R.id.tv_version)
    TextView mTvVersion;
    @Bind(R.id.tv_cache_size)
    TextView mTvCacheSize;

    /**
     * Built once with the activity instance and handed to checkPermissions on every check-update
     * tap.
     */
    private Runnable checkUpdateTask = new VersionCheckTask(this);

    @OnClick({R.id.rl_common_problem, R.id.rl_check_update, R.id.rl_about_ttlife, R.id.rl_clear_cache, R.id.tv_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_common_problem:
                IntentRouter.dispatch(this, new Intent(this, CommonProblemActivity.class));
                break;
            case R.id.rl_check_update:
                checkPermissions(PermissionUtil.getRequiredPermissions(this), checkUpdateTask);
                break;
            case R.id.rl_about_ttlife:
                IntentRouter.dispatch(this, new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_clear_cache:
                // Nothing is cleared at this point; clearing runs only if the user taps the
                // Snackbar's sure action, handled by SettingsClearCacheListener, and logout
                // follows the same pattern.
                Snackbar.make(view, getString(R.string.clear_cache) +"？", Snackbar.LENGTH_LONG).setAction(getString(R.string.sure), new SettingsClearCacheListener(this)).show();
                break;
            case R.id.tv_logout:
                Snackbar.make(view, getString(R.string.sure_to_logout), Snackbar.LENGTH_LONG).setAction(getString(R.string.sure), new LogoutClickListener(this)).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // bind must follow setContentView because the views are looked up in the content just set;
        // called earlier, the fields would stay unbound and setText would fail.
        ButterKnife.bind(this);

        mTvVersion.setText(com.alnelin.util.MetaDataUtil.getVersionName(this));
        // If reading the cache size fails, the error is only logged and the size text keeps
        // whatever the layout set.
        try {
            mTvCacheSize.setText(CacheUtil.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
