// Stand-in for MPAndroidChart's data set base (com.github.mikephil.charting), written for this
// project: the entries of one series, its label, colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private static final int DEFAULT_COLOR = Color.rgb(74, 144, 217);

    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private final List<Integer> valueTextColors = new ArrayList<>();
    private boolean drawValues = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(DEFAULT_COLOR);
        valueTextColors.add(Color.BLACK);
    }

    public List<T> getEntries() {
        return entries;
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    /** The first colour of the set. */
    public int getColor() {
        return colors.isEmpty() ? DEFAULT_COLOR : colors.get(0);
    }

    /** The colour for the given position; positions past the end wrap around the colour list. */
    public int getColor(int index) {
        return colors.isEmpty() ? DEFAULT_COLOR : colors.get(Math.floorMod(index, colors.size()));
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** Copies the colours, so the caller may reuse its list. */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) this.colors.addAll(colors);
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors.clear();
        if (colors != null) valueTextColors.addAll(colors);
    }

    public int getValueTextColor(int index) {
        return valueTextColors.isEmpty()
                ? Color.BLACK : valueTextColors.get(Math.floorMod(index, valueTextColors.size()));
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
