// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), written for this project:
// draws the slices clockwise from the top, each its share of the total, with a hole in the
// middle and each slice's value (or percentage) printed on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private static final ValueFormatter PLAIN = new ValueFormatter() { };

    private boolean usePercentValues = false;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** On: each slice prints its share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the half-transparent ring round the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected boolean hasValues() {
        PieDataSet set = getData().getDataSet();
        return set != null && total(set) > 0f;
    }

    @Override
    protected void onDataChanged(List<LegendEntry> legendEntries) {
        PieDataSet set = getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            legendEntries.add(new LegendEntry(entries.get(i).getLabel(), Legend.LegendForm.SQUARE,
                    Float.NaN, Float.NaN, null, set.getColor(i)));
        }
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area, float phase) {
        PieData data = getData();
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(set);
        float radius = Math.min(area.width(), area.height()) / 2f - dp(set.getSelectionShift());
        if (radius <= 0f) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gapAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);

        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f * phase;
            float gap = sweep > gapAngle ? gapAngle : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            angle += sweep;
        }

        float holeR = radius * holeRadius / 100f;
        float ringR = radius * transparentCircleRadius / 100f;
        if (holeRadius > 0f && ringR > holeR) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, ringR, paint);
        }
        // The hole is always white and the ring is white at alpha 100; these match the library's
        // defaults, but the library also lets both colors be changed.
        if (holeRadius > 0f) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeR, paint);
        }

        if (!set.isDrawValuesEnabled()) return;
        ValueFormatter formatter = data.getValueFormatter() != null ? data.getValueFormatter() : PLAIN;
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textRadius = holeR + (radius - holeR) / 2f;
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.max(0f, entry.getValue()) / total * 360f * phase;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) (textRadius * Math.cos(mid));
                float y = cy + (float) (textRadius * Math.sin(mid));
                float shown = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                textPaint.setColor(data.getValueTextColor());
                canvas.drawText(formatter.getPieLabel(shown, entry), x, y - (metrics.ascent + metrics.descent) / 2f, textPaint);
                // Entry labels here use the value text color and sit just below the value; the
                // library draws them with its own entry-label color and size, which default to
                // white.
                if (entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                    canvas.drawText(entry.getLabel(), x, y - metrics.ascent - (metrics.ascent + metrics.descent) / 2f, textPaint);
                }
            }
            angle += sweep;
        }
    }

    private static float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry entry : set.getEntries()) total += Math.max(0f, entry.getValue());
        return total;
    }
}
