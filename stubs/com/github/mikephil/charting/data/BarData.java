// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar data set and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Bar width is in x-axis units; value text size is in dp.
 */
public class BarData {

    private final BarDataSet dataSet;
    private float barWidth = 0.85f;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface;
    private IAxisValueFormatter valueFormatter;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry entry : dataSet.getEntries()) {
            min = Math.min(min, entry.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry entry : dataSet.getEntries()) {
            max = Math.max(max, entry.getX());
        }
        return max;
    }

    public float getYMax() {
        // Starting at 0 means bars that are all negative give 0, while MPAndroidChart returns the
        // largest y itself.
        float max = 0;
        for (BarEntry entry : dataSet.getEntries()) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }
}
