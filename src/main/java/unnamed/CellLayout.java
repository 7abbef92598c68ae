package unnamed;

import com.itextpdf.text.pdf.PdfPCell;

/**
 * Sets a cell's horizontal and vertical alignment and its left and right padding.
 */
public final class CellLayout {
    public static void apply(PdfPCell cell, int horizontalAlignment, int verticalAlignment,
                             float paddingLeft, float paddingRight) {
        cell.setHorizontalAlignment(horizontalAlignment);
        cell.setVerticalAlignment(verticalAlignment);
        cell.setPaddingLeft(paddingLeft);
        cell.setPaddingRight(paddingRight);
    }
}
