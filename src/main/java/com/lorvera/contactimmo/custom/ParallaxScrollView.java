/*
 * Passes each vertical scroll change to one listener, which can then move a header at its own
 * speed.
 */
package com.lorvera.contactimmo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to one listener, which can move a header
 * at a different speed.
 */
public class ParallaxScrollView extends ScrollView {
    /**
     * Only one listener is kept: a new setter call replaces it, and null stops the reports.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // Only the vertical positions are passed on; the horizontal values are dropped.
            onScrollChangedListener.onScrollChanged(t, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollY, int oldScrollY);
    }
}
