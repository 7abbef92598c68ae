// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), written for this
// project: draws each series as a line through its points, in the series' colour and width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class LineChart extends AxisChart<LineData> {

    private final DecimalFormat valueFormat = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void collectEntries(List<Entry> out) {
        for (ILineDataSet set : getData().getDataSets()) out.addAll(set.getEntries());
    }

    @Override
    protected void addLegendEntries(List<LegendEntry> out) {
        for (ILineDataSet set : getData().getDataSets()) {
            out.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, set.getColor()));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            float lineWidth = dp(set.getLineWidth());
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                else path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            // Every point here gets a filled circle in the line's color, sized from the line
            // width; the library reads the set's own circle radius, circle colors and on/off
            // switch, and this stub reads none of them.
            float radius = Math.max(dp(2.5f), lineWidth * 1.5f);
            textPaint.setTextSize(dp(9));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = pixelX(e.getX()), y = pixelY(e.getY());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor(i));
                    // Values are printed with a fixed "0.#" pattern at 9 dp, not through the set's
                    // value formatter or value text size as the library does.
                    canvas.drawText(valueFormat.format(e.getY()), x, y - radius - dp(2), textPaint);
                }
            }
        }
    }
}
