package com.nordevel.kotlin.fragment

import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Builds line and pie charts from the reading lists and exports them as PDF or CSV reports. It
 * implements OnDocumentClose so PDFUtility can call back when a document is done.
 */
class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {
    lateinit var mActivity: MainActivity
    lateinit var sendShareBinding: FragmentExportBinding
    var activeUserName:String?=""
    var bsUnitType:String?=""
    var bdTempUnitType:String?=""
    var sendAndShareClickedOnce: Boolean = false
    var readingArray = ArrayList<Readings>()

    /**
     * Locale.US keeps the dd/MM/yyyy output independent of the device locale. This one instance is
     * shared by generateCSV and generatePDF.
     */
    var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * lineEntries holds the main series for every report type. lineEntries1 is drawn only as
     * Diastolic, and lineEntries2 only as Pulse for blood pressure and body temperature.
     */
    var lineEntries = ArrayList<Entry>()
    var lineEntries1 = ArrayList<Entry>()
    var lineEntries2 = ArrayList<Entry>()


    /**
     * readingType must match one of these labels exactly. Any other value still updates the Y axis
     * but draws no lines and leaves the previous chart data in place.
     */
    fun createLines(readingType: String) {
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


    fun createLinesForBMI() {
        // Nothing is drawn for an empty list, so the chart keeps whatever data it last held.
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
        // All three sets are drawn as soon as any one list has entries. An empty series is still
        // added, so the legend always lists Systolic, Diastolic and Pulse together.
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
        // Both sets are built when either list has entries, so a temperature report without pulse
        // readings still shows an empty Pulse line in the legend.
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


    fun displayLineChart(sets: ArrayList<ILineDataSet>) {
        // no labels are shown on the x axis
        var xAxisLabel = ArrayList<String>()
        sendShareBinding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabel)
        val xAxisLabels: XAxis = sendShareBinding.lineChart.xAxis
        xAxisLabels.position = XAxis.XAxisPosition.BOTTOM
        xAxisLabels.axisLineColor = Color.BLACK
        val data = LineData(sets)
        // Replacing the data drops every set drawn before. notifyDataSetChanged recomputes the
        // axis ranges for the new sets, and invalidate then redraws the chart.
        sendShareBinding.lineChart.data = data
        sendShareBinding.lineChart.notifyDataSetChanged()
        val legend: Legend = sendShareBinding.lineChart.legend
        legend.yOffset = 16f
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        sendShareBinding.lineChart.invalidate()
    }


    fun createPieView(data: ArrayList<String>, readingType: String) {
        // Legends are set for readingType before the new pie data is assigned and the chart is
        // redrawn.
        setLegends(readingType)
        sendShareBinding.pieChart.data = generatePieData(data)
        sendShareBinding.pieChart.notifyDataSetChanged()
        sendShareBinding.pieChart.invalidate()
    }



    ///////////////////////////////////CreatePdf/////////////////////////////////////

    fun createHealthReportForBmi(startDate: String, endDate: String, bmiTableDataList: List<Array<String>>, bmiList: List<Double>) {
        val dest = "${mActivity.getExternalFilesDir("temp")}/$activeUserName_Body_Mass_Index_Report.pdf"
        try {
            if (bmiTableDataList.isNotEmpty()) {
                // chartBitmap captures whatever the charts currently show, so createLines and
                // createPieView must run for this report type before this call, or the PDF embeds
                // stale or empty charts.
                val pieData = sendShareBinding.pieChart.chartBitmap
                val lineData = sendShareBinding.lineChart.chartBitmap
                val averageData = getSummaryDataBMI(bmiList)
                val averageValue = "Body Mass Index Category (${getAverageValue(bmiList)}): ${Utils.getCategoryForReadingList(getAverageValue(bmiList).toString())}"
                // This fragment is passed as the OnDocumentClose listener that PDFUtility reports
                // back to.
                PDFUtility.createPdfForBMI(mContext , this, bmiTableDataList, dest, pieData, lineData, averageData, averageValue, startDate, endDate, true)
            }else{
                // On the empty and failure paths, the flag is cleared and the spinner hidden so
                // another export can start. The success path leaves both as they are.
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

    fun createHealthReportForBodyTemp(startDate: String, endDate: String, bpTableDataList: List<Array<String>>, tempList: List<Double>, pulseList: List<Double>, unit: String) {
        // The file goes under the app's external "temp" directory and is named after
        // activeUserName. A second report of the same type for the same user reuses this path.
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

    fun createHealthReportForOxy(startDate: String, endDate: String, bpTableDataList: List<Array<String>>, oxyList: List<Double>, pulseList: List<Double>) {
        val dest = "${mActivity.getExternalFilesDir("temp")}/${activeUserName}_Oxygen_Saturation_Report.pdf"
        try {
            if (bpTableDataList.isNotEmpty()) {
                // The oxygen report uses the same chart capture rule: both charts must already be
                // drawn for this reading type.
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


   fun generateCSV() {
       // The choice is matched against the spinner's display text. Any other text leaves both
       // dates at their initial values.
       val chooseTime = sendShareBinding.choose.selectedItem.toString()
       var startDateList = ""
       var endDateList = ""
        when (chooseTime) {
            "90 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.Filter("90"))
            }

            "30 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.Filter("30"))
            }

            "All Days" -> {
                // The end date comes from the first reading and the start date from the last, so
                // readingArray is expected newest first. An empty array throws
                // IndexOutOfBoundsException here, before any report is prepared.
                val endDate = readingArray[0].date
                val startDate = readingArray[readingArray.size - 1].date
                endDateList = endDate
                startDateList = startDate
            }

            else -> {}
        }

        // The report type is also matched by display text, and an unmatched entry produces no CSV.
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

    fun generatePDF() {
        val chooseTime = sendShareBinding.choose.selectedItem.toString()
        var startDateList = ""
        var endDateList = ""
        when (chooseTime) {
            "90 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.Filter("90"))

            }

            "30 Days" -> {
                val calDate = Date()
                val endDate = formatter.format(calDate)
                endDateList = endDate
                startDateList = formatter.format(Utils.Filter("30"))
            }

            "All Days" -> {
                // Same ordering rule as in generateCSV: the first element gives the end date and
                // the last gives the start date. An empty readingArray throws here.
                val endDate = readingArray[0].date
                val startDate = readingArray[readingArray.size - 1].date
                endDateList = endDate
                startDateList = startDate
            }

            else -> {}
        }

        // The unit spinners are read only here. generateCSV never refreshes bsUnitType or
        // bdTempUnitType, so CSV paths see the values from the last PDF run or the initial ones.
        bsUnitType  = sendShareBinding.chooseBsUnitType.selectedItem.toString()

        bdTempUnitType = sendShareBinding.chooseTempUnitType.selectedItem.toString()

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



}
