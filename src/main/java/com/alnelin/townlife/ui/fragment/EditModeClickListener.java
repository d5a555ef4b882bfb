/*
 * Toggles the list fragment between normal and edit mode. Entering edit mode turns on multiple
 * choice, makes the adapter editable and hides the common bottom bar. Leaving it reverses these
 * steps and also clears every choice and the check-all flag.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;
import android.widget.ListView;

import com.alnelin.townlife.R;

class EditModeClickListener implements View.OnClickListener {
    final ListFragment fragment;

    EditModeClickListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the fragment is detached, because getString needs an attached
        // fragment.
        if (fragment.isAdded()) {
            if (fragment.editable) {
                fragment.mTopBar.setRightText(fragment.getString(R.string.edit));
                fragment.allChecked = false;
                fragment.listView.clearChoices();
                fragment.listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
                fragment.updateCheckAllState();
                fragment.adapter.setEditable(false);
                fragment.mLlBottomCommon.setVisibility(View.VISIBLE);
            } else {
                fragment.mTopBar.setRightText(fragment.getString(R.string.complete));
                fragment.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                fragment.adapter.setEditable(true);
                fragment.mLlBottomCommon.setVisibility(View.GONE);
            }
            // Flipped only after the branch, so the branch tests the old mode.
            fragment.editable = !fragment.editable;
        }
    }
}
