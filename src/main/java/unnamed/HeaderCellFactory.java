package unnamed;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Builds a table header cell: sets fontPhrase's font to textColor, then makes a cell of phrase
 * with the given horizontal and vertical alignment. The callers pass the same phrase twice.
 */
public final class HeaderCellFactory {
    public static PdfPCell create(Phrase fontPhrase, BaseColor textColor, Phrase phrase,
                                  int horizontalAlignment, int verticalAlignment) {
        fontPhrase.getFont().setColor(textColor);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(horizontalAlignment);
        cell.setVerticalAlignment(verticalAlignment);
        return cell;
    }
}
