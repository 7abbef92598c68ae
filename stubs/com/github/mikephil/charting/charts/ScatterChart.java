// Stand-in for MPAndroidChart's ScatterChart (com.github.mikephil.charting), written for this
// project: draws each point as a small square. Each point is fetched with getEntryForIndex(i),
// then the set is asked getColor(i) for it, once per point per drawing, in entry order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ScatterChart extends AxisChart<ScatterData> {

    private final DecimalFormat valueFormat = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void collectEntries(List<Entry> out) {
        ScatterDataSet set = getData().getDataSet();
        if (set != null) out.addAll(set.getEntries());
    }

    @Override
    protected void addLegendEntries(List<LegendEntry> out) {
        ScatterDataSet set = getData().getDataSet();
        out.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, set.getColor()));
    }

    @Override
    protected void drawData(Canvas canvas) {
        ScatterDataSet set = getData().getDataSet();
        // Every point here is an 8 dp square; the library draws each set by its scatter shape and
        // shape size, and this stub reads neither.
        float half = dp(4);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(dp(9));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX()), y = pixelY(e.getY());
            paint.setColor(set.getColor(i));
            canvas.drawRect(x - half, y - half, x + half, y + half, paint);
            if (set.isDrawValuesEnabled()) {
                textPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(valueFormat.format(e.getY()), x, y - half - dp(2), textPaint);
            }
        }
    }
}
