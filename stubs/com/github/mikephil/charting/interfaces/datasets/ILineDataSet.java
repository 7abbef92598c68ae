// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting), written for this
// project: what a line chart reads from one of its series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isDrawValuesEnabled();

    int getValueTextColor(int index);
}
