package unnamed;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Fills a header cell with the colour red, green, blue (0 to 255 each) and sets its border colour.
 */
public final class HeaderCellStyler {
    public static void apply(int red, int green, int blue, PdfPCell cell, BaseColor borderColor) {
        cell.setBackgroundColor(new BaseColor(red, green, blue));
        cell.setBorderColor(borderColor);
    }
}
