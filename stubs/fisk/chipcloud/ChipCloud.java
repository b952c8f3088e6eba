// Stand-in for the ChipCloud library (fisk.chipcloud): adds chips to a FlexboxLayout.
package fisk.chipcloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Chips are the layout's children, so a chip's index is its place in the layout. In multi mode
 * a tap checks or unchecks a chip; a tap on the close mark removes it. Both are reported to the
 * listener with that index.
 */
public class ChipCloud {

    public enum SelectMode {
        multi
    }

    private final Context context;
    private final FlexboxLayout layout;
    private final ChipCloudConfig config;
    private ChipListener listener;

    public ChipCloud(Context context, FlexboxLayout layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        this.config = config;
        float density = context.getResources().getDisplayMetrics().density;
        config.chipMarginStart = config.chipMarginTop = config.chipMarginEnd = config.chipMarginBottom = Math.round(4 * density);
        if (config.useInsetPadding) {
            config.chipPaddingStart = config.chipPaddingEnd = Math.round(12 * density);
            config.chipPaddingTop = config.chipPaddingBottom = Math.round(6 * density);
        }
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a chip showing label, with icon (may be null) before the text.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addChip(String label, Drawable icon) {
        ToggleChip chip = new ToggleChip(context);
        chip.setText(label);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(1000);
        chip.setBackground(background);
        ConfigHelper.initialise(chip, config);
        paint(chip);
        Drawable close = config.showClose ? ConfigHelper.closeDrawable(context, config.closeColor) : null;
        chip.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, close, null);
        chip.setOnClickListener(v -> {
            if (config.selectMode == SelectMode.multi) {
                chip.setChecked(!chip.isChecked());
                paint(chip);
                if (listener != null) {
                    listener.onChipCheckChanged(layout.indexOfChild(chip), label, chip.isChecked(), true, chip);
                }
            }
        });
        if (close != null) {
            chip.setOnTouchListener((v, event) -> {
                boolean onClose = event.getX() >= chip.getWidth() - chip.getPaddingEnd() - close.getBounds().width();
                if (onClose && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int index = layout.indexOfChild(chip);
                    layout.removeView(chip);
                    if (listener != null) {
                        listener.onChipDeleted(index, label, chip);
                    }
                }
                return onClose;
            });
        }
        layout.addView(chip);
    }

    /**
     * Removes every chip; unless silently, each removal is reported, last chip first.
     */
    public void removeAllChips(boolean silently) {
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            ToggleChip chip = (ToggleChip) layout.getChildAt(i);
            layout.removeViewAt(i);
            if (!silently && listener != null) {
                listener.onChipDeleted(i, chip.getText().toString(), chip);
            }
        }
    }

    private void paint(ToggleChip chip) {
        ((GradientDrawable) chip.getBackground()).setColor(chip.isChecked() ? config.checkedChipColor : config.uncheckedChipColor);
        ConfigHelper.update(chip, config);
    }
}
