// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend, which this stand-in never draws.
package com.github.mikephil.charting.components;

/**
 * Accepts the legend settings; no legend is drawn.
 */
public class Legend {

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public void setEnabled(boolean enabled) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }
}
