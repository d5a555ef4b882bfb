/*
 * Web screen whose getUrl returns the R.string.detailed string resource.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;

public class GoodsInfoDetailActivity extends WebActivity {
    @Override
    public String getUrl() {
        return getString(R.string.detailed);
    }
}
