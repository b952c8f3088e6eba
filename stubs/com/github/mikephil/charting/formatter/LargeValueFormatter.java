// Stand-in for MPAndroidChart (com.github.mikephil.charting): short labels for large values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Divides by 1000 while the value has four digits or more and adds k, m, b or t, with at most
 * one decimal: 1500 gives "1.5k" (decimal mark of the default locale), 42 gives "42".
 */
public class LargeValueFormatter implements IAxisValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double shown = value;
        int suffix = 0;
        while (Math.abs(shown) >= 1000 && suffix < SUFFIXES.length - 1) {
            shown /= 1000;
            suffix++;
        }
        return new DecimalFormat("0.#").format(shown) + SUFFIXES[suffix];
    }
}
