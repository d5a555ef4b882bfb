/*
 * Base activity that registers itself with ExitHelper for its lifetime, can register with the
 * default EventBus, and adds shared UI behaviour. That behaviour covers a reusable loading dialog,
 * hosting a single fragment, permission checks with deferred callbacks, hiding the soft keyboard
 * on touches outside the focused EditText, and a press-back-twice exit. onCreate registers and
 * then calls initView last, and onDestroy undoes both registrations. Subclasses adjust behaviour
 * through isEventBusEnabled, createLoadingDialog, initView and setExitOnBackEnabled.
 */
package com.alnelin.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.alnelin.permission.PermissionHelper;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;
import com.alnelin.ui.dialog.LoadingDialogFragment;
import com.alnelin.util.ExitHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {

    protected View contentContainer;

    /**
     * Created lazily by showLoading and reused for every later call.
     */
    protected LoadingDialogFragment loadingDialog;

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0;

    private boolean exitOnBackEnabled = false;

    private boolean hideKeyboardOnTouch = true;

    public Context activity;

    /**
     * A null callback leaves any callback set by an earlier call in place.
     */
    public LoadingDialogFragment showLoading(ResultCallback2 callback) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }

        if (callback != null) {
            loadingDialog.setCallback(callback);
        }

        loadingDialog.showDialog(getSupportFragmentManager());

        return loadingDialog;
    }

    public void showFragment(Fragment fragment, String tag) {
        // Replaces the whole content view on every call, so that layout must hold fragment_content
        // for the add below.
        setContentView(Layout.activity_content_fragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment gets the activity's intent extras as its arguments.
        fragment.setArguments(getIntent().getExtras());
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(IdResources.fragment_content, fragment, tag);
        }
        // Allows the commit even after the activity state has been saved.
        ft.commitAllowingStateLoss();
    }

    protected void setExitOnBackEnabled(boolean exitOnBackEnabled) {
        this.exitOnBackEnabled = exitOnBackEnabled;
    }

    /**
     * Incremented before each request, so codes start at 1 and each request has its own key in
     * permissionCallbacks.
     */
    int permissionRequestCode = 0;
    Map<Integer, Runnable> permissionCallbacks = new HashMap<Integer, Runnable>();
    public void checkPermissions(String[] permissions, Runnable runnable) {
        if (PermissionHelper.hasPermissions(this, permissions)) {
            runnable.run();
        }
        else {
            String[] deniedPermissions = PermissionHelper.getDeniedPermissions(this, permissions);
            // If hasPermissions reports false but nothing is listed as denied, the runnable still
            // runs at once.
            if (deniedPermissions.length > 0) {
                permissionCallbacks.put(++permissionRequestCode, runnable);
                ActivityCompat.requestPermissions(this, deniedPermissions, permissionRequestCode);
            }
            else {
                runnable.run();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored runnable runs only when every requested permission was granted; otherwise
        // nothing is called.
        if (permissionCallbacks.containsKey(requestCode) && PermissionHelper.isAllGranted(grantResults)) {
            permissionCallbacks.get(requestCode).run();
        }
    }

    /**
     * Raw event coordinates are compared with the view's window position using strict comparisons,
     * so edges count as outside. Example: left 100 and width 200 give right 300, so x 350 or x 100
     * is outside and x 150 is inside. Null or non-EditText focus returns false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] editText_location = new int[2];
            v.getLocationInWindow(editText_location);
            int left = editText_location[0], top = editText_location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }

        return false;
    }

    protected LoadingDialogFragment createLoadingDialog() {
        return new LoadingDialogFragment();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (!hideKeyboardOnTouch) {
            handled = super.dispatchTouchEvent(ev);
        } else {
            // Only ACTION_DOWN may hide the keyboard, and it then goes through the normal Activity
            // dispatch.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View currentFocus = getCurrentFocus();
                if (isTouchOutsideEditText(currentFocus, ev)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    if (null != inputMethodManager) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                                0);
                    }
                }
                handled = super.dispatchTouchEvent(ev);
            } else {
                // Other actions go to the window first and fall back to onTouchEvent, the same
                // order the Activity dispatch uses.
                handled = getWindow().superDispatchTouchEvent(ev);
                if (!handled) {
                    handled = onTouchEvent(ev);
                }
            }
        }
        return handled;
    }

    /**
     * 默认不启用EventBus，如需启用，需要重写这个方法
     * 
     * @return boolean
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * 初始化视图，在onCreate的最后一行被调用
     */
    protected void initView() {
    }

    /**
     * isEventBusEnabled must return the same value here and in unregisterEventBus, or registration
     * and removal get out of step.
     */
    protected void registerEventBus() {
        if (isEventBusEnabled()) {
            eventBus.register(this);
        }
    }
    protected void unregisterEventBus() {

        if (isEventBusEnabled()) {
            eventBus.unregister(this);
        }
    }

    public LoadingDialogFragment showDefaultLoading() {
        return showLoading(null);
    }

    public LoadingDialogFragment getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * 隐藏内容，并且占用可视空间，需加入ID为content_container的视图
     */
    protected void hideContent() {
        // The lookup is cached in contentContainer; INVISIBLE keeps the view's layout space.
        if (contentContainer == null) {
            contentContainer = findViewById(IdResources.content_container);
        }
        contentContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        if (contentContainer == null) {
            contentContainer = findViewById(IdResources.content_container);
        }
        contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitHelper.getInstance().addActivity(this);
        activity = this;
        registerEventBus();
        // Runs at the end of this base onCreate, before any code a subclass writes after its own
        // super.onCreate call.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        ExitHelper.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (exitOnBackEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast and stores 10000; another at 11500
            // (1500 ms later) exits, while one at 12500 shows the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ExitHelper.getInstance().exit();
            }
            // Both branches consume the back press, so the default back handling never runs while
            // exit-on-back is enabled.
            handled = true;
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

}
