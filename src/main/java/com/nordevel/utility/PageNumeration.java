/*
 * Decorates every page of a PDF report while the writer produces it, as iText calls onStartPage
 * when each page opens and onEndPage when it closes. At the start, the active profile is read from
 * preferences and copied into the instance's text fields. Then a logo-and-title row, a dashed
 * rule, a three-column details table, a second rule and a blank line are added to the document
 * flow, so they take up space above the page body. At the end, a date-and-page-number row is drawn
 * at a fixed spot just under the bottom margin, outside the flow. One instance serves all pages,
 * so its fields carry their latest values from page to page.
 */
package com.nordevel.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.nordevel.R;
import com.nordevel.kotlin.model.Profile;
import com.itextpdf.text.Anchor;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Draws the profile header at the start of each page and the print-time and page-number footer at
 * the end.
 */
public class PageNumeration extends PdfPageEventHelper {
    public static final String TAG = "PageNumeration";
    public static final Font FONT_FOOTER = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.DARK_GRAY);
    public static final Font FONT_SUBTITLE = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL);
    public static final Font FONT_SUBTITLE_BOLD = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
    public static final Font FONT_TITLE = new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
    public int readingssize = 0;
    public Context context;
    /**
     * These placeholders are printed when no active profile is stored.
     */
    public String Name = "Default";
    public String Gender = "-";
    public String dob = "-";
    public String Age = "-";
    public String Diabetic = "-";
    /**
     * When StartDate is "All" in any case, the header prints just "All" and EndDate is ignored.
     * Otherwise it prints "StartDate - EndDate".
     */
    public String StartDate = "All";
    public String EndDate = "All";
    /**
     * Printed as the large bold title beside the logo.
     */
    public String reportType = "";

    /**
     * StartDate must not be null, since onStartPage calls equalsIgnoreCase on it. A null would
     * throw there, leaving only the logo row and first rule in that page's header.
     */
    public PageNumeration(Context context, int readingssize, String StartDate, String EndDate, String reportType) {
        this.context = context;
        this.readingssize = readingssize;
        this.StartDate = StartDate;
        this.EndDate = EndDate;
        this.reportType = reportType;
    }

    /**
     * Wraps the separator in a one-column, full-width, borderless table so the rule spans the text
     * width and takes its own row in the flow. dashwidth sets both dash and gap, so 5 gives
     * 5-point dashes with 5-point spaces.
     */
    public final void addDottedLineSeparator(Document document, float dashwidth) throws DocumentException {
        CustomDashedLineSeparator separator = new CustomDashedLineSeparator();
        separator.setDash(dashwidth);
        separator.setGap(dashwidth);
        separator.setLineColor(BaseColor.LIGHT_GRAY);
        PdfPTable table = new PdfPTable(1);
        float[] columnWidth = new float[]{1f};
        table.setWidths(columnWidth);
        table.setWidthPercentage(100);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        PdfPCell cell = new PdfPCell(new Paragraph());
        cell.setBorder(Rectangle.NO_BORDER);
        cell.addElement(separator);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setUseAscender(true);
        table.addCell(cell);
        document.add(table);
    }

    /**
     * Adds a two-column row with widths 2:3, so the logo gets 40% of the text width and the report
     * title 60%.
     */
    public final void addTopLogo(Context context, Document document) throws Exception {
        PdfPTable table = new PdfPTable(2);
        float[] columnWidth = new float[]{2f, 3f};
        table.setWidths(columnWidth);
        table.setWidthPercentage(100);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        // decodeResource returns null for a resource it can't decode as a bitmap. compress would
        // then throw, and onStartPage's handler would end that page's header.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_intelli_health_logo);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // iText takes encoded image bytes, so the bitmap is re-encoded as PNG. PNG is lossless and
        // ignores the quality value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        Image image = Image.getInstance(byteArray);
        image.setWidthPercentage(80);
        // Keeps the aspect ratio while fitting inside 300 by 30 points, so whichever bound is
        // reached first sets the scale.
        image.scaleToFit(300f, 30f);
        PdfPCell cell;
        cell = new PdfPCell(image);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPaddingBottom(15f);
        table.addCell(cell);
        Paragraph parnaam = new Paragraph(reportType, FONT_TITLE);
        parnaam.setAlignment(Element.ALIGN_LEFT);
        cell = new PdfPCell(parnaam);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setPadding(8);
        cell.setUseAscender(true);
        table.addCell(cell);
        document.add(table);
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Builds a 3:1 row: the print date and time take three quarters of the text width, the
        // page number the last quarter.
        try {
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            float[] columnWidth = new float[]{3f, 1f};
            table.setWidths(columnWidth);
            PdfPCell cell;
            // Locale.US keeps digits and the AM/PM marker the same on any device. The footer reads
            // day/month/year and a 12-hour time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            String date1 = simpleDateFormat.format(new Date());
            String time1 = simpleTimeFormat.format(new Date());
            Anchor anchor = new Anchor(new Phrase("Print Date & Time : " + date1 + " | " + time1, FONT_FOOTER));
            anchor.setReference("https://www.company.example/");
            cell = new PdfPCell(anchor);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setBorder(Rectangle.TOP);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            cell.setPaddingTop(10f);
            cell.setPaddingBottom(20f);
            table.addCell(cell);
            // Absolute positioning needs a fixed total width, since the width percentage only
            // applies when a table is added to the document. Here it equals the page width minus
            // both side margins.
            table.setTotalWidth(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin());
            // writeSelectedRows takes the table's top edge as y, so bottomMargin - 1 puts the
            // footer just below the body area. It is drawn on the page's direct content rather
            // than in the flow.
            table.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin() - 1, writer.getDirectContent());
            // getCurrentPageNumber gives the 1-based number of the page being closed, so the third
            // page reads "Page - 3".
            cell = new PdfPCell(new Phrase("Page - " + writer.getCurrentPageNumber(), FONT_FOOTER));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setBorder(Rectangle.TOP);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            cell.setPaddingTop(10f);
            cell.setPaddingBottom(20f);
            table.addCell(cell);
            table.setTotalWidth(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin());
            // With both cells added, the row fills both columns: the date on the left and the page
            // number right-aligned on the right.
            table.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin() - 1, writer.getDirectContent());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // Any failure here is logged and the rest of this page's header is skipped, while the page
        // itself is still produced. Failures include a missing resource or a null field.
        try {
            // The header shows the active profile, which BaseActivity stores in the preferences
            // whenever a profile is chosen.
            Profile profile = new PreferenceManager(context).getActiveProfile();
            // With no stored profile, the fields keep their current values: the placeholders, or
            // whatever an earlier page copied in.
            if (profile != null) {
                Name = profile.getName();
                Gender = profile.getGender();
                // Age is computed from the stored date of birth each time, not read from the
                // profile's age field.
                Age = Utils.calculateAge(profile.getDob());
                Diabetic = profile.getDiabetic().equalsIgnoreCase("Diabetic") ? "Yes" : profile.getDiabetic();
                dob = profile.getDob();
            }
            addTopLogo(context, document);
            addDottedLineSeparator(document, 5);
            // Three columns weighted 6:7:4 out of 17, about 35%, 41% and 24% of the width. They
            // hold name and gender, then date of birth and date range, then age and diabetic
            // status.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            float[] columnWidth = new float[]{6f, 7f, 4f};
            table.setWidths(columnWidth);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell cell;
            cell = new PdfPCell();
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            cell.setPaddingLeft(8);
            cell.setPaddingRight(8);
            cell.setPaddingBottom(15f);
            cell.setPaddingTop(15f);
            cell.setUseAscender(true);
            Paragraph parnaam = new Paragraph("Name : " + Name, FONT_SUBTITLE_BOLD);
            parnaam.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(parnaam);
            Paragraph pargender = new Paragraph("Gender : " + Gender, FONT_SUBTITLE_BOLD);
            pargender.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(pargender);
            table.addCell(cell);
            cell = new PdfPCell();
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            cell.setPaddingLeft(8);
            cell.setPaddingRight(8);
            cell.setPaddingBottom(15f);
            cell.setPaddingTop(15f);
            cell.setUseAscender(true);
            Paragraph pardob = new Paragraph("DOB : " + dob, FONT_SUBTITLE_BOLD);
            pardob.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(pardob);
            Paragraph daterange;
            if (StartDate.equalsIgnoreCase("All")) {
                daterange = new Paragraph("Date Range : " + "All", FONT_SUBTITLE_BOLD);
            } else {
                daterange = new Paragraph("Date Range : " + StartDate + " - " + EndDate, FONT_SUBTITLE_BOLD);
            }
            daterange.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(daterange);
            table.addCell(cell);
            cell = new PdfPCell();
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setBorderColor(BaseColor.LIGHT_GRAY);
            cell.setPaddingLeft(8);
            cell.setPaddingRight(8);
            cell.setPaddingBottom(15f);
            cell.setPaddingTop(15f);
            cell.setUseAscender(true);
            Paragraph parage = new Paragraph("Age : " + Age, FONT_SUBTITLE_BOLD);
            parage.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(parage);
            Paragraph pardiabetic = new Paragraph("Diabetic : " + Diabetic, FONT_SUBTITLE_BOLD);
            pardiabetic.setAlignment(Element.ALIGN_LEFT);
            cell.addElement(pardiabetic);
            table.addCell(cell);
            document.add(table);
            // The closing rule and a blank paragraph separate the header from the page body that
            // follows in the flow.
            addDottedLineSeparator(document, 5);
            Paragraph spacing = new Paragraph(" ");
            document.add(spacing);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }
}
