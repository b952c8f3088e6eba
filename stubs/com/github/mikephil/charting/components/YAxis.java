// Stand-in for MPAndroidChart (com.github.mikephil.charting): a vertical axis; its minimum and maximum scale the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }
}
