// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns an axis or bar value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /**
     * axis is null when a bar's value is formatted.
     */
    String getFormattedValue(float value, AxisBase axis);
}
