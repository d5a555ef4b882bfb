/*
 * Vertical notice view that shows one line of text at a time and slides it up out of sight and
 * back in. showNext moves to the next index, wrapping to 0, and starts the slide-out animator. The
 * slide listeners attached in onFinishInflate respond to the animations. scheduleNext posts a
 * NextItemRunnable that calls showNext again after interval milliseconds. The animators are built
 * only on inflation, and onMeasure scales their distances to the measured height.
 */
package com.alnelin.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 垂直走马灯（纵向滚动公告）
 *
 */
public class VerticalMarqueeView extends LinearLayout {

    /**
     * Tag for the error logged when a child view is refused.
     */
    private final String logTag = VerticalMarqueeView.class.getSimpleName();

    /**
     * 文本显示时间间隔 3 seconds default
     */
    long interval = 3000;

    /**
     * 显示内容
     */
    TextView contentView;

    /**
     * 待显示的内容集合
     */
    List<String> contentTexts = new ArrayList<>();

    /**
     * 当前正在显示的内容索引
     */
    int currentPosition = -1;

    /**
     * 当前动画
     */
    Animator currentAnimator;

    /**
     * 内容滑出 动画
     */
    ObjectAnimator slideOutAnimator;

    /**
     * 内容滑入 动画
     */
    ObjectAnimator slideInAnimator;

    /**
     * 内容滑出 动画监听器
     */
    Animator.AnimatorListener slideOutListener = new SlideOutListener(this);

    /**
     * 内容滑入 动画监听器
     */
    Animator.AnimatorListener slideInListener = new SlideInListener(this);

    /**
     * Every constructor calls initView, so the content TextView exists however the view is
     * created.
     */
    public VerticalMarqueeView(Context context) {
        super(context);
        initView();
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalMarqueeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void startMarquee() {
        showNext();
    }

    final void scheduleNext() {
        // Each call posts a new runnable on this view's queue, which runs showNext once after
        // interval ms (3000 by default).
        postDelayed(new NextItemRunnable(this), interval);
    }

    void initView() {
        TextView view = new TextView(getContext());
        // One line with an ending ellipsis, so long notices are cut off rather than wrapped.
        view.setLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }

    @Override
    public void addView(View child, int width, int height) {
        // Adds are accepted while there are at most 1 children. With only the content view
        // present, one more child is added and the count becomes 2; any later add is logged and
        // dropped.
        if (hasSingleChild()) {
            super.addView(child, width, height);
        } else {
            Log.e(logTag, "only allow 1 child view");
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (hasSingleChild()) {
            super.addView(child, index, params);
        } else {
            Log.e(logTag, "only allow 1 child view");
        }
    }

    /**
     * These no-ops keep outside callers from removing the content view; setContentView uses
     * super.removeView instead.
     */
    @Override
    public void removeAllViews() {
        // do nothing
    }

    @Override
    public void removeView(View view) {
        // do nothing
    }

    /**
     * currentPosition starts at -1, so the first call shows index 0. With 3 texts, position 2
     * becomes 3 and then wraps to 0.
     */
    public void showNext() {
        if (contentTexts.size() > 0) {
            currentPosition++;
            if (currentPosition >= contentTexts.size()) {
                currentPosition = 0;
            }
            // 播放动画
            currentAnimator = slideOutAnimator;
            // The animator is retargeted because setContentView may have replaced the view it was
            // built with.
            currentAnimator.setTarget(contentView);
            currentAnimator.start();
        } else {
            // With no texts, nothing animates; the view checks again after interval, so texts set
            // later still appear.
            scheduleNext();
        }
    }

    boolean hasSingleChild() {
        return getChildCount() <= 1;
    }

    /**
     * Returns the live list, so changes made through it are seen by showNext.
     */
    public List<String> getContentTexts() {
        return contentTexts;
    }

    public int getCurrentPostition() {
        return currentPosition;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Before layout, getHeight() is 0, so onMeasure replaces these distances later.
        slideOutAnimator = ObjectAnimator.ofFloat(contentView, "y", 0.0f, -getHeight()).setDuration(200);
        slideInAnimator = ObjectAnimator.ofFloat(contentView, "y", getHeight(), 0.0f).setDuration(200);
        slideOutAnimator.addListener(slideOutListener);
        slideInAnimator.addListener(slideInListener);
        // Runs showNext once on inflation; with no texts yet, it only schedules another try.
        startMarquee();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        // Runs on every measure pass and updates the animators from onFinishInflate; a view built
        // only in code gets none, so there is nothing to update.
        if (slideOutAnimator == null || slideInAnimator == null) {
            return;
        }
        // Example: a measured height of 40 moves the text from y 0 to -40 on slide-out and from 40
        // to 0 on slide-in, each over 200 ms.
        slideOutAnimator.setFloatValues(0.0f, -measuredHeight);
        slideInAnimator.setFloatValues(measuredHeight ,0.0f);
    }

    public void setContentView(TextView view) {
        // super.removeView skips this class's no-op override, so the old content view is really
        // detached.
        super.removeView(contentView);
        contentView = view;
        // The view fills the marquee, so moving by one full height takes the text fully out of
        // sight.
        super.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContextTexts(Collection<String> collection) {
        // Refills the same list object, so a reference from getContentTexts stays valid.
        // currentPosition is kept: at 5 with 2 new texts, the next showNext wraps it to 0.
        contentTexts.clear();
        contentTexts.addAll(collection);
    }

    public void setInterval(long interval) {
        // Only delays posted after this call use the new value.
        this.interval = interval;
    }
}
