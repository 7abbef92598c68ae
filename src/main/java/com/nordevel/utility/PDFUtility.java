/*
 * Builds health-report PDFs with iText from reading rows, chart bitmaps, summary rows and note
 * text supplied by the caller. Once it goes ahead, each createPdfFor… method deletes any file at
 * the target path and sets up an A4 Document, a PdfWriter and a PageNumeration page event. It then
 * opens the document and appends blocks in a fixed order through the add… helpers and the
 * createDataTableFor… and createSummaryTable builders. Each row is a String array whose positions
 * map one-to-one onto table columns, so the caller owns column order and value formatting. If
 * anything fails after the output stream opens, the partial file is closed, deleted and the
 * exception rethrown; on success the optional OnDocumentClose callback receives the finished File.
 */
package com.nordevel.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.CellAppearance;
import unnamed.CellLayout;
import unnamed.HeaderCellFactory;
import unnamed.HeaderCellStyler;

public final class PDFUtility
{
    //Logcat TAG
    public static final String TAG;
    
    //Fonts Constant
    public static final Font FONT_SUBTITLE;
    /**
     * Nine-point regular Helvetica for every data cell of the reading tables and the summary
     * table. FONT_SUBTITLE above it is the 10-point regular face, and only addSmallText uses it.
     */
    public static final Font FONT_CELL;
    /**
     * Nine-point bold face for the column headers. The Date and Category headers colour their
     * phrase's font white directly, and the other headers pass white to HeaderCellFactory, so
     * header text shows against the dark grey header fill.
     */
    public static final Font FONT_COLUMN;
    /**
     * Fourteen-point bold face used by addBolTitleText and addBolTitleTextLeftAligned. Each of
     * those sets the colour on the phrase's font just before building its cell: white for the
     * banner, black for the left-aligned note line.
     */
    public static final Font FONT_BOLD;
    /**
     * Sixteen-point regular face used by addTitleText for sub-section labels such as
     * "Distribution", "Trend" and "Summary".
     */
    public static final Font FONT_HEADING;
    
    /**
     * Runs once when the class loads and assigns every static final field, which is why they are
     * declared without initialisers. TAG resolves to "PDFUtility" and tags every Log.e call in the
     * class. All fonts are Helvetica and differ only in size and weight.
     */
    static
    {
        //Init TAG
        TAG = PDFUtility.class.getSimpleName();
        
        //Init Fonts Constant
        FONT_SUBTITLE = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL);
        FONT_CELL = new Font(Font.FontFamily.HELVETICA, 9, Font.NORMAL);
        FONT_COLUMN = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD);
        FONT_BOLD = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD);
        FONT_HEADING = new Font(Font.FontFamily.HELVETICA, 16, Font.NORMAL);
    }
    
    //Bold title with brackground color and white color bold text
    public static void addBolTitleText(Document document, String text)
    {
        // Any failure while building or adding the banner is printed and logged but not rethrown.
        // The caller carries on and the document simply lacks this banner, so the createPdfFor…
        // methods never discard a file because of an error raised in here.
        try
        {
            // One column at 100 percent width makes the banner span the whole text area between
            // the side margins. With the 16-point side margins that the create methods set, that
            // is 595 − 32 = 563 points on portrait A4 and 842 − 32 = 810 points in landscape.
            PdfPTable pdfPTable = new PdfPTable(1);
            pdfPTable.setWidthPercentage(100);
            pdfPTable.setWidths(new float[]{1f});
        
            Phrase phrase = new Phrase(text, FONT_BOLD);
            // The colour is set on the phrase's font before the cell is created, so the text is
            // drawn white over the fill set below.
            phrase.getFont().setColor(BaseColor.WHITE);
        
            PdfPCell pdfPCell = new PdfPCell(phrase);
            pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPCell.setBorder(Rectangle.NO_BORDER);
            // Padding of 10 on every side makes the band 20 points taller than the text line and
            // keeps the centered text at least 10 points from the band's edges.
            pdfPCell.setPadding(10);
            // The fill is RGB 121, 103, 200, written in hex. The cell has no border, so this fill
            // alone marks out the band.
            pdfPCell.setBackgroundColor(new BaseColor(0x79, 0x67, 0xC8));
        
        
            // With one column, this single cell completes the table's only row.
            pdfPTable.addCell(pdfPCell);
        
            // Adds the table at the current writing position. If the document is not open this
            // throws, and the throw lands in the catch below like every other failure in this
            // method.
            document.add(pdfPTable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }
    
    //Left aligned bold title with black color text
    public static void addBolTitleTextLeftAligned(Document document, String text)
    {
        // Uses the same swallow-and-log handling as addBolTitleText: a failure leaves the note
        // line out of the document without stopping the caller.
        try
        {
            PdfPTable pdfPTable = new PdfPTable(1);
            pdfPTable.setWidthPercentage(100);
            pdfPTable.setWidths(new float[]{1f});
        
            Phrase phrase = new Phrase(text, FONT_BOLD);
            // Black text and no fill set this line apart from the banner, although both use the
            // 14-point bold font. The create methods use it to print the caller's note text after
            // each summary table.
            phrase.getFont().setColor(BaseColor.BLACK);
        
            PdfPCell pdfPCell = new PdfPCell(phrase);
            pdfPCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            pdfPCell.setBorder(Rectangle.NO_BORDER);
            // Padding of 3 instead of the banner's 10 keeps the note close to the content around
            // it.
            pdfPCell.setPadding(3);
        
            pdfPTable.addCell(pdfPCell);
        
            document.add(pdfPTable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }
    
    //Add Chart
    public static void addChart(Document document, Bitmap bitmap) throws Exception
    {
        // Unlike the text helpers, this method declares and propagates exceptions. A null bitmap,
        // a failed compression or a failed add therefore aborts the whole report, and the calling
        // create method deletes the partial file.
        PdfPTable pdfPTable = new PdfPTable(1);
        pdfPTable.setWidthPercentage(100);
        // The table draws no border of its own and centers its default cell. The chart cell added
        // below carries its own centering and border settings.
        pdfPTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        pdfPTable.getDefaultCell().setVerticalAlignment(com.itextpdf.text.Element.ALIGN_CENTER);
        pdfPTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        // The bitmap is encoded to PNG bytes in memory because iText's Image is built from encoded
        // image data, not from an Android Bitmap. A null bitmap throws NullPointerException at the
        // compress call.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    
        // Image.getInstance reads the PNG bytes produced above and builds an iText image from
        // them.
        Image image = Image.getInstance(stream.toByteArray());
        image.setWidthPercentage(100);
        // scaleToFit keeps the aspect ratio and resizes the image until it fits inside a
        // 300-by-300-point box. For example, a 900-by-600-point image gets the factor min(300/900,
        // 300/600) = 1/3 and ends up 300 by 200.
        image.scaleToFit(300, 300);
    
    
        // The cell is built straight from the scaled image, so the chart keeps the size set above
        // instead of stretching to the full cell width. It is centered both ways with 2 points of
        // padding and no border.
        PdfPCell pdfPCell = new PdfPCell(image);
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        pdfPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        pdfPCell.setUseAscender(true);
        pdfPCell.setBorder(Rectangle.NO_BORDER);
        pdfPCell.setPadding(2);
    
        pdfPTable.addCell(pdfPCell);
    
        document.add(pdfPTable);
    }
    
    //Adds given number of empty lines in the document
    public static void addEmptyLine(Document document, int number) throws DocumentException
    {
        // Adds `number` paragraphs that each hold a single space, so every iteration moves the
        // writing position down one text line; zero or a negative number adds nothing. A
        // DocumentException from add goes to the caller rather than being caught.
        for (int i = 0; i < number; i++)
        {
            document.add(new Paragraph(" "));
        }
    }
    
    //Add normal text
    public static void addSmallText(Document document, String text)
    {
        // Uses the same borderless, full-width, one-cell layout as addTitleText, but in the
        // 10-point FONT_SUBTITLE face with padding 2. Its only caller text is the blood pressure
        // footnote, whose embedded newlines split it into separate lines inside the one cell.
        // Failures are logged and swallowed.
        try
        {
            PdfPTable pdfShadedTable = new PdfPTable(1);
            pdfShadedTable.setWidthPercentage(100);
            pdfShadedTable.setWidths(new float[]{1f});
        
        
            PdfPCell pdfRoundedCell = new PdfPCell(new Phrase(text, FONT_SUBTITLE));
            pdfRoundedCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            pdfRoundedCell.setBorder(Rectangle.NO_BORDER);
            pdfRoundedCell.setPadding(2);
            pdfShadedTable.addCell(pdfRoundedCell);
        
            document.add(pdfShadedTable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }
    
    //Add Header Text
    public static void addTitleText(Document document, String text)
    {
        // Writes a left-aligned 16-point label in a borderless full-width cell. The create methods
        // call it before each chart and before each summary table. Errors are printed and logged,
        // never rethrown.
        try
        {
            PdfPTable pdfShadedTable = new PdfPTable(1);
            pdfShadedTable.setWidthPercentage(100);
            pdfShadedTable.setWidths(new float[]{1f});
        
        
            PdfPCell pdfRoundedCell = new PdfPCell(new Phrase(text, FONT_HEADING));
            pdfRoundedCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            pdfRoundedCell.setBorder(Rectangle.NO_BORDER);
            pdfRoundedCell.setPadding(2);
            pdfShadedTable.addCell(pdfRoundedCell);
        
            document.add(pdfShadedTable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }

    //Creates body mass index readings data table
    public static PdfPTable createDataTableForBMI(List<String[]> readings) throws DocumentException
    {
        // Builds the table only; adding it to a document is up to the caller. Nine columns share
        // the width in the ratio 7:6:7:6:8:11:6:8:10, a total of 69. At 563 points, Height gets
        // 11/69 of the width (about 90 points) and Time gets 6/69 (about 49 points).
        PdfPTable table = new PdfPTable(9);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{7f, 6f, 7f, 6f, 8f, 11f, 6f, 8f, 10f});
        // Marks the first row, made up of the nine header cells added below, as a header that
        // iText repeats at the top of every page the table spans.
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        //0 - Date
        Phrase header_phrase = new Phrase("Date", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        // The Date header is styled inline: white bold 9-point text centered both ways, padding of
        // 4 on top and sides and 7 at the bottom, and light grey borders.
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        // The dark grey fill is RGB 74, 74, 74. The same three values go to HeaderCellStyler for
        // every following header.
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
   
        //1 - Time
        header_phrase = new Phrase("Time", FONT_COLUMN);
        // Every other header goes through HeaderCellFactory with the phrase, white, and
        // centre/middle alignment, the same values the Date cell sets inline. Its padding is then
        // set directly, and HeaderCellStyler receives the same grey RGB and light grey border
        // colour.
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        // Cells fill each row left to right in the order addCell is called. This order fixes the
        // columns and must match the index order of the reading arrays read in the loop below.
        table.addCell(cell);
    
        //2- Age(Year)
        header_phrase = new Phrase("Age(Years)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3- Weight
        header_phrase = new Phrase("Weight", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //4- Unit
        header_phrase = new Phrase("Unit", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //5- Height
        header_phrase = new Phrase("Height", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //6 - BMI
        header_phrase = new Phrase("BMI", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        //7 - Difference
        header_phrase = new Phrase("Difference", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //8 - Stage
        header_phrase = new Phrase("Stage", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        // Each reading becomes one row of nine cells taken from indices 0 to 8 of its array. An
        // array with fewer than nine entries throws ArrayIndexOutOfBoundsException and extra
        // entries are ignored. An empty list yields a table with only the header row, and a null
        // element throws NullPointerException.
        final int rowCount = readings.size();
        for (int i = 0; i < rowCount; i++)
        {
            // The fill is white for every row. It is passed into each cell of the row, so all nine
            // cells share it.
            BaseColor bgColor = BaseColor.WHITE;
            String[] data = readings.get(i);
    
            //0 - date
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            // CellLayout receives centre/middle alignment and the two 4 values. The first column
            // then sets top and bottom padding, fill and border inline, using the same values the
            // other columns hand to CellAppearance.
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //1 - time
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            // CellAppearance receives padding 4 and 4, the row fill and light grey borders. This
            // gives every data cell after the first the look that the Date cell gets from its
            // inline setters.
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //2 - age
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //3 - weight
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //4 - unit
            cell = new PdfPCell(new Phrase(data[4], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //5 - height
            cell = new PdfPCell(new Phrase(data[5], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //6 - BMI
            cell = new PdfPCell(new Phrase(data[6], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //7 - difference
            cell = new PdfPCell(new Phrase(data[7], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //8 - stage
            cell = new PdfPCell(new Phrase(data[8], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
        }
        // The returned table holds 1 + readings.size() rows. Nothing is written until a caller
        // passes it to Document.add.
        return table;
    }

    //Creates Blood pressure readings data table
    public static PdfPTable createDataTableForBloodPressure(List<String[]> readings) throws DocumentException
    {
        // Eleven columns in the ratio 7:6:5:6:4:6:6:6:6:6:8, a total of 66. On portrait A4 the
        // 4-unit Pulse column is 4/66 of 563 points, about 34 points, and its header label is
        // split over two lines.
        PdfPTable table = new PdfPTable(11);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{7f, 6f, 5f, 6f, 4f, 6f, 6f, 6f, 6f, 6f, 8f});
        // As in the other tables, row 0 is the header that iText repeats on each page the table
        // spans.
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        //0 - Date
        Phrase header_phrase = new Phrase("Date", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Headers in this table use one padding value on all sides instead of separate values: 3
        // for Date, Time, Extremity, Position and Stage, and 4 for the multi-line measurement
        // labels. Fill and border are set inline on every header here instead of through
        // HeaderCellStyler.
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //1 - Time
        header_phrase = new Phrase("Time", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //2 - Systolic
        header_phrase = new Phrase("Systolic\n(mmHg)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3 - Diastolic
        header_phrase = new Phrase("Diastolic\n(mmHg)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //4 - Pulse
        header_phrase = new Phrase("Pulse\n(BPM)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //5 - Irregular Heartbeat
        header_phrase = new Phrase("Irregular\nHeartbeat\n(Y/N)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //6 - Pulse Pressure
        header_phrase = new Phrase("Pulse\nPressure\n(mmHg)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        //7 - Mean Arterial Pressure
        header_phrase = new Phrase("Mean\nArterial\nPressure\n(mmHg)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //8 - Extremity
        header_phrase = new Phrase("Extremity", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //9 - Position
        header_phrase = new Phrase("Position", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //10 - Stage
        header_phrase = new Phrase("Stage", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        // Each array must hold at least eleven entries, read in header order from index 0 (date)
        // to index 10 (stage). A shorter array throws ArrayIndexOutOfBoundsException partway
        // through the row, after some of its cells have already been added.
        final int rowCount = readings.size();
        for (int i = 0; i < rowCount; i++)
        {
            BaseColor bgColor = BaseColor.WHITE;
            String[] data = readings.get(i);
        
            //0 - date
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            // Uses the same first-cell pattern as the other tables: CellLayout for alignment, then
            // padding, white fill and light grey border set inline.
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //1 - time
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //2 - systolic
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //3 - diastolic
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //4 - pulse
            cell = new PdfPCell(new Phrase(data[4], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //5 - Irregular Heartbeat
            cell = new PdfPCell(new Phrase(data[5], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //6 - Pulse pressure
            cell = new PdfPCell(new Phrase(data[6], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //7 - Mean Arterial Pressure
            cell = new PdfPCell(new Phrase(data[7], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //8 - extremity
            cell = new PdfPCell(new Phrase(data[8], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //9 - position
            cell = new PdfPCell(new Phrase(data[9], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //10- stage
            cell = new PdfPCell(new Phrase(data[10], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
        }
        // Returned with the header row plus one row per reading; with an empty list only the
        // header row is present.
        return table;
    }
    
    //Creates Blood sugar readings data table
    public static PdfPTable createDataTableForBloodSugar(List<String[]> readings) throws DocumentException
    {
        // Six columns in the ratio 6:6:6:8:8:10, a total of 44. On portrait A4, Stage gets 10/44
        // of 563 points (about 128) and each 6-unit column about 77.
        PdfPTable table = new PdfPTable(6);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{6f, 6f, 6f, 8f, 8f, 10f});
        // The header row repeats on each page that the table spans.
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        //0 - Date
        Phrase header_phrase = new Phrase("Date", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // The Date header's padding is 4 on top and both sides and 7 at the bottom. The
        // factory-built headers that follow are given the same padding explicitly.
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //1 - Time
        header_phrase = new Phrase("Time", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //2 - Unit
        header_phrase = new Phrase("Unit", FONT_COLUMN);
        // The header order Date, Time, Unit, Blood Glucose, Measured, Stage fixes the meaning of
        // indices 0 to 5 in each reading array.
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3 - Blood Glucose
        header_phrase = new Phrase("Blood Glucose", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //4 - Measured
        header_phrase = new Phrase("Measured", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //5 - Stage
        header_phrase = new Phrase("Stage", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        // Each reading needs at least six entries. An empty list leaves a table with only the
        // header row, and a null list throws NullPointerException at the size call.
        final int rowCount = readings.size();
        for (int i = 0; i < rowCount; i++)
        {
            BaseColor bgColor = BaseColor.WHITE;
            String[] data = readings.get(i);
        
            //0 - date
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            // The first cell's inline styling again carries the same padding, fill and border
            // values that the other columns pass to CellAppearance.
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //1 - time
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //2 - unit
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //3 - blood glucose
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //4 - measured
            cell = new PdfPCell(new Phrase(data[4], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //5 - stage
            cell = new PdfPCell(new Phrase(data[5], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
        }
        return table;
    }
    
    //Creates Body Temperature readings data table
    public static PdfPTable createDataTableForBodyTemp(List<String[]> readings) throws DocumentException
    {
        // Six columns in the ratio 6:6:6:10:6:10, a total of 44. Temperature and Stage each get
        // 10/44, about 128 points on portrait A4, and the other four columns about 77 points each.
        PdfPTable table = new PdfPTable(6);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{6f, 6f, 6f, 10f, 6f, 10f});
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        //0 - Date
        Phrase header_phrase = new Phrase("Date", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //1 - Time
        header_phrase = new Phrase("Time", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //2 - Unit
        header_phrase = new Phrase("Unit", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3 - temperature
        header_phrase = new Phrase("Temperature", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //4 - Pulse
        header_phrase = new Phrase("Pulse (BPM)", FONT_COLUMN);
        // The pulse label stays on one line here, unlike the stacked label in the blood pressure
        // table.
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //5 - Stage
        header_phrase = new Phrase("Stage", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        // Readings are read at indices 0 to 5 in the order date, time, unit, temperature, pulse,
        // stage. Arrays with fewer than six entries throw ArrayIndexOutOfBoundsException.
        final int rowCount = readings.size();
        for (int i = 0; i < rowCount; i++)
        {
            BaseColor bgColor = BaseColor.WHITE;
            String[] data = readings.get(i);
        
            //0 - date
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //1 - time
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //2 - unit
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //3 - temperature
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //4 - pulse
            cell = new PdfPCell(new Phrase(data[4], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //5 - stage
            cell = new PdfPCell(new Phrase(data[5], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
        }
        return table;
    }
    
    //Creates Oxy gen saturation readings data table
    public static PdfPTable createDataTableForOxy(List<String[]> readings) throws DocumentException
    {
        // Four equal 6-unit columns each take a quarter of the width: 140.75 points on portrait A4
        // and 202.5 points in landscape.
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{6f, 6f, 6f, 6f});
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
    
        //0 - Date
        Phrase header_phrase = new Phrase("Date", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Date and Time headers get padding 3 all round and the two measurement headers get 4.
        // Fill and border are set inline, as in the blood pressure table.
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //1 - Time
        header_phrase = new Phrase("Time", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(3);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //2 - Saturation
        header_phrase = new Phrase("Oxygen Saturation (%)", FONT_COLUMN);
        // This label is the longest in the table. Because the columns are equal, it may wrap onto
        // a second line inside its quarter of the width.
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3 - Pulse
        header_phrase = new Phrase("Pulse (BPM)", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
    
        // Rows need at least four entries: date, time, saturation and pulse at indices 0 to 3.
        final int rowCount = readings.size();
        for (int i = 0; i < rowCount; i++)
        {
            BaseColor bgColor = BaseColor.WHITE;
            String[] data = readings.get(i);
        
            //0 - date
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //1 - time
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //2 - saturation
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
            //3 - pulse
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
        
        }
        return table;
    }

    //Create Pdf File
    //Create a Pdf File For All Readings
    public static void createPdfForAllReadings(@NonNull Context context,/*passed to the page event*/
                                               OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                               @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                               List<String[]> bpReadings,/*if size=0, blood pressure part won't be added*/
                                               Bitmap bpDistribution1,
                                               Bitmap bpTrendX,
                                               Bitmap bpDistribution2,
                                               List<String[]> bpSummary,
                                               String bp_note,/*note text*/
                                               List<String[]> sugarReadings,/*if size=0, sugar part won't be added*/
                                               Bitmap sugarDistribution,
                                               Bitmap sugarTrendX,
                                               List<String[]> sugarSummary,
                                               String sugar_note,/*note text*/
                                               List<String[]> tempReadings,/*if size=0, body temperature part won't be added*/
                                               Bitmap tempDistribution,
                                               Bitmap tempTrendX,
                                               List<String[]> tempSummary,
                                               String temp_note,/*note text*/
                                               List<String[]> oxyReadings,/*if size=0, oxy gen saturation part won't be added*/
                                               Bitmap oxyDistribution,
                                               Bitmap oxyTrendX,
                                               List<String[]> oxySummary,
                                               String oxy_note,/*note text*/
                                               List<String[]> bmiReadings,/*if size=0, bmi part won't be added*/
                                               Bitmap bmiDistribution,
                                               Bitmap bmiTrendX,
                                               List<String[]> bmiSummary,
                                               String bmi_note,/*note text*/
                                               String pdf_footer_left_text,
                                               String pdf_footer_right_text,
                                               boolean is_portrait_or_landscape_mode) throws Exception
    {
        // Goes ahead only when at least one of the five reading lists has entries. With all five
        // empty, the method returns without creating a file or calling the callback. Every list
        // must be non-null: a null list throws NullPointerException either in this test or where
        // the sizes are summed below.
        if ((bpReadings.size() > 0) ||
                sugarReadings.size() > 0 || tempReadings.size() > 0 ||
                oxyReadings.size() > 0 || bmiReadings.size() > 0)
        {
            // An empty path is rejected with a NullPointerException carrying this message, and a
            // null path throws NullPointerException from the equals call itself. A path made only
            // of spaces passes this check.
            if (pdfFileAbsoluteName.equals(""))
                throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                       "Pdf file can't be created");
            
            // The File is kept so it can be deleted on failure and handed to the callback on
            // success.
            File pdfFile = new File(pdfFileAbsoluteName);
            // Any existing file at the path is deleted first, ignoring the result, and a
            // 50-millisecond pause follows before the path is opened for writing below.
            if (pdfFile.exists())
            {
                //noinspection ResultOfMethodCallIgnored
                pdfFile.delete();
                //delay exact 50 milliseconds
                Thread.sleep(50);
            }
            
            //Create document
            Document document = new Document();
            
            //Set Margins
            document.setMargins(16, 16, 16, 32);
            
            //Set Pagesize of document
            Rectangle rectangle = PageSize.A4;
            // A true flag keeps A4 upright at 595 by 842 points; false rotates it to 842 by 595.
            // The margins set above are 16 on the left, right and top and 32 at the bottom. Both
            // settings come before document.open so that the first page already uses them.
            document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
            
            // PdfWriter instance create
            FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
            // Everything after the stream opens runs inside this try, so any failure closes the
            // stream, deletes the half-written file and rethrows. A failure to open the stream
            // happens before the try and propagates with nothing to clean up.
            try
            {
            // The writer must be bound to the document before open, because content added to the
            // document is passed on to the writer registered with it.
            PdfWriter writer = PdfWriter.getInstance(document, outputStream);
            // Full compression writes compressed object and cross-reference streams, making the
            // file smaller.
            writer.setFullCompression();
            
            //Page Number
            //Total number of readings in the document
            int total_page = bpReadings.size() + sugarReadings.size() + tempReadings.size() +
                    oxyReadings.size() + bmiReadings.size();
            // The page event is registered before open so it is in place for the first page. It
            // receives the sum of the five list sizes, both footer texts and the title "HEALTH
            // REPORT". For example, 4 blood pressure and 2 sugar readings with the rest empty give
            // 6.
            writer.setPageEvent(new PageNumeration(context, total_page, pdf_footer_left_text, pdf_footer_right_text, "HEALTH REPORT"));
            
            
            //Open document for writing
            document.open();
            
            //Create a border rectangle
            Rectangle framePortrait = new Rectangle(36, 108);
            // The rectangle runs from the page origin to 36 by 108 points, and Document.add places
            // a Rectangle at absolute page coordinates, outside the text flow. Flags 1, 2, 4 and 8
            // are iText's top, bottom, left and right sides.
            framePortrait.enableBorderSide(1);
            framePortrait.enableBorderSide(2);
            framePortrait.enableBorderSide(4);
            framePortrait.enableBorderSide(8);
            // setBorder assigns the border value outright, so after this call it is BOTTOM alone,
            // followed by a black border colour.
            framePortrait.setBorder(Rectangle.BOTTOM);
            framePortrait.setBorderColor(BaseColor.BLACK);
            //Now add the border rectangle to the document
            document.add(framePortrait);
            
            //Metadata of pdf file
            setMetaData(document);
            
            // Each section runs only when its list is non-empty, and sections always appear in the
            // order blood pressure, sugar, temperature, oxygen saturation, body mass index. Within
            // a section that runs, its bitmaps and summary list must be non-null: addChart and
            // createSummaryTable throw on null and abort the whole report. For an empty section
            // they are never read.
            if (bpReadings.size() > 0)//Check condition - if bp readings size >0
            {
                //1.Creates case
                addBolTitleText(document, "Blood Pressure Report");
                //new line
                addEmptyLine(document, 1);
                //1.1 add blood pressure readings data table
                document.add(createDataTableForBloodPressure(bpReadings));
                
                //new line
                addEmptyLine(document, 1);
                
                //1.2.1 add blood pressure readings distribution chart
                addTitleText(document, "Distribution I");
                //add distribution chart
                addChart(document, bpDistribution1);
    
                //1.2.2 add blood pressure readings distribution chart
                addTitleText(document, "Distribution II");
                //add distribution chart
                addChart(document, bpDistribution2);
                
                //1.3 add blood pressure readings trend chart
                addTitleText(document, "Trend");
                //add trends chart
                addChart(document, bpTrendX);
                
                //1.4 add blood pressure readings summary table
                addEmptyLine(document, 1);
                // Blank lines on either side of the Summary label separate it from the trend chart
                // above and the summary table below.
                addTitleText(document, "Summary");
                addEmptyLine(document, 1);
                // Summary rows go to createSummaryTable in its five-column order: category,
                // minimum, maximum, average, reference range.
                document.add(createSummaryTable(bpSummary));
                
                //note*
                addSmallText(document, "* Non-hypertensive range as per ACC/AHA guideline\n" +
                        "** 40 BPM for athletes\n");
                
                //1.5 add blood pressure note
                addBolTitleTextLeftAligned(document, bp_note);
                // Two blank lines after the note separate this section from the next section's
                // banner.
                addEmptyLine(document, 2);
            }
            
            // The sugar section has one distribution chart and no footnote. Otherwise it follows
            // the same order as blood pressure: banner, table, charts, summary, note.
            if (sugarReadings.size() > 0)//Check condition - if sugar readings size >0
            {
                
                //2.Creates case
                addBolTitleText(document, "Blood Sugar Report");
                //new line
                addEmptyLine(document, 1);
                //2.1 add blood sugar readings data table
                document.add(createDataTableForBloodSugar(sugarReadings));
                
                //new line
                addEmptyLine(document, 1);
                
                //2.2 add blood sugar readings distribution chart
                addTitleText(document, "Distribution");
                //add distribution chart
                addChart(document, sugarDistribution);
                
                //2.3 add blood sugar readings trend chart
                addTitleText(document, "Trend");
                //add trends chart
                addChart(document, sugarTrendX);
    
                //2.4 add blood sugar readings summary table
                addEmptyLine(document, 1);
                addTitleText(document, "Summary");
                addEmptyLine(document, 1);
                // A null sugarSummary throws here, inside the try, so the partial file is
                // discarded.
                document.add(createSummaryTable(sugarSummary));
                
                
                //2.5 add blood sugar note
                addBolTitleTextLeftAligned(document, sugar_note);
                // Each section ends with two blank lines whether or not another section follows.
                addEmptyLine(document, 2);
            }
            
            // The temperature section has a banner, the six-column reading table, one distribution
            // chart, a trend chart, the summary and the note.
            if (tempReadings.size() > 0)//Check condition - if temperature readings size >0
            {
                //3.Creates case
                addBolTitleText(document, "Body Temperature Report");
                //new line
                addEmptyLine(document, 1);
                //3.1 add body temperature readings data table
                document.add(createDataTableForBodyTemp(tempReadings));
                
                //new line
                addEmptyLine(document, 1);
                
                //3.2 add body temperature distribution chart
                addTitleText(document, "Distribution");
                //add distribution chart
                addChart(document, tempDistribution);
                
                //3.3 add body temperature readings trend chart
                addTitleText(document, "Trend");
                //add trends chart
                addChart(document, tempTrendX);
                
                //3.4 add body temperature readings summary table
                addEmptyLine(document, 1);
                addTitleText(document, "Summary");
                addEmptyLine(document, 1);
                // As with the other sections, the summary list must be non-null once this section
                // runs.
                document.add(createSummaryTable(tempSummary));
                
                
                //3.5 add body temperature note
                addBolTitleTextLeftAligned(document, temp_note);
                addEmptyLine(document, 2);
            }
            
            // The oxygen saturation section uses the same layout; its data table has four columns.
            if (oxyReadings.size() > 0)//Check condition - if oxy gen saturation readings size >0
            {
                //4.Creates case
                addBolTitleText(document, "Oxygen Saturation Report");
                //new line
                addEmptyLine(document, 1);
                //4.1 add oxy gen saturation readings data table
                document.add(createDataTableForOxy(oxyReadings));
                
                //new line
                addEmptyLine(document, 1);
                
                //4.2 add oxy gen saturation readings distribution chart
                addTitleText(document, "Distribution");
                //add distribution chart
                addChart(document, oxyDistribution);
                
                //4.3 add oxy gen saturation readings trend chart
                addTitleText(document, "Trend");
                //add trends chart
                addChart(document, oxyTrendX);
                
                //4.4 add oxy gen saturation readings summary table
                addEmptyLine(document, 1);
                addTitleText(document, "Summary");
                addEmptyLine(document, 1);
                // The oxygen summary uses the same five-column summary table as every other
                // section.
                document.add(createSummaryTable(oxySummary));
                
                
                //4.5 add oxy gen saturation note
                addBolTitleTextLeftAligned(document, oxy_note);
                addEmptyLine(document, 2);
            }
            
            // The body mass index section always comes last when present, and its data table is
            // the widest of the single-width-row tables at nine columns.
            if (bmiReadings.size() > 0)//Check condition - if body mass index readings size >0
            {
                //5.Creates case
                addBolTitleText(document, "Body Mass Index Report");
                //new line
                addEmptyLine(document, 1);
                //5.1 add body mass index readings data table
                document.add(createDataTableForBMI(bmiReadings));
                
                //new line
                addEmptyLine(document, 1);
                
                //5.2 add body mass index readings distribution chart
                addTitleText(document, "Distribution");
                //add distribution chart
                addChart(document, bmiDistribution);
                
                //5.3 add body mass index trend chart
                addTitleText(document, "Trend");
                //add trends chart
                addChart(document, bmiTrendX);
                
                //5.4 add body mass index readings summary table
                addEmptyLine(document, 1);
                addTitleText(document, "Summary");
                addEmptyLine(document, 1);
                // A null bmiSummary aborts the report here and the partial file is deleted.
                document.add(createSummaryTable(bmiSummary));
                
                
                //5.5 add body mass index note
                addBolTitleTextLeftAligned(document, bmi_note);
                addEmptyLine(document, 2);
            }
            
            //finally close the document
            document.close();
            
            //close pdfWriter
            try
            { writer.close(); }
            catch (Exception e)
            { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
            
            }
            catch (Exception e)
            { discardPartialFile(outputStream, pdfFile); throw e; }
            // Reached only after a complete build, because every failure above has already
            // rethrown; an error closing the writer is only logged, so the callback still runs
            // then. A null callback is skipped. An exception from the callback is not caught here,
            // so the finished file stays on disk.
            if (onDocumentClose != null)
                onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
        }
    }
    
    //Creates Pdf For Body Mass Index
    public static void createPdfForBMI(@NonNull Context context,/*passed to the page event*/
                                       OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                       List<String[]> bmiReadings,/*can't be null*/
                                       @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                       Bitmap bmiDistribution,
                                       Bitmap bmiTrend,
                                       List<String[]> bmiSummary,
                                       String bmi_note,/*note text*/
                                       String pdf_footer_left_text,
                                       String pdf_footer_right_text,
                                       boolean is_portrait_or_landscape_mode) throws Exception
    {
        
        // Unlike createPdfForAllReadings, there is no check on the reading count: an empty list
        // still produces a file whose table has only its header row. A null list throws inside the
        // try below and the file is discarded. The same empty-path check applies.
        if (pdfFileAbsoluteName.equals(""))
            throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                   "Pdf file can't be created");
        
        // The existing file is deleted and a 50-millisecond pause follows before the path is
        // reopened, as in the combined report.
        File pdfFile = new File(pdfFileAbsoluteName);
        if (pdfFile.exists())
        {
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            //delay exact 50 milliseconds
            Thread.sleep(50);
        }
        
        //Create document
        Document document = new Document();
        
        //Set Margins
        document.setMargins(16, 16, 16, 32);
        
        //Set Pagesize of document
        Rectangle rectangle = PageSize.A4;
        // Orientation and margins match createPdfForAllReadings and are set before open.
        document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
        
        // PdfWriter instance create
        FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
        // On failure the stream is closed, the file deleted and the exception rethrown, so the
        // callback never sees a half-written file.
        try
        {
        // The writer and page event are attached before open. The event gets bmiReadings.size() as
        // its count and the report name as its title, and no banner is added to the body, so the
        // data table is the first content after the rectangle and metadata.
        PdfWriter writer = PdfWriter.getInstance(document, outputStream);
        writer.setFullCompression();
        
        //Page Number
        writer.setPageEvent(new PageNumeration(context, bmiReadings.size(), pdf_footer_left_text, pdf_footer_right_text, "Body Mass Index Report"));
        
        //Open document for writing
        document.open();
        
        //Create a border rectangle
        Rectangle framePortrait = new Rectangle(36, 108);
        // The rectangle is built as in the combined report: border value BOTTOM and a black border
        // colour.
        framePortrait.enableBorderSide(1);
        framePortrait.enableBorderSide(2);
        framePortrait.enableBorderSide(4);
        framePortrait.enableBorderSide(8);
        framePortrait.setBorder(Rectangle.BOTTOM);
        framePortrait.setBorderColor(BaseColor.BLACK);
        //Now add the border rectangle to the document
        document.add(framePortrait);
        
        //Metadata of pdf file
        setMetaData(document);
        
        //1.1 add body mass index readings data table
        document.add(createDataTableForBMI(bmiReadings));
        
        //new line
        addEmptyLine(document, 1);
        
        //1.2 add body mass index readings distribution chart
        addTitleText(document, "Distribution");
        //add distribution chart
        addChart(document, bmiDistribution);
        
        //1.3 add body mass index trend chart
        addTitleText(document, "Trend");
        //add trends chart
        addChart(document, bmiTrend);
        
        //1.4 add body mass index readings summary table
        addEmptyLine(document, 1);
        // Blank lines frame the Summary label, as in the combined report.
        addTitleText(document, "Summary");
        addEmptyLine(document, 1);
        document.add(createSummaryTable(bmiSummary));
        
        //1.5 add body mass index note
        addBolTitleTextLeftAligned(document, bmi_note);
        // A single blank line closes the body of a single report, compared with two after each
        // section of the combined report.
        addEmptyLine(document, 1);
        
        //finally close the document
        document.close();
        
        //close pdfWriter
        try
        { writer.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
        
        }
        catch (Exception e)
        { discardPartialFile(outputStream, pdfFile); throw e; }
        // Reached only after a successful build; a null callback is skipped.
        if (onDocumentClose != null)
            onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
        
    }

    //Creates Pdf For Blood Pressure
    public static void createPdfForBloodPressure(@NonNull Context context,/*passed to the page event*/
                                                 OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                                 List<String[]> bpReadings,/*can't be null*/
                                                 @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                                 Bitmap bloodPressureDistribution1,
                                                 Bitmap bloodPressureTrend,
                                                 Bitmap bloodPressureDistribution2,
                                                 List<String[]> bpSummary,
                                                 String note,/*note text*/
                                                 String pdf_footer_left_text,
                                                 String pdf_footer_right_text,
                                                 boolean is_portrait_or_landscape_mode) throws Exception
    {
    
        // Same flow as createPdfForBMI, here with the eleven-column blood pressure table, two
        // distribution charts, a trend chart, the summary, the footnote and the note. There is no
        // reading-count check, so an empty list gives a header-only table.
        if (pdfFileAbsoluteName.equals(""))
            throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                   "Pdf file can't be created");
    
        File pdfFile = new File(pdfFileAbsoluteName);
        if (pdfFile.exists())
        {
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            //delay exact 50 milliseconds
            Thread.sleep(50);
        }
    
        //Create document
        Document document = new Document();
    
        //Set Margins
        document.setMargins(16, 16, 16, 32);
    
        //Set Pagesize of document
        Rectangle rectangle = PageSize.A4;
        document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
    
        // PdfWriter instance create
        FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
        try
        {
        // The page event gets bpReadings.size() and the title "Blood Pressure Report"; a null list
        // throws at that size call and the file is discarded.
        PdfWriter writer = PdfWriter.getInstance(document, outputStream);
        writer.setFullCompression();
    
        //Set page event
        writer.setPageEvent(new PageNumeration(context, bpReadings.size(), pdf_footer_left_text, pdf_footer_right_text, "Blood Pressure Report"));
    
        //Open document for writing
        document.open();
    
        //Create a border rectangle
        Rectangle framePortrait = new Rectangle(36, 108);
        framePortrait.enableBorderSide(1);
        framePortrait.enableBorderSide(2);
        framePortrait.enableBorderSide(4);
        framePortrait.enableBorderSide(8);
        framePortrait.setBorder(Rectangle.BOTTOM);
        // This report gives the rectangle a grey border colour; the other reports use black.
        framePortrait.setBorderColor(BaseColor.GRAY);
        //Now add the border rectangle to the document
        document.add(framePortrait);
    
        //Metadata of pdf file
        setMetaData(document);
    
    
        //1.1 add blood pressure readings data table
        document.add(createDataTableForBloodPressure(bpReadings));
    
        //new line
        addEmptyLine(document, 1);
    
        //1.2.1 add blood pressure readings distribution chart
        addTitleText(document, "Distribution I");
        //add distribution chart
        addChart(document, bloodPressureDistribution1);
    
        //1.2.2 add blood pressure readings distribution chart
        addTitleText(document, "Distribution II");
        //add distribution chart
        addChart(document, bloodPressureDistribution2);
    
        //1.3 add blood pressure readings trend chart
        addTitleText(document, "Trend");
        //add trends chart
        addChart(document, bloodPressureTrend);
    
        //1.4 add blood pressure readings summary table
        addEmptyLine(document, 1);
        // The Summary label sits between single blank lines, and the footnote follows the summary
        // table.
        addTitleText(document, "Summary");
        addEmptyLine(document, 1);
        document.add(createSummaryTable(bpSummary));
    
        //note*
        addSmallText(document, "* Non-hypertensive range as per ACC/AHA guideline\n" +
                "** 40 BPM for athletes\n");
    
        //1.5 add blood pressure note
        addBolTitleTextLeftAligned(document, note);
        // One blank line ends the body before the document is closed.
        addEmptyLine(document, 1);
    
        //finally close the document
        document.close();
    
        //close pdfWriter
        try
        { writer.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
        }
        catch (Exception e)
        { discardPartialFile(outputStream, pdfFile); throw e; }
    
        // Runs only after the build finished without a rethrown exception.
        if (onDocumentClose != null)
            onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
    
    }
    
    //Creates Pdf For Oxy Gen Saturation
    public static void createPdfForOxyGenSaturation(@NonNull Context context,/*passed to the page event*/
                                                    OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                                    List<String[]> oxyReadings,/*can't be null*/
                                                    @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                                    Bitmap oxyGenSaturationDistribution,
                                                    Bitmap oxyGenSaturationTrend,
                                                    List<String[]> oxySummary,
                                                    String note,/*note text*/
                                                    String pdf_footer_left_text,
                                                    String pdf_footer_right_text,
                                                    boolean is_portrait_or_landscape_mode) throws Exception
    {
        
        // Same flow as the other single reports, with the four-column oxygen table and one
        // distribution chart. There is no reading-count check, and a null list throws inside the
        // try.
        if (pdfFileAbsoluteName.equals(""))
            throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                   "Pdf file can't be created");
        
        File pdfFile = new File(pdfFileAbsoluteName);
        if (pdfFile.exists())
        {
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            //delay exact 50 milliseconds
            Thread.sleep(50);
        }
        
        //Create document
        Document document = new Document();
        
        //Set Margins
        document.setMargins(16, 16, 16, 32);
        
        //Set Pagesize of document
        Rectangle rectangle = PageSize.A4;
        document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
        
        // PdfWriter instance create
        FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
        try
        {
        // The page event gets oxyReadings.size() and the title "Oxygen Saturation Report".
        PdfWriter writer = PdfWriter.getInstance(document, outputStream);
        writer.setFullCompression();
        
        //Page Number
        writer.setPageEvent(new PageNumeration(context, oxyReadings.size(), pdf_footer_left_text, pdf_footer_right_text, "Oxygen Saturation Report"));
        
        //Open document for writing
        document.open();
        
        //Create a border rectangle
        Rectangle framePortrait = new Rectangle(36, 108);
        framePortrait.enableBorderSide(1);
        framePortrait.enableBorderSide(2);
        framePortrait.enableBorderSide(4);
        framePortrait.enableBorderSide(8);
        framePortrait.setBorder(Rectangle.BOTTOM);
        // The rectangle's border value ends as BOTTOM with a black colour, as in most reports.
        framePortrait.setBorderColor(BaseColor.BLACK);
        //Now add the border rectangle to the document
        document.add(framePortrait);
        
        //Metadata of pdf file
        setMetaData(document);
        
        //1.1 add oxy gen saturation readings data table
        document.add(createDataTableForOxy(oxyReadings));
        
        //new line
        addEmptyLine(document, 1);
        
        //1.2 add oxy gen saturation readings distribution chart
        addTitleText(document, "Distribution");
        //add distribution chart
        addChart(document, oxyGenSaturationDistribution);
        
        //1.3 add oxy gen saturation readings trend chart
        addTitleText(document, "Trend");
        //add trends chart
        addChart(document, oxyGenSaturationTrend);
        
        //1.4 add oxy gen saturation readings summary table
        addEmptyLine(document, 1);
        addTitleText(document, "Summary");
        addEmptyLine(document, 1);
        // The summary table must be non-null; a failure here deletes the partial file.
        document.add(createSummaryTable(oxySummary));
        
        //1.5 add oxy gen saturation note
        addBolTitleTextLeftAligned(document, note);
        addEmptyLine(document, 1);
        
        //finally close the document
        document.close();
        
        //close pdfWriter
        try
        { writer.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
        }
        catch (Exception e)
        { discardPartialFile(outputStream, pdfFile); throw e; }
        
        // Reached only on success; a null callback is skipped.
        if (onDocumentClose != null)
            onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
        
    }
    
    //Creates Pdf For Blood Sugar
    public static void createPdfForBloodSugar(@NonNull Context context,/*passed to the page event*/
                                              OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                              List<String[]> bsReadings,/*can't be null*/
                                              @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                              Bitmap bloodSugarDistribution,
                                              Bitmap bloodSugarTrend,
                                              List<String[]> bsSummary,
                                              String note,/*note text*/
                                              String pdf_footer_left_text,
                                              String pdf_footer_right_text,
                                              boolean is_portrait_or_landscape_mode) throws Exception
    {
        
        // Same flow as the other single reports, with the six-column sugar table and one
        // distribution chart. An empty list gives a header-only table.
        if (pdfFileAbsoluteName.equals(""))
            throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                   "Pdf file can't be created");
        
        File pdfFile = new File(pdfFileAbsoluteName);
        if (pdfFile.exists())
        {
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            //delay exact 50 milliseconds
            Thread.sleep(50);
        }
        
        //Create document
        Document document = new Document();
        
        //Set Margins
        document.setMargins(16, 16, 16, 32);
        
        //Set Pagesize of document
        Rectangle rectangle = PageSize.A4;
        document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
        
        // PdfWriter instance create
        FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
        try
        {
        // The page event gets bsReadings.size() and the title "Blood Sugar Report"; this is where
        // a null list throws.
        PdfWriter writer = PdfWriter.getInstance(document, outputStream);
        writer.setFullCompression();
        
        //Set page event
        writer.setPageEvent(new PageNumeration(context, bsReadings.size(), pdf_footer_left_text, pdf_footer_right_text, "Blood Sugar Report"));
        
        //Open document for writing
        document.open();
        
        //Create a border rectangle
        Rectangle framePortrait = new Rectangle(36, 108);
        framePortrait.enableBorderSide(1);
        framePortrait.enableBorderSide(2);
        framePortrait.enableBorderSide(4);
        framePortrait.enableBorderSide(8);
        framePortrait.setBorder(Rectangle.BOTTOM);
        framePortrait.setBorderColor(BaseColor.BLACK);
        //Now add the border rectangle to the document
        document.add(framePortrait);
        
        //Metadata of pdf file
        setMetaData(document);
        
        //1.1 add blood sugar readings data table
        document.add(createDataTableForBloodSugar(bsReadings));
        
        //new line
        addEmptyLine(document, 1);
        
        //1.2 add blood sugar readings distribution chart
        addTitleText(document, "Distribution");
        //add distribution chart
        addChart(document, bloodSugarDistribution);
        
        //1.3 add blood sugar readings trend chart
        addTitleText(document, "Trend");
        //add trends chart
        addChart(document, bloodSugarTrend);
        
        //1.4 add blood sugar readings summary table
        addEmptyLine(document, 1);
        addTitleText(document, "Summary");
        addEmptyLine(document, 1);
        // The summary rows follow createSummaryTable's five-column order.
        document.add(createSummaryTable(bsSummary));
        
        //1.5 add blood sugar note
        addBolTitleTextLeftAligned(document, note);
        addEmptyLine(document, 1);
        
        //finally close the document
        document.close();
        
        //close pdfWriter
        try
        { writer.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
        }
        catch (Exception e)
        { discardPartialFile(outputStream, pdfFile); throw e; }
        
        // Called only after the writer has finished and no exception was rethrown.
        if (onDocumentClose != null)
            onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
        
    }
    
    //Creates Pdf For Body Temperature
    public static void createPdfForBodyTemperature(@NonNull Context context,/*passed to the page event*/
                                                   OnDocumentClose onDocumentClose,/*optional callback, called with the created pdf file*/
                                                   List<String[]> tempReadings,/*can't be null*/
                                                   @NonNull String pdfFileAbsoluteName,/*Absolute Path Of pdf file*/
                                                   Bitmap bodyTempDistribution,
                                                   Bitmap bodyTempTrend,
                                                   List<String[]> tempSummary,
                                                   String note,/*note text*/
                                                   String pdf_footer_left_text,
                                                   String pdf_footer_right_text,
                                                   boolean is_portrait_or_landscape_mode) throws Exception
    {
        
        // Same flow as the other single reports, with the six-column temperature table and one
        // distribution chart.
        if (pdfFileAbsoluteName.equals(""))
            throw new NullPointerException("Pdf file name can't be null or blank. " +
                                                   "Pdf file can't be created");
        
        File pdfFile = new File(pdfFileAbsoluteName);
        if (pdfFile.exists())
        {
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            //delay exact 50 milliseconds
            Thread.sleep(50);
        }
        
        //Create document
        Document document = new Document();
        
        //Set Margins
        document.setMargins(16, 16, 16, 32);
        
        //Set Pagesize of document
        Rectangle rectangle = PageSize.A4;
        document.setPageSize(is_portrait_or_landscape_mode ? rectangle : rectangle.rotate());
        
        // PdfWriter instance create
        FileOutputStream outputStream = new FileOutputStream(pdfFileAbsoluteName);
        try
        {
        // The page event gets tempReadings.size() and the title "Body Temperature Report"; a null
        // list throws here inside the try.
        PdfWriter writer = PdfWriter.getInstance(document, outputStream);
        writer.setFullCompression();
        
        //Set page event
        writer.setPageEvent(new PageNumeration(context, tempReadings.size(), pdf_footer_left_text, pdf_footer_right_text, "Body Temperature Report"));
        
        //Open document for writing
        document.open();
        
        //Create a border rectangle
        Rectangle framePortrait = new Rectangle(36, 108);
        framePortrait.enableBorderSide(1);
        framePortrait.enableBorderSide(2);
        framePortrait.enableBorderSide(4);
        framePortrait.enableBorderSide(8);
        framePortrait.setBorder(Rectangle.BOTTOM);
        framePortrait.setBorderColor(BaseColor.BLACK);
        //Now add the border rectangle to the document
        document.add(framePortrait);
        
        //Metadata of pdf file
        setMetaData(document);
        
        //1.1 add body temperature readings data table
        document.add(createDataTableForBodyTemp(tempReadings));
        
        //new line
        addEmptyLine(document, 1);
        
        //1.2 add body temperature distribution chart
        addTitleText(document, "Distribution");
        //add distribution chart
        addChart(document, bodyTempDistribution);
        
        //1.3 add body temperature readings trend chart
        addTitleText(document, "Trend");
        //add trends chart
        addChart(document, bodyTempTrend);
        
        //1.4 add body temperature readings summary table
        addEmptyLine(document, 1);
        addTitleText(document, "Summary");
        addEmptyLine(document, 1);
        // The summary table comes after the framed Summary label; a null list aborts and deletes
        // the file.
        document.add(createSummaryTable(tempSummary));
        
        //1.5 add body temperature note
        addBolTitleTextLeftAligned(document, note);
        addEmptyLine(document, 1);
        
        //finally close the document
        document.close();
        
        //close pdfWriter
        try
        { writer.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdfWriter : " + e.toString()); }
        }
        catch (Exception e)
        { discardPartialFile(outputStream, pdfFile); throw e; }
        
        // Reached only on success; a null callback is skipped.
        if (onDocumentClose != null)
            onDocumentClose.onPDFDocumentClose(pdfFile);//call onDocumentClose callback
    
    }
    
    //Create Summary Table
    public static PdfPTable createSummaryTable(List<String[]> summary) throws DocumentException
    {
        // Five columns in the ratio 8:6:6:6:8, a total of 34. Category and Reference Range each
        // get 8/34, about 132 points of 563 on portrait A4, and the three statistics about 99
        // points each.
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{8f, 6f, 6f, 6f, 8f});
        // The header row repeats on every page that the summary table spans.
        table.setHeaderRows(1);
    
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        //0 - Category
        Phrase header_phrase = new Phrase("Category", FONT_COLUMN);
        header_phrase.getFont().setColor(BaseColor.WHITE);
        // The Category header is styled inline in the same way as the Date headers of the reading
        // tables.
        PdfPCell cell = new PdfPCell(header_phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        cell.setBackgroundColor(new BaseColor(74, 74, 74));
        cell.setBorderColor(BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //1 - Minimum
        header_phrase = new Phrase("Minimum", FONT_COLUMN);
        // The remaining summary headers use the factory-and-styler pattern of the reading tables,
        // with the same padding and grey values.
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //2 - Maximum
        header_phrase = new Phrase("Maximum", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //3 - Average
        header_phrase = new Phrase("Average", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        //4 - Reference Range
        header_phrase = new Phrase("Reference Range", FONT_COLUMN);
        cell = HeaderCellFactory.create(header_phrase, BaseColor.WHITE, header_phrase,
                                        Element.ALIGN_CENTER, Element.ALIGN_MIDDLE);
        cell.setPaddingTop(4);
        cell.setPaddingLeft(4);
        cell.setPaddingRight(4);
        cell.setPaddingBottom(7);
        HeaderCellStyler.apply(74, 74, 74, cell, BaseColor.LIGHT_GRAY);
        table.addCell(cell);
    
        new BaseColor(221, 221, 221);
        // Every summary array needs at least five entries: category, minimum, maximum, average,
        // reference range. An empty list gives a header-only table, and a null list throws
        // NullPointerException here.
        final int rowCount = summary.size();
        for (int i = 0; i < rowCount; i++)
        {
            // Every summary row gets a white fill.
            BaseColor bgColor2 = BaseColor.WHITE;
            String[] data = summary.get(i);
    
            //0 - category
            cell = new PdfPCell(new Phrase(data[0], FONT_CELL));
            // The category cell is the only left-aligned cell in a summary row; the four value
            // cells stay centered.
            CellLayout.apply(cell, Element.ALIGN_LEFT, Element.ALIGN_MIDDLE, 4, 4);
            cell.setPaddingTop(4);
            cell.setPaddingBottom(4);
            cell.setBackgroundColor(bgColor2);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //1 - minimum
            cell = new PdfPCell(new Phrase(data[1], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor2, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //2 - maximum
            cell = new PdfPCell(new Phrase(data[2], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor2, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //3 - average
            cell = new PdfPCell(new Phrase(data[3], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor2, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
            //4 - reference range
            cell = new PdfPCell(new Phrase(data[4], FONT_CELL));
            CellLayout.apply(cell, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 4, 4);
            CellAppearance.apply(cell, 4, 4, bgColor2, BaseColor.LIGHT_GRAY);
            table.addCell(cell);
    
        }
        return table;
    }

    //Closes the output stream of a pdf that could not be completed and removes the incomplete file
    private static void discardPartialFile(FileOutputStream outputStream, File pdfFile)
    {
        // The stream is closed first so it is released before the file is removed. A close failure
        // is only logged and the delete still runs, with its result ignored. Callers rethrow their
        // original exception after this returns.
        try
        { outputStream.close(); }
        catch (Exception e)
        { Log.e(TAG, "Error While Closing pdf output stream : " + e.toString()); }
        //noinspection ResultOfMethodCallIgnored
        pdfFile.delete();
    }
    
    //Interface
    //Callback-Listener - call when document build completed
    public interface OnDocumentClose
    { void onPDFDocumentClose(File file); }
    
    //Metadata of pdf file
    public static void setMetaData(Document document)
    {
        // Writes the current time as the creation date and fixed author and creator strings into
        // the document info. addHeader adds a custom entry named DEVELOPER with the value PDF. The
        // create methods call this after document.open.
        document.addCreationDate();
        document.addAuthor("ExampleSoft");
        document.addCreator("ExampleSoft");
        document.addHeader("DEVELOPER", "PDF");
    }
}
