package com.lorvera.contactimmo.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.lorvera.contactimmo.R;

/**
 * Draws a tagged contact name as white text on a rounded chip in the primary colour.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float padding;
    private final float cornerRadius;

    public RoundedBackgroundSpan(Context context) {
        backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
        textColor = ContextCompat.getColor(context, R.color.colorWhite);
        float density = context.getResources().getDisplayMetrics().density;
        padding = 4 * density;
        cornerRadius = 6 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
