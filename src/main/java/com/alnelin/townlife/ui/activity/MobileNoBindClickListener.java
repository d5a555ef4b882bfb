/*
 * Debounced click handler, created by the view binder, that forwards the clicked view unchanged to
 * the binding activity's myOnClick. The binder reference is kept but not read.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileNoBindClickListener extends DebouncingOnClickListener {
final BindingMobileNoActivity$$ViewBinder binder;
final BindingMobileNoActivity activity;

        MobileNoBindClickListener(BindingMobileNoActivity$$ViewBinder binder, BindingMobileNoActivity activity) {
        this.binder = binder;
        this.activity = activity;
        }

@Override
public void doClick(View view) {
        activity.myOnClick(view);
        }
        }
