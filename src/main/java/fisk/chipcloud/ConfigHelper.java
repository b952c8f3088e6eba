/*
 * Static helpers that apply a ChipCloudConfig to a ToggleChip and build a tinted close icon.
 * initialise sets text size, padding, flexbox margins, typeface and the unchecked text colour
 * whatever the chip's state, so a checked chip gets its checked colour only once update runs. A
 * null config makes both methods do nothing.
 */
package fisk.chipcloud;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.flexbox.FlexboxLayout;

import eu.fiskur.chipcloud.R;

class ConfigHelper {

    /**
     * Private constructor; every member is static.
     */
    private ConfigHelper() {
    }

    /**
     * Returns a tinted copy of the cross drawable, or null when the resource lookup yields null.
     */
    static Drawable closeDrawable(Context context, int color) {
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.cross);
        Drawable colorFilterDrawable = null;

        if (drawable != null) {
            // mutate() first so the tint does not reach other drawables sharing this resource's
            // state.
            colorFilterDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(colorFilterDrawable, color);
            // SRC_IN keeps the icon's alpha shape and fills it with the tint colour.
            DrawableCompat.setTintMode(colorFilterDrawable, PorterDuff.Mode.SRC_IN);
        }
        return colorFilterDrawable;
    }

    static void initialise(ToggleChip chip, ChipCloudConfig config) {
        if (config != null) {
            chip.setTextSize(config.chipTextSize);
            chip.setTextColor(config.uncheckedTextColor);
            chip.setPadding(config.chipPaddingStart, config.chipPaddingTop, config.chipPaddingEnd, config.chipPaddingBottom);

            // Fresh wrap-content params on each call, so any earlier margins are replaced.
            final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(config.chipMarginStart, config.chipMarginTop, config.chipMarginEnd, config.chipMarginBottom);
            chip.setLayoutParams(params);

            // Without a configured typeface the chip keeps its current one.
            if (config.typeface != null) {
                chip.setTypeface(config.typeface);
            }
        }
    }

    static void update(ToggleChip chip, ChipCloudConfig config) {
        if (config != null) {
            if (chip.isChecked()) {
                chip.setTextColor(config.checkedTextColor);
            } else {
                chip.setTextColor(config.uncheckedTextColor);
            }
        }
    }
}
