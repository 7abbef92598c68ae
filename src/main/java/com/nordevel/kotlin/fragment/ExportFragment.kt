/*
 * Turns the active profile's stored readings into shareable CSV or PDF reports, for one reading
 * type or for all five, limited to a chosen date window. A tap on the export button passes a time
 * debounce and a one-shot gate, then generateCSV or generatePDF reads the spinners, works out the
 * date bounds and calls the matching prepare method. The CSV path filters readings into rows and
 * writes them with OpenCSV. The PDF path fills shared chart buffers, redraws the on-screen pie,
 * line and scatter charts, captures them as bitmaps and hands tables, summaries and bitmaps to
 * PDFUtility. Charts and buffers are shared fields, so each prepare method clears and refills them
 * before capture, and onResume and profile switches reload readingArray.
 */
package com.nordevel.kotlin.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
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
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.nordevel.utility.Utils.convertCelsiusToFahrenheit
import com.nordevel.utility.Utils.convertFahrenheitToCelsius
import com.nordevel.utility.Utils.convertmgdlTommol
import com.nordevel.utility.Utils.convertmmolTomgdl
import com.nordevel.utility.Utils.isWithinRange
import com.nordevel.utility.Utils.getStageColor
import com.nordevel.viewmodel.ReadingViewModel
import com.opencsv.AbstractCSVWriter
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import unnamed.ProfileListObserver

/**
 * Builds line and pie charts from the reading lists and exports them as PDF or CSV reports. It
 * implements OnDocumentClose so PDFUtility can call back when a document is done.
 *
 * Builds the table rows, value lists, stage counts and chart points for a PDF report of one metric
 * at a time: BMI, blood pressure, blood sugar, body temperature or oxygen saturation. Each run
 * covers either all readings or a date range.
 *
 * Fragment that builds the multi-section health PDF from readingArray, one section per reading
 * type.
 *
 * The fragment passes itself to PDFUtility as the OnDocumentClose listener for each report.
 *
 * Exports the active profile's readings as CSV reports.
 */
class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {

    /**
     * Bound in onFindViews. Every spinner, chart and the progress spinner is reached through it,
     * so no method here may run before that binding exists.
     */
    private lateinit var sendShareBinding: FragmentExportBinding
    /**
     * Assigned inside getFragmentLayout by casting the host activity. It supplies the external
     * temp directory for report files, the shared view model for profile changes and the toolbar
     * title.
     */
    private lateinit var mActivity: MainActivity
    /**
     * Labels for the export-type spinner, appended by setTypeSpinner. The click handler and both
     * visibility listeners compare the selected label against "PDF" and "CSV" without regard to
     * case.
     */
    private var spinnerArrayET: ArrayList<String> = ArrayList()
    /**
     * Labels for the report-category spinner. generateCSV, generatePDF and implementUnitVisibility
     * match on these exact strings, so renaming one entry means changing every when branch that
     * tests it.
     */
    private var spinnerArrayCT: ArrayList<String> = ArrayList()
    /**
     * Set on the first accepted export click. The report builders here reset it to false when no
     * report is made (no rows or an exception), so the button works again.
     *
     * Set elsewhere to block repeat taps on send/share. This file resets it to false on every
     * no-report and failure path, so the user can try again. A successful export leaves it
     * unchanged here.
     *
     * Cleared on every path that ends without a success dialog, so another tap can start a new
     * export. It stays set once a file has been written.
     *
     * Reset to false whenever no report is produced, so the export action can be started again.
     */
    private var sendAndShareClickedOnce = false
    /**
     * Time of the last tap on the export button that passed the debounce, in
     * SystemClock.elapsedRealtime milliseconds. That clock keeps counting through sleep and
     * ignores wall-clock changes.
     */
    private var mLastClickTime: Long = 0
    /**
     * Blood sugar unit the PDF uses for tables, conversion, the axis range and the reference text.
     * addListener fills it from settings, the spinner listener replaces it, and generatePDF sets
     * it again just before building. Comparisons against "MG/DL" and "Mmol/L" ignore case.
     */
    private var bsUnitType: String = ""
    /**
     * Temperature unit for the PDF, set the same way as bsUnitType. "Fahrenheit" and "Celsius" are
     * matched without regard to case in the conversion and axis code.
     */
    private var bdTempUnitType: String = ""
    /**
     * Created in init. onResume and onProfileSwitch dereference it with !!, so init has to run
     * before either of them.
     */
    private var readingViewModel: ReadingViewModel? = null
    /**
     * All readings of the active profile, replaced wholesale on resume and on profile switch. For
     * "All Days", the first element's date becomes the range end and the last element's date the
     * start, so the order the view model returns matters.
     */
    private var readingArray: ArrayList<Readings> = ArrayList()
    /**
     * Prefix of every report file name. Kotlin string concatenation writes null as the text
     * "null", so a null name still yields a file name.
     */
    private var activeUserName: String? = null
    /**
     * Loaded from preferences in onResume. addListener falls back to MG/DL and Fahrenheit when it
     * is null or when its unit strings are empty.
     */
    private var settings: Settings? = null
    /**
     * These three fields are written only by setAxisValue. setYaxisValueForChart reads them right
     * after getLineChartAxisValue has set them, so they carry no meaning between calls.
     */
    private var axisDifference = 0
    private var axisEndValue = 0
    private var axisStartValue = 0
    /**
     * Scatter points for blood pressure, with diastolic on x and systolic on y. It stays null
     * until a blood pressure PDF run assigns a fresh list, and scatterView dereferences it with
     * !!, so scatterView must come after that assignment.
     */
    private var scatterEntries: ArrayList<Entry>? = null
    /**
     * lineEntries holds the main series for every report type. lineEntries1 is drawn only as
     * Diastolic, and lineEntries2 only as Pulse for blood pressure and body temperature.
     *
     * Shared chart buffers, cleared and refilled for each reading type in turn.
     *
     * Each prepare method clears these before filling them. For blood pressure, lineEntries holds
     * systolic, lineEntries1 diastolic and lineEntries2 pulse.
     */
    private var lineEntries: ArrayList<Entry> = ArrayList()
    private var lineEntries1: ArrayList<Entry> = ArrayList()
    private var lineEntries2: ArrayList<Entry> = ArrayList()
    /**
     * This holds one color per scatter entry, in the same order as scatterEntries.
     *
     * Parallel to scatterEntries: one color per point.
     */
    private val colorList: ArrayList<Int> = ArrayList()
    /**
     * Locale.US keeps the digits and separators of the dd/MM/yyyy output the same on every device
     * locale.
     *
     * Locale.US keeps the dd/MM/yyyy output independent of the device locale. This one instance is
     * shared by generateCSV and generatePDF.
     *
     * Fixes the date pattern to day/month/year with US locale. Stored dates and chosen range
     * bounds must both follow it for the range check to work.
     *
     * Dates in readings and in the range bounds must match dd/MM/yyyy. A string that doesn't parse
     * throws, which is caught below and shows "Failed".
     *
     * Reading dates, fromDate and toDate must all be in dd/MM/yyyy form, or parse throws.
     * Locale.US keeps parsing independent of the device locale.
     *
     * Reading dates and the start and end dates must all follow this day/month/year pattern.
     * Locale.US keeps parsing independent of the device locale.
     */
    private var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Scatter data set whose colours follow the index of the point drawn, so colorList must be
     * ordered like the sorted entries.
     */
    inner class MyScatterDataSet(yVals: List<Entry>?, label: String?) :
        ScatterDataSet(yVals, label) {
        /**
         * The index of the entry last fetched; the renderer fetches each entry just before asking
         * for its colour.
         */
        var currentIndex = 0

        override fun getEntryForIndex(index: Int): Entry {
            currentIndex = index
            return super.getEntryForIndex(index)
        }

        // Hands out the colour of the entry being drawn, ignoring the index asked for
        override fun getColor(index: Int): Int {
            return super.getColor(currentIndex)
        }
    }

    /**
     * Resets the pie and scatter charts to their defaults, replaces readingArray with the given
     * profile's readings and records the profile's name for later file names. Chart buffers are
     * not touched here; the next prepare method clears them.
     */
    fun onProfileSwitch(profile: Profile) {
        sendShareBinding!!.pieChart.setUsePercentValues(true)
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()

        //getting all readings for new selected profile
        readingArray.clear()
        // Clearing and then adding keeps the same list object, so any code holding a reference to
        // readingArray sees the new contents.
        readingArray.addAll(readingViewModel!!.getPersonAllReadingList1(profile.profileid))
        activeUserName = profile.name
    }

    /**
     * Runs on every onResume. It installs the unit adapters, picks their starting positions from
     * settings, attaches the unit and category listeners and wires the export button. Because
     * adapters and listeners are reassigned each time, repeated calls replace the handlers rather
     * than adding more.
     */
    fun addListener() {
        val sugarUnitAdapter = Utils.getSpinnerSugarAdapter(mContext)
        //add bs unit to spinner
        sendShareBinding.chooseBsUnitType.adapter = sugarUnitAdapter
        //set bs unit to spinner according setting
        bsUnitType = if (settings != null && settings!!.bsUnit.isNotEmpty()) {
            settings!!.bsUnit
        } else {
            "MG/DL"
        }

        // Position 0 is taken to be MG/DL in the adapter from Utils.getSpinnerSugarAdapter. Any
        // other setting, compared here with exact case, selects position 1.
        if (bsUnitType == "MG/DL") {
            sendShareBinding.chooseBsUnitType.setSelection(0)
        } else {
            sendShareBinding.chooseBsUnitType.setSelection(1)
        }

        //add bd temp unit to spinner
        val temperatureUnitAdapter = Utils.getSpinnerTempAdapter(mContext)
        sendShareBinding.chooseTempUnitType.adapter = temperatureUnitAdapter

        //set bd temp unit to spinner according to setting
        bdTempUnitType = if (settings != null && settings!!.btUnit.isNotEmpty()) {
            settings!!.btUnit
        } else {
            "Fahrenheit"
        }

        // Same rule for temperature: exactly "Fahrenheit" picks position 0, and every other value
        // picks position 1.
        if (bdTempUnitType == "Fahrenheit") {
            sendShareBinding.chooseTempUnitType.setSelection(0)
        } else {
            sendShareBinding.chooseTempUnitType.setSelection(1)
        }
        // The listener is attached after setSelection. A Spinner can still report its current
        // selection once it is laid out, which would rerun the assignment below with the same
        // value.
        sendShareBinding.chooseBsUnitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Stores the picked label as the unit and at once resets the line chart's y
                    // axes to the blood sugar range for it. Mmol/L gives 2 to 34 in steps of 2;
                    // any other label gives 50 to 600 in steps of 30.
                    bsUnitType = parent.getItemAtPosition(position).toString()
                    setYaxisValueForChart("Blood Sugar")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        sendShareBinding.chooseTempUnitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Stores the picked temperature label and resets the line chart axes: 35 to 45
                    // for Celsius in any case, and 95 to 110 for anything else.
                    bdTempUnitType = parent.getItemAtPosition(position).toString()
                    setYaxisValueForChart("Body Temperature")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        implementUnitVisibility()
        // Two guards run in order. First, a time debounce drops taps within CLICK_DELAY of the
        // previous one. Then sendAndShareClickedOnce lets only one export run until a result path
        // clears it. For example, with taps at 0 ms and 600 ms the second is dropped by time; a
        // tap at 1500 ms passes the timer but is still ignored while the flag is set.
        sendShareBinding.sendS.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_DELAY) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (!sendAndShareClickedOnce) {
                sendAndShareClickedOnce = true
                val exportType = sendShareBinding.chooseExportType.selectedItem.toString()
                // Checking for readings first keeps the "All Days" branches of generateCSV and
                // generatePDF from indexing an empty list.
                if (readingArray.isNotEmpty()) {
                    if (exportType.equals("CSV", ignoreCase = true)) generateCSV() else if (exportType.equals(
                            "PDF", ignoreCase = true
                        )
                    ) {
                        sendShareBinding.progressBarSpinner.visibility = View.VISIBLE

                        // Initialize a new Handler
                        val handler = Handler(Looper.getMainLooper())
                        // generatePDF runs on the main thread one second after the progress
                        // spinner is made visible. The CSV path has neither the delay nor the
                        // spinner.
                        handler.postDelayed({
                            generatePDF()
                        }, 1000)

                    } else DialogUtils.openWarningDialog(
                        mContext, "Please Select Export Type First..!"
                    )
                } else showNoDataFoundAlert()
            }
        }
    }

    /**
     * Turns a list of stage labels, one per reading, into "stage,percent" strings and redraws the
     * pie chart from them. An empty list leaves the pie chart untouched, still showing whatever
     * was last drawn.
     */
    fun calculateStageCount(stageCountList: List<String>, readingType: String) {
        if (stageCountList.size > 0) {
            val stageWiseReadingCountList = ArrayList<String>()
            // HashSet iteration order is unspecified, so the order of slices can differ between
            // runs. Each slice's colour comes from its stage, not from its position.
            val uniqueStages = HashSet(stageCountList)
            for (stage in uniqueStages) {
                // Getting frequency of unique values
                val itemCount = Collections.frequency(stageCountList, stage)
                // The division is done in floating point, so 1 of 3 readings gives 33.333332 and
                // a stage with few readings keeps a share above zero.
                val perca = itemCount * 100f / stageCountList.size
                // The comma format is the contract with generatePieData, which splits each string
                // at commas and reads the stage from the first token and the percent from the
                // second. Example: stages [A, A, B] give "A,66.666664" and "B,33.333332".
                stageWiseReadingCountList.add("$stage,$perca")
            }
            createPieView(stageWiseReadingCountList, readingType)
        }
    }

    /**
     * Assembles the all-readings PDF from data already prepared by preparePdfDataForAllReports.
     * For each of the five sections it builds the summary rows and category line only when that
     * section's table has rows, and leaves empty defaults otherwise. It then passes everything,
     * with the chart bitmaps, to PDFUtility.createPdfForAllReports with this fragment as listener.
     * The no-data alert appears only when all five tables are empty.
     */
    fun createHealthReport(
        startDate: String,
        endDate: String,
        bpTableDataList: List<Array<String?>>,
        systolicList: List<Double>,
        diastolicList: List<Double>,
        bpPulseList: List<Double>,
        ppList: List<Double>,
        mapList: List<Double>,
        bgTableDataList: List<Array<String?>>,
        bgList: List<Double>,
        bgFastingList: List<Double>,
        bgAfterMealList: List<Double>,
        bgunit: String,
        tempTableDataList: List<Array<String?>>,
        tempList: List<Double>,
        tempPulseList: List<Double>,
        tempUnit: String,
        oxyTableDataList: List<Array<String?>>,
        oxyList: List<Double>,
        oxyPulseList: List<Double>,
        bmiTableDataList: List<Array<String?>>,
        bmiList: List<Double>,
        pieBitBp: Bitmap?,
        lineBitBp: Bitmap?,
        scatterBitBp: Bitmap?,
        pieBitBg: Bitmap?,
        lineBitBg: Bitmap?,
        pieBitTemp: Bitmap?,
        lineBitTemp: Bitmap?,
        pieBitOxy: Bitmap?,
        lineBitOxy: Bitmap?,
        pieBitBmi: Bitmap?,
        lineBitBmi: Bitmap?,
    ) {
        // The file lives in the app-specific external "temp" directory and is named after the
        // active profile, so each new export for the same profile writes to the same path.
        val path =
            mActivity.getExternalFilesDir("temp").toString() + '/' + activeUserName + "_Health_Report.pdf"
        try {
            if (bpTableDataList.isEmpty() && bgTableDataList.isEmpty() && tempTableDataList.isEmpty() && oxyTableDataList.isEmpty() && bmiTableDataList.isEmpty()) {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            } else {
                var bpSummaryDataList: List<Array<String>> = ArrayList()
                // The summary helpers read maximums with Collections.max, which throws on an empty
                // list. Guarding on the table list works because each blood pressure table row
                // added one value to each of the five number lists.
                if (!bpTableDataList.isEmpty()) {
                    bpSummaryDataList =
                        getSummaryDataForBp(systolicList, diastolicList, bpPulseList, ppList, mapList)
                }
                var bpSummaryStageData = ""
                if (!bpTableDataList.isEmpty()) {
                    // Reads like "Blood Pressure Category (124.5/81.0 mmHg): " followed by
                    // Utils.getReadingStage for those two averages. The averages come from
                    // getAverageValue, whose divisor counts only values above zero.
                    bpSummaryStageData =
                        "Blood Pressure Category (" + getAverageValue(systolicList) + "/" + getAverageValue(
                            diastolicList
                        ) + " mmHg): " + Utils.getReadingStage(
                            getAverageValue(systolicList), getAverageValue(diastolicList)
                        )
                }
                var bgSummaryDataList: List<Array<String>> = ArrayList()
                // Fasting and after-meal values get separate summary rows. The category line below
                // averages every blood sugar value together, in the unit chosen for the report.
                if (!bgTableDataList.isEmpty()) {
                    bgSummaryDataList =
                        getSummaryDataForBloodSugar(bgFastingList, bgAfterMealList, bgunit)
                }
                var bgSummaryStageData = ""
                if (!bgTableDataList.isEmpty()) {
                    bgSummaryStageData =
                        "Blood Sugar Category (" + getAverageValue(bgList) + " " + bgunit + "): " + Utils.getBloodSugarStage(
                            getAverageValue(bgList).toString(), bgunit
                        )
                }
                var tempSummaryDataList: List<Array<String>> = ArrayList()
                // The caller has already converted the temperature list into tempUnit. Minimum,
                // maximum and average are therefore in the same unit as the reference text that
                // getSummaryDataForBodyTemperature picks.
                if (!tempTableDataList.isEmpty()) {
                    tempSummaryDataList =
                        getSummaryDataForBodyTemperature(tempList, tempPulseList, tempUnit)
                }
                var tempSummaryStageData = ""
                if (!tempTableDataList.isEmpty()) {
                    tempSummaryStageData =
                        "Body Temperature Category (" + getAverageValue(tempList) + " " + tempUnit + "): " + Utils.getTemperatureStage(
                            getAverageValue(tempList).toString(), tempUnit
                        )
                }
                var oxySummaryDataList: List<Array<String>> = ArrayList()
                // Pulse values that were blank in storage arrive here as 0.0. getMinimumValue and
                // the average divisor skip them, while getMaximumValue still counts them.
                if (!oxyTableDataList.isEmpty()) {
                    oxySummaryDataList = getSummaryDataForOxygenSaturation(oxyList, oxyPulseList)
                }
                var oxySummaryStageData = ""
                if (!oxyTableDataList.isEmpty()) {
                    oxySummaryStageData =
                        "Oxygen Saturation Category (" + getAverageValue(oxyList) + " %): " + Utils.getOxygenSaturationStage(
                            getAverageValue(oxyList).toString().toDouble()
                        )
                }
                var bmiSummaryDataList: List<Array<String>> = ArrayList()
                if (!bmiTableDataList.isEmpty()) {
                    bmiSummaryDataList = getSummaryDataBMI(bmiList)
                }
                var bmiSummaryStageData = ""
                if (!bmiTableDataList.isEmpty()) {
                    // Unlike the other category lines, this one carries no unit after the average.
                    bmiSummaryStageData =
                        "Body Mass Index Category (" + getAverageValue(bmiList) + " ): " + Utils.getCategoryForReadingList(
                            getAverageValue(bmiList).toString()
                        )
                }
                // Argument order matters. Each section passes its table, pie bitmap and line
                // bitmap (plus the scatter bitmap for blood pressure), then its summary rows and
                // category text, and the date bounds follow.
                PDFUtility.createPdfForAllReadings(
                    mContext,
                    this,
                    path,
                    bpTableDataList,
                    pieBitBp,
                    lineBitBp,
                    scatterBitBp,
                    bpSummaryDataList,
                    bpSummaryStageData,
                    bgTableDataList,
                    pieBitBg,
                    lineBitBg,
                    bgSummaryDataList,
                    bgSummaryStageData,
                    tempTableDataList,
                    pieBitTemp,
                    lineBitTemp,
                    tempSummaryDataList,
                    tempSummaryStageData,
                    oxyTableDataList,
                    pieBitOxy,
                    lineBitOxy,
                    oxySummaryDataList,
                    oxySummaryStageData,
                    bmiTableDataList,
                    pieBitBmi,
                    lineBitBmi,
                    bmiSummaryDataList,
                    bmiSummaryStageData,
                    startDate,
                    endDate,
                    true
                )
            }
        } catch (e: Exception) {
            // Any exception while building summaries or starting the PDF lands here. The stack
            // trace is printed, a warning is shown, the spinner is hidden and the export gate is
            // reopened.
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Single-type report for blood pressure. It captures the pie, line and scatter charts as they
     * stand, so preparePdfDataForBloodPressure must have redrawn them just before. It then builds
     * the summary and category text and hands all of it to PDFUtility.createPdfForBloodPressure.
     */
    fun createHealthReportForBloodPressure(
        startDate: String,
        endDate: String,
        bpTableDataList: List<Array<String?>>,
        systolicList: List<Double>,
        diastolicList: List<Double>,
        pulseList: List<Double>,
        ppList: List<Double>,
        mapList: List<Double>
    ) {
        val path =
            mActivity.getExternalFilesDir("temp").toString() + '/' + activeUserName + "_Blood_Pressure_Report.pdf"
        try {
            if (!bpTableDataList.isEmpty()) {
                // getChartBitmap draws each chart's current state into a new bitmap. Taken now,
                // the bitmaps reflect the data that calculateStageCount, scatterView and
                // createLines set up a moment earlier.
                val pieBitBp = sendShareBinding.pieChart.chartBitmap
                val lineBitBp = sendShareBinding.lineChart.chartBitmap
                val scatterBitBp = sendShareBinding.scatterChart.chartBitmap
                val bpSummaryDataList =
                    getSummaryDataForBp(systolicList, diastolicList, pulseList, ppList, mapList)
                val bpSummaryStageData =
                    "Blood Pressure Category (" + getAverageValue(systolicList) + "/" + getAverageValue(
                        diastolicList
                    ) + " mmHg): " + Utils.getReadingStage(
                        getAverageValue(systolicList), getAverageValue(diastolicList)
                    )
                PDFUtility.createPdfForBloodPressure(
                    mContext,
                    this,
                    bpTableDataList,
                    path,
                    pieBitBp,
                    lineBitBp,
                    scatterBitBp,
                    bpSummaryDataList,
                    bpSummaryStageData,
                    startDate,
                    endDate,
                    true
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Blood sugar counterpart. It takes pie and line bitmaps only, splits the summary rows into
     * fasting and after-meal, and builds a category line from the average of all values in the
     * given unit.
     */
    fun createHealthReportForBloodSugar(
        startDate: String,
        endDate: String,
        bpTableDataList: List<Array<String?>>,
        bgList: List<Double>,
        bgFastingList: List<Double>,
        bgAfterMealList: List<Double>,
        unit: String
    ) {
        val path =
            mActivity.getExternalFilesDir("temp").toString() + '/' + activeUserName + "_Blood_Sugar_Report.pdf"
        try {
            // Only the table list decides between building the PDF and showing the no-data alert.
            // The number lists are filled alongside it, row for row.
            if (!bpTableDataList.isEmpty()) {
                val pieBitBp = sendShareBinding.pieChart.chartBitmap
                val lineBitBp = sendShareBinding.lineChart.chartBitmap
                val bgSummaryDataList =
                    getSummaryDataForBloodSugar(bgFastingList, bgAfterMealList, unit)
                val bgSummaryStageData =
                    "Blood Sugar Category (" + getAverageValue(bgList) + " " + unit + "): " + Utils.getBloodSugarStage(
                        getAverageValue(bgList).toString(), unit
                    )
                PDFUtility.createPdfForBloodSugar(
                    mContext,
                    this,
                    bpTableDataList,
                    path,
                    pieBitBp,
                    lineBitBp,
                    bgSummaryDataList,
                    bgSummaryStageData,
                    startDate,
                    endDate,
                    true
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendAndShareClickedOnce = false
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Sets the line chart's y range for the reading type, then builds the data sets for that type
     * from the shared lineEntries buffers. For an unrecognised type, no data set is built and the
     * axes get the previously stored range again.
     */
    fun createLines(readingType: String) {
      // The axis range comes first. displayLineChart then attaches the data and invalidates, so a
      // single redraw shows both.
      setYaxisValueForChart(readingType)
        when(readingType){
            "Body Mass Index"->{
                createLinesForBMI()
            }
            "Body Temperature"->{
                createLinesForBodyTemperature()
            }
            "Blood Sugar"->{
                createLinesForBloodSugar()
            }

            "Oxygen Saturation"->{
                createLinesForOxySaturation()
            }
            "Blood Pressure"->{
                createLinesForBloodPressure()
            }
        }
    }


    /**
     * Draws a single red BMI line, but only when lineEntries has points; otherwise the chart keeps
     * its previous data.
     */
    fun createLinesForBMI() {
        if (lineEntries.size > 0) {
            var lineDataSetForBMI = LineDataSet(lineEntries, "Body Mass Index")
            lineDataSetForBMI.color = Color.rgb(255, 0, 0)
            lineDataSetForBMI.setDrawValues(false)
            lineDataSetForBMI.lineWidth = 2f
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSetForBMI)
            displayLineChart(dataSets)
        }
    }

    fun createLinesForBloodPressure() {
        // Builds all three series when any one of the three buffers has points, so an empty buffer
        // still appears as a data set with no points. Systolic is red, diastolic blue and pulse
        // green.
        if (lineEntries.size > 0||lineEntries1.size>0||lineEntries2.size>0) {
            var lineDataSetForBDSyst = LineDataSet(lineEntries, "Systolic")
            lineDataSetForBDSyst.color = Color.rgb(255, 0, 0)
            lineDataSetForBDSyst.setDrawValues(false)
            lineDataSetForBDSyst.lineWidth = 2f

            var lineDataSetForBPDiast = LineDataSet(lineEntries1, "Diastolic")
            lineDataSetForBPDiast.color = Color.rgb(0, 0, 255)
            lineDataSetForBPDiast.setDrawValues(false)
            lineDataSetForBPDiast.lineWidth = 2f

            var lineDataSetForBPPLse = LineDataSet(lineEntries2, "Pulse")
            lineDataSetForBPPLse.color = Color.rgb(0, 255, 0)
            lineDataSetForBPPLse.setDrawValues(false)
            lineDataSetForBPPLse.lineWidth = 2f

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSetForBDSyst)
            dataSets.add(lineDataSetForBPDiast)
            dataSets.add(lineDataSetForBPPLse)
            displayLineChart(dataSets)
        }
    }



    /**
     * Single red series for blood glucose. The caller has already converted the values to
     * bsUnitType.
     */
    fun createLinesForBloodSugar() {
        if (lineEntries.size > 0) {
            var lineDataSetForBDSugar = LineDataSet(lineEntries, "Blood Glucose")
            lineDataSetForBDSugar.color = Color.rgb(255, 0, 0)
            lineDataSetForBDSugar.setDrawValues(false)
            lineDataSetForBDSugar.lineWidth = 2f
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSetForBDSugar)
            displayLineChart(dataSets)
        }

    }


    fun createLinesForBodyTemperature() {
        // Temperature is drawn in red and pulse in green. Either buffer having points is enough to
        // build both series.
        if (lineEntries.size > 0 ||lineEntries2.size>0) {
            var lineDataSetForTemp = LineDataSet(lineEntries, "Temperature")
            lineDataSetForTemp.color = Color.rgb(255, 0, 0)
            lineDataSetForTemp.setDrawValues(false)
            lineDataSetForTemp.lineWidth = 2f


            var lineDataSetForBPPLse = LineDataSet(lineEntries2, "Pulse")
            lineDataSetForBPPLse.color = Color.rgb(0, 255, 0)
            lineDataSetForBPPLse.setDrawValues(false)
            lineDataSetForBPPLse.lineWidth = 2f

            var dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSetForTemp)
            dataSets.add(lineDataSetForBPPLse)
            displayLineChart(dataSets)
        }
    }


    /**
     * Only the oxygen series is drawn here; the pulse points that the callers add to lineEntries2
     * are not used.
     */
    fun createLinesForOxySaturation() {
        if (lineEntries.size > 0) {
            var lineDataSetForOxySat = LineDataSet(lineEntries, "Oxygen Saturation")
            lineDataSetForOxySat.color = Color.rgb(255, 0, 0)
            lineDataSetForOxySat.setDrawValues(false)
            lineDataSetForOxySat.lineWidth = 2f
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSetForOxySat)
            displayLineChart(dataSets)
        }
    }


    /**
     * Attaches the given data sets to the line chart, puts the x axis at the bottom and centres
     * the legend. It then calls notifyDataSetChanged and invalidate, so getChartBitmap, which
     * draws the chart onto a fresh canvas, picks up the new data.
     */
    fun displayLineChart(sets: ArrayList<ILineDataSet>) {
        // no labels are shown on the x axis
        var xAxisLabel = ArrayList<String>()
        sendShareBinding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabel)
        val xAxisLabels: XAxis = sendShareBinding.lineChart.xAxis
        xAxisLabels.position = XAxis.XAxisPosition.BOTTOM
        xAxisLabels.axisLineColor = Color.BLACK
        val data = LineData(sets)
        sendShareBinding.lineChart.data = data
        sendShareBinding.lineChart.notifyDataSetChanged()
        val legend: Legend = sendShareBinding.lineChart.legend
        legend.yOffset = 16f
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        sendShareBinding.lineChart.invalidate()
    }


    /**
     * Sets the custom legend first, then the slice data, then calls notifyDataSetChanged and
     * invalidate. The legend comes from Utils.getPieChartLegends rather than from the slices,
     * whose labels are empty.
     */
    fun createPieView(data: ArrayList<String>, readingType: String) {
        setLegends(readingType)
        sendShareBinding.pieChart.data = generatePieData(data)
        sendShareBinding.pieChart.notifyDataSetChanged()
        sendShareBinding.pieChart.invalidate()
    }



    ///////////////////////////////////CreatePdf/////////////////////////////////////

    fun createHealthReportForBmi(startDate: String, endDate: String, bmiTableDataList: List<Array<String?>>, bmiList: List<Double>) {
        // Built with a string template from the same temp directory and name prefix as the other
        // reports.
        val dest = "${mActivity.getExternalFilesDir("temp")}/${activeUserName}_Body_Mass_Index_Report.pdf"
        try {
            if (bmiTableDataList.isNotEmpty()) {
                val pieData = sendShareBinding.pieChart.chartBitmap
                val lineData = sendShareBinding.lineChart.chartBitmap
                val averageData = getSummaryDataBMI(bmiList)
                // The text carries no unit. The category comes from
                // Utils.getCategoryForReadingList applied to the average as a string.
                val averageValue = "Body Mass Index Category (${getAverageValue(bmiList)}): ${Utils.getCategoryForReadingList(getAverageValue(bmiList).toString())}"
                PDFUtility.createPdfForBMI(mContext , this, bmiTableDataList, dest, pieData, lineData, averageData, averageValue, startDate, endDate, true)
            }else{
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Body temperature report. It captures the pie and line charts, summarises temperatures and
     * pulses in the given unit and calls PDFUtility.createPdfForBodyTemperature.
     */
    fun createHealthReportForBodyTemp(startDate: String, endDate: String, bpTableDataList: List<Array<String?>>, tempList: List<Double>, pulseList: List<Double>, unit: String) {
        val dest = "${mActivity.getExternalFilesDir("temp")}/${activeUserName}_BodyTemperature_Report.pdf"
        try {
            if (bpTableDataList.isNotEmpty()) {
                val pieData = sendShareBinding.pieChart.chartBitmap
                val lineData = sendShareBinding.lineChart.chartBitmap
                val averageData = getSummaryDataForBodyTemperature(tempList, pulseList, unit)
                val averageValue = "Body Temperature Category (${getAverageValue(tempList)} $unit): ${Utils.getTemperatureStage(getAverageValue(tempList).toString(), unit)}"
                PDFUtility.createPdfForBodyTemperature(mContext, this, bpTableDataList, dest, pieData, lineData, averageData, averageValue, startDate, endDate, true)
            }else{
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Oxygen saturation report, built the same way, with a percent sign after the average in the
     * category text.
     */
    fun createHealthReportForOxy(startDate: String, endDate: String, bpTableDataList: List<Array<String?>>, oxyList: List<Double>, pulseList: List<Double>) {
        val dest = "${mActivity.getExternalFilesDir("temp")}/${activeUserName}_Oxygen_Saturation_Report.pdf"
        try {
            if (bpTableDataList.isNotEmpty()) {
                val pieData = sendShareBinding.pieChart.chartBitmap
                val lineData = sendShareBinding.lineChart.chartBitmap
                val averageData = getSummaryDataForOxygenSaturation(oxyList, pulseList)
                val averageValue = "Oxygen Saturation Category (${getAverageValue(oxyList)} %): ${Utils.getOxygenSaturationStage(getAverageValue(oxyList).toString().toDouble())}"
                PDFUtility.createPdfForOxyGenSaturation(mContext, this, bpTableDataList, dest, pieData, lineData, averageData, averageValue, startDate, endDate, true)
            }else{
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }


   /**
    * Works out the date bounds from the period spinner and dispatches to the CSV writer for the
    * selected category. Unlike generatePDF, it does not reread the unit spinners, and the CSV
    * writers do not convert units.
    */
   fun generateCSV() {
       val chooseTime = sendShareBinding.choose.selectedItem.toString()
       var startDateList = ""
       var endDateList = ""
        when (chooseTime) {
            "90 Days" -> {
                // The end bound is today formatted as dd/MM/yyyy. The start bound is the formatted
                // result of Utils.getFilterStartDate for the same day count.
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.getFilterStartDate("90"))
            }

            "30 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.getFilterStartDate("30"))
            }

            "All Days" -> {
                // Uses the first reading's date as the end and the last reading's date as the
                // start; the click handler has already ensured the list is not empty. An unknown
                // period leaves both bounds empty, and parsing an empty string in the range check
                // throws ParseException.
                val endDate = readingArray[0].date
                val startDate = readingArray[readingArray.size - 1].date
                endDateList = endDate
                startDateList = startDate
            }

            else -> {}
        }

        // Category labels must match those added in setTypeSpinner exactly.
        val reportType = sendShareBinding.chooseCategoryType.selectedItem.toString()
        when (reportType) {
            "Body Mass Index Report" -> prepareCSVDataForBMI(startDateList, endDateList)
            "Blood Sugar Report" -> prepareCSVDataForBloodSugar(startDateList, endDateList)
            "Blood Pressure Report" -> prepareCSVDataForBloodPressure(startDateList, endDateList)
            "Body Temperature Report" -> prepareCSVDataForBodyTemp(startDateList, endDateList)
            "Oxygen Saturation Report" -> prepareCSVDataForOxygenSaturation(startDateList, endDateList)
            "All Reports" -> prepareCSVDataForAllReports(startDateList, endDateList)
            else -> {}
        }


    }

    /**
     * Uses the same date logic as generateCSV. It first copies the current unit spinner values
     * into bsUnitType and bdTempUnitType, so conversions, axes and reference text use what the
     * pickers show at this moment.
     */
    fun generatePDF() {
        val chooseTime = sendShareBinding.choose.selectedItem.toString()
        var startDateList = ""
        var endDateList = ""
        when (chooseTime) {
            "90 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.getFilterStartDate("90"))

            }

            "30 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.getFilterStartDate("30"))
            }

            "All Days" -> {
                val endDate = readingArray[0].date
                val startDate = readingArray[readingArray.size - 1].date
                endDateList = endDate
                startDateList = startDate
            }

            else -> {}
        }

        bsUnitType  = sendShareBinding.chooseBsUnitType.selectedItem.toString()

        bdTempUnitType = sendShareBinding.chooseTempUnitType.selectedItem.toString()

        // Runs on the main thread from the delayed post, so all chart work and bitmap capture in
        // the prepare methods happen on the UI thread.
        val reportType = sendShareBinding.chooseCategoryType.selectedItem.toString()
        when (reportType) {
            "Body Mass Index Report" -> preparePdfDataForBMI(startDateList, endDateList)
            "Blood Sugar Report" -> preparePdfDataForBloodSugar(startDateList, endDateList)
            "Blood Pressure Report" -> preparePdfDataForBloodPressure(startDateList, endDateList)
            "Body Temperature Report" -> preparePdfDataForBodyTemp(startDateList, endDateList)
            "Oxygen Saturation Report" -> preparePdfDataForOxygenSaturation(startDateList, endDateList)
            "All Reports" -> preparePdfDataForAllReports(startDateList, endDateList)
            else -> {}
        }


    }

    /**
     * Each summary row is [label, minimum, maximum, average, reference text]. A row is added only
     * when its list has values, which also keeps getMaximumValue away from an empty list.
     */
    fun getSummaryDataForOxygenSaturation(oxyList: List<Double>
    , pulseList : List<Double>): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (oxyList.isNotEmpty())
            summaryData.add(arrayOf("Oxygen Saturation (%)", getMinimumValue(oxyList).toString(), getMaximumValue(oxyList).toString(), getAverageValue(oxyList).toString(),
                "95-100"))
        if (pulseList.isNotEmpty())
            summaryData.add(arrayOf("Pulse (BPM)", getMinimumValue(pulseList).toString(), getMaximumValue(pulseList).toString(), getAverageValue(pulseList).toString(),
                "60**-100"))
        return summaryData
    }

    /**
     * The reference text is chosen by unit. "MG/DL" in any case gets the mg/dL texts, and any
     * other unit gets the mmol/L texts. Labels carry the unit, for example "Blood Glucose -
     * Fasting MG/DL".
     */
    fun getSummaryDataForBloodSugar(bgListFasting: List<Double>, bgListAfterMeal: List<Double>, unit: String): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (bgListFasting.isNotEmpty())
            summaryData.add(arrayOf("Blood Glucose - Fasting " + unit, getMinimumValue(bgListFasting).toString(), getMaximumValue(bgListFasting).toString(), getAverageValue(bgListFasting).toString(),
                if (unit.equals("MG/DL", true)) "80-130*" else "4.4-7.2*"))
        if (bgListAfterMeal.isNotEmpty())
            summaryData.add(arrayOf("Blood Glucose - After meal " + unit, getMinimumValue(bgListAfterMeal).toString(), getMaximumValue(bgListAfterMeal).toString(), getAverageValue(bgListAfterMeal).toString(),
                if (unit.equals("MG/DL", true)) "<180*" else "<10.0*"))
        return summaryData
    }

    /**
     * Returns at most one row, the BMI row, and no rows for an empty list.
     */
    fun getSummaryDataBMI(bmiList: List<Double>): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (bmiList.isNotEmpty())
            summaryData.add(arrayOf("BMI", getMinimumValue(bmiList).toString(), getMaximumValue(bmiList).toString(), getAverageValue(bmiList).toString(),
                "18.5-24.9"))
        return summaryData
    }
    
    /**
     * Always returns five rows with no empty checks, so each list needs at least one value:
     * getMaximumValue calls Collections.max, which throws NoSuchElementException on an empty list.
     * Only pulse pressure is averaged with getPPAverageValue.
     */
    fun getSummaryDataForBp(systolicList: List<Double>, diastolicList: List<Double>, pulseList: List<Double>, ppList : List<Double>, mapList : List<Double>): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        summaryData.add(arrayOf("Systolic (mmHg)", getMinimumValue(systolicList).toString(), getMaximumValue(systolicList).toString(), getAverageValue(systolicList).toString(),
            "<130*"))
        summaryData.add(arrayOf("Diastolic (mmHg)", getMinimumValue(diastolicList).toString(), getMaximumValue(diastolicList).toString(), getAverageValue(diastolicList).toString(),
            "<80*"))
        summaryData.add(arrayOf("Pulse (BPM)", getMinimumValue(pulseList).toString(), getMaximumValue(pulseList).toString(), getAverageValue(pulseList).toString(),
            "60**-100"))
        summaryData.add(arrayOf("Pulse Pressure (mmHg)", getMinimumValue(ppList).toString(), getMaximumValue(ppList).toString(), getPPAverageValue(ppList).toString(),
            "30-60"))
        summaryData.add(arrayOf("Mean Arterial Pressure (mmHg)", getMinimumValue(mapList).toString(), getMaximumValue(mapList).toString(), getAverageValue(mapList).toString(),
            "70-110"))
        return summaryData
    }

    /**
     * The label embeds the unit, for example "Temperature (Celsius)". "Celsius" in any case
     * selects the Celsius reference text, and anything else selects the Fahrenheit text.
     */
    fun getSummaryDataForBodyTemperature(tempList: List<Double>, pulseList: List<Double>, unit: String): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (tempList.isNotEmpty())
            summaryData.add(arrayOf("Temperature (" + unit + ")", getMinimumValue(tempList).toString(), getMaximumValue(tempList).toString(), getAverageValue(tempList).toString(),
                if (unit.equals("Celsius", true)) "<37.0*" else "<98.6*"))
        if (pulseList.isNotEmpty())
            summaryData.add(arrayOf("Pulse (BPM)", getMinimumValue(pulseList).toString(), getMaximumValue(pulseList).toString(), getAverageValue(pulseList).toString(),
                "60**-100"))
        return summaryData
    }

    /**
     * Divides by the full list size, zeros included, unlike getAverageValue. For [0, 40], whose
     * Utils.sum total is 40, this gives 40 / 2 = 20.0, where getAverageValue divides by 1 and
     * gives 40.0.
     */
    fun getPPAverageValue(avgList: List<Double>): Double {
        return roundOffDecimal(Utils.sum(avgList) / avgList.size)
    }

    // Only readings above zero are counted in the divisor
    fun getAverageValue(avgList: List<Double>): Double {
        // The numerator still uses Utils.sum over the whole list. For [0, 72, 78] with a total of
        // 150, the result is 150 / 2 = 75.0. An all-zero or empty list returns 0.0 instead of
        // dividing by zero.
        val filteredList = ArrayList<Double>()
        for (bloodPressure in avgList) {
            if (bloodPressure > 0)
                filteredList.add(bloodPressure)
        }
        return if (filteredList.size > 0)
            roundOffDecimal(Utils.sum(avgList) / filteredList.size)
        else
            0.0
    }

    fun getMinimumValue(minList: List<Double>): Double {
        val filteredList = ArrayList<Double>()
        for (bloodPressure in minList) {
            if (bloodPressure > 0)
                filteredList.add(bloodPressure)
        }
        val minimum: Double
        // Values of zero or below are skipped, so blank pulses stored as 0.0 never become the
        // minimum; with no positive value the method returns 0.0. Example: [0, 64, 58] gives 58.0.
        minimum = if (filteredList.size > 0){
            roundOffDecimal(Collections.min(filteredList))
        } else
            0.0
        return minimum
    }

    /**
     * No filtering and no empty check. Collections.max throws NoSuchElementException on an empty
     * list, so callers check for emptiness first. Zeros count, so [0, 0] gives 0.0.
     */
    fun getMaximumValue(maxList: List<Double>): Double {
        val maximum = Collections.max(maxList)
        return roundOffDecimal(maximum)
    }

    /**
     * Parses the "stage,percent" strings from calculateStageCount into pie slices with empty
     * labels, dropping any slice whose percent is zero or less. Each slice is coloured through
     * Utils.getStageColor. Slices and colours are added in the same step, so slice i and colour i
     * always belong together.
     */
    fun generatePieData(data: ArrayList<String>): PieData {
        val entries = ArrayList<PieEntry>()
        val pieEntryLabels = ArrayList<Int>()
        var bpType: String
        var count: Float
        for (array: String in data) {
            val tokens = array.split(",").toTypedArray()
            bpType = tokens[0]
            count = tokens[1].toFloat()
            if (count > 0) {
                entries.add(PieEntry(count, ""))
                pieEntryLabels.add(Utils.getStageColor(bpType))
            }
        }
        // The null label gives the data set no name; setLegends sets the visible legend
        // separately.
        val pieDataSet = PieDataSet(entries, null)
        pieDataSet.selectionShift = 5f
        pieDataSet.sliceSpace = 3f
        pieDataSet.colors = pieEntryLabels
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(13f)
        pieData.setValueTextColor(Color.WHITE)
        val pieChart = sendShareBinding.pieChart
        // The chart already works in percent values through setUsePercentValues. A
        // PercentFormatter tied to the chart adds a percent sign to each slice value.
        pieData.setValueFormatter(PercentFormatter(pieChart))
        return pieData
    }

    override fun getBungleArguments(bundleArguments: Bundle?) {
    }

    /**
     * Besides returning the layout, this stores the host as MainActivity. The cast throws
     * ClassCastException in any other activity, and each later use of mActivity depends on this
     * having run.
     */
    override fun getFragmentLayout(): Int {
        mActivity = activity as MainActivity
        return R.layout.fragment_export
    }

    // Sets the axis range for the reading type and returns the axis labels
    fun getLineChartAxisValue(readingType: String, unit: String): Array<String> {
        // Each type writes a start, an end and a step into the axis fields; for example, "Oxygen
        // Saturation" gives 50 to 100 in steps of 10. An unknown type writes nothing, so the
        // previous range is reused.
        when (readingType) {
            "Body Temperature" -> {
                if (unit.equals("celsius", true))
                    setAxisValue(35, 45, 1)
                else
                    setAxisValue(95, 110, 1)
            }
            "Blood Sugar" -> {
                if (unit.equals("Mmol/L", true))
                    setAxisValue(2, 34, 2)
                else
                    setAxisValue(50, 600, 30)
            }
            "Body Mass Index" -> setAxisValue(10, 50, 2)
            "Oxygen Saturation" -> setAxisValue(50, 100, 10)
            "Blood Pressure" -> setAxisValue(20, 190, 10)
        }
        // setYaxisValueForChart uses the label array from Utils.getBpRangeDataToArray only for its
        // length, which becomes the axis label count.
        return Utils.getBpRangeDataToArray(axisStartValue, axisEndValue, axisDifference)
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the fragment's view rather than
     * to the fragment itself.
     */
    fun observeProfileSwitch() {
        mActivity.mainSharedViewModel.profile.observe(viewLifecycleOwner, ProfileListObserver(this))
    }

    /**
     * Binds the inflated view. DataBindingUtil.bind returns null for a view that is not a
     * data-binding layout, and the !! turns that into an immediate exception.
     */
    override fun onFindViews(view: View) {
        sendShareBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as FragmentExportBinding
        mActivity.setToolbarTitle(resources.getString(R.string.menu_export))
    }

    /**
     * Sets the default profile name, configures the pie and scatter chart defaults and creates the
     * ReadingViewModel. It must run before onResume, which dereferences readingViewModel.
     */
    fun init() {
        activeUserName = preferenceManager.activeProfile.name
        sendShareBinding.pieChart.setUsePercentValues(true)
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()
        // ViewModelProvider(this) scopes the model to this fragment rather than to the activity.
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
    }


    /**
     * Shows the blood sugar and temperature unit pickers only when the export type is PDF and the
     * category uses them: the blood sugar report shows one, the body temperature report the other,
     * and All Reports both. Each of the two listeners reads the other spinner's current value, so
     * changing either one keeps visibility consistent. An unlisted category leaves visibility as
     * it was.
     */
    fun implementUnitVisibility(){
            sendShareBinding.chooseCategoryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val categoryType = parent.getItemAtPosition(position).toString()
                if(sendShareBinding.chooseExportType.selectedItem.toString().equals("PDF", true)){
                    when(categoryType){
                        "Blood Sugar Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Body Temperature Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.VISIBLE
                        }
                        "Body Mass Index Report"->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Blood Pressure Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Oxygen Saturation Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "All Reports" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding.bdTempUnitLayout.visibility = View.VISIBLE
                        }
                    }
                }else{
                    // CSV exports write stored values and units as they are, so both unit pickers
                    // are hidden.
                    sendShareBinding.bgUnitLayout.visibility = View.GONE
                    sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        sendShareBinding.chooseExportType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                if(parent.getItemAtPosition(position).toString().equals("PDF", true)){
                    val categoryType = sendShareBinding.chooseCategoryType.selectedItem.toString()
                    when(categoryType){
                        "Blood Sugar Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Body Temperature Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.VISIBLE
                        }
                        "Body Mass Index Report"->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Blood Pressure Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "Oxygen Saturation Report" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.GONE
                            sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                        }
                        "All Reports" ->{
                            sendShareBinding.bgUnitLayout.visibility = View.VISIBLE
                            sendShareBinding.bdTempUnitLayout.visibility = View.VISIBLE
                        }
                    }
                }else{
                    sendShareBinding.bgUnitLayout.visibility = View.GONE
                    sendShareBinding.bdTempUnitLayout.visibility = View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }


    override fun onPDFDocumentClose(file: File) {
        // The positive button hands the file to viewPdf, which shares it through the FileProvider.
        DialogUtils.openSuccessDialog(mContext,"Successfully Created", PdfCloseDialogListener(this, file))

    }

    /**
     * Each resume reloads settings, rewires the controls through addListener and reloads readings
     * for the profile held in preferences, so changes made on other screens appear in the next
     * export.
     */
    override fun onResume() {
        super.onResume()
        settings = preferenceManager.settings
        addListener()
        readingArray.clear()
        // readingViewModel!! requires init to have run already.
        readingArray.addAll(readingViewModel!!.getPersonAllReadingList1(preferenceManager.activeProfile.profileid))
        activeUserName = preferenceManager.activeProfile.name
    }

    /**
     * Order matters. init creates the view model and chart defaults. setTypeSpinner fills the
     * spinners that implementUnitVisibility and the export code read. observeProfileSwitch uses
     * viewLifecycleOwner, which exists once the view is created.
     */
    override fun onViewCreated(view: View) {
        init()
        setTypeSpinner()
        observeProfileSwitch()
    }

    /**
     * Writes one CSV holding up to five sections in a fixed order: blood pressure, blood sugar,
     * body temperature, oxygen saturation and BMI. A single row list is reused and cleared before
     * each section. A section with no matching rows is left out entirely, title and header
     * included.
     */
    fun prepareCSVDataForAllReports(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Health_Report.csv")
            var csvWrite: CSVWriter? = null
            try {
                // createNewFile followed by delete removes any earlier file of this name, and
                // FileWriter below creates it afresh. An IOException here, for example from a
                // missing directory, ends in the "Failed" dialog.
                file.createNewFile()
                if (file.exists()) file.delete()
                // Cells are comma-separated, one row per "\n". A cell holding a comma, quote or
                // line break, such as a note, is quoted; every other value lands in the file
                // exactly as stored.
                csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                        CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n")
                val data: MutableList<Array<String?>> =
                    ArrayList()

                // Write BloodPressure Report
                for (readings in readingArray) {
                    // A blank systolic value means the reading is not a blood pressure reading.
                    // Each later section filters on its own field the same way.
                    if (readings.systolic != "") {
                        // The literal "All" as start bound skips the date check. Any other value
                        // is parsed with formatter, together with the end bound.
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date,
                                    readings.time,
                                    readings.extremity,
                                    readings.position,
                                    readings.systolic, readings.diastolic, readings.pulse,
                                    readings.irregularHeartBeat, readings.pp, readings.map,
                                    readings.stage, readings.note
                                )
                            )
                        } else {
                            // Each reading's date and both bounds are parsed again for every row.
                            // A reading whose date does not match dd/MM/yyyy throws ParseException
                            // and aborts the whole export.
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date,
                                        readings.time,
                                        readings.extremity,
                                        readings.position,
                                        readings.systolic, readings.diastolic, readings.pulse,
                                        readings.irregularHeartBeat, readings.pp, readings.map,
                                        readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    // The title row puts the section name in the sixth of twelve cells, matching
                    // the twelve-column header written next.
                    csvWrite.writeNext(
                        arrayOf(
                            "", "", "", "", "", "Blood Pressure Report",
                            "", "", "", "", "", ""
                        ), false
                    )
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Extremity", "Position", "Systolic(mmHg)"
                            , "Diastolic(mmHg)", "Pulse(BPM)", "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)", "Mean Arterial Pressure(mmHg)", "Stage",
                            "Note"
                        ), false
                    )
                    csvWrite.writeAll(data, false)
                }


                // Write BloodSugar Report
                data.clear()
                // The second pass starts from the cleared list and keeps only readings with a
                // non-blank glucose value.
                for (readings in readingArray) {
                    if (readings.bloodGlucose != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.unit, readings.bloodGlucose,
                                    readings.measured, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.unit, readings.bloodGlucose,
                                        readings.measured, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    // Blank rows of empty cells separate this section from the one before it.
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", ""), false)
                    csvWrite.writeNext(arrayOf("", "", "", "Blood Sugar Report", "", "", "",), false)
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "Unit", "Blood Glucose", "Measured", "Stage", "Note"), false
                    )
                    csvWrite.writeAll(data, false)
                }


                // Write Body Temperature Report
                data.clear()
                for (readings in readingArray) {
                    if (readings.temperature != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.unit,
                                    readings.temperature, readings.pulse, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.unit,
                                        readings.temperature, readings.pulse, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", ""), false)
                    csvWrite.writeNext(
                        arrayOf("", "", "", "Body Temperature Report", "", "", ""), false
                    )
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "Unit", "Temperature", "Pulse(BPM)", "Stage", "Note"), false
                    )
                    csvWrite.writeAll(data, false)
                }


                // Write Oxygen Saturation Report
                data.clear()
                for (readings in readingArray) {
                    if (readings.oxySaturation != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.oxySaturation,
                                    readings.pulse, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.oxySaturation,
                                        readings.pulse, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    csvWrite.writeNext(arrayOf("", "", "", ""), false)
                    csvWrite.writeNext(
                        arrayOf("", "", "", "Oxygen Saturation Report", "", ""), false
                    )
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "SpO2", "Pulse", "Stage", "Note"), false
                    )
                    csvWrite.writeAll(data, false)
                }


                // Write Body Mass Index Report
                data.clear()
                // Height is reformatted for every reading, before the BMI check. A stored "5,7"
                // becomes "5 Feet + 7 Inches", and "170" becomes "170 CM".
                for (readings in readingArray) {
                    var height: String? = readings.height
                    if (height!!.contains(",")) height =
                        height.split(",")
                            .toTypedArray()[0] + " Feet + " + height.split(",")
                            .toTypedArray()[1] + " Inches" else height += " CM"
                    if (readings.bmi != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.age, readings.weight,
                                    readings.unit, height, readings.bmi, readings.stage,
                                    readings.difference, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.age, readings.weight,
                                        readings.unit, height, readings.bmi, readings.stage,
                                        readings.difference, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", "", "", "", ""), false)
                    csvWrite.writeNext(
                        arrayOf(
                            "", "", "", "", "Body Mass Index Report", "",
                            "", "", "", ""
                        ), false
                    )
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Age(Years)", "Weight(KG)", "Unit",
                            "Height", "BMI", "Category", "Difference", "Note"
                        ), false
                    )
                    csvWrite.writeAll(data, false)
                }
                // Closing flushes FileWriter's buffer, so the length check below sees everything
                // written. A length of zero means no section had rows.
                csvWrite.close()
                if (file.length() > 0) {
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            // Sharing starts only when the user presses the dialog's positive
                            // button; until shareFile runs, sendAndShareClickedOnce stays set.
                            override fun onPositiveButtonClicked() {
                                shareFile(file)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                } else {
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                // closeQuietly swallows a second failure from close, so the flag reset and warning
                // below still run.
                closeQuietly(csvWrite)
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(
                    mContext, "Failed"
                )
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * BMI-only CSV: one header row, then one row per BMI reading in range, with height reformatted
     * as in the combined report. Rows keep the order of readingArray.
     */
    fun prepareCSVDataForBMI(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Body_Mass_Index_Report.csv")
            var csvWrite: CSVWriter? = null
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                        CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n")
                val data: MutableList<Array<String?>> =
                    ArrayList()

                // Write Body Mass Index Report
                for (readings in readingArray) {
                    var height: String? = readings.height
                    if (height!!.contains(",")) height =
                        height.split(",").toTypedArray()[0] + " Feet + " + height.split(",")
                            .toTypedArray()[1] + " Inches" else height += " CM"
                    if (readings.bmi != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.age, readings.weight,
                                    readings.unit, height, readings.bmi, readings.stage,
                                    readings.difference, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.age, readings.weight,
                                        readings.unit, height, readings.bmi, readings.stage,
                                        readings.difference, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Age(Years)", "Weight(KG)", "Unit",
                            "Height", "BMI", "Category", "Difference", "Note"
                        ), false
                    )
                    csvWrite.writeAll(data, false)
                    // The writer is closed here when rows were written, and in the else branch
                    // below otherwise.
                    csvWrite.close()
                }

                // Same condition as above. The success dialog offers to share the file, which has
                // already been closed by this point.
                if (data.size > 0) {
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                shareFile(file)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                } else {
                    csvWrite.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                // A failure in this writer shows the no-record alert rather than the "Failed"
                // dialog used by the combined, blood sugar, temperature and oxygen writers.
                closeQuietly(csvWrite)
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Blood pressure CSV: twelve columns of stored values per reading, in readingArray order,
     * keeping readings with a non-blank systolic value that fall in the date range.
     */
    fun prepareCSVDataForBloodPressure(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Blood_Pressure_Report.csv")
            var csvWrite: CSVWriter? = null
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                        CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n")
                val data: MutableList<Array<String?>> =
                    ArrayList()

                // Write BloodPressure Report
                for (readings in readingArray) {
                    if (readings.systolic != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.extremity,
                                    readings.position, readings.systolic, readings.diastolic,
                                    readings.pulse, readings.irregularHeartBeat, readings.pp,
                                    readings.map, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.extremity,
                                        readings.position, readings.systolic, readings.diastolic,
                                        readings.pulse, readings.irregularHeartBeat, readings.pp,
                                        readings.map, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                // The success dialog sits inside this check. With no matching rows the writer is
                // closed, the empty file is left and the no-data alert is shown.
                if (data.size > 0) {
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Extremity", "Position", "Systolic(mmHg)",
                            "Diastolic(mmHg)", "Pulse(BPM)", "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)", "Mean Arterial Pressure(mmHg)", "Stage",
                            "Note"
                        ), false
                    )
                    csvWrite.writeAll(data, false)
                    csvWrite.close()
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                shareFile(file)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                } else {
                    csvWrite.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                closeQuietly(csvWrite)
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Blood sugar CSV. Values and units are written exactly as stored, so one file can mix MG/DL
     * and Mmol/L rows, while the PDF converts everything to one unit.
     */
    fun prepareCSVDataForBloodSugar(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Blood_Glucose_Report.csv")
            var csvWrite: CSVWriter? = null
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                        CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n")
                val data: MutableList<Array<String?>> =
                    ArrayList()

                // Write BloodSugar Report
                for (readings in readingArray) {
                    if (readings.bloodGlucose != "") {
                        if (startDate == "All") {
                            data.add(
                                arrayOf(
                                    readings.date, readings.time, readings.unit,
                                    readings.bloodGlucose, readings.measured, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(readings.date),
                                    formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                data.add(
                                    arrayOf(
                                        readings.date, readings.time, readings.unit,
                                        readings.bloodGlucose, readings.measured, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                }
                if (data.size > 0) {
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Unit", "Blood Glucose",
                            "Measured", "Stage", "Note"
                        ), false
                    )
                    csvWrite.writeAll(data, false)
                    csvWrite.close()
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                shareFile(file)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                } else {
                    csvWrite.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                closeQuietly(csvWrite)
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(
                    mContext, "Failed"
                )
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Body temperature CSV. It follows the same steps as the other single-type writers, walking
     * readingArray by index and keeping readings with a non-blank temperature that fall in range.
     * Values and units stay as stored.
     */
    fun prepareCSVDataForBodyTemp(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val filePath: File = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            val fileName = activeUserName + "_Body_Temperature_Report.csv"
            val mFile = File(filePath, fileName)

            var writer: AbstractCSVWriter? = null
            try {
                mFile.createNewFile()
                if (mFile.exists()) {
                    mFile.delete()
                }
                // Fields are separated by commas and ended with "\n". A field holding a comma,
                // quote or line break is quoted; the others are written as they are.
                writer = CSVWriter(
                    FileWriter(mFile), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n"
                )
                val arrayList: MutableList<Array<String?>> = ArrayList()
                var i: Int = 0
                while (i < readingArray.size) {
                    val readings: Readings = readingArray[i]
                    if (readings.temperature != "") {
                        if (startDate == "All") {
                            arrayList.add(
                                arrayOf(
                                    readings.date, readings.time, readings.unit,
                                    readings.temperature, readings.pulse, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(
                                        readings.date
                                    ), formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                arrayList.add(
                                    arrayOf(
                                        readings.date, readings.time,
                                        readings.unit, readings.temperature, readings.pulse, readings.stage, readings.note
                                    )
                                )
                            }
                        }
                    }
                    i++
                }
                if (arrayList.size > 0) {
                    writer.writeNext(
                        arrayOf(
                            "Date", "Time", "Unit", "Temperature", "Pulse(BPM)",
                            "Stage", "Note"
                        ), false
                    )
                    writer.writeAll(arrayList, false)
                    writer.close()

                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                shareFile(mFile)
                            }

                            override fun onNegativeButtonClicked() {

                            }
                        })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (ex: Exception) {
                closeQuietly(writer)
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(mContext, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Oxygen saturation CSV with six columns. Readings with a blank SpO2 value are skipped, and
     * pulse is written as stored, blank or not.
     */
    fun prepareCSVDataForOxygenSaturation(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val filePath: File = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            val fileName = activeUserName + "_Oxygen_Saturation_Report.csv"
            val mFile = File(filePath, fileName)

            var writer: AbstractCSVWriter? = null
            try {
                mFile.createNewFile()
                if (mFile.exists()) {
                    mFile.delete()
                }
                writer = CSVWriter(
                    FileWriter(mFile), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n"
                )
                val arrayList: MutableList<Array<String?>> = ArrayList()
                var i: Int = 0
                while (i < readingArray.size) {
                    val readings: Readings = readingArray[i]
                    if (readings.oxySaturation != "") {
                        if (startDate == "All") {
                            arrayList.add(
                                arrayOf(
                                    readings.date, readings.time,
                                    readings.oxySaturation, readings.pulse, readings.stage, readings.note
                                )
                            )
                        } else {
                            if (Utils.isWithinRange(
                                    formatter.parse(
                                        readings.date
                                    ), formatter.parse(startDate), formatter.parse(endDate)
                                )
                            ) {
                                arrayList.add(
                                    arrayOf(
                                        readings.date, readings.time,
                                        readings.oxySaturation, readings.pulse, readings.stage,
                                        readings.note
                                    )
                                )
                            }
                        }
                    }
                    i++
                }
                if (arrayList.size > 0) {
                    writer.writeNext(
                        arrayOf(
                            "Date", "Time", "SpO2", "Pulse(BPM)", "Stage", "Note"
                        ), false
                    )
                    writer.writeAll(arrayList, false)
                    writer.close()
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                shareFile(mFile)
                            }

                            override fun onNegativeButtonClicked() {

                            }
                        })
                } else {
                    writer.close()
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (ex: Exception) {
                closeQuietly(writer)
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(mContext, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    // Gathers the readings into table rows, values and chart entries for each reading type,
    // captures the charts as bitmaps and then builds the PDF report for all reports.
    fun preparePdfDataForAllReports(fromDate: String, toDate: String) {
        // The outer try covers all five sections. Any exception, such as a blank diastolic on a
        // blood pressure reading, ends in the no-record alert rather than a PDF error message.
        try {
            if (readingArray.size > 0) {
                val listBPPdfData: MutableList<Array<String?>> = arrayListOf()
                val arrayHealthData: MutableList<String> = arrayListOf()
                scatterEntries = ArrayList()
                val listSystolicPdfData: MutableList<Double> = arrayListOf()
                val listDiastolicPdfData: MutableList<Double> = arrayListOf()
                val listPulsePdfData: MutableList<Double> = arrayListOf()
                val listPPPdfData: MutableList<Double> = arrayListOf()
                val listMAPPdfData: MutableList<Double> = arrayListOf()

                val listBSPdfData: MutableList<Array<String?>> = arrayListOf()
                val arrayBSHealthData: MutableList<String> = arrayListOf()
                val listBSPdfData1: MutableList<Double> = arrayListOf()
                val listFastingData: MutableList<Double> = arrayListOf()
                val listNonFastingData: MutableList<Double> = arrayListOf()

                val listBTPdfData: MutableList<Array<String?>> = arrayListOf()
                val arrayBTHealthData: MutableList<String> = arrayListOf()
                val listBTPdfData1: MutableList<Double> = arrayListOf()
                val listBTPdfData2: MutableList<Double> = arrayListOf()

                val listSPO2PdfData: MutableList<Array<String?>> = arrayListOf()
                val arraySPO2HealthData: MutableList<String> = arrayListOf()
                val listSPO2PdfData1: MutableList<Double> = arrayListOf()
                val listSPO2PdfData2: MutableList<Double> = arrayListOf()

                val listBMIPdfData: MutableList<Array<String?>> = arrayListOf()
                val arrayBMIHealthData: MutableList<String> = arrayListOf()
                val listBMIPdfData1: MutableList<Double> = arrayListOf()

                // The shared chart buffers and the colour list start empty, so points from an
                // earlier export cannot leak into this report.
                colorList.clear()
                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()

                // Chart x values use the reading's position in readingArray plus one, not its
                // position among matching rows. Readings at indices 0 and 3 therefore plot at x =
                // 1 and x = 4, with a gap between them.
                for (i in 0 until readingArray.size) {

                    if (readingArray[i].systolic != "") {
                        val systolic = readingArray[i].systolic.toDouble()
                        val diastolic = readingArray[i].diastolic.toDouble()
                        val pulse = readingArray[i].pulse.toDouble()
                        val pp = readingArray[i].pp.toDouble()
                        val map = readingArray[i].map.toDouble()

                        // The colour is looked up even when the point is later left off the
                        // scatter chart. colorList receives it only together with a scatter entry,
                        // which keeps the two lists parallel.
                        val stageColor = Utils.getStageColor(readingArray[i].stage)

                        if (fromDate == "All") {
                            listBPPdfData.add(
                                arrayOf(
                                    readingArray[i].date,
                                    readingArray[i].time,
                                    readingArray[i].systolic,
                                    readingArray[i].diastolic,
                                    readingArray[i].pulse,
                                    readingArray[i].irregularHeartBeat,
                                    readingArray[i].pp,
                                    readingArray[i].map,
                                    readingArray[i].extremity,
                                    readingArray[i].position,
                                    readingArray[i].stage
                                )
                            )
                            arrayHealthData.add(readingArray[i].stage)
                            // Points below 40 diastolic or 70 systolic are left off the scatter
                            // chart, matching the axis minimums set in
                            // setScatteredChartAxisForDefault. They still count in the table, pie,
                            // lines and summaries.
                            if (diastolic >= 40 && systolic >= 70){
                                scatterEntries!!.add(
                                    Entry(
                                        diastolic.toFloat(),
                                        systolic.toFloat()
                                    )
                                )
                                colorList.add(stageColor)
                            }
                            lineEntries.add(Entry((i + 1).toFloat(), systolic.toFloat()))
                            lineEntries1.add(Entry((i + 1).toFloat(), diastolic.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pulse.toFloat()))
                            listSystolicPdfData.add(systolic)
                            listDiastolicPdfData.add(diastolic)
                            listPulsePdfData.add(pulse)
                            listPPPdfData.add(pp)
                            listMAPPdfData.add(map)
                        } else if (Utils.isWithinRange(
                                formatter.parse(readingArray[i].date),
                                formatter.parse(fromDate),
                                formatter.parse(toDate)
                            )
                        ) {
                                listBPPdfData.add(
                                    arrayOf(
                                        readingArray[i].date,
                                        readingArray[i].time,
                                        readingArray[i].systolic,
                                        readingArray[i].diastolic,
                                        readingArray[i].pulse,
                                        readingArray[i].irregularHeartBeat,
                                        readingArray[i].pp,
                                        readingArray[i].map,
                                        readingArray[i].extremity,
                                        readingArray[i].position,
                                        readingArray[i].stage
                                    )
                                )
                                arrayHealthData.add(readingArray[i].stage)
                                if (diastolic >= 40 && systolic >= 70){
                                    scatterEntries!!.add(
                                        Entry(
                                            diastolic.toFloat(),
                                            systolic.toFloat()
                                        )
                                    )
                                    colorList.add(stageColor)
                                }
                            lineEntries.add(Entry((i + 1).toFloat(), systolic.toFloat()))
                            lineEntries1.add(Entry((i + 1).toFloat(), diastolic.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pulse.toFloat()))
                            listSystolicPdfData.add(systolic)
                            listDiastolicPdfData.add(diastolic)
                            listPulsePdfData.add(pulse)
                            listPPPdfData.add(pp)
                            listMAPPdfData.add(map)
                        }
                    }
                }

                // The blood pressure charts are drawn in the order pie, scatter, line. All three
                // are captured below, before the shared buffers are cleared.
                calculateStageCount(arrayHealthData, "Blood Pressure")
                scatterView()
                createLines("Blood Pressure")

                var myBitmapBPPie: Bitmap? = null
                var myBitmapBPAreaChart: Bitmap? = null
                var myBitmapBPScatterPie: Bitmap? = null
                // Only the blood pressure captures have their own try. If one of them fails, its
                // bitmap stays null and the report continues with the other sections.
                try {
                    myBitmapBPPie = sendShareBinding.pieChart.getChartBitmap()
                    myBitmapBPAreaChart = sendShareBinding.lineChart.getChartBitmap()
                    myBitmapBPScatterPie = sendShareBinding.scatterChart.getChartBitmap()
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // The line data sets built by createLines hold these same list objects, so
                // clearing must wait until the bitmaps above have been taken.
                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].bloodGlucose != "") {

                        // Converts each glucose value to bsUnitType. Equal units, ignoring case,
                        // pass through; the two known mismatches go through the Utils converters;
                        // any other stored unit yields 0.0, which the minimum and the average
                        // divisor later skip.
                        val bloodGlucose = when {
                            bsUnitType.equals(readingArray[i].unit, true) -> {
                                readingArray[i].bloodGlucose.toDouble()
                            }
                            bsUnitType.equals("Mmol/L", true) && readingArray[i].unit.equals("MG/DL", true) -> {
                                Utils.convertmgdlTommol(readingArray[i].bloodGlucose).toDouble()
                            }
                            bsUnitType.equals("MG/DL", true) && readingArray[i].unit.equals("Mmol/L", true) -> {
                                Utils.convertmmolTomgdl(readingArray[i].bloodGlucose).toDouble()
                            }
                            else -> {
                                0.0
                            }
                        }

                        if (fromDate == "All") {
                            listBSPdfData.add(
                                arrayOf(
                                    readingArray[i].date,
                                    readingArray[i].time,
                                    bsUnitType,
                                    bloodGlucose.toString(),
                                    readingArray[i].measured,
                                    readingArray[i].stage
                                )
                            )
                            arrayBSHealthData.add(readingArray[i].stage)
                            lineEntries.add(Entry((i + 1).toFloat(), bloodGlucose.toFloat()))
                            listBSPdfData1.add(bloodGlucose)
                            // Any measured value other than "Fasting", including a blank one,
                            // counts as after-meal.
                            if (!readingArray[i].measured.equals("Fasting", true)) {
                                listNonFastingData.add(bloodGlucose)
                            } else {
                                listFastingData.add(bloodGlucose)
                            }
                        } else if (Utils.isWithinRange(
                                formatter.parse(readingArray[i].date),
                                formatter.parse(fromDate),
                                formatter.parse(toDate)
                            )
                        ) {
                                listBSPdfData.add(
                                    arrayOf(
                                        readingArray[i].date,
                                        readingArray[i].time,
                                        bsUnitType,
                                        bloodGlucose.toString(),
                                        readingArray[i].measured,
                                        readingArray[i].stage
                                    )
                                )
                                arrayBSHealthData.add(readingArray[i].stage)

                            lineEntries.add(Entry((i + 1).toFloat(), bloodGlucose.toFloat()))
                            listBSPdfData1.add(bloodGlucose)

                            val fasting = readingArray[i].measured
                            if (fasting.equals("Fasting", true)) {
                                listFastingData.add(bloodGlucose)
                            } else {
                                listNonFastingData.add(bloodGlucose)
                            }

                        }
                    }
                }

                // Each later section redraws the same pie and line views, so the bitmaps must be
                // captured straight after each createLines call, as done below.
                calculateStageCount(arrayBSHealthData, "Blood Sugar")
                createLines("Blood Sugar")

                // These captures have no try of their own; a failure here goes to the outer catch.
                val myBitmapBSPie: Bitmap = sendShareBinding.pieChart.getChartBitmap()
                val myBitmapBSAreaChart: Bitmap = sendShareBinding.lineChart.getChartBitmap()

                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].temperature != "") {
                        // A blank pulse becomes 0.0 for the charts and summaries, while the table
                        // keeps the stored blank text.
                        val pusle = if (readingArray[i].pulse.isEmpty()){
                            0.0
                        }else{
                            readingArray[i].pulse.toDouble()
                        }

                        // Same conversion pattern as blood sugar, toward bdTempUnitType. An
                        // unrecognised stored unit gives 0.0.
                        val temperature = when {
                            bdTempUnitType.equals(readingArray[i].unit, true) -> {
                                readingArray[i].temperature.toDouble()
                            }
                            bdTempUnitType.equals("Fahrenheit", true) && readingArray[i].unit.equals("Celsius", true) -> {
                                Utils.convertCelsiusToFahrenheit(readingArray[i].temperature).toDouble()
                            }
                            bdTempUnitType.equals("Celsius", true) && readingArray[i].unit.equals("Fahrenheit", true) -> {
                                Utils.convertFahrenheitToCelsius(readingArray[i].temperature).toDouble()
                            }
                            else -> {
                                0.0
                            }
                        }

                        if (fromDate == "All") {
                            listBTPdfData.add(
                                arrayOf(
                                    readingArray[i].date,
                                    readingArray[i].time,
                                    bdTempUnitType,
                                    temperature.toString(),
                                    readingArray[i].pulse,
                                    readingArray[i].stage
                                )
                            )
                            arrayBTHealthData.add(readingArray[i].stage)
                            lineEntries.add(Entry((i + 1).toFloat(), temperature.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pusle.toFloat()))
                            listBTPdfData1.add(temperature)
                            listBTPdfData2.add(pusle)
                        } else if (Utils.isWithinRange(
                                formatter.parse(readingArray[i].date),
                                formatter.parse(fromDate),
                                formatter.parse(toDate)
                            )
                        ) {
                                listBTPdfData.add(
                                    arrayOf(
                                        readingArray[i].date,
                                        readingArray[i].time,
                                        bdTempUnitType,
                                        temperature.toString(),
                                        readingArray[i].pulse,
                                        readingArray[i].stage
                                    )
                                )
                                arrayBTHealthData.add(readingArray[i].stage)

                            lineEntries.add(Entry((i + 1).toFloat(), temperature.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pusle.toFloat()))
                            listBTPdfData1.add(temperature)
                            listBTPdfData2.add(pusle)

                        }
                    }
                }

                calculateStageCount(arrayBTHealthData, "Body Temperature")
                createLines("Body Temperature")

                val myBitmapBTPie: Bitmap = sendShareBinding.pieChart.getChartBitmap()
                val myBitmapBTAreaChart: Bitmap = sendShareBinding.lineChart.getChartBitmap()

                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].oxySaturation != "") {
                        // SpO2 is parsed without a blank check, but readings with a blank value
                        // never get here because of the test above.
                        val oxySaturation = readingArray[i].oxySaturation.toDouble()
                        val pulse = if (readingArray[i].pulse.isEmpty()){
                            0.0
                        }else{
                            readingArray[i].pulse.toDouble()
                        }

                        if (fromDate == "All") {
                            // Oxygen table rows have four cells and no stage, although the stage
                            // still feeds the pie chart.
                            listSPO2PdfData.add(
                                arrayOf(
                                    readingArray[i].date,
                                    readingArray[i].time,
                                    readingArray[i].oxySaturation,
                                    readingArray[i].pulse
                                )
                            )
                            listSPO2PdfData1.add(oxySaturation)
                            listSPO2PdfData2.add(pulse)
                            arraySPO2HealthData.add(readingArray[i].stage)
                            lineEntries.add(Entry((i + 1).toFloat(), oxySaturation.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pulse.toFloat()))
                        } else if (Utils.isWithinRange(
                                formatter.parse(readingArray[i].date),
                                formatter.parse(fromDate),
                                formatter.parse(toDate)
                            )
                        ) {
                                listSPO2PdfData.add(
                                    arrayOf(
                                        readingArray[i].date,
                                        readingArray[i].time,
                                        readingArray[i].oxySaturation,
                                        readingArray[i].pulse
                                    )
                                )
                            listSPO2PdfData1.add(oxySaturation)
                            listSPO2PdfData2.add(pulse)
                            arraySPO2HealthData.add(readingArray[i].stage)
                            lineEntries.add(Entry((i + 1).toFloat(), oxySaturation.toFloat()))
                            lineEntries2.add(Entry((i + 1).toFloat(), pulse.toFloat()))

                        }
                    }
                }

                calculateStageCount(arraySPO2HealthData, "Oxygen Saturation")
                createLines("Oxygen Saturation")

                val myBitmapSPO2Pie: Bitmap = sendShareBinding.pieChart.getChartBitmap()
                val myBitmapSPO2AreaChart: Bitmap = sendShareBinding.lineChart.getChartBitmap()

                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].bmi != "") {
                        val bmi = readingArray[i].bmi
                        val bmiToDouble = bmi.toDouble()
                        // Height text is formatted the same way as in the BMI CSV writers.
                        val height = readingArray[i].height.let {
                            if (it.contains(",")) {
                                it.split(",")[0] + " Feet + " + it.split(",")[1] + " Inches"
                            } else {
                                "$it CM"
                            }
                        }
                        if (fromDate == "All") {
                            // PDF BMI rows put difference before stage, the reverse of the CSV
                            // column order.
                            listBMIPdfData.add(arrayOf(readingArray[i].date, readingArray[i].time,readingArray[i].age, readingArray[i].weight, readingArray[i].unit, height, readingArray[i].bmi, readingArray[i].difference, readingArray[i].stage))
                            listBMIPdfData1.add(bmiToDouble)
                            arrayBMIHealthData.add(readingArray[i].stage)
                            lineEntries.add(Entry((i + 1).toFloat(), bmiToDouble.toFloat()))
                        } else if (Utils.isWithinRange(
                                formatter.parse(readingArray[i].date),
                                formatter.parse(fromDate),
                                formatter.parse(toDate)
                            )
                        ) {
                                listBMIPdfData.add(arrayOf(readingArray[i].date, readingArray[i].time,readingArray[i].age, readingArray[i].weight, readingArray[i].unit, height, readingArray[i].bmi, readingArray[i].difference, readingArray[i].stage))
                                listBMIPdfData1.add(bmiToDouble)
                                arrayBMIHealthData.add(readingArray[i].stage)
                                lineEntries.add(Entry((i + 1).toFloat(), bmiToDouble.toFloat()))
                        }
                    }
                }

                calculateStageCount(arrayBMIHealthData,"Body Mass Index" )
                createLines("Body Mass Index")

                val myBitmapBMIPie: Bitmap = sendShareBinding.pieChart.getChartBitmap()
                val myBitmapBMIAreaChart: Bitmap = sendShareBinding.lineChart.getChartBitmap()

                // The arguments are positional and many share a type, so swapping two lists of the
                // same type would compile but place data in the wrong section.
                createHealthReport(
                    fromDate,
                    toDate,
                    listBPPdfData,
                    listSystolicPdfData,
                    listDiastolicPdfData,
                    listPulsePdfData,
                    listPPPdfData,
                    listMAPPdfData,
                    listBSPdfData,
                    listBSPdfData1,
                    listFastingData,
                    listNonFastingData,
                    bsUnitType,
                    listBTPdfData,
                    listBTPdfData1,
                    listBTPdfData2,
                    bdTempUnitType,
                    listSPO2PdfData,
                    listSPO2PdfData1,
                    listSPO2PdfData2,
                    listBMIPdfData,
                    listBMIPdfData1,
                    myBitmapBPPie,
                    myBitmapBPAreaChart,
                    myBitmapBPScatterPie,
                    myBitmapBSPie,
                    myBitmapBSAreaChart,
                    myBitmapBTPie,
                    myBitmapBTAreaChart,
                    myBitmapSPO2Pie,
                    myBitmapSPO2AreaChart,
                    myBitmapBMIPie,
                    myBitmapBMIAreaChart
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        }catch (e:Exception){
            // An exception in any section abandons the whole combined report.
            e.printStackTrace()
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
            sendShareBinding.progressBarSpinner.visibility = View.GONE
        }
    }

    /**
     * BMI-only PDF. It collects table rows, values and stage labels for BMI readings in range,
     * draws the pie and line charts from them, then calls createHealthReportForBmi, which captures
     * those charts.
     */
    fun preparePdfDataForBMI(startDate: String, endDate: String) {


        val bmiTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        val bmiList = ArrayList<Double>()
        // Clearing before the loop keeps points from a previous export off this chart.
        // lineEntries1 and lineEntries2 are cleared too, though BMI uses only lineEntries.
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].bmi != "") {
                        val bmi = readingArray[x].bmi.toDouble()
                        val heightText: String = if (readingArray[x].height.contains(",")) {
                            "${readingArray[x].height.split(",")[0]} Feet + ${readingArray[x].height.split(",")[1]} Inches"
                        } else {
                            "${readingArray[x].height} CM"
                        }
                        if (startDate == "All") {
                            bmiTableDataList.add(
                                arrayOf(
                                    readingArray[x].date,
                                    readingArray[x].time,
                                    readingArray[x].age,
                                    readingArray[x].weight,
                                    readingArray[x].unit,
                                    heightText,
                                    readingArray[x].bmi,
                                    readingArray[x].difference,
                                    readingArray[x].stage
                                )
                            )
                            bmiList.add(bmi)
                            stageCountList.add(readingArray[x].stage)
                            // Chart x positions start at 1
                            lineEntries.add(Entry((x + 1).toFloat(), bmi.toFloat()))

                        } else {
                            if (isWithinRange(
                                    formatter.parse(readingArray[x].date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bmiTableDataList.add(
                                    arrayOf(
                                        readingArray[x].date,
                                        readingArray[x].time,
                                        readingArray[x].age,
                                        readingArray[x].weight,
                                        readingArray[x].unit,
                                        heightText,
                                        readingArray[x].bmi,
                                        readingArray[x].difference,
                                        readingArray[x].stage
                                    )
                                )
                                bmiList.add(bmi)
                                stageCountList.add(readingArray[x].stage)
                                lineEntries.add(Entry((x + 1).toFloat(), bmi.toFloat()))

                            }
                        }
                    }
                }
                // The charts must be redrawn before createHealthReportForBmi, which captures them
                // immediately.
                calculateStageCount(stageCountList, "Body Mass Index")
                createLines("Body Mass Index")
                createHealthReportForBmi(startDate, endDate, bmiTableDataList, bmiList)

            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Blood-pressure-only PDF. It fills table rows, five number lists, stage labels, scatter
     * points with parallel colours and three line series, draws the pie, scatter and line charts,
     * then hands off to createHealthReportForBloodPressure.
     */
    fun preparePdfDataForBloodPressure(startDate: String, endDate: String) {
        val bpTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        // A fresh scatter list per run means scatterView sorts only this run's points; colorList
        // is cleared so it stays parallel with that list.
        scatterEntries = ArrayList()
        colorList.clear()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val bpSystoLicList = ArrayList<Double>()
        val bpDysTolicList = ArrayList<Double>()
        val bpPulseList = ArrayList<Double>()
        val bpPPList = ArrayList<Double>()
        val bpMapList = ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].systolic != "") {
                        val systolic = readingArray[x].systolic.toDouble()
                        val diastolic = readingArray[x].diastolic.toDouble()
                        // pulse, pp and map must all parse as numbers here. A blank one throws
                        // NumberFormatException and ends in the catch below with "Error Creating
                        // Pdf".
                        val pulse = readingArray[x].pulse.toDouble()
                        val pp = readingArray[x].pp.toDouble()
                        val map = readingArray[x].map.toDouble()
                        val color = getStageColor(readingArray[x].stage)
                        if (startDate == "All") {
                            bpTableDataList.add(
                                arrayOf(
                                    readingArray[x].date,
                                    readingArray[x].time,
                                    readingArray[x].systolic,
                                    readingArray[x].diastolic,
                                    readingArray[x].pulse,
                                    readingArray[x].irregularHeartBeat,
                                    readingArray[x].pp,
                                    readingArray[x].map,
                                    readingArray[x].extremity,
                                    readingArray[x].position,
                                    readingArray[x].stage
                                )
                            )
                            stageCountList.add(readingArray[x].stage)
                            if (diastolic >= 40 && systolic >= 70) {
                                scatterEntries!!.add(Entry(diastolic.toFloat(), systolic.toFloat()))
                                colorList.add(color)
                            }

                            lineEntries.add(Entry((x + 1).toFloat(), systolic.toFloat()))
                            lineEntries1.add(Entry((x + 1).toFloat(), diastolic.toFloat()))
                            lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))
                            bpSystoLicList.add(systolic)
                            bpDysTolicList.add(diastolic)
                            bpPulseList.add(pulse)
                            bpPPList.add(pp)
                            bpMapList.add(map)
                        } else {
                            if (isWithinRange(
                                    formatter.parse(readingArray[x].date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bpTableDataList.add(
                                    arrayOf(
                                        readingArray[x].date,
                                        readingArray[x].time,
                                        readingArray[x].systolic,
                                        readingArray[x].diastolic,
                                        readingArray[x].pulse,
                                        readingArray[x].irregularHeartBeat,
                                        readingArray[x].pp,
                                        readingArray[x].map,
                                        readingArray[x].extremity,
                                        readingArray[x].position,
                                        readingArray[x].stage
                                    )
                                )
                                stageCountList.add(readingArray[x].stage)
                                if (diastolic >= 40 && systolic >= 70) {
                                    scatterEntries!!.add(
                                        Entry(
                                            diastolic.toFloat(), systolic.toFloat()
                                        )
                                    )
                                    colorList.add(color)
                                }

                                lineEntries.add(Entry((x + 1).toFloat(), systolic.toFloat()))
                                lineEntries1.add(Entry((x + 1).toFloat(), diastolic.toFloat()))
                                lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))
                                bpSystoLicList.add(systolic)
                                bpDysTolicList.add(diastolic)
                                bpPulseList.add(pulse)
                                bpPPList.add(pp)
                                bpMapList.add(map)
                            }
                        }
                    }
                }
                // The charts are redrawn in the same set that createHealthReportForBloodPressure
                // captures right away: pie, scatter and line.
                calculateStageCount(stageCountList, "Blood Pressure")
                scatterView()
                createLines("Blood Pressure")
                createHealthReportForBloodPressure(
                    startDate,
                    endDate,
                    bpTableDataList,
                    bpSystoLicList,
                    bpDysTolicList,
                    bpPulseList,
                    bpPPList,
                    bpMapList
                )

            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

    /**
     * Blood-sugar-only PDF in the unit held by bsUnitType, which generatePDF has just refreshed
     * from the spinner.
     */
    fun preparePdfDataForBloodSugar(startDate: String, endDate: String) {
        // Declared outside the loop but reassigned for each reading before it is used.
        var convertUnit = 0.0
        val bpTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val bgList = ArrayList<Double>()
        val bgFastList = ArrayList<Double>()
        val bgAfterMeallist = ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].bloodGlucose != "") {
                        // Same unit rule as the combined report. A stored unit that neither equals
                        // bsUnitType nor forms one of the two convertible pairs gives 0.0.
                        convertUnit = if (bsUnitType.equals(readingArray[x].unit, true)) {
                            readingArray[x].bloodGlucose.toDouble()
                        } else if (bsUnitType.equals("Mmol/L", true) &&
                            readingArray[x].unit.equals("MG/DL", true)
                        ) {
                            convertmgdlTommol(readingArray[x].bloodGlucose).toDouble()
                        } else if (bsUnitType.equals("MG/DL", true) &&
                            readingArray[x].unit.equals("Mmol/L", true)
                        ) {
                            convertmmolTomgdl(readingArray[x].bloodGlucose).toDouble()
                        } else {
                            0.0
                        }
                        if (startDate == "All") {
                            bpTableDataList.add(
                                arrayOf(
                                    readingArray[x].date,
                                    readingArray[x].time,
                                    bsUnitType,
                                    convertUnit.toString(),
                                    readingArray[x].measured,
                                    readingArray[x].stage
                                )
                            )
                            stageCountList.add(readingArray[x].stage)
                            lineEntries.add(Entry((x + 1).toFloat(), convertUnit.toFloat()))
                            bgList.add(convertUnit)
                            // Only "Fasting", ignoring case, goes to the fasting list; everything
                            // else feeds the after-meal summary row.
                            if (readingArray[x].measured.equals("Fasting", true)) {
                                bgFastList.add(convertUnit)
                            } else {
                                bgAfterMeallist.add(convertUnit)
                            }

                        } else {
                            if (isWithinRange(
                                    formatter.parse(readingArray[x].date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bpTableDataList.add(
                                    arrayOf(
                                        readingArray[x].date,
                                        readingArray[x].time,
                                        bsUnitType,
                                        convertUnit.toString(),
                                        readingArray[x].measured,
                                        readingArray[x].stage
                                    )
                                )
                                stageCountList.add(readingArray[x].stage)
                                lineEntries.add(Entry((x + 1).toFloat(), convertUnit.toFloat()))
                                bgList.add(convertUnit)
                                if (readingArray[x].measured.equals("Fasting", true)) {
                                    bgFastList.add(convertUnit)
                                } else {
                                    bgAfterMeallist.add(convertUnit)
                                }

                            }
                        }
                    }
                }
                calculateStageCount(stageCountList, "Blood Sugar")
                createLines("Blood Sugar")
                createHealthReportForBloodSugar(
                    startDate,
                    endDate,
                    bpTableDataList,
                    bgList,
                    bgFastList,
                    bgAfterMeallist,
                    bsUnitType
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }

    }

    /**
     * Body-temperature-only PDF. It converts each temperature into bdTempUnitType, keeps pulse as
     * a second series and builds the report through createHealthReportForBodyTemp.
     */
    fun preparePdfDataForBodyTemp(startDate: String, endDate: String) {
        val bpTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val tempList = ArrayList<Double>()
        val pulseList = ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].temperature != "") {
                        // A blank pulse becomes 0.0 so it can be charted and summarised; the table
                        // row still shows the stored text.
                        val pulse =
                            if (readingArray[x].pulse.isEmpty()) 0.0 else readingArray[x].pulse.toDouble()
                        val convertTemUnit =
                            if (bdTempUnitType.equals(readingArray[x].unit, true)) {
                                readingArray[x].temperature.toDouble()
                            } else if (bdTempUnitType.equals("Fahrenheit", true) &&
                                readingArray[x].unit.equals("Celsius", true)
                            ) {
                                convertCelsiusToFahrenheit(readingArray[x].temperature).toDouble()
                            } else if (bdTempUnitType.equals("Celsius", true) &&
                                readingArray[x].unit.equals("Fahrenheit", true)
                            ) {
                                convertFahrenheitToCelsius(readingArray[x].temperature).toDouble()
                            } else {
                                0.0
                            }

                        if (startDate == "All") {
                            bpTableDataList.add(
                                arrayOf(
                                    readingArray[x].date,
                                    readingArray[x].time,
                                    bdTempUnitType,
                                    convertTemUnit.toString(),
                                    readingArray[x].pulse,
                                    readingArray[x].stage
                                )
                            )
                            stageCountList.add(readingArray[x].stage)
                            lineEntries.add(Entry((x + 1).toFloat(), convertTemUnit.toFloat()))
                            lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))
                            tempList.add(convertTemUnit)
                            pulseList.add(pulse)
                        } else {
                            if (isWithinRange(
                                    formatter.parse(readingArray[x].date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bpTableDataList.add(
                                    arrayOf(
                                        readingArray[x].date,
                                        readingArray[x].time,
                                        bdTempUnitType,
                                        convertTemUnit.toString(),
                                        readingArray[x].pulse,
                                        readingArray[x].stage
                                    )
                                )
                                stageCountList.add(readingArray[x].stage)
                                lineEntries.add(Entry((x + 1).toFloat(), convertTemUnit.toFloat()))
                                lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))
                                tempList.add(convertTemUnit)
                                pulseList.add(pulse)
                            }
                        }
                    }
                }
                calculateStageCount(stageCountList, "Body Temperature")
                createLines("Body Temperature")
                createHealthReportForBodyTemp(
                    startDate,
                    endDate,
                    bpTableDataList,
                    tempList,
                    pulseList,
                    bdTempUnitType
                )
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }

    }

    /**
     * Oxygen-saturation-only PDF. createLinesForOxySaturation does not draw the pulse points added
     * to lineEntries2, but pulses still get their own summary row.
     */
    fun preparePdfDataForOxygenSaturation(startDate: String, endDate: String) {
        val bpTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        val oxyList = ArrayList<Double>()
        val pulseList = ArrayList<Double>()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].oxySaturation != "") {
                        val oxyValue = readingArray[x].oxySaturation.toDouble()
                        val pulse =
                            if (readingArray[x].pulse.isEmpty()) 0.0 else readingArray[x].pulse.toDouble()

                        if (startDate == "All") {
                            bpTableDataList.add(
                                arrayOf(
                                    readingArray[x].date,
                                    readingArray[x].time,
                                    readingArray[x].oxySaturation,
                                    readingArray[x].pulse
                                )
                            )

                            oxyList.add(oxyValue)
                            pulseList.add(pulse)
                            stageCountList.add(readingArray[x].stage)
                            lineEntries.add(Entry((x + 1).toFloat(), oxyValue.toFloat()))
                            lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))

                        } else {
                            if (isWithinRange(
                                    formatter.parse(readingArray[x].date),
                                    formatter.parse(startDate),
                                    formatter.parse(endDate)
                                )
                            ) {
                                bpTableDataList.add(
                                    arrayOf(
                                        readingArray[x].date,
                                        readingArray[x].time,
                                        readingArray[x].oxySaturation,
                                        readingArray[x].pulse
                                    )
                                )

                                oxyList.add(oxyValue)
                                pulseList.add(pulse)
                                stageCountList.add(readingArray[x].stage)
                                lineEntries.add(Entry((x + 1).toFloat(), oxyValue.toFloat()))
                                lineEntries2.add(Entry((x + 1).toFloat(), pulse.toFloat()))
                            }
                        }
                    }
                }
                calculateStageCount(stageCountList, "Oxygen Saturation")
                createLines("Oxygen Saturation")
                createHealthReportForOxy(startDate, endDate, bpTableDataList, oxyList, pulseList)
            } else {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }



    fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.00")
        df.roundingMode = RoundingMode.DOWN
        val finalValue = df.format(number).replace(",", ".")
        return finalValue.toDouble()
    }

    /**
     * Appends the export and category labels to the field lists and attaches adapters to the three
     * selectors. The first entries, PDF and All Reports, are what those spinners show initially.
     */
    fun setTypeSpinner(){
        spinnerArrayET.add("PDF")
        spinnerArrayET.add("CSV")
        spinnerArrayCT.add("All Reports")
        spinnerArrayCT.add("Blood Pressure Report")
        spinnerArrayCT.add("Blood Sugar Report")
        spinnerArrayCT.add("Body Temperature Report")
        spinnerArrayCT.add("Oxygen Saturation Report")
        spinnerArrayCT.add("Body Mass Index Report")
        sendShareBinding.choose.adapter = Utils.getSpinnerDayAdapter(mContext)
        val adapterCT: ArrayAdapter<String> = ArrayAdapter<String>(mContext, R.layout.custom_spinner, spinnerArrayCT)
        adapterCT.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        sendShareBinding.chooseCategoryType.adapter = adapterCT
        val adapterET: ArrayAdapter<String> = ArrayAdapter<String>(mContext, R.layout.custom_spinner, spinnerArrayET)
        adapterET.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        sendShareBinding.chooseExportType.adapter = adapterET
    }

    /**
     * Styles both y axes and fixes their range to the values that getLineChartAxisValue stores for
     * the reading type. The unit comes from bsUnitType or bdTempUnitType for the two types that
     * depend on it.
     */
    fun setYaxisValueForChart(readingType:String){
        sendShareBinding.lineChart.description.isEnabled = false
        val axisLeft: AxisBase = sendShareBinding.lineChart.axisLeft
        axisLeft.axisLineColor = Color.BLACK
        val axisRight: AxisBase = sendShareBinding.lineChart.axisRight
        axisRight.axisLineColor = Color.BLACK
        val unitValue = when (readingType) {
            "Blood Sugar" -> {
                bsUnitType
            }
            "Body Temperature" -> {
                bdTempUnitType
            }
            else -> {
                ""
            }
        }
        val yAxisValue = getLineChartAxisValue(readingType, unitValue)
        // setLabelCount with force set to true spaces exactly that many labels evenly from minimum
        // to maximum.
        axisLeft.setLabelCount(yAxisValue.size, true)
        axisLeft.axisMaximum = axisEndValue.toFloat()
        axisLeft.axisMinimum = axisStartValue.toFloat()
        axisRight.setLabelCount(yAxisValue.size, true)
        axisRight.axisMaximum = axisEndValue.toFloat()
        axisRight.axisMinimum = axisStartValue.toFloat()
    }

    /**
     * Fixes the scatter chart to diastolic 40 to 130 on x and systolic 70 to 190 on y. The lower
     * limits match the thresholds the prepare methods use when adding scatter points.
     */
    fun setScatteredChartAxisForDefault(){
        val xAxis: XAxis = sendShareBinding.scatterChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.BLACK
        xAxis.setLabelCount(Utils.getBpRangeDataToArray(40, 130, 10).size, true)
        xAxis.axisMaximum = 130f
        xAxis.axisMinimum = 40f

        val axisLeft: AxisBase = sendShareBinding.scatterChart.axisLeft
        axisLeft.axisLineColor = Color.BLACK
        val axisRight: AxisBase = sendShareBinding.scatterChart.axisRight
        axisRight.axisLineColor = Color.BLACK
        val yAxisValue = Utils.getBpRangeDataToArray(70, 190, 10)
        axisLeft.setLabelCount(yAxisValue.size, true)
        axisLeft.axisMaximum = 190f
        axisLeft.axisMinimum = 70f
        axisRight.setLabelCount(yAxisValue.size, true)
        axisRight.axisMaximum = 190f
        axisRight.axisMinimum = 70f

        sendShareBinding.scatterChart.extraLeftOffset = 16f
        sendShareBinding.scatterChart.extraRightOffset = 16f
        sendShareBinding.scatterChart.extraTopOffset = 16f
        sendShareBinding.scatterChart.extraBottomOffset = 16f
    }

    /**
     * Sets a small hole and transparent ring, a vertical top-right legend and no description.
     * setLegends later switches the legend to horizontal and centred when data is drawn.
     */
    fun setPieChartDefaultSetting(){
        sendShareBinding.pieChart.setUsePercentValues(true)
        sendShareBinding.pieChart.holeRadius = 5f
        sendShareBinding.pieChart.setTransparentCircleRadius(5f)
        sendShareBinding.pieChart.description.isEnabled = false
        val leg: Legend = sendShareBinding.pieChart.legend
        leg.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        leg.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        leg.orientation = Legend.LegendOrientation.VERTICAL
        leg.setDrawInside(false)
        sendShareBinding.pieChart.minimumWidth = 400
        sendShareBinding.pieChart.minimumHeight = 400
        sendShareBinding.pieChart.animateY(100)
        sendShareBinding.pieChart.extraBottomOffset = 20f
        sendShareBinding.pieChart.extraLeftOffset = 20f
        sendShareBinding.pieChart.extraRightOffset = 20f
    }

    /**
     * Replaces the pie legend with fixed entries from Utils.getPieChartLegends for the reading
     * type, so the legend does not depend on the slice labels, which are empty.
     */
    fun setLegends(readingType: String) {
        val legend: Legend = sendShareBinding.pieChart.legend
        val entries: Array<LegendEntry> = legend.entries
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.yEntrySpace = 10f
        legend.isWordWrapEnabled = true
        legend.setCustom(Utils.getPieChartLegends(readingType))
        legend.isEnabled = true
    }

    fun shareFile(sharingFile: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/csv"
        share.putExtra(
            Intent.EXTRA_STREAM,
            if (Build.VERSION.SDK_INT > 23) FileProvider.getUriForFile(
                mContext,
                "com.nordevel.provider",
                sharingFile
            )
            else Uri.fromFile(sharingFile)
        )
        startActivity(Intent.createChooser(share, "Share CSV"))
        // The gate is cleared as soon as the chooser is launched, not when sharing completes.
        sendAndShareClickedOnce = false
    }

    /**
     * Sorts the scatter points by diastolic value, reorders the colours to match and installs both
     * in a MyScatterDataSet. With no points, the chart keeps its previous data and is only
     * refreshed.
     */
    fun scatterView() {
        if (scatterEntries!!.size > 0) {
            // MPAndroidChart expects entries in ascending x order, so sorting must happen before
            // the data set is built; each entry's colour is sorted along with it.
            val sortedColors = scatterEntries!!.indices.sortedBy { scatterEntries!![it].x }.map { colorList[it] }
            // Both sorts are stable and compare only x, so points with equal diastolic values keep
            // the same relative order in each, and every point stays paired with its colour.
            // Example: x [80, 60] with colours [c1, c2] becomes x [60, 80] with [c2, c1].
            Collections.sort(scatterEntries!!, EntryXComparator())
            colorList.clear()
            colorList.addAll(sortedColors)
            val scatterDataSet: ScatterDataSet = MyScatterDataSet(
                scatterEntries,
                "Readings/Stage"
            )
            // MyScatterDataSet gives each entry the colour at its index, so position i in
            // colorList belongs to the i-th entry after sorting.
            scatterDataSet.colors = colorList
            scatterDataSet.setValueTextColors(colorList)
            scatterDataSet.setDrawValues(false)
            val data = ScatterData(scatterDataSet)
            sendShareBinding.scatterChart.data = data
            sendShareBinding.scatterChart.description.isEnabled = false
            sendShareBinding.scatterChart.legend.isEnabled = false
            sendShareBinding.scatterChart.notifyDataSetChanged()

        } else {
            sendShareBinding.scatterChart.notifyDataSetChanged()

        }
        sendShareBinding.scatterChart.invalidate()
    }

    /**
     * Closes a writer that may be null or only partly set up. Any exception from close is printed
     * and dropped, so the caller's recovery steps still run.
     */
    private fun closeQuietly(writer: AbstractCSVWriter?) {
        try {
            writer?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only setter for the axis fields. getLineChartAxisValue calls it, and
     * setYaxisValueForChart reads the result.
     */
    fun setAxisValue(startValue: Int, endValue: Int, difference: Int) {
        axisStartValue = startValue
        axisEndValue = endValue
        axisDifference = difference
    }

    /**
     * Also clears the export gate, so every caller re-enables the button even without its own
     * reset.
     */
    fun showNoDataFoundAlert() {
        sendAndShareClickedOnce = false
        DialogUtils.openWarningDialog(mContext, "No record found.")
    }

    /**
     * Shares the finished PDF through the chooser, hiding the progress spinner first.
     */
    fun viewPdf(file: File) {

        sendShareBinding.progressBarSpinner.visibility = View.GONE
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"
        var contentUri: Uri? = null

        if (Build.VERSION.SDK_INT > 23) {
            contentUri = FileProvider.getUriForFile(
                mContext,
                "com.nordevel.provider",
                file
            )
            // Content URIs need explicit grants; these flags give the receiving app read and write
            // access to this one URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            contentUri = Uri.fromFile(file)
        }
        share.putExtra(Intent.EXTRA_STREAM, contentUri)
        startActivity(Intent.createChooser(share, "Share PDF"))
        // Cleared once the chooser starts, so a new export can begin while the share sheet is
        // still open.
        sendAndShareClickedOnce = false

    }

    companion object {
        /**
         * Milliseconds, compared with the difference between two elapsedRealtime readings in the
         * export click handler.
         */
        const val CLICK_DELAY = 1000

        /**
         * Lets Java callers use ExportFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ExportFragment {
            return ExportFragment()
        }
    }
}
