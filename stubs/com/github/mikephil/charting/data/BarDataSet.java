// Stand-in for MPAndroidChart (com.github.mikephil.charting): bars of one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * The label would name the set in the legend, which is not drawn. Bars always follow the left
 * axis and are neither stacked nor highlighted, so those settings are accepted and not used.
 */
public class BarDataSet {

    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setHighLightAlpha(int alpha) {
    }

    public void setStackLabels(String[] labels) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
