// Stand-in for the RangeSeekBar library (com.rizlee.rangeseekbar): a bar with two thumbs.
package com.rizlee.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two values between a minimum and a maximum, in whole steps. The layout gives the range with
 * android:min, android:max and android:stepSize (defaults 0, 100, 1). A touch moves the nearest
 * thumb; listeners hear touch moves only, and get the int overloads while minimum and step are
 * whole numbers.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarRealTimeListener {
        void onValuesChanging(float minValue, float maxValue);

        void onValuesChanging(int minValue, int maxValue);
    }

    public interface OnRangeSeekBarPostListener {
        void onValuesChanged(float minValue, float maxValue);

        void onValuesChanged(int minValue, int maxValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min;
    private float max;
    private float step;
    private float low;
    private float high;
    private boolean draggingHigh;
    private OnRangeSeekBarRealTimeListener realTimeListener;
    private OnRangeSeekBarPostListener postListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Framework attribute ids in ascending order, as obtainStyledAttributes needs.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.stepSize, android.R.attr.min});
        setRange(array.getFloat(2, 0), array.getFloat(0, 100), array.getFloat(1, 1));
        array.recycle();
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.rgb(42, 86, 198));
        rangePaint.setStrokeWidth(4 * density);
    }

    /**
     * Sets the range and puts the thumbs at both ends.
     */
    public void setRange(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        setCurrentValues(min, max);
    }

    public void setCurrentValues(float low, float high) {
        this.low = snap(low);
        this.high = Math.max(this.low, snap(high));
        invalidate();
    }

    public void setListenerRealTime(OnRangeSeekBarRealTimeListener listener) {
        realTimeListener = listener;
    }

    public void setListenerPost(OnRangeSeekBarPostListener listener) {
        postListener = listener;
    }

    private float snap(float value) {
        float snapped = min + Math.round((value - min) / step) * step;
        return Math.max(min, Math.min(snapped, max));
    }

    private float xOf(float value) {
        return thumbRadius + (getWidth() - 2 * thumbRadius) * (value - min) / (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(3 * thumbRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        canvas.drawLine(xOf(low), y, xOf(high), y, rangePaint);
        canvas.drawCircle(xOf(low), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(high), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = snap(min + (event.getX() - thumbRadius) / (getWidth() - 2 * thumbRadius) * (max - min));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingHigh = Math.abs(value - high) < Math.abs(value - low) || (low == high && value > high);
        }
        if (draggingHigh) {
            high = Math.max(value, low);
        } else {
            low = Math.min(value, high);
        }
        invalidate();
        boolean whole = min % 1 == 0 && step % 1 == 0;
        if (realTimeListener != null) {
            if (whole) {
                realTimeListener.onValuesChanging((int) low, (int) high);
            } else {
                realTimeListener.onValuesChanging(low, high);
            }
        }
        int action = event.getActionMasked();
        if (postListener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (whole) {
                postListener.onValuesChanged((int) low, (int) high);
            } else {
                postListener.onValuesChanged(low, high);
            }
        }
        return true;
    }
}
