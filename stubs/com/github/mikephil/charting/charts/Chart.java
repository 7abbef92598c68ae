// Stand-in for MPAndroidChart's chart base (com.github.mikephil.charting), written for this
// project: a View that holds the data, its legend and description, and draws them plainly; the
// same drawing makes getChartBitmap()'s picture.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {

    /** Size of a picture taken before the view has been laid out, in px. */
    private static final int UNLAID_WIDTH = 600;
    private static final int UNLAID_HEIGHT = 400;

    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private long animationStart;
    private int animationDuration;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes in a change of the data: the ranges and the legend's entries are worked out anew. */
    public void notifyDataSetChanged() {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null && hasValues()) {
            onDataChanged(entries);
        }
        legend.setComputedEntries(entries);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        // A null description is swapped for a fresh default one here; the library keeps the null
        // and simply draws no description.
        this.description = description != null ? description : new Description();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space round the chart, in dp. */
    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** Grows the data from zero to full height over the given time when drawn on screen. */
    public void animateY(int durationMillis) {
        animationStart = SystemClock.uptimeMillis();
        animationDuration = durationMillis;
        invalidate();
    }

    /**
     * The chart as drawn at full size, on the view's background (white without one). A view not
     * laid out yet is drawn at its minimum size, or 600 x 400 px.
     */
    public Bitmap getChartBitmap() {
        // The library sizes the picture from getWidth() and getHeight() alone, so a view that has
        // not been laid out gives a zero size, which Bitmap.createBitmap rejects with an
        // exception; this stub falls back to the minimum size or 600 x 400 px instead.
        int width = getWidth() > 0 ? getWidth() : Math.max(getMinimumWidth(), UNLAID_WIDTH);
        int height = getHeight() > 0 ? getHeight() : Math.max(getMinimumHeight(), UNLAID_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Phase 1 means a picture taken during animateY shows the data fully grown here, whereas
        // the library draws the chart at the animation's current phase.
        render(canvas, width, height, 1f);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float phase = 1f;
        if (animationDuration > 0) {
            phase = Math.min(1f, (SystemClock.uptimeMillis() - animationStart) / (float) animationDuration);
        }
        render(canvas, getWidth(), getHeight(), phase);
        if (phase < 1f) postInvalidateOnAnimation();
    }

    /** Whether the data holds anything to draw. Only called with data set. */
    protected abstract boolean hasValues();

    /** Works out what depends on the data and adds the legend's entries for it. */
    protected abstract void onDataChanged(List<LegendEntry> legendEntries);

    /** Draws the data into the area; phase (0..1) is how far the data has grown. */
    protected abstract void drawContent(Canvas canvas, RectF area, float phase);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void render(Canvas canvas, int width, int height, float phase) {
        RectF area = new RectF(getPaddingLeft() + dp(extraLeftOffset), getPaddingTop() + dp(extraTopOffset),
                width - getPaddingRight() - dp(extraRightOffset), height - getPaddingBottom() - dp(extraBottomOffset));
        if (area.width() <= 0 || area.height() <= 0) return;
        if (data == null || !hasValues()) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), textPaint);
            return;
        }
        drawLegend(canvas, area);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(8));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right, area.bottom - dp(description.getYOffset()), textPaint);
            area.bottom -= dp(8) + dp(description.getYOffset());
        }
        drawContent(canvas, area, phase);
    }

    /** Draws the legend at the top or bottom of area and, unless drawn inside, takes its room. */
    private void drawLegend(Canvas canvas, RectF area) {
        LegendEntry[] entries = legend.getEntries();
        if (!legend.isEnabled() || entries.length == 0) return;
        textPaint.setTextSize(dp(11));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float formGap = dp(4), entryGap = dp(8);

        // Rows of entry indexes and their widths.
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        float rowHeight = textHeight;
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry entry = entries[i];
            float form = formSize(entry);
            rowHeight = Math.max(rowHeight, form);
            float width = form + (entry.label != null ? formGap + textPaint.measureText(entry.label) : 0f);
            boolean newRow = !row.isEmpty() && (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && rowWidth + entryGap + width > area.width()));
            if (newRow) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            rowWidth += (row.isEmpty() ? 0f : entryGap) + width;
            row.add(i);
        }
        rows.add(row);
        rowWidths.add(rowWidth);

        float rowSpace = dp(legend.getYEntrySpace());
        float height = rows.size() * rowHeight + (rows.size() - 1) * rowSpace;
        float offset = dp(legend.getYOffset());
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? area.top + offset : area.bottom - offset - height;
        for (int r = 0; r < rows.size(); r++) {
            float x;
            switch (legend.getHorizontalAlignment()) {
                case CENTER:
                    x = area.centerX() - rowWidths.get(r) / 2f;
                    break;
                case RIGHT:
                    x = area.right - rowWidths.get(r);
                    break;
                default:
                    x = area.left;
            }
            float centerY = y + rowHeight / 2f;
            for (int i : rows.get(r)) {
                LegendEntry entry = entries[i];
                float form = formSize(entry);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(entry.formColor);
                if (entry.form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, centerY, form / 2f, paint);
                } else {
                    canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
                }
                x += form;
                if (entry.label != null) {
                    x += formGap;
                    textPaint.setColor(Color.DKGRAY);
                    canvas.drawText(entry.label, x, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
                    x += textPaint.measureText(entry.label);
                }
                x += entryGap;
            }
            y += rowHeight + rowSpace;
        }
        if (!legend.isDrawInsideEnabled()) {
            if (top) area.top += height + offset * 2;
            else area.bottom -= height + offset * 2;
        }
    }

    private float formSize(LegendEntry entry) {
        return Float.isNaN(entry.formSize) || entry.formSize <= 0f ? dp(8) : dp(entry.formSize);
    }
}
