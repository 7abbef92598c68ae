package com.nordevel.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.utils.EntryXComparator
import com.nordevel.R
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import java.io.File
import java.util.Collections

class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose{
    lateinit var sendShareBinding: FragmentExportBinding
    var sendAndShareClickedOnce = false
    var spinnerArrayET = ArrayList<String>()
    var spinnerArrayCT = ArrayList<String>()
    var bsUnitType: String? = null
    val colorList = ArrayList<Int>()
    var axisStartValue = 0
    var axisEndValue = 0
    var axisDifference = 0

    var bdTempUnitType: String? = null
    var scatterEntries: ArrayList<Entry>? = null

    companion object {
        fun newInstance(): ExportFragment {
            return ExportFragment()
        }
    }

    /**
     * Scatter data set whose colours follow the order points are drawn, so colorList must be
     * ordered like the sorted entries.
     */
    inner class MyScatterDataSet(yVals: List<Entry>?, label: String?) :
        ScatterDataSet(yVals, label) {
        /**
         * Kept across draws; it is not reset anywhere in this class.
         */
        var currentIndex = 0

        // Hands out the colours in drawing order, ignoring the index asked for
        override fun getColor(index: Int): Int {
            val color = super.getColor(currentIndex)
            currentIndex++
            return color
        }
    }


    /**
     * Appends without clearing, so calling this again repeats every entry in both lists.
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

    fun setYaxisValueForChart(readingType:String){
        sendShareBinding.lineChart.description.isEnabled = false
        val axisLeft: AxisBase = sendShareBinding.lineChart.axisLeft
        axisLeft.axisLineColor = Color.BLACK
        val axisRight: AxisBase = sendShareBinding.lineChart.axisRight
        axisRight.axisLineColor = Color.BLACK
        // Only blood sugar and body temperature carry a unit; every other type passes an empty
        // string.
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
        // The axis range is read after this call, so any range it records is the one applied
        // below.
        val yAxisValue = getLineChartAxisValue(readingType, unitValue)
        // Forcing the count spreads exactly this many labels evenly between the minimum and the
        // maximum.
        axisLeft.setLabelCount(yAxisValue.size, true)
        axisLeft.axisMaximum = axisEndValue.toFloat()
        axisLeft.axisMinimum = axisStartValue.toFloat()
        axisRight.setLabelCount(yAxisValue.size, true)
        axisRight.axisMaximum = axisEndValue.toFloat()
        axisRight.axisMinimum = axisStartValue.toFloat()
    }

    fun setScatteredChartAxisForDefault(){
        val xAxis: XAxis = sendShareBinding.scatterChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.BLACK
        // The label count matches the 40–130 range array, so with forcing each label lands on a
        // step of that array.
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

    fun setPieChartDefaultSetting(){
        // Slices are shown as percentages of the total, not as raw values.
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

    fun setLegends(readingType: String) {
        val legend: Legend = sendShareBinding.pieChart.legend
        val entries: Array<LegendEntry> = legend.entries
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.yEntrySpace = 10f
        legend.isWordWrapEnabled = true
        // The custom entries replace the legend computed from the chart data.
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
        // Clearing the flag lets the send action be used again once the chooser has opened.
        sendAndShareClickedOnce = false
    }

    fun scatterView() {
        // scatterEntries must be set before this is called; the !! throws if it is null.
        if (scatterEntries!!.size > 0) {
            // MPAndroidChart expects entries in ascending x order, so sorting must happen before
            // the data set is built.
            Collections.sort(scatterEntries!!, EntryXComparator())
            val scatterDataSet: ScatterDataSet = MyScatterDataSet(
                scatterEntries,
                "Readings/Stage"
            )
            // Colours are consumed in drawing order by MyScatterDataSet, so position i in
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

    fun setAxisValue(startValue: Int, endValue: Int, difference: Int) {
        axisStartValue = startValue
        axisEndValue = endValue
        axisDifference = difference
    }

    fun showNoDataFoundAlert() {
        // Clears the flag here too, so an empty result does not block later exports.
        sendAndShareClickedOnce = false
        DialogUtils.openWarningDialog(mContext, "No record found.")
    }

    fun viewPdf(file: File) {

        // The spinner is hidden before the chooser opens.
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
            // Lets the receiving app open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            contentUri = Uri.fromFile(file)
        }
        share.putExtra(Intent.EXTRA_STREAM, contentUri)
        startActivity(Intent.createChooser(share, "Share PDF"))
        sendAndShareClickedOnce = false

    }

}
