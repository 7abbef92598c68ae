// Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting), written
// for this project: labels an axis with the strings of a list, the value rounded to an index;
// values with no string get "".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    /** Copies the labels, so later changes to the caller's list do not show. */
    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels != null ? new ArrayList<>(labels) : new ArrayList<>();
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
