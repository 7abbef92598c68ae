// Stand-in for MPAndroidChart's ScatterData (com.github.mikephil.charting), written for this
// project: the point series a scatter chart draws.
package com.github.mikephil.charting.data;

public class ScatterData {

    private final ScatterDataSet dataSet;

    public ScatterData(ScatterDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public ScatterDataSet getDataSet() {
        return dataSet;
    }
}
