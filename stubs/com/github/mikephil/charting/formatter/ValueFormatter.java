// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), written for this
// project: turns a value into the text a chart prints. By default a number with at most one
// decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class ValueFormatter {

    private final DecimalFormat plain = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

    public String getFormattedValue(float value) {
        return plain.format(value);
    }

    /** Text of an axis label at the given axis value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Text printed on a pie slice; value is a percentage when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry entry) {
        return getFormattedValue(value);
    }
}
