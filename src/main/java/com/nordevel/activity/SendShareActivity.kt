/*
 * Exports a profile's health readings as CSV or PDF reports and offers the result to other apps
 * through the system chooser. onResume loads readingArray and wires the spinners and the send
 * button. A click goes to generateCSV, or after a one-second delay to generatePDF; each turns the
 * range spinner into start and end dates and dispatches on the chosen report type. The PDF path
 * filters readings into table rows and number lists, draws them on the shared pie, line and
 * scatter charts, copies those charts as bitmaps and hands everything to PDFUtility. The
 * sendAndShareClickedOnce flag blocks repeat exports and is cleared on the paths that finish or
 * fail.
 */
package com.nordevel.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.EntryXComparator
import com.nordevel.R
import com.nordevel.databinding.ActivitySendShareBinding
import com.nordevel.kotlin.activity.BaseActivity
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import com.opencsv.AbstractCSVWriter
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity hands itself to PDFUtility as the OnDocumentClose listener, and onPDFDocumentClose
 * offers a received file for sharing. CSV exports finish in a success dialog built by the
 * prepareCSVData methods instead.
 */
class SendShareActivity : BaseActivity(), PDFUtility.OnDocumentClose {
    /**
     * Prefix of every export file name. It is read from the active profile in init and replaced in
     * onProfileUserChanged. For a profile named P, the combined CSV is P_Health_Report.csv in the
     * app's external "temp" folder.
     */
    var activeUserName: String? = null
    /**
     * Inflated in onCreate before init runs. Every later access uses !!, so no method here may run
     * before onCreate has set it.
     */
    var sendShareBinding: ActivitySendShareBinding? = null
    /**
     * Elapsed-realtime stamp of the last accepted send tap. A tap less than CLICK_DELAY (1000 ms)
     * after it is dropped: taps at 5000 ms and 5600 ms accept only the first.
     */
    var mLastClickTime: Long = 0
    /**
     * Set by an accepted send tap and cleared by the finishing paths: ShareFile, viewPdf,
     * showNoDataFoundAlert, the catch blocks and the PDF dialog's negative button. While it is
     * true, further taps do nothing, so a path that ends without clearing it leaves the button
     * inactive.
     */
    private var sendAndShareClickedOnce = false
    /**
     * Refreshed in onResume just before addListener, which takes the default glucose and
     * temperature units from it. A null settings object or a blank unit falls back to MG/DL and
     * Fahrenheit.
     */
    private var settings: Settings? = null
    var readingViewModel: ReadingViewModel? = null
    /**
     * Items of the export type spinner ("PDF", "CSV"). setTypeSpinner fills it from onCreate only,
     * so a second call would list each entry twice.
     */
    var spinnerArrayET = java.util.ArrayList<String>()
    /**
     * Report categories for chooseCategoryType. These exact strings are what generateCSV,
     * generatePDF and the visibility listeners compare against, so renaming one here needs the
     * same change in every when that tests it.
     */
    var spinnerArrayCT = java.util.ArrayList<String>()
    /**
     * All readings of the active profile, replaced in onResume and onProfileUserChanged. The "All
     * Days" range uses its last element as the start and its first as the end, which spans the
     * list only when it runs newest to oldest.
     */
    var readingArray = java.util.ArrayList<Readings>()
    /**
     * Line chart series shared by every reading type. lineEntries holds the main value (systolic,
     * glucose, temperature, SpO2 or BMI), lineEntries1 holds diastolic and lineEntries2 holds
     * pulse. Each prepare method clears all three first, and the combined report clears them
     * between sections, because createLines reads them directly.
     */
    var lineEntries: java.util.ArrayList<Entry> = java.util.ArrayList()
    var lineEntries1: java.util.ArrayList<Entry> = java.util.ArrayList()
    var lineEntries2: java.util.ArrayList<Entry> = java.util.ArrayList()
    /**
     * Blood pressure scatter points as (diastolic, systolic). It stays null until a blood pressure
     * prepare method creates the list, so scatterView may run only after one of those.
     */
    var scatterEntries: java.util.ArrayList<Entry>? = null
    /**
     * Target units for PDF values and for the line chart's y range. addListener seeds them from
     * settings, the unit spinners overwrite them on selection, and generatePDF reads both spinners
     * again just before building a report.
     */
    var bsUnitType: String? = null
    var bdTempUnitType: String? = null
    /**
     * One stage color per scatter point, kept index-aligned with scatterEntries. Both are appended
     * together in the blood pressure passes, and scatterView reorders them together.
     */
    private val colorList: java.util.ArrayList<Int> = java.util.ArrayList()
    /**
     * Y range of the line chart. setAxisValue writes these inside getLineChartAxisValue and
     * setYaxisValueForChart reads them right after, so the three values come from the same reading
     * type.
     */
    var axisStartValue = 0
    var axisEndValue = 0
    var axisDifference = 0
    /**
     * Parses and formats every date compared in the range filters. Stored reading dates must be
     * dd/MM/yyyy, or parse throws and the calling method's catch block ends the export.
     */
    var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated straight into BaseActivity's frame (attachToRoot is true), so
        // this screen sits inside the base toolbar layout.
        sendShareBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_send_share,
            mBaseBinding.appBarBase.frameLayout,
            true
        )
        // init comes first because it creates readingViewModel, which onResume uses right after
        // onCreate. setTypeSpinner then gives the spinners the adapters whose selections the send
        // button reads.
        init()
        setTypeSpinner()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendAndShareClickedOnce = false
    }

    fun init() {
        mBaseBinding.appBarBase.toolbarTitle.setText(R.string.menu_export)
        // The active profile's name becomes the file name prefix. onProfileUserChanged later keeps
        // it in step with a newly chosen profile.
        activeUserName = preferenceManager.activeProfile.name
        sendShareBinding!!.pieChart.setUsePercentValues(true)
        // Scatter axes and pie defaults are set here and again on profile change. The per-report
        // methods change only data, legends and the line chart's y axes.
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()
        // Created before onResume so the reading list can be loaded there. It is only queried
        // through getPersonAllReadingList1.
        readingViewModel = ViewModelProvider(this).get(
            ReadingViewModel::class.java
        )
    }

    /**
     * Turns the range spinner into start and end dates and calls the CSV writer for the chosen
     * category. Unlike generatePDF, it does not read the unit spinners, so CSV files carry each
     * reading's own stored unit.
     */
    private fun generateCSV() {
        // These stay empty when the range spinner shows none of the three labels below, or when
        // "All Days" is chosen with no readings. An empty date reaches formatter.parse in the
        // writers, throws, and lands in their catch block.
        var startDate = ""
        var endDate = ""
        val selectedRangeItem = sendShareBinding!!.choose.selectedItem.toString()
        when (selectedRangeItem) {
            "30 Days" -> {
                // For "30 Days" the end is today and the start is whatever
                // Utils.getFilterStartDate("30") returns. Both are written as dd/MM/yyyy so the
                // writers can parse them back with the same formatter.
                endDate = formatter.format(Date())
                startDate = formatter.format(Utils.getFilterStartDate("30"))
            }
            "90 Days" -> {
                endDate = formatter.format(Date())
                startDate = formatter.format(Utils.getFilterStartDate("90"))
            }
            "All Days" -> {
                // Guards the index lookups below against an empty list; the writers then report
                // that no records were found.
                if (readingArray.size > 0) {
                    // The last element's date becomes the start and the first element's the end.
                    // The range therefore covers every reading only if readingArray runs newest to
                    // oldest.
                    startDate = readingArray[readingArray.size - 1].date
                    endDate = readingArray[0].date
                }
            }
        }
        val selectedItem = sendShareBinding!!.chooseCategoryType.selectedItem.toString()
        // The category label is matched exactly against the strings in spinnerArrayCT.
        when (selectedItem) {
            "Blood Pressure Report" -> prepareCSVDataForBloodPressure(startDate, endDate)
            "Blood Sugar Report" -> prepareCSVDataForBloodSugar(startDate, endDate)
            "Body Temperature Report" -> prepareCSVDataForBodyTemp(startDate, endDate)
            "Oxygen Saturation Report" -> prepareCSVDataForOxygenSaturation(startDate, endDate)
            "Body Mass Index Report" -> prepareCSVDataForBMI(startDate, endDate)
            "All Reports" -> prepareCSVDataForAllReports(startDate, endDate)
        }
    }

    /**
     * Same date logic as generateCSV, plus the current unit selections. It runs from a Handler one
     * second after the tap, with the progress spinner already showing. The reading type strings
     * passed below drive createLines and setLegends and must match their when labels.
     */
    private fun generatePDF() {
        var startDate = ""
        var endDate = ""
        val selectedRangeItem = sendShareBinding!!.choose.selectedItem.toString()
        when (selectedRangeItem) {
            "30 Days" -> {
                endDate = formatter.format(Date())
                startDate = formatter.format(Utils.getFilterStartDate("30"))
            }
            "90 Days" -> {
                endDate = formatter.format(Date())
                startDate = formatter.format(Utils.getFilterStartDate("90"))
            }
            "All Days" -> {
                if (readingArray.size > 0) {
                    startDate = readingArray[readingArray.size - 1].date
                    endDate = readingArray[0].date
                }
            }
        }
        // Read again here so the report uses the units shown on screen. These values decide the
        // conversion, the table's unit column and the y range of the line chart.
        bsUnitType = sendShareBinding!!.chooseBsUnitType.selectedItem.toString()
        bdTempUnitType = sendShareBinding!!.chooseTempUnitType.selectedItem.toString()
        val selectedItem = sendShareBinding!!.chooseCategoryType.selectedItem.toString()
        when (selectedItem) {
            "Blood Pressure Report" -> preparePdfDataForBloodPressure(
                startDate,
                endDate,
                "Blood Pressure"
            )
            "Blood Sugar Report" -> preparePdfDataForBloodSugar(
                startDate,
                endDate,
                "Blood Sugar"
            )
            "Body Temperature Report" -> preparePdfDataForBodyTemp(
                startDate,
                endDate,
                "Body Temperature"
            )
            "Oxygen Saturation Report" -> preparePdfDataForOxygenSaturation(
                startDate,
                endDate,
                "Oxygen Saturation"
            )
            "Body Mass Index Report" -> preparePdfDataForBMI(
                startDate,
                endDate,
                "Body Mass Index"
            )
            "All Reports" -> preparePdfDataForAllReports(startDate, endDate)
        }
    }

    /**
     * Pushes scatterEntries and colorList into the scatter chart. It reads scatterEntries with !!,
     * so it may run only after a blood pressure prepare method has created that list.
     */
    private fun scatterView() {
        if (scatterEntries!!.size > 0) {
            // ScatterDataSet looks entries up by x, so they are put in ascending x (diastolic)
            // order first, each entry's colour along with it.
            val sortedColors = scatterEntries!!.indices.sortedBy { scatterEntries!![it].x }.map { colorList[it] }
            java.util.Collections.sort(scatterEntries, EntryXComparator())
            colorList.clear()
            colorList.addAll(sortedColors)
            // "Readings/Stage" is the data set label, but the legend is disabled below, so it is
            // not shown.
            val scatteredDataSet: ScatterDataSet =
                MyScatterDataSet(scatterEntries, "Readings/Stage")
            // MyScatterDataSet gives each drawn entry the color at that entry's index, whatever
            // index is passed to getColor.
            scatteredDataSet.setColors(colorList)
            // Value colors are set alongside point colors, though setDrawValues(false) below keeps
            // value labels hidden.
            scatteredDataSet.setValueTextColors(colorList)
            scatteredDataSet.setDrawValues(false)
            val scatterData = ScatterData(scatteredDataSet)
            sendShareBinding!!.scatterChart.data = scatterData
            sendShareBinding!!.scatterChart.getDescription().setEnabled(false)
            sendShareBinding!!.scatterChart.getLegend().setEnabled(false)
        }
        // Runs even when there are no points, so the chart redraws with whatever data it already
        // holds. createHealthReportForBloodPressure copies it afterwards.
        sendShareBinding!!.scatterChart.notifyDataSetChanged()
        sendShareBinding!!.scatterChart.invalidate()
    }

    /**
     * Clears the tap guard itself, so every caller that ends with this alert also re-enables the
     * send button. Callers that clear it first just set it twice.
     */
    private fun showNoDataFoundAlert() {
        sendAndShareClickedOnce = false
        DialogUtils.openWarningDialog(this, "No record found.")
    }

    /**
     * Offers a finished CSV to other apps through the system chooser. It re-enables the send
     * button once the chooser starts, not when sharing ends.
     */
    private fun ShareFile(sharingFile: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/csv"
        // From API 24 a content URI comes from FileProvider. The "com.nordevel.provider" authority
        // and the file's folder must match the provider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException. Below API 24 a plain file URI is passed.
        val fileUri: Uri? = if (Build.VERSION.SDK_INT > 23) {
            FileProvider.getUriForFile(
                this,
                "com.nordevel.provider",
                sharingFile
            )
        } else {
            Uri.fromFile(sharingFile)
        }
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(share, "Share CSV"))
        sendAndShareClickedOnce = false
    }

    /**
     * Collects the BMI rows inside the date range, draws the BMI pie and line charts, and passes
     * rows and values to createHealthReportForBmi, which copies those charts into the PDF.
     * Readings with an empty BMI are skipped, and any parse failure ends in the catch block with a
     * warning.
     */
    private fun preparePdfDataForBMI(
        startDate: String,
        endDate: String,
        readingType: String
    ) {
        // Each row holds date, time, age, weight, unit, height, BMI, difference and stage, the
        // column order the PDF table receives.
        val bmiTable =
            java.util.ArrayList<Array<String>>()
        val lstStage = java.util.ArrayList<String>()
        val bmiList = java.util.ArrayList<Double>()
        // All three shared series are cleared even though BMI fills only lineEntries, so no
        // earlier report's diastolic or pulse points remain for createLines.
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        try {
            if (readingArray.size > 0) {
                var i = 0
                while (i < readingArray.size) {
                    // The x value is the reading's 1-based position in readingArray, not its
                    // position among the kept rows. If only readings 0 and 3 qualify, their points
                    // sit at x 1 and x 4.
                    val x = i + 1
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.date
                    val time = fetchingRecords.time
                    if (!fetchingRecords.bmi.equals("", true)) {
                        // A BMI text that is not a number throws NumberFormatException here, which
                        // the catch below turns into the "Error Creating Pdf" warning.
                        val bmiRecord = fetchingRecords.bmi.toDouble()
                        val stage = fetchingRecords.stage
                        val unit = fetchingRecords.unit
                        val weight = fetchingRecords.weight
                        val height = fetchingRecords.height
                        val difference = fetchingRecords.difference
                        val endHeight = height.replace(",", "+")
                        // A startDate of "All" keeps every reading without parsing dates. Any
                        // other value goes through Utils.isWithinRange, with all three strings
                        // parsed by formatter.
                        if ("All" == startDate) {
                            bmiTable.add(
                                arrayOf(
                                    date,
                                    time,
                                    fetchingRecords.age,
                                    weight,
                                    unit,
                                    endHeight,
                                    bmiRecord.toString(),
                                    difference,
                                    stage
                                )
                            )
                            bmiList.add(bmiRecord)
                            lstStage.add(stage)
                            lineEntries.add(Entry(x.toFloat(), bmiRecord.toFloat()))
                        } else {
                            // Every other startDate and endDate must parse with formatter, or
                            // parse throws and the catch below shows the error.
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bmiTable.add(
                                    arrayOf(
                                        date,
                                        time,
                                        fetchingRecords.age,
                                        weight,
                                        unit,
                                        endHeight,
                                        bmiRecord.toString(),
                                        difference,
                                        stage
                                    )
                                )
                                bmiList.add(bmiRecord)
                                lstStage.add(stage)
                                lineEntries.add(Entry(x.toFloat(), bmiRecord.toFloat()))
                            }
                        }
                    }
                    i++
                }
                // Order matters: the pie and line charts must hold BMI data before
                // createHealthReportForBmi copies them as bitmaps. If readings exist but none fall
                // in range, the empty table makes that method show the no-data alert.
                calculateStageCount(lstStage, readingType)
                createLines(readingType)
                createHealthReportForBmi(
                    startDate, endDate, bmiTable, bmiList
                )
            } else {
                // Reached only when the profile has no readings at all. The spinner shown by the
                // tap handler is hidden here.
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure while building rows or charts ends here. The guard is cleared, a warning
            // shown and the progress spinner hidden, so the user can try again.
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf")
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Collects SpO2 rows in range with their pulse, draws the oxygen pie and line charts, and
     * passes everything to createHealthReportForOxy. Readings with no SpO2 value are skipped.
     */
    private fun preparePdfDataForOxygenSaturation(
        startDate: String,
        endDate: String,
        readingType: String
    ) {
        var bpPulseRecord: Double
        var oxygenRecord: Double
        val oxyTable =
            java.util.ArrayList<Array<String>>()
        val lstStage = java.util.ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val oxyList = java.util.ArrayList<Double>()
        val oxyPulseList = java.util.ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                var i = 0
                while (i < readingArray.size) {
                    val x = i + 1
                    val fetchingRecords = readingArray[i]
                    // The componentN calls read Readings properties by position. The local names
                    // show which value each index carries, and the same indexes are used in every
                    // prepare method and CSV writer.
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val pulseRecord = fetchingRecords.component7()
                    val oxygenRecord1 = fetchingRecords.component16()
                    val oxygenStatus = fetchingRecords.component24()
                    if (!oxygenRecord1.equals("", true)) {
                        // An empty pulse counts as 0.0, so it appears in the table, the pulse
                        // series and the pulse summary. A reading with SpO2 98 and no pulse makes
                        // the pulse minimum 0.0.
                        bpPulseRecord = if (pulseRecord.isEmpty()) 0.0 else pulseRecord.toDouble()
                        oxygenRecord = oxygenRecord1.toDouble()
                        if ("All" == startDate) {
                            oxyTable.add(
                                arrayOf(
                                    date,
                                    time,
                                    oxygenRecord.toString(),
                                    bpPulseRecord.toString()
                                )
                            )
                            oxyList.add(oxygenRecord)
                            oxyPulseList.add(bpPulseRecord)
                            lstStage.add(oxygenStatus)
                            // SpO2 goes on lineEntries and pulse on lineEntries2, at the same x,
                            // and lineEntries1 stays empty for this report.
                            lineEntries.add(Entry(x.toFloat(), oxygenRecord.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                oxyTable.add(
                                    arrayOf(
                                        date,
                                        time,
                                        oxygenRecord.toString(),
                                        bpPulseRecord.toString()
                                    )
                                )
                                oxyList.add(oxygenRecord)
                                oxyPulseList.add(bpPulseRecord)
                                lstStage.add(oxygenStatus)
                                lineEntries.add(Entry(x.toFloat(), oxygenRecord.toFloat()))
                                lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                            }
                        }
                    }
                    i++
                }
                // "Oxygen Saturation" selects the legend in setLegends and the 50-100 y range in
                // getLineChartAxisValue.
                calculateStageCount(lstStage, readingType)
                createLines(readingType)
                createHealthReportForOxy(
                    startDate, endDate, oxyTable, oxyList, oxyPulseList
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf")
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Converts each temperature into the unit in bdTempUnitType, collects rows in range with their
     * pulse, draws the charts and passes everything to createHealthReportForBodyTemp.
     */
    private fun preparePdfDataForBodyTemp(
        startDate: String,
        endDate: String,
        btPdf: String
    ) {
        var btRecord: Double
        var bpPulseRecord: Double
        val bodyTempTable =
            java.util.ArrayList<Array<String>>()
        val stages = java.util.ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val btList = java.util.ArrayList<Double>()
        val btPulseList = java.util.ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                var i = 0
                while (i < readingArray.size) {
                    // Temperature and pulse share this x, so the two lines line up point for
                    // point.
                    val x = i + 1
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val pulseRecord = fetchingRecords.component7()
                    val btUnit = fetchingRecords.component12()
                    val temperature = fetchingRecords.component18()
                    val stage = fetchingRecords.component24()
                    if (!temperature.equals("", true)) {
                        // As in the oxygen report, an empty pulse becomes 0.0 and is counted in
                        // the pulse series and summary.
                        bpPulseRecord = if (pulseRecord.isEmpty()) 0.0 else pulseRecord.toDouble()
                        // Starts at 0.0, so a reading whose unit matches neither branch below (an
                        // empty unit, for example) is kept with temperature 0.0 rather than
                        // dropped.
                        btRecord = 0.0
                        // A matching unit, ignoring case, keeps the stored number. A Celsius
                        // reading with Fahrenheit chosen goes through
                        // Utils.convertCelsiusToFahrenheit, and the reverse pair through
                        // convertFahrenheitToCelsius; each returns text that is parsed here.
                        if (bdTempUnitType.equals(btUnit, true)) {
                            btRecord = temperature.toDouble()
                        } else {
                            if (bdTempUnitType.equals("Fahrenheit", true) && btUnit.equals("Celsius", true)) {
                                btRecord = Utils.convertCelsiusToFahrenheit(temperature).toDouble()
                            } else if (bdTempUnitType.equals("Celsius", true) && btUnit.equals("Fahrenheit", true)) {
                                btRecord = Utils.convertFahrenheitToCelsius(temperature).toDouble()
                            }
                        }
                        if ("All" == startDate) {
                            // The unit column shows bdTempUnitType rather than the reading's own
                            // unit, because the value beside it is already converted.
                            // bdTempUnitType must be non-null here, or !! throws into the catch.
                            bodyTempTable.add(arrayOf(
                                    date,
                                    time,
                                    bdTempUnitType!!,
                                    btRecord.toString(),
                                    bpPulseRecord.toString(),
                                    stage
                                )
                            )
                            btList.add(btRecord)
                            btPulseList.add(bpPulseRecord)
                            stages.add(stage)
                            lineEntries.add(Entry(x.toFloat(), btRecord.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bodyTempTable.add(arrayOf(
                                        date,
                                        time,
                                        bdTempUnitType!!,
                                        btRecord.toString(),
                                        bpPulseRecord.toString(),
                                        stage
                                    ))
                                btList.add(btRecord)
                                btPulseList.add(bpPulseRecord)
                                stages.add(stage)
                                lineEntries.add(Entry(x.toFloat(), btRecord.toFloat()))
                                lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                            }
                        }
                    }
                    i++
                }
                // btPdf is "Body Temperature". Pie, legend and line chart are drawn before the
                // report copies them.
                calculateStageCount(stages, btPdf)
                createLines(btPdf)
                createHealthReportForBodyTemp(
                    startDate,
                    endDate,
                    bodyTempTable,
                    btList,
                    btPulseList,
                    bdTempUnitType
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf")
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Converts each glucose value into bsUnitType and sorts it into the fasting or after-meal
     * list. It then draws the pie and glucose line and passes all lists to
     * createHealthReportForBloodSugar.
     */
    private fun preparePdfDataForBloodSugar(
        startDate: String,
        endDate: String,
        bsPdf: String
    ) {
        // Holds the reading's measured-at label and is overwritten on every loop pass before use.
        var bsFastingAfterMealRecord = ""
        var bsRecord: Double
        val bloodSugarTable =
            java.util.ArrayList<Array<String>>()
        val stages =
            java.util.ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val bsList = java.util.ArrayList<Double>()
        val bsFastingList =
            java.util.ArrayList<Double>()
        val bsAfterMealList =
            java.util.ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                var i = 0
                while (i < readingArray.size) {
                    // The same 1-based readingArray position is used for the x value as in the
                    // other reports.
                    val x = i + 1
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    bsFastingAfterMealRecord = fetchingRecords.component11()
                    val bsUnit = fetchingRecords.component12()
                    var bsRecord1 = fetchingRecords.component17()
                    val bsStage = fetchingRecords.component24()
                    if (!bsRecord1.equals("", true)) {
                        // Starts at 0.0, so a unit pair not handled below keeps the row with value
                        // 0.0.
                        bsRecord = 0.0
                        // Equal units, ignoring case, keep the stored text. With "Mmol/L" chosen,
                        // a stored "mg/dl" value goes through Utils.convertmgdlTommol, and the
                        // reverse pair goes through convertmmolTomgdl.
                        if (bsUnitType.equals(bsUnit, true)) {
                            bsRecord = bsRecord1.toDouble()
                        } else if (bsUnitType.equals("Mmol/L", true) && bsUnit.equals("MG/DL", true)) {
                            bsRecord1 = Utils.convertmgdlTommol(bsRecord1)
                            bsRecord = bsRecord1.toDouble()
                        } else if (bsUnitType.equals("MG/DL", true) && bsUnit.equals("Mmol/L", true)) {
                            bsRecord = Utils.convertmmolTomgdl(bsRecord1).toDouble()
                        }

                        if ("All" == startDate) {
                            bloodSugarTable.add(arrayOf(date, time, bsUnitType!!, bsRecord.toString(), bsFastingAfterMealRecord, bsStage))
                            stages.add(bsStage)
                            lineEntries.add(Entry(x.toFloat(), bsRecord.toFloat()))
                            bsList.add(bsRecord)
                            // The label is compared ignoring case, so "fasting" counts as fasting.
                            // Any other label, empty included, goes to the after-meal list, and
                            // bsList gets every kept value either way.
                            if (bsFastingAfterMealRecord.equals("Fasting", true)) {
                                bsFastingList.add(bsRecord)
                            } else {
                                bsAfterMealList.add(bsRecord)
                            }
                        } else {
                            if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                                bloodSugarTable.add(arrayOf(date, time, bsUnitType!!, bsRecord.toString(), bsFastingAfterMealRecord, bsStage))
                                stages.add(bsStage)
                                lineEntries.add(Entry(x.toFloat(), bsRecord.toFloat()))
                                bsList.add(bsRecord)
                                if (bsFastingAfterMealRecord.equals("Fasting", true)) {
                                    bsFastingList.add(bsRecord)
                                } else {
                                    bsAfterMealList.add(bsRecord)
                                }
                            }
                        }
                    }
                    i++
                }
                // bsPdf is "Blood Sugar". createLines then reads bsUnitType for the y range: MG/DL
                // gives 50-600 and Mmol/L gives 2-34.
                calculateStageCount(stages, bsPdf)
                createLines(bsPdf)


                createHealthReportForBloodSugar(
                    startDate, endDate, bloodSugarTable, bsList, bsFastingList, bsAfterMealList, bsUnitType
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf")
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Builds the blood pressure table, three line series, the scatter points with their stage
     * colors and five value lists. It then draws pie, scatter and lines before
     * createHealthReportForBloodPressure copies them. Only readings with a systolic value are
     * used.
     */
    private fun preparePdfDataForBloodPressure(
        startDate: String,
        endDate: String,
        bpPdf: String
    ) {
        var systolic: Double
        var diastolic: Double
        var bpPulseRecord: Double
        var ppDiffRecord: Double
        var mmhgRecord: Double
        val bloodPressureTableList = java.util.ArrayList<Array<String>>()
        val stages =
            java.util.ArrayList<String>()

        // A new point list and an emptied color list start aligned at size zero; each qualifying
        // reading then adds one entry to each.
        scatterEntries =
            java.util.ArrayList()

        colorList.clear()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val systolicList = java.util.ArrayList<Double>()
        val diastolicList =
            java.util.ArrayList<Double>()
        val bpPulseList = java.util.ArrayList<Double>()
        val ppList = java.util.ArrayList<Double>()
        val mmhgList =
            java.util.ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                var i = 0
                while (i < readingArray.size) {
                    val x = i + 1
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val systolicRecord = fetchingRecords.component5()
                    val diastolicRecord = fetchingRecords.component6()
                    val irregularHeartBeat = fetchingRecords.component8()
                    val extremity = fetchingRecords.component9()
                    val position = fetchingRecords.component10()
                    val category = fetchingRecords.component24()
                    if (!systolicRecord.equals("", true)) {
                        systolic = systolicRecord.toDouble()
                        diastolic = diastolicRecord.toDouble()
                        bpPulseRecord = fetchingRecords.component7().toDouble()
                        ppDiffRecord = fetchingRecords.component22().toDouble()
                        mmhgRecord = fetchingRecords.component23().toDouble()
                        // The stage color comes from the reading's category through
                        // Utils.getStageColor and is used only if the point goes on the scatter
                        // chart.
                        val realColor = Utils.getStageColor(category)
                        if ("All" == startDate) {
                            // Row order is date, time, systolic, diastolic, pulse, irregular
                            // heartbeat, pulse pressure, mean arterial pressure, extremity,
                            // position and category, the layout the PDF table receives.
                            bloodPressureTableList.add(arrayOf(date, time, systolic.toString(), diastolic.toString(), bpPulseRecord.toString(), irregularHeartBeat, ppDiffRecord.toString(), mmhgRecord.toString(), extremity, position, category))
                            stages.add(category)
                            // These limits match the scatter axes' minimums of 40 and 70. A lower
                            // point is left off the scatter chart but still appears in the table,
                            // lines and summary: 35/110 is skipped, while 60/100 is plotted.
                            if (diastolic >= 40 && systolic >= 70) {
                                scatterEntries!!.add(Entry(diastolic.toFloat(), systolic.toFloat()))
                                colorList.add(realColor)
                            }
                            lineEntries.add(Entry(x.toFloat(), systolic.toFloat()))
                            lineEntries1.add(Entry(x.toFloat(), diastolic.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                            systolicList.add(systolic)
                            diastolicList.add(diastolic)
                            bpPulseList.add(bpPulseRecord)
                            ppList.add(ppDiffRecord)
                            mmhgList.add(mmhgRecord)
                        } else {
                            if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                                bloodPressureTableList.add(arrayOf(date, time, systolic.toString(), diastolic.toString(), bpPulseRecord.toString(), irregularHeartBeat, ppDiffRecord.toString(), mmhgRecord.toString(), extremity, position, category))
                                stages.add(category)
                                if (diastolic >= 40 && systolic >= 70) {
                                    scatterEntries!!.add(Entry(diastolic.toFloat(), systolic.toFloat()))
                                    colorList.add(realColor)
                                }
                                lineEntries.add(Entry(x.toFloat(), systolic.toFloat()))
                                lineEntries1.add(Entry(x.toFloat(), diastolic.toFloat()))
                                lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                                systolicList.add(systolic)
                                diastolicList.add(diastolic)
                                bpPulseList.add(bpPulseRecord)
                                ppList.add(ppDiffRecord)
                                mmhgList.add(mmhgRecord)
                            }
                        }
                    }
                    i++
                }
                // The pie is drawn first, then scatterView sorts and draws the points, then
                // createLines draws the lines. All three must happen before the report copies the
                // charts as bitmaps.
                calculateStageCount(stages, bpPdf)
                scatterView()
                createLines(bpPdf)
                createHealthReportForBloodPressure(
                    startDate,
                    endDate,
                    bloodPressureTableList,
                    systolicList,
                    diastolicList,
                    bpPulseList,
                    ppList,
                    mmhgList
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf")
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Runs the five single-report passes in one method over the shared charts. It copies each
     * section's pie and line bitmaps (and the scatter for blood pressure) before the next section
     * redraws them, then hands all tables, lists and bitmaps to createHealthReport.
     */
    private fun preparePdfDataForAllReports(
        startDate: String,
        endDate: String
    ) {
        var bsRecord: Double
        var btRecord: Double
        var oxygenRecord: Double
        var sisData: Double
        var diaData: Double
        var bpPulseRecord: Double
        var ppDiffRecord: Double
        var mmhgRecord: Double
        // With no readings it stops before touching charts or lists. This check sits outside the
        // try below.
        if (readingArray.size <= 0) {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            return
        }

        val bloodPressureTableList = java.util.ArrayList<Array<String>>()
        val bStages = java.util.ArrayList<String>()

        scatterEntries =
            java.util.ArrayList()

        colorList.clear()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val systolicList = java.util.ArrayList<Double>()
        val diastolicList =
            java.util.ArrayList<Double>()
        val bpPulseList = java.util.ArrayList<Double>()
        val ppList = java.util.ArrayList<Double>()
        val mmhgList =
            java.util.ArrayList<Double>()

        val bloodSugarTable = java.util.ArrayList<Array<String>>()
        val stages = java.util.ArrayList<String>()
        val bsList =
            java.util.ArrayList<Double>()
        val bsFastingList =
            java.util.ArrayList<Double>()
        val bsAfterMealList =
            java.util.ArrayList<Double>()


        val bodyTempTable =
            java.util.ArrayList<Array<String>>()
        val stages2 =
            java.util.ArrayList<String>()
        val btList =
            java.util.ArrayList<Double>()
        val btPulseList =
            java.util.ArrayList<Double>()


        val oxyTable =
            java.util.ArrayList<Array<String>>()
        val oxyStages =
            java.util.ArrayList<String>()
        val oxyList =
            java.util.ArrayList<Double>()
        val oxyPulseList =
            java.util.ArrayList<Double>()


        val bmiTable = java.util.ArrayList<Array<String>>()
        val bmiList =
            java.util.ArrayList<Double>()
        val bStages1 =
            java.util.ArrayList<String>()
        try {
            // blood pressure
            for (i in readingArray.indices) {
                val x = i + 1
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val systolicRecord = fetchingRecords.component5()
                val diastolicRecord = fetchingRecords.component6()
                val irregularHeartBeat = fetchingRecords.component8()
                val extremity = fetchingRecords.component9()
                val position = fetchingRecords.component10()
                val category = fetchingRecords.component24()

                // Same row, scatter and series rules as preparePdfDataForBloodPressure, filling
                // this method's own lists.
                if (!systolicRecord.equals("", true)) {
                    sisData = systolicRecord.toDouble()
                    diaData = diastolicRecord.toDouble()
                    bpPulseRecord = fetchingRecords.component7().toDouble()
                    ppDiffRecord = fetchingRecords.component22().toDouble()
                    mmhgRecord = fetchingRecords.component23().toDouble()
                    val realColor = Utils.getStageColor(category)
                    if ("All" == startDate) {
                        bloodPressureTableList.add(arrayOf(date, time, sisData.toString(), diaData.toString(), bpPulseRecord.toString(), irregularHeartBeat, ppDiffRecord.toString(), mmhgRecord.toString(), extremity, position, category))
                        bStages.add(category)
                        if (diaData >= 40 && sisData >= 70) {
                            scatterEntries!!.add(Entry(diaData.toFloat(), sisData.toFloat()))
                            colorList.add(realColor)
                        }
                        lineEntries.add(Entry(x.toFloat(), sisData.toFloat()))
                        lineEntries1.add(Entry(x.toFloat(), diaData.toFloat()))
                        lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                        systolicList.add(sisData)
                        diastolicList.add(diaData)
                        bpPulseList.add(bpPulseRecord)
                        ppList.add(ppDiffRecord)
                        mmhgList.add(mmhgRecord)
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            bloodPressureTableList.add(arrayOf(date, time, sisData.toString(), diaData.toString(), bpPulseRecord.toString(), irregularHeartBeat, ppDiffRecord.toString(), mmhgRecord.toString(), extremity, position, category))
                            bStages.add(category)
                            if (diaData >= 40 && sisData >= 70) {
                                scatterEntries!!.add(Entry(diaData.toFloat(), sisData.toFloat()))
                                colorList.add(realColor)
                            }
                            lineEntries.add(Entry(x.toFloat(), sisData.toFloat()))
                            lineEntries1.add(Entry(x.toFloat(), diaData.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), bpPulseRecord.toFloat()))
                            systolicList.add(sisData)
                            diastolicList.add(diaData)
                            bpPulseList.add(bpPulseRecord)
                            ppList.add(ppDiffRecord)
                            mmhgList.add(mmhgRecord)
                        }
                    }
                }
            }
            calculateStageCount(bStages, "Blood Pressure")
            scatterView()
            createLines("Blood Pressure")

            // The blood pressure copies have their own try, so a failed copy leaves these null and
            // the report still builds. Later copies are not wrapped and fail into the outer catch.
            var pieBitBp: Bitmap? = null
            var lineBitBp: Bitmap? = null
            var scatterBitBp: Bitmap? = null
            try {
                pieBitBp = sendShareBinding!!.pieChart.chartBitmap
                lineBitBp = sendShareBinding!!.lineChart.chartBitmap
                scatterBitBp = sendShareBinding!!.scatterChart.chartBitmap
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Clears the series so the blood sugar pass starts from empty ones. The scatter chart
            // keeps its blood pressure points.
            lineEntries.clear()
            lineEntries1.clear()
            lineEntries2.clear()

            // blood sugar
            for (i in readingArray.indices) {
                val x = i + 1
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val bsFastingAfterMealRecord = fetchingRecords.component11()
                val bsUnit = fetchingRecords.component12()
                var bsRecord1 = fetchingRecords.component17()
                val bsStage = fetchingRecords.component24()
                if (!bsRecord1.equals("", true)) {
                    bsRecord = 0.0
                    if (bsUnitType.equals(bsUnit, true)) {
                        bsRecord = bsRecord1.toDouble()
                    } else if (bsUnitType.equals("Mmol/L", true) && bsUnit.equals("MG/DL", true)) {
                        bsRecord1 = Utils.convertmgdlTommol(bsRecord1)
                        bsRecord = bsRecord1.toDouble()
                    } else if (bsUnitType.equals("MG/DL", true) && bsUnit.equals("Mmol/L", true)) {
                        bsRecord = Utils.convertmmolTomgdl(bsRecord1).toDouble()
                    }


                    if ("All" == startDate) {
                        bloodSugarTable.add(arrayOf(date, time, bsUnitType!!, bsRecord.toString(), bsFastingAfterMealRecord, bsStage))
                        stages.add(bsStage)
                        lineEntries.add(Entry(x.toFloat(), bsRecord.toFloat()))
                        bsList.add(bsRecord)
                        if (bsFastingAfterMealRecord.equals("Fasting", true)) {
                            bsFastingList.add(bsRecord)
                        } else {
                            bsAfterMealList.add(bsRecord)
                        }
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            bloodSugarTable.add(arrayOf(date, time, bsUnitType!!, bsRecord.toString(), bsFastingAfterMealRecord, bsStage))
                            stages.add(bsStage)
                            lineEntries.add(Entry(x.toFloat(), bsRecord.toFloat()))
                            bsList.add(bsRecord)
                            if (bsFastingAfterMealRecord.equals("Fasting", true)) {
                                bsFastingList.add(bsRecord)
                            } else {
                                bsAfterMealList.add(bsRecord)
                            }
                        }
                    }
                }
            }
            // Draws the blood sugar pie and line; the y range follows bsUnitType.
            calculateStageCount(stages, "Blood Sugar")
            createLines("Blood Sugar")

            // Copied right after the blood sugar draw, since the next pass redraws the same pie
            // and line charts.
            val pieBitBg: Bitmap = sendShareBinding!!.pieChart.chartBitmap
            val lineBitBg: Bitmap = sendShareBinding!!.lineChart.chartBitmap

            lineEntries.clear()
            lineEntries1.clear()
            lineEntries2.clear()

            // body temperature
            for (i in readingArray.indices) {
                val x = i + 1
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val pulseRecord = fetchingRecords.component7()
                val btUnit = fetchingRecords.component12()
                val temperature = fetchingRecords.component18()
                val btStage = fetchingRecords.component24()
                if (!temperature.equals("", true)) {
                    // An empty pulse becomes 0.0, as in the single temperature report.
                    val pulse = if (pulseRecord.length == 0) 0.0 else pulseRecord.toDouble()
                    btRecord = 0.0
                    if (bdTempUnitType.equals(btUnit, true)) {
                        btRecord = temperature.toDouble()
                    } else if (bdTempUnitType.equals("Fahrenheit", true) && btUnit.equals("Celsius", true)) {
                        btRecord = Utils.convertCelsiusToFahrenheit(temperature).toDouble()
                    } else if (bdTempUnitType.equals("Celsius", true) && btUnit.equals("Fahrenheit", true)) {
                        btRecord = Utils.convertFahrenheitToCelsius(temperature).toDouble()
                    }

                    if ("All" == startDate) {
                        bodyTempTable.add(arrayOf(date, time, bdTempUnitType!!, btRecord.toString(), pulse.toString(), btStage))
                        stages2.add(btStage)
                        lineEntries.add(Entry(x.toFloat(), btRecord.toFloat()))
                        lineEntries2.add(Entry(x.toFloat(), pulse.toFloat()))
                        btList.add(btRecord)
                        btPulseList.add(pulse)
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            bodyTempTable.add(arrayOf(date, time, bdTempUnitType!!, btRecord.toString(), pulse.toString(), btStage))
                            stages2.add(btStage)
                            lineEntries.add(Entry(x.toFloat(), btRecord.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), pulse.toFloat()))
                            btList.add(btRecord)
                            btPulseList.add(pulse)
                        }
                    }
                }
            }
            calculateStageCount(stages2, "Body Temperature")
            createLines("Body Temperature")

            val pieBitTemp: Bitmap = sendShareBinding!!.pieChart.chartBitmap
            val lineBitTemp: Bitmap = sendShareBinding!!.lineChart.chartBitmap

            lineEntries.clear()
            lineEntries1.clear()
            lineEntries2.clear()

            // oxygen saturation
            for (i in readingArray.indices) {
                val x = i + 1
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val pulseRecord = fetchingRecords.component7()
                val oxygenRecord1 = fetchingRecords.component16()
                val oxyStage = fetchingRecords.component24()
                if (!oxygenRecord1.equals("", true)) {
                    oxygenRecord = oxygenRecord1.toDouble()
                    val pulse = if (pulseRecord.length == 0) 0.0 else pulseRecord.toDouble()
                    if ("All" == startDate) {
                        // Oxygen rows have four cells: date, time, SpO2 and pulse.
                        oxyTable.add(arrayOf(date, time, oxygenRecord.toString(), pulse.toString()))
                        oxyList.add(oxygenRecord)
                        oxyPulseList.add(pulse)
                        oxyStages.add(oxyStage)
                        lineEntries.add(Entry(x.toFloat(), oxygenRecord.toFloat()))
                        lineEntries2.add(Entry(x.toFloat(), pulse.toFloat()))
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            oxyTable.add(arrayOf(date, time, oxygenRecord.toString(), pulse.toString()))
                            oxyList.add(oxygenRecord)
                            oxyPulseList.add(pulse)
                            oxyStages.add(oxyStage)
                            lineEntries.add(Entry(x.toFloat(), oxygenRecord.toFloat()))
                            lineEntries2.add(Entry(x.toFloat(), pulse.toFloat()))
                        }
                    }
                }
            }
            calculateStageCount(oxyStages, "Oxygen Saturation")
            createLines("Oxygen Saturation")

            // Copied before the BMI pass replaces the chart data.
            val pieBitOxy: Bitmap = sendShareBinding!!.pieChart.chartBitmap
            val lineBitOxy: Bitmap = sendShareBinding!!.lineChart.chartBitmap

            lineEntries.clear()
            lineEntries1.clear()
            lineEntries2.clear()


            // body mass index
            for (i in readingArray.indices) {
                val x = i + 1
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.date
                val time = fetchingRecords.time
                val bmi = fetchingRecords.bmi
                // Readings without a BMI are skipped early; the other four passes nest the same
                // check in an if.
                if (bmi.equals("", true)) {
                    continue
                } else {
                    val bmiRecord = bmi.toDouble()
                    val stage = fetchingRecords.stage
                    val unit = fetchingRecords.unit
                    val weight = fetchingRecords.weight
                    val height = fetchingRecords.height
                    val difference = fetchingRecords.difference

                    val endHeight = height.replace(",", "+")

                    if ("All" == startDate) {
                        bmiTable.add(arrayOf(date, time, fetchingRecords.age, weight, unit, endHeight, bmiRecord.toString(), difference, stage))
                        bmiList.add(bmiRecord)
                        bStages1.add(stage)
                        lineEntries.add(Entry(x.toFloat(), bmiRecord.toFloat()))
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            bmiTable.add(arrayOf(date, time, fetchingRecords.age, weight, unit, endHeight, bmiRecord.toString(), difference, stage))
                            bmiList.add(bmiRecord)
                            bStages1.add(stage)
                            lineEntries.add(Entry(x.toFloat(), bmiRecord.toFloat()))
                        }
                    }
                }
            }
            calculateStageCount(bStages1, "Body Mass Index")
            createLines("Body Mass Index")

            // These are the last copies; the charts on screen keep the BMI data afterwards.
            val pieBitBmi: Bitmap = sendShareBinding!!.pieChart.chartBitmap
            val lineBitBmi: Bitmap = sendShareBinding!!.lineChart.chartBitmap
            // Passes 33 arguments in a fixed order that must match createHealthReport's parameter
            // list. The last 11 are the bitmaps, in section order.
            createHealthReport(
                startDate,
                endDate,
                bloodPressureTableList,
                systolicList,
                diastolicList,
                bpPulseList,
                ppList,
                mmhgList,
                bloodSugarTable,
                bsList,
                bsFastingList,
                bsAfterMealList,
                bsUnitType,
                bodyTempTable,
                btList,
                btPulseList,
                bdTempUnitType,
                oxyTable,
                oxyList,
                oxyPulseList,
                bmiTable,
                bmiList,
                pieBitBp, lineBitBp, scatterBitBp, pieBitBg, lineBitBg, pieBitTemp, lineBitTemp, pieBitOxy, lineBitOxy, pieBitBmi, lineBitBmi
            )
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Writes one CSV of BMI readings in range to the app's external "temp" folder. When it has
     * rows, it offers the file for sharing from a success dialog. Values are written as stored,
     * with no unit conversion.
     */
    private fun prepareCSVDataForBMI(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            // Same folder as the PDFs. mkdirs creates it when missing, since FileWriter does not
            // create parent folders.
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            val csv = File(docsFolder, "${activeUserName}_Body_Mass_Index_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                // createNewFile followed by delete leaves no file at the path, so FileWriter below
                // starts a new, empty file. A failure here, such as a missing folder, goes to the
                // catch.
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                // A field holding a comma, quote or newline, such as a note, is quoted, so it stays
                // in its own column; other fields are written as they are. Rows end with "\n".
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )
                val readingsList =
                    java.util.ArrayList<Array<String>>()
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.date
                    val time = fetchingRecords.time
                    val unit = fetchingRecords.unit
                    val age = fetchingRecords.age
                    val weight = fetchingRecords.weight
                    val height = fetchingRecords.height
                    val bmi = fetchingRecords.bmi
                    val category = fetchingRecords.stage
                    val difference = fetchingRecords.difference
                    val note = fetchingRecords.note
                    // A comma in the height is swapped for "+" (for example "5,7" becomes "5+7"),
                    // as in the PDF.
                    val endHeight = height.replace(",", "+")
                    // Readings with an empty BMI are left out; the date filter works as in the PDF
                    // methods.
                    if (!bmi.equals("", true)) {
                        if ("All" == startDate) {
                            // Column order matches the header below: date, time, age, weight,
                            // unit, height, BMI, category, difference and note.
                            readingsList.add(arrayOf(date, time, age, weight, unit, endHeight, bmi, category, difference, note))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, age, weight, unit, endHeight, bmi, category, difference, note))
                            }
                        }
                    }
                }
                // Header and rows are written only when some reading qualified. Otherwise the
                // writer is closed on an empty file and the no-data alert shown.
                if (readingsList.size > 0) {
                    val head1 =
                        arrayOf(
                            "Date",
                            "Time",
                            "Age(Years)",
                            "Weight(KG)",
                            "Unit",
                            "Height",
                            "BMI",
                            "Category",
                            "Difference",
                            "Note"
                        )
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                    writer.close()
                    // Sharing waits for the positive button; ShareFile then clears the guard.
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                // runCatching closes the writer if it was opened and ignores any error from that
                // close, so the alert below still shows. For this report the catch shows the
                // no-data alert.
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Same flow as the BMI export, for SpO2 readings: skip empty SpO2, filter by date, write
     * header and rows, then offer sharing. Failures show a "Failed" warning.
     */
    private fun prepareCSVDataForOxygenSaturation(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            val csv = File(docsFolder, "${activeUserName}_Oxygen_Saturation_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )
                val readingsList =
                    java.util.ArrayList<Array<String>>()
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val pulseRate = fetchingRecords.component7()
                    val oxygenRecord = fetchingRecords.component16()
                    val note = fetchingRecords.component20()
                    val status = fetchingRecords.component24()
                    if (!oxygenRecord.equals("", true)) {
                        if ("All" == startDate) {
                            // Column order is date, time, SpO2, pulse, stage and note, matching
                            // the header below. Pulse is written as stored, empty included.
                            readingsList.add(arrayOf(date, time, oxygenRecord, pulseRate, status, note))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, oxygenRecord, pulseRate, status, note))
                            }
                        }
                    }
                }
                if (readingsList.size > 0) {
                    val head1 =
                        arrayOf("Date", "Time", "SpO2", "Pulse(BPM)", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                    writer.close()
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(this@SendShareActivity, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Temperature CSV. Each value keeps the unit stored with the reading, written into its own
     * Unit column.
     */
    private fun prepareCSVDataForBodyTemp(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            val csv = File(docsFolder, "${activeUserName}_Body_Temperature_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )
                val readingsList =
                    java.util.ArrayList<Array<String>>()
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val pulseRecord = fetchingRecords.component7()
                    val btUnit = fetchingRecords.component12()
                    val temperature = fetchingRecords.component18()
                    val note = fetchingRecords.component20()
                    val btStage = fetchingRecords.component24()
                    if (!temperature.equals("", true)) {
                        if ("All" == startDate) {
                            // Columns are date, time, unit, temperature, pulse, stage and note, in
                            // the header's order.
                            readingsList.add(arrayOf(date, time, btUnit, temperature, pulseRecord, btStage, note))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, btUnit, temperature, pulseRecord, btStage, note))
                            }
                        }
                    }
                }
                if (readingsList.size > 0) {
                    val head1 =
                        arrayOf("Date", "Time", "Unit", "Temperature", "Pulse(BPM)", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                    writer.close()
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(this@SendShareActivity, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    private fun prepareCSVDataForBloodSugar(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            // The CSV is named Blood_Glucose while the PDF of the same data is Blood_Sugar, so the
            // two exports keep separate files.
            val csv = File(docsFolder, "${activeUserName}_Blood_Glucose_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )
                val readingsList =
                    java.util.ArrayList<Array<String>>()
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val bsFastingAfterMealRecord = fetchingRecords.component11()
                    val bsUnit = fetchingRecords.component12()
                    val bsRecord = fetchingRecords.component17()
                    val note = fetchingRecords.component20()
                    val bsStage = fetchingRecords.component24()
                    // Rows need a glucose value; the unit and the measured-at label are copied as
                    // stored.
                    if (!bsRecord.equals("", true)) {
                        if ("All" == startDate) {
                            readingsList.add(arrayOf(date, time, bsUnit, bsRecord, bsFastingAfterMealRecord, bsStage, note))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, bsUnit, bsRecord, bsFastingAfterMealRecord, bsStage, note))
                            }
                        }
                    }
                }
                if (readingsList.size > 0) {
                    val head1 =
                        arrayOf("Date", "Time", "Unit", "Blood Glucose", "Measured", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                    writer.close()
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(this@SendShareActivity, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Blood pressure CSV. Unlike the PDF table, extremity and position come right after date and
     * time, and every reading value is written as stored text, so only date parsing can fail here.
     */
    private fun prepareCSVDataForBloodPressure(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            val csv = File(docsFolder, "${activeUserName}_Blood_Pressure_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )
                val readingsList =
                    java.util.ArrayList<Array<String>>()
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val systolicRecord = fetchingRecords.component5()
                    val diastolicRecord = fetchingRecords.component6()
                    val bpPulseRecord = fetchingRecords.component7()
                    val irregularHeartBeat = fetchingRecords.component8()
                    val extremity = fetchingRecords.component9()
                    val position = fetchingRecords.component10()
                    val note = fetchingRecords.component20()
                    val ppdiff = fetchingRecords.component22()
                    val mmhg = fetchingRecords.component23()
                    val category = fetchingRecords.component24()
                    if (!systolicRecord.equals("", true)) {
                        if ("All" == startDate) {
                            // Twelve cells per row, one for each header column below.
                            readingsList.add(arrayOf(date, time, extremity, position,
                                systolicRecord, diastolicRecord, bpPulseRecord,
                                irregularHeartBeat, ppdiff, mmhg, category, note))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, extremity, position,
                                    systolicRecord, diastolicRecord, bpPulseRecord,
                                    irregularHeartBeat, ppdiff, mmhg, category, note))
                            }
                        }
                    }
                }
                if (readingsList.size > 0) {
                    val head1 =
                        arrayOf(
                            "Date",
                            "Time",
                            "Extremity",
                            "Position",
                            "Systolic(mmHg)",
                            "Diastolic(mmHg)",
                            "Pulse(BPM)",
                            "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)",
                            "Mean Arterial Pressure(mmHg)",
                            "Stage",
                            "Note"
                        )
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                    writer.close()
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }


    /**
     * Writes every section into one CSV. For each reading type with rows in range, it adds
     * separator and title rows, a header and the rows, then offers the file if anything was
     * written.
     */
    private fun prepareCSVDataForAllReports(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val docsFolder = File(getExternalFilesDir("temp"), "")
            if (!docsFolder.exists()) {
                docsFolder.mkdirs()
            }
            val csv = File(docsFolder, "${activeUserName}_Health_Report.csv")
            var writer: AbstractCSVWriter? = null
            try {
                csv.createNewFile()
                if (csv.exists()) {
                    csv.delete()
                }
                writer = CSVWriter(
                    FileWriter(csv),
                    CSVWriter.DEFAULT_SEPARATOR,
                    CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    "\n"
                )

                val readingsList =
                    java.util.ArrayList<Array<String>>()

                 /*#########     Blood Pressure Report  ###########*/
                for (i in readingArray.indices) {
                    val fetchingRecords = readingArray[i]
                    val date = fetchingRecords.component3()
                    val time = fetchingRecords.component4()
                    val systolicRecord = fetchingRecords.component5()
                    val diastolicRecord = fetchingRecords.component6()
                    val bpPulseRecord = fetchingRecords.component7()
                    val irregularHeartBeat = fetchingRecords.component8()
                    val extremity = fetchingRecords.component9()
                    val position = fetchingRecords.component10()
                    val bpnote = fetchingRecords.component20()
                    val ppdiff = fetchingRecords.component22()
                    val mmhg = fetchingRecords.component23()
                    val category = fetchingRecords.component24()

                    if (!systolicRecord.equals("", true)) {
                        if ("All" == startDate) {
                            readingsList.add(arrayOf(date, time, extremity, position,
                                systolicRecord, diastolicRecord, bpPulseRecord,
                                irregularHeartBeat, ppdiff, mmhg, category, bpnote))
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                readingsList.add(arrayOf(date, time, extremity, position,
                                    systolicRecord, diastolicRecord, bpPulseRecord,
                                    irregularHeartBeat, ppdiff, mmhg, category, bpnote))
                            }
                        }
                    }
                }
                if (readingsList.size > 0) {
                    // The first section has no blank row above it. Its title sits in the sixth of
                    // twelve cells, near the middle of the header's width.
                    var head1 = arrayOf("", "", "", "","","Blood Pressure Report","","","","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf(
                            "Date",
                            "Time",
                            "Extremity",
                            "Position",
                            "Systolic(mmHg)",
                            "Diastolic(mmHg)",
                            "Pulse(BPM)",
                            "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)",
                            "Mean Arterial Pressure(mmHg)",
                            "Stage",
                            "Note"
                        )
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                }
                // The row list is reused for each section, so it is cleared after every section's
                // rows are written.
                readingsList.clear();

                /*#########     Blood Sugar Report  ###########*/
                for (i in readingArray.indices) {
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                // This property feeds the "Measured" column, as in the single blood sugar export.
                val bsRecord = fetchingRecords.component11()
                val bsUnit = fetchingRecords.component12()
                val bloodGlucouse = fetchingRecords.component17()
                val note = fetchingRecords.component20()
                val bloodStage = fetchingRecords.component24()

                if (!bloodGlucouse.equals("", true)) {
                    if ("All" == startDate) {
                        readingsList.add(arrayOf(date, time, bsUnit, bloodGlucouse, bsRecord, bloodStage, note))
                    } else {
                        if (Utils.isWithinRange(formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            readingsList.add(arrayOf(date, time, bsUnit, bloodGlucouse, bsRecord, bloodStage, note))
                        }
                    }
                }
            }
                if (readingsList.size > 0) {
                    // A blank row separates this section from the one above; the next row puts the
                    // title in the fourth of seven cells.
                    var head1 = arrayOf("","", "", "", "","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("","", "","Blood Sugar Report","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("Date", "Time", "Unit", "Blood Glucose", "Measured", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                }
                readingsList.clear();


                /*#########     Body Temperature Report  ###########*/
            for (i in readingArray.indices) {
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val pulseRecord = fetchingRecords.component7()
                val btUnit = fetchingRecords.component12()
                val temperature = fetchingRecords.component18()
                val note = fetchingRecords.component20()
                val btStage = fetchingRecords.component24()
                if (!temperature.equals("", true)) {
                    if ("All" == startDate) {
                        readingsList.add(arrayOf(date, time, btUnit, temperature, pulseRecord, btStage, note))
                    } else {
                        if (Utils.isWithinRange( formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate))) {
                            readingsList.add(arrayOf(date, time, btUnit, temperature, pulseRecord, btStage, note))
                        }
                    }
                }
            }
                if (readingsList.size > 0) {
                    var head1 = arrayOf("","", "", "", "","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("","", "","Body Temperature Report","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("Date", "Time", "Unit", "Temperature", "Pulse(BPM)", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                }

                readingsList.clear();

                        /*#########     Oxygen Saturation Report  ###########*/
            for (i in readingArray.indices) {
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.component3()
                val time = fetchingRecords.component4()
                val pulseRecord = fetchingRecords.component7()
                val oxygenRecord = fetchingRecords.component16()
                val note = fetchingRecords.component20()
                val oxyStage = fetchingRecords.component24()
                if (!oxygenRecord.equals("", true)) {
                    if ("All" == startDate) {
                        readingsList.add(arrayOf(date, time, oxygenRecord, pulseRecord, oxyStage, note))
                    } else {
                        if (Utils.isWithinRange(  formatter.parse(date), formatter.parse(startDate), formatter.parse(endDate) )) {
                            readingsList.add(arrayOf(date, time, oxygenRecord, pulseRecord, oxyStage, note))
                        }
                    }
                }
            }
                if (readingsList.size > 0) {
                    // For oxygen the blank row has four cells, while the title and header rows
                    // have six.
                    var head1 = arrayOf("","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("","","","Oxygen Saturation Report","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("Date", "Time", "SpO2", "Pulse", "Stage", "Note")
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                }

                readingsList.clear();
                /*#########     Body Mass Index Report  ###########*/
            for (i in readingArray.indices) {
                val fetchingRecords = readingArray[i]
                val date = fetchingRecords.date
                val time = fetchingRecords.time
                val unit = fetchingRecords.unit
                val age = fetchingRecords.age
                val weight = fetchingRecords.weight
                val height = fetchingRecords.height
                val bmi = fetchingRecords.bmi
                val category = fetchingRecords.stage
                val difference = fetchingRecords.difference
                val note = fetchingRecords.note
                // Heights get the same comma swap as in the single BMI export.
                val endHeight = height.replace(",", "+")
                if (!bmi.equals("", true)) {
                    if ("All" == startDate) {
                        readingsList.add(arrayOf(date, time, age, weight, unit, endHeight, bmi, category, difference, note))
                    } else {
                        if (Utils.isWithinRange(
                                formatter.parse(date),
                                formatter.parse(startDate),
                                formatter.parse(endDate)
                            )
                        ) {
                            readingsList.add(arrayOf(date, time, age, weight, unit, endHeight, bmi, category, difference, note))
                        }
                    }
                }
            }
                if (readingsList.size > 0) {
                    var head1 = arrayOf("","","","","","","","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf("","","","","Body Mass Index Report","","","","","")
                    writer.writeNext(head1, false)
                    head1 = arrayOf( "Date", "Time", "Age(Years)", "Weight(KG)", "Unit", "Height", "BMI","Category", "Difference", "Note"            )
                    writer.writeNext(head1, false)
                    writer.writeAll(readingsList, false)
                }
                // The writer is closed before the size check so buffered rows reach the file. A
                // length of 0 then means no section had rows.
                writer.close();
                // With only BMI readings in range, the file holds the blank row, title, header and
                // those rows. Its length is then above zero and the share dialog appears.
                if (csv.length() > 0) {
                    DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
                        override fun onPositiveButtonClicked() {
                            ShareFile(csv)
                        }

                        override fun onNegativeButtonClicked() {}
                    })
                } else {
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (e: Exception) {
                runCatching { writer?.close() }
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(this@SendShareActivity, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * The positive button shares the file through viewPdf, which also hides the spinner and clears
     * the guard; the negative button only clears the guard.
     */
    override fun onPDFDocumentClose(file: File) {
        DialogUtils.openSuccessDialog(this@SendShareActivity, "Successfully Created", object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                viewPdf(file)
            }

            override fun onNegativeButtonClicked() {
                sendAndShareClickedOnce = false
            }
        })
    }

    /**
     * Fills the three selection spinners: the range spinner from Utils.getSpinnerDayAdapter, the
     * categories with "All Reports" first, and the export types with "PDF" first.
     */
    private fun setTypeSpinner() {
        spinnerArrayET.add("PDF")
        spinnerArrayET.add("CSV")
        spinnerArrayCT.add("All Reports")
        spinnerArrayCT.add("Blood Pressure Report")
        spinnerArrayCT.add("Blood Sugar Report")
        spinnerArrayCT.add("Body Temperature Report")
        spinnerArrayCT.add("Oxygen Saturation Report")
        spinnerArrayCT.add("Body Mass Index Report")
        // The range adapter's labels must include "30 Days", "90 Days" and "All Days" exactly, the
        // strings generateCSV and generatePDF look for.
        sendShareBinding!!.choose.adapter = Utils.getSpinnerDayAdapter(
                this
        )
        val adapterET =
            ArrayAdapter(this, R.layout.custom_spinner, spinnerArrayCT)
        adapterET.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        sendShareBinding!!.chooseCategoryType.adapter = adapterET
        val adapter = ArrayAdapter(this, R.layout.custom_spinner, spinnerArrayET)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        sendShareBinding!!.chooseExportType.adapter = adapter
    }

    /**
     * Each resume reloads settings and the reading list and rewires the listeners, so readings or
     * settings changed elsewhere are used by the next export.
     */
    public override fun onResume() {
        super.onResume()
        settings = preferenceManager.settings
        // addListener runs before the readings load; the unit spinners it sets are read only when
        // an export starts.
        addListener()
        // Cleared then refilled, so the list holds only this load's readings.
        readingArray.clear()
        readingArray.addAll(
            readingViewModel!!.getPersonAllReadingList1(
                preferenceManager.activeProfile.profileid
            )
        )
    }

    /**
     * Builds the combined PDF. It stops with the no-data alert when all five tables are empty;
     * otherwise it builds a summary table and category line for each non-empty section and passes
     * everything, with the section bitmaps, to PDFUtility.createPdfForAllReadings.
     */
    private fun createHealthReport(
        startDate: String,
        endDate: String,
        bloodPressureTableList: List<Array<String>>,
        systolicList: List<Double>,
        diastolicList: List<Double>,
        bpPulseList: List<Double>,
        ppList: List<Double>,
        mmhgList: List<Double>,
        bloodSugarTable: List<Array<String>>,
        bsList: List<Double>,
        bsFastingList: List<Double>,
        bsAfterMealList: List<Double>,
        bsPdfUnit: String?,
        bodyTempTable: List<Array<String>>,
        btList: List<Double>,
        btPulseList: List<Double>,
        btPdfUnit: String?,
        oxyTable: List<Array<String>>,
        oxyList: List<Double>,
        oxyPulseList: List<Double>,
        bmiTable: List<Array<String>>,
        bmiList: List<Double>,
        pieBitBp: Bitmap?, lineBitBp: Bitmap?, scatterBitBp: Bitmap?,
        pieBitBg: Bitmap?, lineBitBg: Bitmap?, pieBitTemp: Bitmap?, lineBitTemp: Bitmap?,
        pieBitOxy: Bitmap?, lineBitOxy: Bitmap?,
        pieBitBmi: Bitmap?, lineBitBmi: Bitmap?
    ) {
        // The folder comes from the File's string form, giving the temp folder path followed by
        // /<name>_Health_Report.pdf.
        val allReportPdf = "${getExternalFilesDir("temp")}/${activeUserName}_Health_Report.pdf"

        try {
            // Only the all-empty case ends here; a range where one type has readings still
            // produces a PDF.
            if(bloodPressureTableList.isEmpty() && bloodSugarTable.isEmpty() && bodyTempTable.isEmpty() && oxyTable.isEmpty() && bmiTable.isEmpty()){
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
                return;
            }

            // sections without readings keep an empty summary table and category line
            var bpSummaryTableList: List<Array<String>> = java.util.ArrayList()
            var bsSummaryTableList: List<Array<String>> = java.util.ArrayList()
            var btSummaryTableList: List<Array<String>> = java.util.ArrayList()
            var oxygenSummaryTableList: List<Array<String>> = java.util.ArrayList()
            var bmiSummaryTableList: List<Array<String>> = java.util.ArrayList()


            var bpavgStage = ""
            if(bloodPressureTableList.size > 0){
                bpSummaryTableList = getSummaryDataForBp(systolicList, diastolicList, bpPulseList, ppList, mmhgList)
                // Averages are truncated to two places first. Systolic [120, 131] and diastolic
                // [80, 85] average 125.5 and 82.5, giving "Blood Pressure Category (125.5/82.5
                // mmHg): " followed by Utils.getReadingStage of those two values.
                bpavgStage = "Blood Pressure Category (${getAverageValue(systolicList)}/${getAverageValue(diastolicList)} mmHg): ${Utils.getReadingStage(getAverageValue(systolicList), getAverageValue(diastolicList))}"
            }

            var bsavgStage = ""
            if(bloodSugarTable.size > 0){
                bsSummaryTableList = getSummaryDataForBloodSugar(bsFastingList, bsAfterMealList, bsPdfUnit)
                // The average goes to Utils.getBloodSugarStage as text, together with the chosen
                // unit, so the stage is judged in the same unit as the table.
                bsavgStage = "Blood Sugar Category (${getAverageValue(bsList)} $bsPdfUnit): ${Utils.getBloodSugarStage("${getAverageValue(bsList)}", bsPdfUnit)}"
            }

            var btavgStage = ""
            if(bodyTempTable.size > 0){
                btSummaryTableList = getSummaryDataForBodyTemperature(btList, btPulseList, btPdfUnit)
                btavgStage = "Body Temperature Category (${getAverageValue(btList)} $btPdfUnit): ${Utils.getTemperatureStage("${getAverageValue(btList)}", btPdfUnit)}"
            }

            var oxyavgStage = ""
            if(oxyTable.size > 0){
                oxygenSummaryTableList = getSummaryDataForOxygenSaturation(oxyList, oxyPulseList)
                // Turning the rounded average into text and back gives the same Double, so the
                // stage lookup receives the value shown in brackets.
                oxyavgStage = "Oxygen Saturation Category (${getAverageValue(oxyList)} %): ${Utils.getOxygenSaturationStage(getAverageValue(oxyList).toString().toDouble())}"
            }

            var bmiavgStage = ""
            if(bmiTable.size > 0){
                bmiSummaryTableList = getSummaryDataBMI(bmiList)
                // The BMI average is passed as text, and the unit slot is left blank, giving for
                // example "Body Mass Index Category (22.4 ): " and the category.
                bmiavgStage = "Body Mass Index Category (${getAverageValue(bmiList)} ): ${Utils.getCategoryForReadingList("${getAverageValue(bmiList)}")}"
            }


            // The activity goes in twice, as the context and as the OnDocumentClose listener.
            PDFUtility.createPdfForAllReadings(this@SendShareActivity, this@SendShareActivity, allReportPdf,
                bloodPressureTableList, pieBitBp, lineBitBp, scatterBitBp, bpSummaryTableList, bpavgStage,
                bloodSugarTable, pieBitBg,
                lineBitBg, bsSummaryTableList, bsavgStage,  bodyTempTable, pieBitTemp, lineBitTemp,
                btSummaryTableList, btavgStage, oxyTable, pieBitOxy, lineBitOxy, oxygenSummaryTableList, oxyavgStage,
                bmiTable, pieBitBmi, lineBitBmi, bmiSummaryTableList, bmiavgStage, startDate, endDate, true
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Copies the current pie, line and scatter charts into bitmaps. It passes them, the table, a
     * summary and the average category to PDFUtility.createPdfForBloodPressure; an empty table
     * shows the no-data alert instead.
     */
    private fun createHealthReportForBloodPressure(
        startDate: String,
        endDate: String,
        bloodPressureTableList: List<Array<String>>,
        systolicList: List<Double>,
        diastolicList: List<Double>,
        bpPulseList: List<Double>,
        ppList: List<Double>,
        mmhgList: List<Double>
    ) {
        val bpPdf = "${getExternalFilesDir("temp")}/${activeUserName}_Blood_Pressure_Report.pdf"
        try {
            if (bloodPressureTableList.size > 0) {
                // The charts must already hold this report's data, which
                // preparePdfDataForBloodPressure draws right before calling here.
                val bmpPie = sendShareBinding!!.pieChart.chartBitmap
                val bmpLine = sendShareBinding!!.lineChart.chartBitmap
                val bmpScatter = sendShareBinding!!.scatterChart.chartBitmap
                val avgStage = "Blood Pressure Category (${getAverageValue(systolicList)}/${getAverageValue(diastolicList)} mmHg): ${Utils.getReadingStage(getAverageValue(systolicList), getAverageValue(diastolicList))}"

                // getSummaryDataForBp's min and max calls need non-empty lists. That holds here
                // because each table row is added together with one value in every list.
                PDFUtility.createPdfForBloodPressure(this@SendShareActivity, this@SendShareActivity, bloodPressureTableList,
                    bpPdf, bmpPie, bmpLine, bmpScatter, getSummaryDataForBp(
                        systolicList, diastolicList, bpPulseList,
                        ppList, mmhgList
                    ), avgStage, startDate, endDate, true
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Blood sugar PDF: copies the charts drawn by preparePdfDataForBloodSugar and builds the
     * average category line in bsPdfUnit. The fasting and after-meal summary rows are added only
     * for lists that hold values.
     */
    private fun createHealthReportForBloodSugar(
        startDate: String,
        endDate: String,
        bloodSugarTable: List<Array<String>>,
        bsList: List<Double>,
        bsFastingList: List<Double>,
        bsAfterMealList: List<Double>,
        bsPdfUnit: String?
    ) {
        val bsPDF = "${getExternalFilesDir("temp")}/${activeUserName}_Blood_Sugar_Report.pdf"
        try {
            if (bloodSugarTable.size > 0) {
                val bmpPie = sendShareBinding!!.pieChart.chartBitmap
                val bmpLine = sendShareBinding!!.lineChart.chartBitmap
                // Values [100, 150] in MG/DL give "Blood Sugar Category (125.0 MG/DL): " followed
                // by the stage from Utils.getBloodSugarStage.
                val avgStage = "Blood Sugar Category (${getAverageValue(bsList)} $bsPdfUnit): ${Utils.getBloodSugarStage("${getAverageValue(bsList)}", bsPdfUnit)}"

                PDFUtility.createPdfForBloodSugar(this@SendShareActivity, this@SendShareActivity, bloodSugarTable,
                    bsPDF, bmpPie, bmpLine, getSummaryDataForBloodSugar(bsFastingList, bsAfterMealList, bsPdfUnit),
                    avgStage, startDate, endDate, true)
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * BMI PDF: copies the pie and line charts and builds one summary row and the category line
     * from the BMI average.
     */
    private fun createHealthReportForBmi(
        startDate: String,
        endDate: String,
        bmiTable: List<Array<String>>,
        bmiList: List<Double>
    ) {
        val bmiPdf = "${getExternalFilesDir("temp")}/${activeUserName}_Body_Mass_Index_Report.pdf"
        try {
            if (bmiTable.size > 0) {
                val bmpPie = sendShareBinding!!.pieChart.chartBitmap
                val bmpLine = sendShareBinding!!.lineChart.chartBitmap
                val avgStage = "Body Mass Index Category (${getAverageValue(bmiList)}): ${Utils.getCategoryForReadingList("${getAverageValue(bmiList)}")}"

                PDFUtility.createPdfForBMI(this@SendShareActivity, this@SendShareActivity, bmiTable,
                    bmiPdf, bmpPie, bmpLine, getSummaryDataBMI(bmiList), avgStage, startDate, endDate, true)
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Oxygen PDF: copies the charts and builds the SpO2 and pulse summary rows plus the category
     * line from the average SpO2.
     */
    private fun createHealthReportForOxy(
        startDate: String,
        endDate: String,
        oxyTable: List<Array<String>>,
        oxyList: List<Double>,
        oxyPulseList: List<Double>
    ) {
        val oxyPdf = "${getExternalFilesDir("temp")}/${activeUserName}_Oxygen_Saturation_Report.pdf"
        try {
            if (oxyTable.size > 0) {
                val bmpPie = sendShareBinding!!.pieChart.chartBitmap
                val bmpLine = sendShareBinding!!.lineChart.chartBitmap
                // The brackets show the truncated average with a percent sign, and the same value
                // goes to Utils.getOxygenSaturationStage.
                val avgStage = "Oxygen Saturation Category (${getAverageValue(oxyList)} %): ${Utils.getOxygenSaturationStage(getAverageValue(oxyList).toString().toDouble())}"

                PDFUtility.createPdfForOxyGenSaturation(this@SendShareActivity, this@SendShareActivity, oxyTable,
                    oxyPdf, bmpPie, bmpLine, getSummaryDataForOxygenSaturation(oxyList, oxyPulseList), avgStage, startDate, endDate, true)
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Temperature PDF in btPdfUnit, the unit every value was converted to in
     * preparePdfDataForBodyTemp.
     */
    private fun createHealthReportForBodyTemp(
        startDate: String,
        endDate: String,
        bodyTempTable: List<Array<String>>,
        btList: List<Double>,
        btPulseList: List<Double>,
        btPdfUnit: String?
    ) {
        val bodyTempPDF = "${getExternalFilesDir("temp")}/${activeUserName}_BodyTemperature_Report.pdf"
        try {
            if (bodyTempTable.size > 0) {
                val bmpPie = sendShareBinding!!.pieChart.chartBitmap
                val bmpLine = sendShareBinding!!.lineChart.chartBitmap
                // The average is passed as text with the unit, so [98.0, 99.0] in Fahrenheit gives
                // "(98.5 Fahrenheit)" and the stage from Utils.getTemperatureStage.
                val avgStage = "Body Temperature Category (${getAverageValue(btList)} $btPdfUnit): ${Utils.getTemperatureStage("${getAverageValue(btList)}", btPdfUnit)}"

                PDFUtility.createPdfForBodyTemperature(this@SendShareActivity, this@SendShareActivity, bodyTempTable,
                    bodyTempPDF, bmpPie, bmpLine, getSummaryDataForBodyTemperature(btList, btPulseList, btPdfUnit),
                    avgStage, startDate, endDate, true)
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding!!.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(this@SendShareActivity, "Error Creating Pdf");
            sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * Fixes the scatter axes at diastolic 40-130 on x and systolic 70-190 on y, the same lower
     * limits the blood pressure passes use to drop points.
     */
    private fun setScatteredChartAxisForDefault() {
        val xAxis: XAxis = sendShareBinding!!.scatterChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.BLACK
        val xAxisVal = Utils.getBpRangeDataToArray(40, 130, 10)
        // setLabelCount with force true spreads exactly that many labels evenly from minimum to
        // maximum. The count is the size of the array returned by Utils.getBpRangeDataToArray.
        xAxis.setLabelCount(xAxisVal.size, true)
        xAxis.axisMaximum = 130.0f
        xAxis.axisMinimum = 40.0f
        val yAxisLeft: AxisBase = sendShareBinding!!.scatterChart.getAxisLeft()
        yAxisLeft.axisLineColor = Color.BLACK
        val yAxisRight: AxisBase = sendShareBinding!!.scatterChart.getAxisRight()
        yAxisRight.axisLineColor = Color.BLACK
        val yAxisVal = Utils.getBpRangeDataToArray(70, 190, 10)
        yAxisLeft.setLabelCount(yAxisVal.size, true)
        yAxisLeft.axisMaximum = 190.0f
        yAxisLeft.axisMinimum = 70.0f
        // The right y axis copies the left one's range and label count, so both sides show the
        // same scale.
        yAxisRight.setLabelCount(yAxisVal.size, true)
        yAxisRight.axisMaximum = 190.0f
        yAxisRight.axisMinimum = 70.0f
        // Extra 16-unit offsets on every side leave space around the plot, in the view and in its
        // copied bitmap.
        sendShareBinding!!.scatterChart.setExtraLeftOffset(16f)
        sendShareBinding!!.scatterChart.setExtraRightOffset(16f)
        sendShareBinding!!.scatterChart.setExtraTopOffset(16f)
        sendShareBinding!!.scatterChart.setExtraBottomOffset(16f)
    }

    /**
     * Pie defaults: percent values, a small hole and a legend at the top right. setLegends later
     * switches the legend to a centered horizontal layout with custom entries.
     */
    private fun setPieChartDefaultSetting() {
        sendShareBinding!!.pieChart.setUsePercentValues(true)
        sendShareBinding!!.pieChart.holeRadius = 5f
        sendShareBinding!!.pieChart.setTransparentCircleRadius(5f)
        sendShareBinding!!.pieChart.getDescription().setEnabled(false)
        val legend: Legend = sendShareBinding!!.pieChart.getLegend()
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        // The view gets a 400-pixel minimum size. chartBitmap copies the view at its current width
        // and height.
        sendShareBinding!!.pieChart.minimumWidth = 400
        sendShareBinding!!.pieChart.minimumHeight = 400
        // A 100 ms vertical animation runs on this setup.
        sendShareBinding!!.pieChart.animateY(100)
        sendShareBinding!!.pieChart.extraBottomOffset = 20f
        sendShareBinding!!.pieChart.extraLeftOffset = 20f
        sendShareBinding!!.pieChart.extraRightOffset = 20f
    }

    /**
     * Shows the glucose and temperature unit pickers only for PDF exports of categories that use
     * them. Blood Sugar shows the glucose picker only, Body Temperature the temperature picker
     * only, All Reports both, and the other three neither. A CSV choice hides both.
     */
    private fun implementUnitVisibility() {
        sendShareBinding!!.chooseCategoryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                val selectedItem = adapterView.getItemAtPosition(position).toString()
                // Both listeners read the other spinner's current selection, so the result is the
                // same whichever of the two changed last.
                if (sendShareBinding!!.chooseExportType.selectedItem.toString().equals("PDF", true)) {
                    when (selectedItem) {
                        "Blood Sugar Report" -> sendShareBinding!!.bgUnitLayout.visibility = View.VISIBLE
                        "Body Temperature Report" -> {
                            sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                            sendShareBinding!!.bdTempUnitLayout.visibility =
                                View.VISIBLE
                            // Returns early so the shared line at the end, which hides the
                            // temperature picker, does not undo the visibility just set.
                            return
                        }
                        "All Reports" -> {
                            sendShareBinding!!.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding!!.bdTempUnitLayout.visibility =
                                View.VISIBLE
                            return
                        }
                        "Blood Pressure Report", "Body Mass Index Report", "Oxygen Saturation Report" -> sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                        else -> return
                    }
                } else {
                    sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                }
                // Reached for Blood Sugar, the three reports with no units, and CSV; in each case
                // the temperature picker is hidden.
                sendShareBinding!!.bdTempUnitLayout.visibility = View.GONE
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Mirror of the category listener with the roles swapped: the export type is the changed
        // item, and the category is read from its spinner.
        sendShareBinding!!.chooseExportType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                val selectedItem = adapterView.getItemAtPosition(position).toString()
                if (selectedItem.equals("PDF", true)) {
                    when (sendShareBinding!!.chooseCategoryType.selectedItem.toString()) {
                        "Blood Sugar Report" -> sendShareBinding!!.bgUnitLayout.visibility = View.VISIBLE
                        "Body Temperature Report" -> {
                            sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                            sendShareBinding!!.bdTempUnitLayout.visibility =
                                View.VISIBLE
                            return
                        }
                        "All Reports" -> {
                            sendShareBinding!!.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding!!.bdTempUnitLayout.visibility =
                                View.VISIBLE
                            return
                        }
                        "Blood Pressure Report", "Body Mass Index Report", "Oxygen Saturation Report" -> sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                        else -> return
                    }
                } else {
                    sendShareBinding!!.bgUnitLayout.visibility = View.GONE
                }
                sendShareBinding!!.bdTempUnitLayout.visibility = View.GONE
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Turns the list of stage names into "stage,percent" strings for the pie chart. For example,
     * [A, A, B] gives "A,66.666664" and "B,33.333332". With an empty list nothing is drawn and the
     * pie keeps its previous data.
     */
    private fun calculateStageCount(
        stages: java.util.ArrayList<String>,
        readingsRecord: String
    ) {
        if (stages.size > 0) {
            val countedStages =
                java.util.ArrayList<String>()
            // A HashSet yields each stage once, in no set order, so the slice order can differ
            // between runs.
            val uniqueItems: Set<String> =
                HashSet(stages)
            for (key in uniqueItems) {
                // The division is done in floating point, so a stage with few readings keeps a
                // share above zero.
                val value =
                    java.util.Collections.frequency(stages, key) * 100f / stages.size
                // Each string reads "stage,percent", for example "Normal,50.0", which
                // generatePieData splits on the comma.
                countedStages.add("$key,$value")
            }
            createPieView(countedStages, readingsRecord)
        }
    }

    /**
     * Sets the legend, then the data, then calls notifyDataSetChanged and invalidate, so the pie
     * shows the new slices before its bitmap is copied.
     */
    private fun createPieView(
        countedStages: java.util.ArrayList<String>,
        readingsRecord: String
    ) {
        // Legend entries come from the reading type, not from the slices, because every PieEntry
        // built by generatePieData has an empty label.
        setLegends(readingsRecord)
        sendShareBinding!!.pieChart.data = generatePieData(countedStages)
        sendShareBinding!!.pieChart.notifyDataSetChanged()
        sendShareBinding!!.pieChart.invalidate()
    }

    /**
     * Sets the y range for the type and then fills the line chart from the shared series. A type
     * outside the when changes only the axes.
     */
    fun createLines(readingType: String) {
        setYaxisValueForChart(readingType)
        when (readingType) {
            "Blood Pressure" -> createLinesForBloodPressure()
            "Body Mass Index" -> createLinesForBMI()
            "Body Temperature" -> createLinesForBodyTemperature()
            "Blood Sugar" -> createLinesForBloodSugar()
            "Oxygen Saturation" -> createLinesForOxySaturation()
        }
    }

    /**
     * Chooses the y range from the reading type and, for glucose and temperature, from the chosen
     * unit. It then applies the same range and label count to both y axes.
     */
    private fun setYaxisValueForChart(readingType: String) {
        sendShareBinding!!.lineChart.getDescription().setEnabled(false)
        val yAxisLeft: AxisBase = sendShareBinding!!.lineChart.getAxisLeft()
        yAxisLeft.axisLineColor = Color.BLACK
        val yAxisRight: AxisBase = sendShareBinding!!.lineChart.getAxisRight()
        yAxisRight.axisLineColor = Color.BLACK
        var unit: String? = ""
        if (readingType.equals("Blood Sugar", true)) {
            unit = bsUnitType
        } else if (readingType.equals("Body Temperature", true)) {
            unit = bdTempUnitType
        }
        // getLineChartAxisValue also stores the range in axisStartValue, axisEndValue and
        // axisDifference, which the lines below read, so this call must stay before them.
        val yAxisVal = getLineChartAxisValue(readingType, unit)
        yAxisLeft.setLabelCount(yAxisVal.size, true)
        yAxisLeft.axisMaximum = axisEndValue.toFloat()
        yAxisLeft.axisMinimum = axisStartValue.toFloat()
        yAxisRight.setLabelCount(yAxisVal.size, true)
        yAxisRight.axisMaximum = axisEndValue.toFloat()
        yAxisRight.axisMinimum = axisStartValue.toFloat()
    }

    /**
     * Sets the axis fields for the reading type and returns the tick labels from
     * Utils.getBpRangeDataToArray. A type outside the when leaves the fields from the previous
     * call.
     */
    private fun getLineChartAxisValue(
        readingType: String,
        unit: String?
    ): Array<String> {
        when (readingType) {
            "Blood Pressure" -> setAxisValue(20, 190, 10)
            "Body Mass Index" -> setAxisValue(10, 50, 2)
            "Body Temperature" -> {
                var startValue = 95
                var endValue = 110
                // Compared ignoring case, so "Celsius" gives 35-45. Any other unit, null included,
                // gives 95-110.
                if (unit.equals("celsius", true)) {
                    startValue = 35
                    endValue = 45
                }
                setAxisValue(startValue, endValue, 1)
            }
            "Blood Sugar" -> {
                // "Mmol/L" in any case gives 2-34 in steps of 2. Anything else, including the
                // MG/DL default, gives 50-600 in steps of 30.
                if (unit.equals("Mmol/L", true)) {
                    setAxisValue(2, 34, 2)
                } else {
                    setAxisValue(50, 600, 30)
                }
            }
            "Oxygen Saturation" -> setAxisValue(50, 100, 10)
        }
        return Utils.getBpRangeDataToArray(axisStartValue, axisEndValue, axisDifference)
    }

    private fun setAxisValue(axisStartValue: Int, axisEndValue: Int, axisDifference: Int) {
        this.axisStartValue = axisStartValue
        this.axisEndValue = axisEndValue
        this.axisDifference = axisDifference
    }

    /**
     * Draws systolic in red, diastolic in blue and pulse in green as three sets sharing the
     * reading positions on x. All three sets are added once any series has a point.
     */
    private fun createLinesForBloodPressure() {
        if (lineEntries.size > 0 || lineEntries1.size > 0 || lineEntries2.size > 0) {
            val set = LineDataSet(lineEntries, "Systolic")
            set.color = Color.RED
            set.setDrawValues(false)
            set.lineWidth = 2f
            val set1 = LineDataSet(lineEntries1, "Diastolic")
            set1.color = Color.BLUE
            set1.setDrawValues(false)
            set1.lineWidth = 2f
            val set2 = LineDataSet(lineEntries2, "Pulse")
            set2.color = Color.GREEN
            set2.setDrawValues(false)
            set2.lineWidth = 2f
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set) // add the datasets
            dataSets.add(set1)
            dataSets.add(set2)
            displayLineChart(dataSets)
        }
    }

    /**
     * BMI, blood sugar and oxygen each draw one red line from lineEntries, and each skips drawing
     * when that list is empty.
     */
    private fun createLinesForBMI() {
        if (lineEntries.size > 0) {
            val set = LineDataSet(lineEntries, "Body Mass Index")
            set.color = Color.RED
            set.setDrawValues(false)
            set.lineWidth = 2f
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set) // add the datasets
            displayLineChart(dataSets)
        }
    }

    private fun createLinesForBloodSugar() {
        if (lineEntries.size > 0) {
            val set = LineDataSet(lineEntries, "Blood Glucose")
            set.color = Color.RED
            set.setDrawValues(false)
            set.lineWidth = 2f
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set) // add the datasets
            displayLineChart(dataSets)
        }
    }

    private fun createLinesForOxySaturation() {
        if (lineEntries.size > 0) {
            val set = LineDataSet(lineEntries, "Oxygen Saturation")
            set.color = Color.RED
            set.setDrawValues(false)
            set.lineWidth = 2f
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set) // add the datasets
            displayLineChart(dataSets)
        }
    }

    private fun createLinesForBodyTemperature() {
        // Draws temperature in red and pulse in green; lineEntries1 is not used for this type.
        if (lineEntries.size > 0 || lineEntries2.size > 0) {
            val set = LineDataSet(lineEntries, "Temperature")
            set.color = Color.RED
            set.setDrawValues(false)
            set.lineWidth = 2f
            val set1 = LineDataSet(lineEntries2, "Pulse")
            set1.color = Color.GREEN
            set1.setDrawValues(false)
            set1.lineWidth = 2f
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set) // add the datasets
            dataSets.add(set1)
            displayLineChart(dataSets)
        }
    }

    /**
     * Applies the sets to the line chart with the x axis at the bottom and a centered legend, then
     * redraws it.
     */
    private fun displayLineChart(dataSets: ArrayList<ILineDataSet>) {
        val xAxisVal = ArrayList<String>()
        // IndexAxisValueFormatter over an empty list returns an empty label for every index, so
        // the x axis shows no text.
        sendShareBinding!!.lineChart.getXAxis().setValueFormatter(IndexAxisValueFormatter(xAxisVal))
        val xAxis: XAxis = sendShareBinding!!.lineChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.BLACK
        val data = LineData(dataSets)
        sendShareBinding!!.lineChart.data = data
        sendShareBinding!!.lineChart.notifyDataSetChanged()
        val mLegend: Legend = sendShareBinding!!.lineChart.getLegend()
        mLegend.yOffset = 16f
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        sendShareBinding!!.lineChart.invalidate()
    }

    /**
     * Switches the pie legend to a wrapped, centered horizontal row of custom entries from
     * Utils.getPieChartLegends for the reading type.
     */
    fun setLegends(readingsRecord: String?) {
        val legend: Legend = sendShareBinding!!.pieChart.getLegend()
        // Reads the entries without using them; the custom list set below is what the legend
        // draws.
        legend.entries
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.yEntrySpace = 10f
        legend.isWordWrapEnabled = true
        // setCustom replaces entries derived from the data, which is needed here because the
        // slices carry no labels.
        legend.setCustom(Utils.getPieChartLegends(readingsRecord))
        legend.isEnabled = true
    }

    /**
     * Turns "stage,percent" strings into pie slices, coloring each slice by its stage through
     * Utils.getStageColor.
     */
    fun generatePieData(stages: ArrayList<String>): PieData {
        val entries = java.util.ArrayList<PieEntry>()
        val colorsList = java.util.ArrayList<Int>()
        for (item in stages) {
            // Splits on every comma, so a stage name must contain no comma for the percent to land
            // in the second piece and parse below.
            val separator =
                item.split(",").toTypedArray()
            val label = separator[0]
            val value = separator[1].toFloat()
            // A stage with a zero share gets no slice and no color.
            if (value > 0f) {
                entries.add(PieEntry(value, ""))
                colorsList.add(Utils.getStageColor(label))
            }
        }
        // Slices and colors are added in the same pass, so color i belongs to slice i.
        val dataSet = PieDataSet(entries, null)
        dataSet.selectionShift = 5f
        dataSet.sliceSpace = 3f
        dataSet.colors = colorsList
        val data = PieData(dataSet)
        data.setValueTextSize(13f)
        data.setValueTextColor(Color.WHITE)
        // PercentFormatter with the chart appends "%" to the values, which are percentages because
        // setUsePercentValues is on.
        data.setValueFormatter(PercentFormatter(sendShareBinding!!.pieChart))
        return data
    }

    override fun onProfileUserChanged(profile: Profile) {
        //refresh the charts and the reading list for the newly selected profile
        sendShareBinding!!.pieChart.setUsePercentValues(true)
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()
        // Reloads from the given profile's id rather than from the preference, so the list follows
        // the newly chosen profile at once.
        readingArray.clear()
        readingArray.addAll(
            readingViewModel!!.getPersonAllReadingList1(
                profile.profileid
            )
        )
        // The next export's file names use the new profile's name.
        activeUserName = profile.name
    }

    /**
     * Sets the unit spinners to the saved units, installs their listeners and the visibility
     * listeners, and sets the debounced send handler. It runs on every resume, and each set call
     * replaces the previous listener rather than adding another.
     */
    private fun addListener() {
        sendShareBinding!!.chooseBsUnitType.setAdapter(Utils.getSpinnerSugarAdapter(this))
        // A saved unit is used when present, otherwise "MG/DL". Exactly "MG/DL" selects item 0 and
        // any other unit selects item 1, so the sugar adapter must list MG/DL first.
        var bsUnit: String?
        bsUnit = if (settings != null && settings!!.bsUnit.isNotEmpty()) settings!!.bsUnit else "MG/DL"
        bsUnitType = bsUnit
        if (bsUnit == "MG/DL") {
            sendShareBinding!!.chooseBsUnitType.setSelection(0)
        } else {
            sendShareBinding!!.chooseBsUnitType.setSelection(1)
        }
        sendShareBinding!!.chooseTempUnitType.setAdapter(Utils.getSpinnerTempAdapter(this))
        // The same variable is reused for the temperature unit: the saved value or "Fahrenheit".
        // "Fahrenheit" selects item 0, so the temperature adapter must list it first.
        bsUnit = if (settings != null && settings!!.btUnit.isNotEmpty()) settings!!.btUnit
        else "Fahrenheit"
        bdTempUnitType = bsUnit
        if (bsUnit == "Fahrenheit") {
            sendShareBinding!!.chooseTempUnitType.setSelection(0)
        } else {
            sendShareBinding!!.chooseTempUnitType.setSelection(1)
        }
        sendShareBinding!!.chooseBsUnitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View,
                    i: Int,
                    id: Long
                ) {
                    // Stores the chosen text as the glucose unit and at once resets the line
                    // chart's y axes to the glucose range for it.
                    bsUnitType = adapterView.getItemAtPosition(i).toString()
                    setYaxisValueForChart("Blood Sugar")
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        sendShareBinding!!.chooseTempUnitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View,
                    i: Int,
                    id: Long
                ) {
                    // Stores the chosen text as the temperature unit and at once resets the line
                    // chart's y axes to the temperature range for it.
                    bdTempUnitType = adapterView.getItemAtPosition(i).toString()
                    setYaxisValueForChart("Body Temperature")
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        implementUnitVisibility()
        // Two guards apply. The time check drops taps within CLICK_DELAY of the last accepted one,
        // and sendAndShareClickedOnce drops taps while an export has not reached a path that
        // clears it.
        sendShareBinding!!.sendS.setOnClickListener { v: View? ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_DELAY) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (!sendAndShareClickedOnce) {
                sendAndShareClickedOnce = true
                val selectedET = sendShareBinding!!.chooseExportType.selectedItem.toString()
                when {
                    selectedET.equals("CSV", true) -> {
                        // The CSV export runs at once on the main thread, with no progress
                        // spinner.
                        generateCSV()
                    }
                    selectedET.equals("PDF", true) -> {
                        sendShareBinding!!.progressBarSpinner.visibility = View.VISIBLE
                        // Handler() here posts to the main looper, so generatePDF runs on the main
                        // thread one second after the spinner is shown, leaving that time for the
                        // spinner to be drawn.
                        Handler().postDelayed(Runnable { generatePDF() }, 1000L)
                    }
                    else -> {
                        DialogUtils.openWarningDialog(this@SendShareActivity, "Please Select Export Type First..!")
                    }
                }
            }
        }
    }

    /**
     * Each row holds a label, the minimum, the maximum and the average (each truncated to two
     * places), then a fixed reference text. All five lists must be non-empty, or Collections.min
     * throws.
     */
    private fun getSummaryDataForBp(systolicList: List<Double>, diastolicList: List<Double>, pulseList: List<Double>, ppList: List<Double>, mmhgList: List<Double>): List<Array<String>> {
        var summaryDataList = java.util.ArrayList<Array<String>>()
        summaryDataList.add(arrayOf("Systolic (mmHg)", "${getMinimumValue(systolicList)}",
                "${getMaximumValue(systolicList)}", "${getAverageValue(
                systolicList)}", "<130*"))
        summaryDataList.add(arrayOf("Diastolic (mmHg)", "${getMinimumValue(diastolicList)}",
                "${getMaximumValue(diastolicList)}", "${getAverageValue(
                diastolicList)}", "<80*"))
        summaryDataList.add(arrayOf("Pulse (BPM)", "${getMinimumValue(pulseList)}",
                "${getMaximumValue(pulseList)}", "${getAverageValue(
                pulseList)}", "60**-100"))
        summaryDataList.add(arrayOf("Pulse Pressure (mmHg)", "${getMinimumValue(ppList)}",
                "${getMaximumValue(ppList)}", "${getAverageValue(
                ppList)}", "30-60"))
        summaryDataList.add(arrayOf("Mean Arterial Pressure (mmHg)", "${getMinimumValue(mmhgList)}",
                "${getMaximumValue(mmhgList)}", "${getAverageValue(
                mmhgList)}", "70-110"))
        return summaryDataList
    }

    private fun getSummaryDataForBloodSugar(bsFastingList: List<Double>, bsAfterMealList: List<Double>, bsPdfUnit: String?): List<Array<String>> {
        var summaryDataList = java.util.ArrayList<Array<String>>()
        // Rows are added only for non-empty lists, so a range with only fasting readings yields
        // one row. The fasting reference text is 80-130 for MG/DL and 4.4-7.2 for any other unit.
        if(bsFastingList.size > 0) summaryDataList.add(arrayOf(
                "Blood Glucose - Fasting $bsPdfUnit", "${getMinimumValue(bsFastingList)}",
                "${getMaximumValue(bsFastingList)}", "${getAverageValue(
                bsFastingList)}", if (bsPdfUnit.equals("MG/DL", true)) "80-130*" else "4.4-7.2*"
        ))
        if(bsAfterMealList.size > 0) summaryDataList.add(arrayOf(
                "Blood Glucose - After meal $bsPdfUnit", "${getMinimumValue(bsAfterMealList)}",
                "${getMaximumValue(bsAfterMealList)}", "${getAverageValue(
                bsAfterMealList
            )}", if (bsPdfUnit.equals("MG/DL", true)) "<180*" else "<10.0*"))
        return summaryDataList
    }

    private fun getSummaryDataForBodyTemperature(btList: List<Double>, btPulseList: List<Double>, btPdfUnit: String?): List<Array<String>> {
        var summaryDataList = java.util.ArrayList<Array<String>>()

        // The reference text is "<37.0*" for Celsius and "<98.6*" for any other unit.
        if(btList.size > 0) summaryDataList.add(arrayOf("Temperature ($btPdfUnit)", "${getMinimumValue(btList)}",
                "${getMaximumValue(btList)}", "${getAverageValue(btList)}", if (btPdfUnit.equals("Celsius", true)) "<37.0*" else "<98.6*"))
        if(btPulseList.size > 0) summaryDataList.add(arrayOf("Pulse (BPM)", "${getMinimumValue(
                btPulseList)}",
                "${getMaximumValue(btPulseList)}", "${getAverageValue(btPulseList)}", "60**-100"))
        return summaryDataList
    }

    private fun getSummaryDataForOxygenSaturation(oxyList: List<Double>, oxyPulseList: List<Double>): List<Array<String>> {
        var summaryDataList = java.util.ArrayList<Array<String>>()
        if(oxyList.size > 0) summaryDataList.add(arrayOf("Oxygen Saturation (%)", "${getMinimumValue(oxyList)}",
                "${getMaximumValue(oxyList)}", "${getAverageValue(oxyList)}", "95-100"))
        if(oxyPulseList.size > 0) summaryDataList.add(arrayOf("Pulse (BPM)", "${getMinimumValue(oxyPulseList)}",
                "${getMaximumValue(oxyPulseList)}", "${getAverageValue(oxyPulseList)}", "60**-100"))
        return summaryDataList
    }

    private fun getSummaryDataBMI(bmiList: List<Double>): List<Array<String>> {
        var summaryDataList = java.util.ArrayList<Array<String>>()
        if(bmiList.size > 0) summaryDataList.add(arrayOf("BMI", "${getMinimumValue(bmiList)}",
                "${getMaximumValue(bmiList)}", "${getAverageValue(bmiList)}", "18.5-24.9"))
        return summaryDataList
    }

    /**
     * Averages the list and truncates to two places: [97.0, 98.0, 98.6] sums to 293.6, gives
     * 97.8666…, and returns 97.86.
     */
    private fun getAverageValue(AvgList: List<Double>): Double {
        val sum = Utils.sum(AvgList)
        // Callers pass only lists they know to be non-empty, either checked with size > 0 or
        // filled alongside a non-empty table.
        val average = sum / AvgList.size
        return roundOffDecimal(average)
    }

    private fun getMaximumValue(MaxList: List<Double>): Double {
        // Collections.max throws NoSuchElementException on an empty list, so this needs the same
        // non-empty input as the average.
        val max = java.util.Collections.max(MaxList)
        return roundOffDecimal(max)
    }

    private fun getMinimumValue(MinList: List<Double>): Double {
        val min = java.util.Collections.min(MinList)
        return roundOffDecimal(min)
    }

    /**
     * Truncates the value to two decimal places.
     */
    private fun roundOffDecimal(number: Double): Double {
        // "#.00" always prints two decimals but drops a leading zero: 0.456 prints ".45", which
        // still parses to 0.45.
        val df = DecimalFormat("#.00")
        df.roundingMode = RoundingMode.DOWN
        return df.format(number).replace(",", ".").toDouble()
    }

    /**
     * Hands out colors by the index of the entry last fetched instead of the index passed.
     */
    inner class MyScatterDataSet(yVals: List<Entry>?, label: String?) : ScatterDataSet(yVals, label) {
        /**
         * Index of the entry most recently fetched; it starts at 0.
         */
        var currentIndex: Int = 0

        override fun getEntryForIndex(index: Int): Entry {
            // The renderer fetches each entry just before asking for its color.
            currentIndex = index
            return super.getEntryForIndex(index)
        }

        override fun getColor(index: Int): Int {
            // Uses the index of the entry being drawn, whatever index is passed.
            return super.getColor(currentIndex)
        }
    }

    /**
     * Offers the finished PDF through the chooser. It hides the spinner first and clears the guard
     * once the chooser is launched.
     */
    fun viewPdf(file: File) {
        sendShareBinding!!.progressBarSpinner.visibility = View.GONE
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"
        val fileUri: Uri? = if (Build.VERSION.SDK_INT > 23) {
            // Read and write grants let the receiving app open the content URI. They are added
            // only on the FileProvider branch.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            FileProvider.getUriForFile(
                this,
                "com.nordevel.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(share, "Share PDF"))
        sendAndShareClickedOnce = false
    }

    companion object {
        /**
         * Minimum gap in milliseconds between accepted send taps, compared against differences of
         * SystemClock.elapsedRealtime.
         */
        const val CLICK_DELAY: Int = 1000
    }

}
