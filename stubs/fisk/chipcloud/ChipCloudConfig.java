// Stand-in for the ChipCloud library (fisk.chipcloud): how ChipCloud builds its chips.
package fisk.chipcloud;

import android.graphics.Typeface;

/**
 * Colours are ARGB ints; chipTextSize is in sp. Sizes in px; ChipCloud fills them from the
 * screen density.
 */
public class ChipCloudConfig {

    ChipCloud.SelectMode selectMode;
    int checkedChipColor;
    int checkedTextColor;
    int uncheckedChipColor;
    int uncheckedTextColor;
    boolean showClose;
    int closeColor;
    boolean useInsetPadding;
    float chipTextSize;
    Typeface typeface;
    int chipPaddingStart;
    int chipPaddingTop;
    int chipPaddingEnd;
    int chipPaddingBottom;
    int chipMarginStart;
    int chipMarginTop;
    int chipMarginEnd;
    int chipMarginBottom;

    public ChipCloudConfig selectMode(ChipCloud.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public ChipCloudConfig checkedChipColor(int color) {
        checkedChipColor = color;
        return this;
    }

    public ChipCloudConfig checkedTextColor(int color) {
        checkedTextColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedChipColor(int color) {
        uncheckedChipColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedTextColor(int color) {
        uncheckedTextColor = color;
        return this;
    }

    /**
     * Gives every chip a close mark in this colour; tapping it deletes the chip.
     */
    public ChipCloudConfig showClose(int color) {
        showClose = true;
        closeColor = color;
        return this;
    }

    /**
     * Pads the chip's text inside its rounded background.
     */
    public ChipCloudConfig useInsetPadding(boolean useInsetPadding) {
        this.useInsetPadding = useInsetPadding;
        return this;
    }

    public ChipCloudConfig chipTextSize(float size) {
        chipTextSize = size;
        return this;
    }
}
