// Stand-in for MPAndroidChart's ScatterDataSet (com.github.mikephil.charting), written for this
// project: one series of points. The chart fetches each point with getEntryForIndex(i) and then
// asks getColor(i), once per point, in entry order, so a subclass may override either.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
