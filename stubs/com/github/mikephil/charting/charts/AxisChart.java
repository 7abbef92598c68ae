// Stand-in for MPAndroidChart's charts with axes (com.github.mikephil.charting), written for this
// project: the x axis and the two y axes, their grid, lines and labels, around data placed by
// x and y. The data is plotted against the left axis's range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisChart<T> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    /** Bounds of the plotted area in the last drawing, and the ranges used in it. */
    private RectF content = new RectF();
    private float xMin, xRange, yMin, yRange, phase;

    public AxisChart(Context context) {
        super(context);
    }

    public AxisChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // The stand-in draws its data at one fixed scale and takes no touch gestures, so switching
    // zoom off leaves nothing more to do.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Adds every entry of the data to out. */
    protected abstract void collectEntries(List<Entry> out);

    /** Adds the legend's entries for the data. */
    protected abstract void addLegendEntries(List<LegendEntry> out);

    /** Draws the data; place points with pixelX / pixelY. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected boolean hasValues() {
        List<Entry> entries = new ArrayList<>();
        collectEntries(entries);
        return !entries.isEmpty();
    }

    @Override
    protected void onDataChanged(List<LegendEntry> legendEntries) {
        List<Entry> entries = new ArrayList<>();
        collectEntries(entries);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        xAxis.calculate(minX, maxX, 0f);
        axisLeft.calculate(minY, maxY, 0.1f);
        axisRight.calculate(minY, maxY, 0.1f);
        addLegendEntries(legendEntries);
    }

    protected float pixelX(float x) {
        return content.left + (x - xMin) / xRange * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - yMin) * phase / yRange * content.height();
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area, float phase) {
        textPaint.setTextSize(dp(10));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float gap = dp(4);

        float[] leftValues = labelValues(axisLeft);
        float[] rightValues = labelValues(axisRight);
        float[] xValues = labelValues(xAxis);
        String[] leftLabels = labels(axisLeft, leftValues);
        String[] rightLabels = labels(axisRight, rightValues);
        String[] xLabels = labels(xAxis, xValues);

        RectF c = new RectF(area);
        if (axisLeft.isEnabled()) c.left += widest(leftLabels) + gap * 2;
        if (axisRight.isEnabled()) c.right -= widest(rightLabels) + gap * 2;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabelRoom = xAxis.isEnabled() ? textHeight + gap : 0f;
        c.top += textHeight / 2f + (xOnTop ? xLabelRoom : 0f);
        c.bottom -= textHeight / 2f + (xOnTop ? 0f : xLabelRoom);
        if (c.width() <= 0 || c.height() <= 0) return;

        content = c;
        xMin = xAxis.getAxisMinimum();
        xRange = xAxis.getAxisMaximum() - xMin;
        yMin = axisLeft.getAxisMinimum();
        yRange = axisLeft.getAxisMaximum() - yMin;
        this.phase = phase;

        // Grid at the labels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        // Grid lines here are always light gray and drawn only for the left and x axes, whatever
        // the axes' own grid settings are; in the library each axis, the right one included, has
        // its own grid color and can turn its grid lines off.
        for (float v : leftValues) canvas.drawLine(c.left, yOf(axisLeft, v), c.right, yOf(axisLeft, v), paint);
        for (float v : xValues) canvas.drawLine(pixelX(v), c.top, pixelX(v), c.bottom, paint);

        // Axis lines and labels.
        paint.setStrokeWidth(dp(1));
        float textShift = -(metrics.ascent + metrics.descent) / 2f;
        // Labels here are always dark gray at 10 dp and ignore any text color or size set on the
        // axis; in the library each axis draws its labels in its own text color and size.
        textPaint.setColor(Color.DKGRAY);
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < leftValues.length; i++) {
                canvas.drawText(leftLabels[i], c.left - gap, yOf(axisLeft, leftValues[i]) + textShift, textPaint);
            }
        }
        if (axisRight.isEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < rightValues.length; i++) {
                canvas.drawText(rightLabels[i], c.right + gap, yOf(axisRight, rightValues[i]) + textShift, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float lineY = xOnTop ? c.top : c.bottom;
            canvas.drawLine(c.left, lineY, c.right, lineY, paint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = xOnTop ? c.top - gap - metrics.descent : c.bottom + gap - metrics.ascent;
            for (int i = 0; i < xValues.length; i++) {
                canvas.drawText(xLabels[i], pixelX(xValues[i]), baseline, textPaint);
            }
        }

        canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restore();
    }

    /** The pixel row of value v on the given y axis (not grown by the animation). */
    private float yOf(AxisBase axis, float v) {
        float min = axis.getAxisMinimum();
        return content.bottom - (v - min) / (axis.getAxisMaximum() - min) * content.height();
    }

    /** Values that get a label: evenly spread when forced, else on round steps. */
    private static float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + i * (max - min) / (count - 1);
            return values;
        }
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * magnitude;
        List<Float> list = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) list.add((float) v);
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) values[i] = list.get(i);
        return values;
    }

    private static String[] labels(AxisBase axis, float[] values) {
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            String label = axis.getValueFormatter().getAxisLabel(values[i], axis);
            labels[i] = label != null ? label : "";
        }
        return labels;
    }

    private float widest(String[] labels) {
        float width = 0f;
        for (String label : labels) width = Math.max(width, textPaint.measureText(label));
        return width;
    }
}
