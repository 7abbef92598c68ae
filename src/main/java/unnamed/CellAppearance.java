package unnamed;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Sets a cell's top and bottom padding, its background colour and its border colour.
 */
public final class CellAppearance {
    public static void apply(PdfPCell cell, float paddingTop, float paddingBottom,
                             BaseColor backgroundColor, BaseColor borderColor) {
        cell.setPaddingTop(paddingTop);
        cell.setPaddingBottom(paddingBottom);
        cell.setBackgroundColor(backgroundColor);
        cell.setBorderColor(borderColor);
    }
}
