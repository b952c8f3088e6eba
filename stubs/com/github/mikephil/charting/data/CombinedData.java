// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data of a CombinedChart (bars only here).
package com.github.mikephil.charting.data;

public class CombinedData {

    private BarData barData;

    public BarData getBarData() {
        return barData;
    }

    public void setData(BarData barData) {
        this.barData = barData;
    }

    public float getXMax() {
        return barData.getXMax();
    }
}
