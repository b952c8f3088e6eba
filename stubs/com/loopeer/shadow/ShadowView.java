// Stand-in for the ShadowView library (com.loopeer.shadow): a FrameLayout drawn as a white card with a shadow.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps SHADOW_DP free on every side (added to the layout's own padding) and draws in it a
 * grey shadow, slightly lower, under a white rounded card that holds the children.
 */
public class ShadowView extends FrameLayout {

    private static final float SHADOW_DP = 4;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadow;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        shadow = SHADOW_DP * getResources().getDisplayMetrics().density;
        int margin = Math.round(shadow);
        setPadding(getPaddingLeft() + margin, getPaddingTop() + margin, getPaddingRight() + margin, getPaddingBottom() + margin);
        shadowPaint.setColor(Color.argb(40, 0, 0, 0));
        cardPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(shadow / 2, shadow, getWidth() - shadow / 2, getHeight(), shadow, shadow, shadowPaint);
        canvas.drawRoundRect(shadow, shadow, getWidth() - shadow, getHeight() - shadow, shadow, shadow, cardPaint);
    }
}
