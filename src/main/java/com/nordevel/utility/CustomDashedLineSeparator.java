/*
 * Draws a dashed horizontal rule in a PDF. dash and the inherited gap give the on and off lengths,
 * phase offsets where the pattern starts, and saving then restoring the canvas state keeps that
 * style off later drawing.
 */
package com.nordevel.utility;

import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

public class CustomDashedLineSeparator extends DottedLineSeparator {
    public float dash = 5.0f;
    public float phase = 2.5f;

    @Override
    public void draw(PdfContentByte canvas, float llx, float lly, float urx, float ury, float y) {
        canvas.saveState();
        canvas.setLineWidth(lineWidth);
        canvas.setLineDash(dash, gap, phase);
        drawLine(canvas, llx, urx, y);
        canvas.restoreState();
    }

    public void setDash(float dash) {
        this.dash = dash;
    }

}
