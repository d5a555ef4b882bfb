/*
 * Web page screen that stores a fixed page address under the "url" extra before WebActivity
 * processes the intent; getUrl returns a string resource.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;

import com.alnelin.townlife.R;

public class CommonProblemActivity extends WebActivity {

    @Override
    protected void loadFragmentArguments(Intent intent) {
        intent.putExtra("url", "http://pages.example/page/problem.html");
        super.loadFragmentArguments(intent);
    }

    @Override
    public String getUrl() {
        return getString(R.string.common_problem);
    }
}
