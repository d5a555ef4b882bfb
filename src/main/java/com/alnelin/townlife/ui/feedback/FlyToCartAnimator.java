/*
 * Plays a fly-to-cart effect. An image taken from a source view is placed on a full-window overlay
 * at the source's top-left corner, then rotated, shrunk and moved toward the target's center. The
 * constructor first moves the window's content under a new frame topped by that overlay, so
 * flights draw above every view on the screen. FlyAnimationListener counts running flights and,
 * when none remain, has AnimationHandler empty the overlay. The animating flag is shared by these
 * three classes.
 */
package com.alnelin.townlife.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FlyToCartAnimator {

    /**
     * Length in milliseconds of each part of the flight. The rotation, scale and move all use it.
     */
    private int duration = 1000;
    private Activity activity;

    FrameLayout overlay;

    /**
     * Number of flights started but not yet ended, kept by FlyAnimationListener.
     */
    int pendingAnimations = 0;

    /**
     * Set true by FlyAnimationListener when the last flight ends and by flyDrawable's else branch.
     * AnimationHandler clears it after emptying the overlay.
     */
    boolean animating = false;

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates this animator.
     */
    Handler handler = new AnimationHandler(this);

    public FlyToCartAnimator(Activity activity) {
        this.activity = activity;
        // This must run before any flight, because it creates the overlay that placeView adds to.
        wrapDecorView();
    }

    private int dpToPx(Context context, float dipValue) {
        final float scalef = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 90 dp at density 2.0 gives 180.5, which the cast
        // turns into 180.
        return (int) (dipValue * scalef + 0.5f);
    }

    private View placeView(ViewGroup vg, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        // The view is added before its layout params are set. The margins put its top-left corner
        // at the given window point, inside a 90 dp square with 5 px padding.
        vg.addView(view);
        int viewWidth = dpToPx(activity, 90);
        int viewHeight = dpToPx(activity, 90);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        params.leftMargin = x;
        params.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(params);
        return view;
    }

    // Moves the window content into a new frame with an overlay layer on top for the flying images.
    private void wrapDecorView() {
        FrameLayout frame = new FrameLayout(activity);
        overlay = new FrameLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View f;
        // Removing a child shifts the rest down, so the first child is taken each time until
        // every child has been moved.
        while (decor.getChildCount() > 0) {
            f = decor.getChildAt(0);
            decor.removeView(f);
            frame.addView(f);
        }
        // -1 is MATCH_PARENT, so both the overlay and the frame fill their parents. The overlay is
        // added last, so it draws above the moved content.
        frame.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        decor.addView(frame, new ViewGroup.LayoutParams(-1, -1));
    }

    private int[] getCenter(View cartImage) {
        int location[] = new int[2];
        cartImage.getLocationInWindow(location);
        // Turns the window position of the top-left corner into the center: a view at (100, 200)
        // sized 40 by 60 gives (120, 230).
        location[0] = location[0] + (cartImage.getWidth() / 2);
        location[1] = location[1] + cartImage.getHeight() / 2;
        return location;
    }

    private void startFlyAnimation(Drawable dr, int[] xy_start, int[] xy_finish) {
        // Shrinks from 1.5 times size to nothing, pivoting at a point 10 percent in from the
        // image's own top-left corner.
        Animation scaleAnim = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnim.setDuration(duration);
        scaleAnim.setFillAfter(true);
        ImageView frogImg = new ImageView(activity);
        frogImg.setImageDrawable(dr);
        View view = placeView(overlay, frogImg, xy_start);
        // The move runs from the image's top-left start to the target center: a start of (50, 400)
        // and a finish of (300, 80) give moveX 250 and moveY -320.
        int moveX = xy_finish[0] - xy_start[0];
        int moveY = xy_finish[1] - xy_start[1];

        Animation translateAnim = new TranslateAnimation(0, moveX, 0, moveY);
        Animation rotateAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnim.setDuration(duration);
        translateAnim.setDuration(duration);
        // Passing true makes the three parts share one interpolator. Fill-after keeps the final
        // shrunk state in place until the overlay is emptied.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillAfter(true);
        animSet.addAnimation(rotateAnim);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(translateAnim);

        animSet.setAnimationListener(new FlyAnimationListener(this));
        view.startAnimation(animSet);
    }

    /**
     * When animating is set, the overlay is emptied first, so leftovers from earlier flights
     * vanish before the new one starts. The finally block leaves animating true whatever happens
     * in the try.
     */
    public void flyDrawable(Drawable dr, int[] xy_star, int[] xy_finish) {

        if (!animating) {
            startFlyAnimation(dr, xy_star, xy_finish);
        } else {
            try {
                overlay.removeAllViews();
                animating = false;
                startFlyAnimation(dr, xy_star, xy_finish);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                animating = true;
            }
        }


    }

    public void flyFromView(ImageView v, View target) {

        int[] xy_star = new int[2];
        View frogImg = v;
        frogImg.getLocationInWindow(xy_star);

        // The start is the source's top-left corner, but the end is the target's center.
        int[] xy_end = getCenter(target);

        frogImg.setDrawingCacheEnabled(true);
        // The bitmap is taken from the drawing cache while caching is on, before caching is turned
        // off again.
        Drawable dr = new BitmapDrawable(Bitmap.createBitmap(frogImg.getDrawingCache()));
        frogImg.setDrawingCacheEnabled(false);
        flyDrawable(dr, xy_star, xy_end);
    }

}
