// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), written for this project:
// an axis's range (fixed by the caller or taken from the data), label count, line colour and
// label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private boolean customMinimum = false;
    private boolean customMaximum = false;
    private float minimum = 0f;
    private float maximum = 1f;
    private ValueFormatter valueFormatter = DEFAULT_FORMATTER;

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /**
     * With force, exactly count labels are spread evenly from minimum to maximum; without it,
     * about count labels fall on round steps.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    /** Fixes the lower end; the data no longer moves it. */
    public void setAxisMinimum(float min) {
        customMinimum = true;
        minimum = min;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /** Fixes the upper end; the data no longer moves it. */
    public void setAxisMaximum(float max) {
        customMaximum = true;
        maximum = max;
    }

    /**
     * Sets the ends not fixed by the caller from the data's range, widened by space (a share of
     * the range) on each side.
     */
    public void calculate(float dataMin, float dataMax, float space) {
        float range = Math.abs(dataMax - dataMin);
        float pad = range == 0f ? 1f : range * space;
        if (!customMinimum) minimum = dataMin - pad;
        if (!customMaximum) maximum = dataMax + pad;
        if (maximum <= minimum) {
            if (customMaximum && !customMinimum) minimum = maximum - 1f;
            else maximum = minimum + 1f;
        }
    }

    /** Never null: without a formatter of its own the axis prints plain numbers. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter != null ? formatter : DEFAULT_FORMATTER;
    }
}
