/*
 * ButterKnife ViewBinder for ModifyGenderActivity. bind looks up five required views by id in the
 * source and assigns them to the activity's @Bind fields. unbind sets the same five fields back to
 * null.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ModifyGenderActivity$$ViewBinder<T extends ModifyGenderActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent, and
        // castView casts the view to the field's type.
        view = (View) finder.findRequiredView(source, R.id.rb_gender_man, "field 'mRbGenderMan'");
        target.mRbGenderMan = finder.castView(view, R.id.rb_gender_man, "field 'mRbGenderMan'");
        view = (View) finder.findRequiredView(source, R.id.rb_gender_woman, "field 'mRbGenderWoman'");
        target.mRbGenderWoman = finder.castView(view, R.id.rb_gender_woman, "field 'mRbGenderWoman'");
        view = (View) finder.findRequiredView(source, R.id.rb_gender_keep_secret, "field 'mRbGenderKeepSecret'");
        target.mRbGenderKeepSecret = finder.castView(view, R.id.rb_gender_keep_secret, "field 'mRbGenderKeepSecret'");
        view = (View) finder.findRequiredView(source, R.id.rg_select_gender, "field 'mRgSelectGender'");
        target.mRgSelectGender = finder.castView(view, R.id.rg_select_gender, "field 'mRgSelectGender'");
        view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound reference, so the activity stops pointing at its views after
        // ButterKnife.unbind in onDestroy.
        target.mRbGenderMan = null;
        target.mRbGenderWoman = null;
        target.mRbGenderKeepSecret = null;
        target.mRgSelectGender = null;
        target.mTopBar = null;
    }
}
