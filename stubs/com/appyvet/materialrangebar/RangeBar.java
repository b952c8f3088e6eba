// Stand-in for the MaterialRangeBar library (com.appyvet.materialrangebar): a tick bar with two pins.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two pins on the ticks android:min, android:min + android:stepSize, ... android:max (defaults
 * 0, 1, 5), kept as tick indices. A touch moves the nearest pin; the listener hears touches
 * and pin moves, not the setters.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float tickStart;
    private final float tickInterval;
    private final int lastIndex;
    private int leftIndex;
    private int rightIndex;
    private boolean draggingRight;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Framework attribute ids in ascending order, as obtainStyledAttributes needs.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.stepSize, android.R.attr.min});
        tickStart = array.getFloat(2, 0);
        tickInterval = array.getFloat(1, 1);
        lastIndex = Math.round((array.getFloat(0, 5) - tickStart) / tickInterval);
        array.recycle();
        rightIndex = lastIndex;
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.rgb(42, 86, 198));
        rangePaint.setStrokeWidth(4 * density);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        // Indices outside 0..lastIndex are clamped, and a right index below the left one is raised
        // to it, so this stub never rejects a pair; the library's RangeBar throws
        // IllegalArgumentException for pin indices out of range.
        leftIndex = Math.max(0, Math.min(leftPinIndex, lastIndex));
        rightIndex = Math.max(leftIndex, Math.min(rightPinIndex, lastIndex));
        invalidate();
    }

    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setRangePinsByIndices(Math.round((leftPinValue - tickStart) / tickInterval), Math.round((rightPinValue - tickStart) / tickInterval));
    }

    private String valueText(int index) {
        float value = tickStart + index * tickInterval;
        return value % 1 == 0 ? String.valueOf((int) value) : String.valueOf(value);
    }

    private float xOf(int index) {
        return thumbRadius + (getWidth() - 2 * thumbRadius) * index / lastIndex;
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
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, rangePaint);
        canvas.drawCircle(xOf(leftIndex), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(rightIndex), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = Math.round((event.getX() - thumbRadius) / (getWidth() - 2 * thumbRadius) * lastIndex);
        index = Math.max(0, Math.min(index, lastIndex));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingRight = Math.abs(index - rightIndex) < Math.abs(index - leftIndex) || (leftIndex == rightIndex && index > rightIndex);
            if (listener != null) {
                listener.onTouchStarted(this);
            }
        }
        int oldLeft = leftIndex;
        int oldRight = rightIndex;
        if (draggingRight) {
            rightIndex = Math.max(index, leftIndex);
        } else {
            leftIndex = Math.min(index, rightIndex);
        }
        if (leftIndex != oldLeft || rightIndex != oldRight) {
            invalidate();
            if (listener != null) {
                listener.onRangeChangeListener(this, leftIndex, rightIndex, valueText(leftIndex), valueText(rightIndex));
            }
        }
        if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.onTouchEnded(this);
        }
        return true;
    }
}
