/* Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library, not served
 * as a jar): a small working replacement. A LinearLayout holding a header label, the refreshable
 * view (in a FrameLayout wrapper that also takes the empty view) and a footer label. A vertical
 * pull past the edge, setRefreshing(...) or reaching the last item of a list (PULL_FROM_END
 * allowed) starts a refresh and calls the listener the way the library does; onRefreshComplete()
 * ends it. The mode comes from the layout attribute ptrMode (flags as in the library). */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED(0x0), PULL_FROM_START(0x1), PULL_FROM_END(0x2), BOTH(0x3), MANUAL_REFRESH_ONLY(0x4);

        private final int intValue;

        Mode(int intValue) {
            this.intValue = intValue;
        }

        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.intValue == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }

        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    static final float FRICTION = 2.0f;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode;
    private State state = State.RESET;
    T refreshableView;
    private FrameLayout refreshableViewWrapper;
    private final TextView headerLabel;
    private final TextView footerLabel;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private final int touchSlop;
    private final int refreshDistance;
    private float initialY;
    private Mode dragMode;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 64dp pull (after FRICTION) arms the release here, whereas the library uses the
        // size of its header or footer loading layout as that threshold.
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        // Only ptrMode is read, by its bare attribute name; the library's other ptr attributes,
        // such as indicator drawables and header background, are ignored by this stub.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("ptrMode".equals(attrs.getAttributeName(i))) {
                    mode = Mode.mapIntToValue(attrs.getAttributeIntValue(i, mode.intValue));
                }
            }
        }
        headerLabel = newLabel(context);
        footerLabel = newLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addViewInternal(headerLabel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addViewInternal(refreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addViewInternal(footerLabel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setMode(mode);
    }

    /**
     * Plain labels switched between GONE and VISIBLE stand in for the library's loading layouts,
     * which the library slides in by scrolling the whole view as the user pulls.
     */
    private static TextView newLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(View.GONE);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Children declared in the layout go into the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    protected final void addViewInternal(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Starts a refresh; with doScroll the listener is called once the indicator is shown (posted), else at once. */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    /** Starts a refresh in the given direction when the mode allows that direction. */
    public final void setRefreshing(boolean doScroll, Mode mode) {
        if (!isRefreshing() && (this.mode.intValue & mode.intValue) != 0) {
            currentMode = mode;
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET, false);
            setMode(mode);
        }
    }

    final void setState(State state, boolean doScroll) {
        this.state = state;
        switch (state) {
            case RESET:
                headerLabel.setVisibility(View.GONE);
                footerLabel.setVisibility(View.GONE);
                break;
            case PULL_TO_REFRESH:
            case RELEASE_TO_REFRESH:
                TextView label = dragMode == Mode.PULL_FROM_END ? footerLabel : headerLabel;
                label.setText(state == State.PULL_TO_REFRESH ? "Pull to refresh…" : "Release to refresh…");
                label.setVisibility(View.VISIBLE);
                break;
            default:
                TextView shown = currentMode == Mode.PULL_FROM_END || currentMode == Mode.MANUAL_REFRESH_ONLY
                        ? footerLabel : headerLabel;
                (shown == headerLabel ? footerLabel : headerLabel).setVisibility(View.GONE);
                shown.setText("Loading…");
                shown.setVisibility(View.VISIBLE);
                if (doScroll) {
                    // The library calls the listener once its smooth scroll to the indicator ends;
                    // here the call is only posted, with no animation.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callRefreshListener();
                        }
                    });
                } else {
                    callRefreshListener();
                }
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, this stub lets touches through to the list, whereas the library by
        // default intercepts moves then so the list cannot scroll.
        if (!mode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialY = event.getY();
            dragMode = null;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && dragMode == null) {
            startDrag(event.getY() - initialY);
        }
        return dragMode != null;
    }

    /**
     * Only vertical travel is measured, even for horizontal subclasses, whereas the library also
     * requires the move to be longer along the pull axis than across it.
     */
    private void startDrag(float dy) {
        if (dy > touchSlop && mode.showHeaderLoadingLayout() && isReadyForPullStart()) {
            dragMode = Mode.PULL_FROM_START;
        } else if (dy < -touchSlop && mode.showFooterLoadingLayout() && isReadyForPullEnd()) {
            dragMode = Mode.PULL_FROM_END;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        float pulled = Math.abs(event.getY() - initialY) / FRICTION;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragMode = null;
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (dragMode == null) {
                    startDrag(event.getY() - initialY);
                }
                if (dragMode != null) {
                    setState(pulled >= refreshDistance ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH, false);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode == null) {
                    return false;
                }
                // The library starts a refresh on release only when a refresh listener is set, and
                // with doScroll true; here it starts without one and calls any listener at once.
                if (state == State.RELEASE_TO_REFRESH) {
                    currentMode = dragMode;
                    setState(State.REFRESHING, false);
                } else {
                    setState(State.RESET, false);
                }
                dragMode = null;
                return true;
        }
        return false;
    }
}
