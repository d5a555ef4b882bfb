package com.alnelin.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;

/**
 * Counts down to a moment and shows the time left as minutes:seconds:hundredths ("03:25:67").
 * When a running count reaches zero it shows "00:00:00" and tells its finish listener once. A time
 * already past starts no count and leaves the text as it is (the bindings show their own text then).
 */
public class CountDownView extends TextView {

    /**
     * How often the text is redrawn.
     */
    static final long TICK = 50;

    /**
     * The finish time on the elapsed-realtime clock; 0 while nothing is counted.
     */
    long finishAt = 0;

    /**
     * Null means reaching zero tells nobody.
     */
    CountDownFinishListener onFinishListener;

    /**
     * Always the same instance, so removeCallbacks can cancel a pending tick.
     */
    final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishListener(CountDownFinishListener listener) {
        onFinishListener = listener;
    }

    /**
     * Starts counting down from the given time; 0 or less only stops a running count.
     */
    public void setMillisUntilFinished(long millis) {
        // Cancels any pending tick first, so two tick chains never run at once.
        removeCallbacks(ticker);
        if (millis <= 0) {
            finishAt = 0;
            return;
        }
        // Uses the elapsed clock, which does not jump when the user changes the device time.
        finishAt = SystemClock.elapsedRealtime() + millis;
        tick();
    }

    /**
     * Counts down to the given date on the device clock; null only stops a running count.
     */
    public void setFinishDate(Date date) {
        // The wall clock is read only once here. After that the count follows the elapsed clock.
        setMillisUntilFinished(date == null ? 0 : date.getTime() - System.currentTimeMillis());
    }

    public long getMillisUntilFinished() {
        // A finishAt of 0 means nothing is being counted. A finish time already passed gives 0,
        // never a negative value.
        return finishAt == 0 ? 0 : Math.max(0, finishAt - SystemClock.elapsedRealtime());
    }

    void tick() {
        long left = getMillisUntilFinished();
        setText(format(left));
        if (left > 0) {
            // The last delay is cut to what is left. With 30 ms remaining the next tick comes
            // after 30 ms, not 50, so the finish is not late.
            postDelayed(ticker, Math.min(TICK, left));
        } else {
            // Cleared before the listener runs, so a listener that starts a new count keeps it.
            finishAt = 0;
            if (onFinishListener != null) {
                onFinishListener.onFinish(this);
            }
        }
    }

    /**
     * Minutes do not wrap into hours. 205670 ms gives "03:25:67", and 3600000 ms gives "60:00:00".
     */
    static String format(long millis) {
        long minutes = millis / 60000;
        long seconds = millis / 1000 % 60;
        long hundredths = millis / 10 % 100;
        return String.format(Locale.US, "%02d:%02d:%02d", minutes, seconds, hundredths);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // finishAt is kept. A count that ran out while detached finishes and notifies when the
        // view is attached again.
        removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A count interrupted by detaching goes on from where the clock is now.
        if (finishAt != 0) {
            removeCallbacks(ticker);
            tick();
        }
    }
}
