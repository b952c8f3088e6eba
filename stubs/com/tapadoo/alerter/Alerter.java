// Stand-in for the Alerter library (com.tapadoo.alerter): a banner at the top of the activity.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Shows its text over the top of the activity's decor view and removes itself after
 * DURATION_MS.
 */
public class Alerter {

    private static final long DURATION_MS = 3000;

    private final Activity activity;
    private final TextView banner;
    private CharSequence title = "";

    private Alerter(Activity activity) {
        this.activity = activity;
        banner = new TextView(activity);
        banner.setTextColor(Color.WHITE);
        banner.setTextSize(14);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        banner.setText(text);
        return this;
    }

    public Alerter setText(int textResId) {
        banner.setText(textResId);
        return this;
    }

    public Alerter setBackgroundDrawable(Drawable drawable) {
        banner.setBackground(drawable);
        return this;
    }

    public Alerter setTextAppearance(int textAppearanceResId) {
        TextViewCompat.setTextAppearance(banner, textAppearanceResId);
        return this;
    }

    public void show() {
        // The title goes in bold as the first line of the banner's own text, unlike Alerter, which
        // shows the title in a separate view above the text.
        if (title.length() > 0) {
            SpannableStringBuilder text = new SpannableStringBuilder(title);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
            banner.setText(text.append("\n").append(banner.getText()));
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The banner is added and removed with no slide animation, unlike Alerter, which slides
        // its alert in from the top and out again.
        banner.postDelayed(() -> decor.removeView(banner), DURATION_MS);
    }
}
