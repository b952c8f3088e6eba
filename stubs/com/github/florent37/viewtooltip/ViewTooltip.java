// Stand-in for the ViewTooltip library (com.github.florent37.viewtooltip): a text bubble next to a view.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Builds a tooltip for one target view. show() adds it to the activity's decor view, placed
 * centred above (TOP) or below (BOTTOM) the target once both are laid out.
 */
public class ViewTooltip {

    /**
     * Only TOP and BOTTOM exist in this stub; the library's Position also offers LEFT and RIGHT.
     */
    public enum Position {
        TOP, BOTTOM
    }

    private final Activity activity;
    private final View target;
    private final TextView tooltip;
    private final GradientDrawable background = new GradientDrawable();
    private Position position = Position.TOP;
    private boolean autoHide;
    private long duration;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
        tooltip = new TextView(activity);
        tooltip.setBackground(background);
    }

    public static ViewTooltip on(Activity activity, View target) {
        return new ViewTooltip(activity, target);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip color(int color) {
        background.setColor(color);
        return this;
    }

    public ViewTooltip corner(int radius) {
        background.setCornerRadius(radius);
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        tooltip.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * With autoHide the tooltip goes away duration ms after show().
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltip.setOnClickListener(clickToHide ? v -> hide() : null);
        return this;
    }

    public ViewTooltip textTypeFace(Typeface typeface) {
        tooltip.setTypeface(typeface);
        return this;
    }

    public ViewTooltip setTextGravity(int gravity) {
        tooltip.setGravity(gravity);
        return this;
    }

    /**
     * Returns the tooltip's text view, so the text can still be set after showing.
     */
    public TextView show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tooltip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltip.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place(decor));
        if (autoHide) {
            tooltip.postDelayed(this::hide, duration);
        }
        return tooltip;
    }

    private void place(ViewGroup decor) {
        int[] targetLocation = new int[2];
        int[] decorLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        decor.getLocationInWindow(decorLocation);
        float x = targetLocation[0] - decorLocation[0] + (target.getWidth() - tooltip.getWidth()) / 2f;
        float y = targetLocation[1] - decorLocation[1];
        tooltip.setTranslationX(Math.max(0, Math.min(x, decor.getWidth() - tooltip.getWidth())));
        tooltip.setTranslationY(position == Position.TOP ? y - tooltip.getHeight() : y + target.getHeight());
    }

    private void hide() {
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(tooltip);
    }
}
