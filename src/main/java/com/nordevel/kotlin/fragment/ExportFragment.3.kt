package com.nordevel.kotlin.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.nordevel.R
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import java.io.File
import java.util.Collections
import unnamed.ProfileListObserver

class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {

    var activeUserName: String? = null
    var axisDifference = 0
    var axisEndValue = 0
    var axisStartValue = 0
    lateinit var mActivity: MainActivity
    var readingViewModel: ReadingViewModel? = null
    lateinit var sendShareBinding: FragmentExportBinding

    fun getSummaryDataForOxygenSaturation(oxyList: List<Double>
    , pulseList : List<Double>): List<Array<String>> {
        // Each row is label, minimum, maximum, average, reference range, in that order. A row is
        // added only when its list has values, so a row may be absent.
        val summaryData = ArrayList<Array<String>>()
        if (oxyList.isNotEmpty())
            summaryData.add(arrayOf("Oxygen Saturation (%)", getMinimumValue(oxyList).toString(), getMaximumValue(oxyList).toString(), getAverageValue(oxyList).toString(),
                "95-100"))
        if (pulseList.isNotEmpty())
            summaryData.add(arrayOf("Pulse (BPM)", getMinimumValue(pulseList).toString(), getMaximumValue(pulseList).toString(), getAverageValue(pulseList).toString(),
                "60**-100"))
        return summaryData
    }

    fun getSummaryDataForBloodSugar(bgListFasting: List<Double>, bgListAfterMeal: List<Double>, unit: String): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (bgListFasting.isNotEmpty())
            summaryData.add(arrayOf("Blood Glucose - Fasting " + unit, getMinimumValue(bgListFasting).toString(), getMaximumValue(bgListFasting).toString(), getAverageValue(bgListFasting).toString(),
                "4.4-7.2*"))
        if (bgListAfterMeal.isNotEmpty())
            summaryData.add(arrayOf("Blood Glucose - After meal " + unit, getMinimumValue(bgListAfterMeal).toString(), getMaximumValue(bgListAfterMeal).toString(), getAverageValue(bgListAfterMeal).toString(),
                "<10.0*"))
        return summaryData
    }

    fun getSummaryDataBMI(bmiList: List<Double>): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (bmiList.isNotEmpty())
            summaryData.add(arrayOf("BMI", getMinimumValue(bmiList).toString(), getMaximumValue(bmiList).toString(), getAverageValue(bmiList).toString(),
                "18.5-24.9"))
        return summaryData
    }
    
    /**
     * Every row is added without an emptiness check, so all five lists must be non-empty or
     * getMaximumValue throws. The pulse pressure row averages over all entries, zeros included.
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

    fun getSummaryDataForBodyTemperature(tempList: List<Double>, pulseList: List<Double>, unit: String): List<Array<String>> {
        val summaryData = ArrayList<Array<String>>()
        if (tempList.isNotEmpty())
            summaryData.add(arrayOf("Temperature (" + unit + ")", getMinimumValue(tempList).toString(), getMaximumValue(tempList).toString(), getAverageValue(tempList).toString(),
                "<98.6*"))
        if (pulseList.isNotEmpty())
            summaryData.add(arrayOf("Pulse (BPM)", getMinimumValue(pulseList).toString(), getMaximumValue(pulseList).toString(), getAverageValue(pulseList).toString(),
                "60**-100"))
        return summaryData
    }

    /**
     * Unlike getAverageValue, zero entries count in the divisor here: [40, 0, 50] gives 90 / 3 =
     * 30, where getAverageValue would give 45.
     */
    fun getPPAverageValue(avgList: List<Double>): Double {
        return roundOffDecimal(Utils.sum(avgList) / avgList.size)
    }

    // Only readings above zero are counted in the divisor
    fun getAverageValue(avgList: List<Double>): Double {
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

    /**
     * Only positive readings take part, so a zero placeholder never becomes the minimum. If none
     * are positive the result is 0.0.
     */
    fun getMinimumValue(minList: List<Double>): Double {
        val filteredList = ArrayList<Double>()
        for (bloodPressure in minList) {
            if (bloodPressure > 0)
                filteredList.add(bloodPressure)
        }
        val minimum: Double
        minimum = if (filteredList.size > 0){
            roundOffDecimal(Collections.min(filteredList))
        } else
            0.0
        return minimum
    }

    /**
     * Zeros and negatives are not filtered here, unlike the minimum. Collections.max throws
     * NoSuchElementException on an empty list, so callers must pass at least one value.
     */
    fun getMaximumValue(maxList: List<Double>): Double {
        val maximum = Collections.max(maxList)
        return roundOffDecimal(maximum)
    }

    fun generatePieData(data: ArrayList<String>): PieData {
        val entries = ArrayList<PieEntry>()
        val pieEntryLabels = ArrayList<Int>()
        var bpType: String
        var count: Float
        // Each string must read "type,count". A missing comma throws
        // ArrayIndexOutOfBoundsException, and a non-numeric count throws NumberFormatException.
        for (array: String in data) {
            val tokens = array.split(",").toTypedArray()
            bpType = tokens[0]
            count = tokens[1].toFloat()
            // The entry and its colour are added in the same step, so colours stay index-aligned
            // with slices when zero counts are skipped.
            if (count > 0) {
                // The label is empty so a slice shows only its percentage.
                entries.add(PieEntry(count, ""))
                pieEntryLabels.add(Utils.setStageBackground(bpType))
            }
        }
        val pieDataSet = PieDataSet(entries, null)
        pieDataSet.selectionShift = 5f
        pieDataSet.sliceSpace = 3f
        pieDataSet.colors = pieEntryLabels
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(13f)
        pieData.setValueTextColor(Color.WHITE)
        val pieChart = sendShareBinding.pieChart
        // Values are shown as percents because init turns on setUsePercentValues for the same
        // chart. This needs sendShareBinding, so onFindViews must have run first.
        pieData.setValueFormatter(PercentFormatter(pieChart))
        return pieData
    }

    override fun getBungleArguments(bundleArguments: Bundle?) {
    }

    override fun getFragmentLayout(): Int {
        // mActivity is assigned only here. Reading it first throws
        // UninitializedPropertyAccessException, and a host that is not MainActivity throws
        // ClassCastException.
        mActivity = activity as MainActivity
        return R.layout.fragment_export
    }

    // Sets the axis range for the reading type and returns the axis labels
    fun getLineChartAxisValue(readingType: String, unit: String): Array<String> {
        // An unmatched readingType calls no setter, so the returned labels use whatever axis
        // fields were set before.
        when (readingType) {
            "Body Temperature" -> {
                // The unit match ignores case, and any unit other than celsius gets the 95 to 110
                // range.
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
        return Utils.getBpRangeDataToArray(axisStartValue, axisEndValue, axisDifference)
    }

    fun observeProfileSwitch() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // viewLifecycleOwner throws IllegalStateException if no view exists yet.
        mActivity.mainSharedViewModel.profile.observe(viewLifecycleOwner, ProfileListObserver(this))
    }

    override fun onFindViews(view: View) {
        // The non-null assertion throws if the view was not inflated from a data-binding layout.
        sendShareBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as FragmentExportBinding
        mActivity.setToolbarTitle(resources.getString(R.string.menu_export))
    }

    fun init() {
        activeUserName = preferenceManager.activeProfile.name
        sendShareBinding.pieChart.setUsePercentValues(true)
        setScatteredChartAxisForDefault()
        setPieChartDefaultSetting()
        // The ViewModel is scoped to this fragment, not shared with the activity.
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
    }


    fun implementUnitVisibility(){
            // Both spinners apply the same table, so the unit pickers follow whichever one changed
            // last. Units show only for PDF export, and a category not listed leaves visibility
            // unchanged.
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
        DialogUtils.openSuccessDialog(mContext,"Successfully Created", object : DialogUtils.DialogActionCallback<File>{
            @SuppressLint("QueryPermissionsNeeded")
            override fun onSuccess(data: File?) {

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "application/pdf"
                // The authority must match a FileProvider declared in the manifest, and
                // getUriForFile throws IllegalArgumentException for a file outside its configured
                // paths.
                val fileUri = FileProvider.getUriForFile(mContext, "com.nordevel.ihealth.fileprovider", file)
                sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Health Data Export" )
                // Without this grant the receiving app cannot read the content URI.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val shareIntent = Intent.createChooser(sendIntent, (mContext.getString(R.string.share_name_pdf)))
                // If no app can handle the send, nothing opens and no message is shown.
                if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
                    requireContext().startActivity(shareIntent)
                }
            }


        })

    }
}
