package com.nordevel.kotlin.fragment

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import com.github.mikephil.charting.data.Entry
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * The fragment passes itself to PDFUtility as the OnDocumentClose listener for each report.
 */
class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {

    private lateinit var sendShareBinding: FragmentExportBinding
    private lateinit var mActivity: MainActivity
    private var spinnerArrayET: ArrayList<String> = ArrayList()
    private var spinnerArrayCT: ArrayList<String> = ArrayList()
    /**
     * Set on the first accepted export click. The report builders here reset it to false when no
     * report is made (no rows or an exception), so the button works again.
     */
    private var sendAndShareClickedOnce = false
    private var mLastClickTime: Long = 0
    private var bsUnitType: String? = null
    private var bdTempUnitType: String? = null
    private var readingViewModel: ReadingViewModel? = null
    private var readingArray: ArrayList<Readings> = ArrayList()
    private var activeUserName: String? = null
    private var settings: Settings? = null
    private var axisDifference = 0
    private var axisEndValue = 0
    private var axisStartValue = 0
    private var scatterEntries: ArrayList<Entry>? = null
    private var lineEntries: ArrayList<Entry> = ArrayList()
    private var lineEntries1: ArrayList<Entry> = ArrayList()
    private var lineEntries2: ArrayList<Entry> = ArrayList()
    private val colorList: ArrayList<Int> = ArrayList()
    /**
     * Locale.US keeps the digits and separators of the dd/MM/yyyy output the same on every device
     * locale.
     */
    private var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * The charts are reset to their defaults before the readings list is replaced, so no values
     * from the previous profile stay on screen.
     */
    private fun onProfileSwitch(profile: Profile) {
        sendShareBinding!!.pieChart.setUsePercentValues(true)
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()

        //getting all readings for new selected profile
        readingArray.clear()
        // This needs readingViewModel to be set; the !! throws otherwise. The list is cleared
        // first, so readings from two profiles never mix.
        readingArray.addAll(readingViewModel!!.getPersonAllReadingList1(profile.profileid))
        // activeUserName becomes part of every exported PDF file name.
        activeUserName = profile.name
    }

    fun addListener() {
        val aa = Utils.getSpinnerSugarAdapter(mContext)
        //add bs unit to spinner
        sendShareBinding.chooseBsUnitType.adapter = aa
        //set bs unit to spinner according setting
        bsUnitType = if (settings != null && settings!!.bsUnit.isNotEmpty()) {
            settings!!.bsUnit
        } else {
            "MG/DL"
        }

        // Index 0 is taken to be MG/DL, and any other unit selects index 1.
        if (bsUnitType == "MG/DL") {
            sendShareBinding.chooseBsUnitType.setSelection(0)
        } else {
            sendShareBinding.chooseBsUnitType.setSelection(1)
        }

        //add bd temp unit to spinner
        val bb = Utils.getSpinnerTempAdapter(mContext)
        sendShareBinding.chooseTempUnitType.adapter = bb

        //set bd temp unit to spinner according to setting
        bdTempUnitType = if (settings != null && settings!!.btUnit.isNotEmpty()) {
            settings!!.btUnit
        } else {
            "Fahrenheit"
        }

        // Index 0 is taken to be Fahrenheit, and any other unit selects index 1.
        if (bdTempUnitType == "Fahrenheit") {
            sendShareBinding.chooseTempUnitType.setSelection(0)
        } else {
            sendShareBinding.chooseTempUnitType.setSelection(1)
        }
        // Listeners are attached after the initial setSelection calls. A Spinner still reports its
        // current item once it is laid out, so bsUnitType is then read back from the adapter text.
        sendShareBinding.chooseBsUnitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    bsUnitType = parent.getItemAtPosition(position).toString()
                    // Changing the unit rescales the y axis of the blood sugar chart.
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
                    bdTempUnitType = parent.getItemAtPosition(position).toString()
                    setYaxisValueForChart("Body Temperature")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        implementUnitVisibility()
        sendShareBinding.sendS.setOnClickListener {
            // Clicks within CLICK_DELAY ms of the last accepted click are dropped. elapsedRealtime
            // is used because it does not jump when the wall clock is changed.
            if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_DELAY) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Second guard: once an export starts, further clicks do nothing until a path below
            // clears this flag.
            if (!sendAndShareClickedOnce) {
                sendAndShareClickedOnce = true
                val exportType = sendShareBinding.chooseExportType.selectedItem.toString()
                if (readingArray.isNotEmpty()) {
                    // The export type text is matched case-insensitively. CSV is written at once,
                    // while PDF goes through the delayed path below.
                    if (exportType.equals("CSV", ignoreCase = true)) generateCSV() else if (exportType.equals(
                            "PDF", ignoreCase = true
                        )
                    ) {
                        // The progress bar is made visible first, and generatePDF is posted 1000
                        // ms later on the main looper, so the bar can be drawn before generatePDF
                        // starts on the main thread.
                        sendShareBinding.progressBarSpinner.visibility = View.VISIBLE

                        // Initialize a new Handler
                        val handler = Handler(Looper.getMainLooper())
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

    fun calculateStageCount(stageCountList: ArrayList<String>, readingType: String) {
        // An empty list produces no pie at all; createPieView is not called.
        if (stageCountList.size > 0) {
            val stageWiseReadingCountList = ArrayList<String>()
            val uniqueStages = HashSet(stageCountList)
            // HashSet iteration order is unspecified, so the order of the pie entries is not fixed
            // between calls.
            for (stage in uniqueStages) {
                // Getting frequency of unique values
                val itemCount = Collections.frequency(stageCountList, stage)
                // The division is on integers before the float conversion, so shares are
                // truncated. For example, 1 of 3 readings gives 1*100/3 = 33 and becomes 33.0, and
                // three equal stages sum to 99, not 100.
                val perca = (itemCount * 100 / stageCountList.size).toFloat()
                stageWiseReadingCountList.add("$stage,$perca")
            }
            createPieView(stageWiseReadingCountList, readingType)
        }
    }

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
        // The file name comes from the active profile name, so each export for the same profile
        // and report type targets the same path.
        val path =
            mActivity.getExternalFilesDir("temp").toString() + '/' + activeUserName + "_Health_Report.pdf"
        try {
            // A report is built only if at least one of the five tables has rows. Sections with no
            // rows keep an empty summary list and an empty category text.
            if (bpTableDataList.isEmpty() && bgTableDataList.isEmpty() && tempTableDataList.isEmpty() && oxyTableDataList.isEmpty() && bmiTableDataList.isEmpty()) {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            } else {
                // The empty defaults stand in for any section without table rows, so PDFUtility
                // always gets a non-null list.
                var bpSummaryDataList: List<Array<String>> = ArrayList()
                if (!bpTableDataList.isEmpty()) {
                    bpSummaryDataList =
                        getSummaryDataForBp(systolicList, diastolicList, bpPulseList, ppList, mapList)
                }
                var bpSummaryStageData = ""
                if (!bpTableDataList.isEmpty()) {
                    // The category is taken from the average systolic and diastolic values, not
                    // from any single reading.
                    bpSummaryStageData =
                        "Blood Pressure Category (" + getAverageValue(systolicList) + "/" + getAverageValue(
                            diastolicList
                        ) + " mmHg): " + Utils.getReadingStage(
                            getAverageValue(systolicList), getAverageValue(diastolicList)
                        )
                }
                var bgSummaryDataList: List<Array<String>> = ArrayList()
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
                    bmiSummaryStageData =
                        "Body Mass Index Category (" + getAverageValue(bmiList) + " ): " + Utils.getCategoryForReadingList(
                            getAverageValue(bmiList).toString()
                        )
                }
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
            // Any failure while building the report restores the UI: the spinner is hidden and the
            // click guard is cleared so the user can retry.
            e.printStackTrace()
            DialogUtils.openWarningDialog(mContext, "Error Creating Pdf")
            sendShareBinding.progressBarSpinner.visibility = View.GONE
            sendAndShareClickedOnce = false
        }
    }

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
            // An empty table skips the PDF, clears the click guard and hides the spinner, as in
            // createHealthReport.
            if (!bpTableDataList.isEmpty()) {
                // The bitmaps are taken from the shared charts as they are now drawn, so those
                // charts must already show blood pressure data when this is called.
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
            if (!bpTableDataList.isEmpty()) {
                // This captures only the pie and line charts. The rows in bpTableDataList are
                // passed to createPdfForBloodSugar as its table.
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

    companion object {
        /**
         * Milliseconds, compared against SystemClock.elapsedRealtime differences.
         */
        const val CLICK_DELAY = 1000

        @JvmStatic
        fun newInstance(): ExportFragment {
            return ExportFragment()
        }
    }
}
