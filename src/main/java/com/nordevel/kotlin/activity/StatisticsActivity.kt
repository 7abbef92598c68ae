/*
 * Builds the statistics screen of one reading type for the active profile inside the frame that
 * BaseActivity supplies. onCreate inflates the layout, seeds the unit spinners and the first
 * filter type, then attaches listeners; after that onResume, a change of profile, a filter pick
 * and each real spinner change all call loadStatistics. That method reads the readings, narrows
 * them by time of day and period, turns each measure into a row through addStats and takes the
 * stage from the returned averages. The fields readingType, days, timing and the two units are the
 * state that loadStatistics and its converters read on every pass.
 */
package com.nordevel.kotlin.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R
import com.nordevel.databinding.ActivityStatisticsBinding
import com.nordevel.kotlin.adapter.FilterAdapter
import com.nordevel.kotlin.adapter.RangeAdapter
import com.nordevel.kotlin.adapter.ReadingStatsAdapter
import com.nordevel.kotlin.model.Filter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.ReadingStats
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.AnimationHelper
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Minimum, maximum and average of each measure of one reading type, over all days or the last 30
 * or 90 days, and AM, PM or all times. With a period chosen, each row also shows the average of the
 * period just before it and the change from it. The stage of the averages is shown on top and
 * marked in the reference range.
 */
class StatisticsActivity : BaseActivity(), FilterAdapter.OnFilterSelectionListener {

    private lateinit var statisticsBinding: ActivityStatisticsBinding
    private lateinit var readingViewModel: ReadingViewModel
    private lateinit var readingStatsAdapter: ReadingStatsAdapter
    private val readingStatsList = ArrayList<ReadingStats>()
    /**
     * Empty until setFilterAdapter sets it to the first filter's model; updateType and
     * loadStatistics read it each time.
     */
    private var readingType = ""
    /**
     * "All" for every day, otherwise "30" or "90", the values Utils.getFilterStartDate and preDateFilter take.
     */
    private var days = "All"
    /**
     * "All Time", or "AM" / "PM", matched as a substring of each reading's time.
     */
    private var timing = "All Time"
    /**
     * Defaults, replaced in setSpinners by a non-empty unit from the settings; bloodSugar and
     * temperature convert each reading into these units.
     */
    private var unitTypeBS = "MG/DL"
    private var unitTypeBT = "Fahrenheit"
    /**
     * Mirrors the visibility of llReferenceRangeChild, which starts GONE in onCreate.
     */
    private var isExpanded = false
    /**
     * One pattern serves the heading text, the day bounds in inPeriod and the parsing of each
     * reading's date; Locale.US keeps the digits ASCII.
     */
    private val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached into the base frame, so this screen's views sit under BaseActivity's toolbar
        // and bottom navigation.
        statisticsBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_statistics, mBaseBinding.appBarBase.frameLayout, true
        )
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
        // Made visible here because this screen uses the filter menu and shows the profile name.
        mBaseBinding.appBarBase.ivFilter.visibility = View.VISIBLE
        mBaseBinding.appBarBase.toolbarSubTitle.visibility = View.VISIBLE

        statisticsBinding.readingStatList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        readingStatsAdapter = ReadingStatsAdapter(this, readingStatsList)
        statisticsBinding.readingStatList.adapter = readingStatsAdapter
        statisticsBinding.rvReferenceRange.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Collapsed at start, in step with isExpanded being false.
        statisticsBinding.llReferenceRangeChild.visibility = View.GONE

        // setFilterAdapter must run before any load so readingType is set; the first load happens
        // in onResume, after onCreate.
        setSpinners()
        setFilterAdapter()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        loadStatistics()
    }

    override fun onProfileUserChanged(profile: Profile) {
        // Statistics follow the active profile, which BaseActivity has already stored when this
        // runs.
        loadStatistics()
    }

    override fun onFilterSelected(filter: Filter) {
        // A filter with a null model throws here.
        readingType = filter.model!!
        closeFilterMenu()
        // updateType runs first so the headers and unit spinner match the type the load fills in.
        updateType()
        loadStatistics()
    }

    private fun setFilterAdapter() {
        mBaseBinding.rvFilter.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val filterList = DataHelper.getStatisticsFilterList()
        val filterAdapter = FilterAdapter(this, filterList)
        // The first filter starts selected, so it is the type shown first.
        readingType = filterList[0].model!!
        filterAdapter.setOnFilterSelectionListener(this)
        mBaseBinding.rvFilter.adapter = filterAdapter
        // Sets the title and headers of the first type before any statistics load.
        updateType()
    }

    /**
     * The unit spinners start at the units of the settings, as in the charts: MG/DL and Fahrenheit
     * when none is stored.
     */
    private fun setSpinners() {
        statisticsBinding.spinnerDay.adapter = Utils.getSpinnerDayAdapter(this)
        statisticsBinding.spinnerTime.adapter = Utils.getSpinnerTimeAdapter(this)
        statisticsBinding.unitSpinner.adapter = Utils.getSpinnerSugarAdapter(this)
        statisticsBinding.btUnitSpinner.adapter = Utils.getSpinnerTempAdapter(this)
        val settings = preferenceManager.settings
        // A missing or empty stored unit keeps the default.
        if (settings != null && settings.bsUnit.isNotEmpty()) unitTypeBS = settings.bsUnit
        if (settings != null && settings.btUnit.isNotEmpty()) unitTypeBT = settings.btUnit
        // Example: a stored unit absent from the spinner list gives indexOf -1, which
        // coerceAtLeast turns into 0, the first entry; the unit field itself keeps the stored
        // value.
        statisticsBinding.unitSpinner.setSelection(Utils.getSugarSpinnerList().indexOf(unitTypeBS).coerceAtLeast(0))
        statisticsBinding.btUnitSpinner.setSelection(Utils.getTempSpinnerList().indexOf(unitTypeBT).coerceAtLeast(0))
    }

    private fun setListeners() {
        mBaseBinding.appBarBase.ivFilter.setOnClickListener { openFilterMenu() }
        mBaseBinding.clFilterLayout.setOnClickListener { closeFilterMenu() }
        statisticsBinding.llRangeReference.setOnClickListener { toggleReferenceRangeDropDown() }

        // Each spinner reloads only on a real change; the first load comes from onResume.
        onSpinnerSelected(statisticsBinding.spinnerDay) { item ->
            val selectedDays = when (item) {
                "30 Days" -> "30"
                "90 Days" -> "90"
                else -> "All"
            }
            // Example: "30 Days" maps to "30", and any label other than the two known ones maps to
            // "All"; only a value that differs from the current one reloads.
            if (selectedDays != days) {
                days = selectedDays
                loadStatistics()
            }
        }
        onSpinnerSelected(statisticsBinding.spinnerTime) { item ->
            if (item != timing) {
                timing = item
                loadStatistics()
            }
        }
        onSpinnerSelected(statisticsBinding.unitSpinner) { item ->
            if (item != unitTypeBS) {
                unitTypeBS = item
                loadStatistics()
            }
        }
        onSpinnerSelected(statisticsBinding.btUnitSpinner) { item ->
            if (item != unitTypeBT) {
                unitTypeBT = item
                loadStatistics()
            }
        }
    }

    private fun onSpinnerSelected(spinner: Spinner, onSelected: (String) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item is passed as its toString, so the listeners compare labels, not
                // positions.
                onSelected(spinner.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Title, unit spinner and reference-range header of the chosen type.
     */
    private fun updateType() {
        mBaseBinding.appBarBase.toolbarTitle.text = "$readingType Statistics"
        // Matching is by exact label; a type not named here shows neither unit spinner nor any of
        // the three range headers.
        val isBloodSugar = readingType == "Blood Sugar"
        val isTemperature = readingType == "Body Temperature"
        statisticsBinding.llSpinner.visibility = if (isBloodSugar || isTemperature) View.VISIBLE else View.GONE
        statisticsBinding.unitSpinner.visibility = if (isBloodSugar) View.VISIBLE else View.GONE
        statisticsBinding.btUnitSpinner.visibility = if (isTemperature) View.VISIBLE else View.GONE
        statisticsBinding.llBPRangeHeader.visibility = if (readingType == "Blood Pressure") View.VISIBLE else View.GONE
        statisticsBinding.llBSRangeHeader.visibility = if (isBloodSugar) View.VISIBLE else View.GONE
        statisticsBinding.llTemperatureRangeHeader.visibility = if (isTemperature) View.VISIBLE else View.GONE
    }

    private fun loadStatistics() {
        // The result is used as a list, not observed, so the figures change only on the next call.
        val readings = readingViewModel.getPersonReadingByType1(preferenceManager.activeProfile.profileid, readingType)
        // Timing is applied first, so both periods below share the AM or PM filter.
        var current = readings.filter { timing == "All Time" || it.time.contains(timing) }
        // Stays empty for "All", so every row shows "---" in the previous column.
        var previous = emptyList<Readings>()
        if (days == "All") {
            statisticsBinding.heading.text = "Readings (Complete Days Data)"
        } else {
            // The previous period is as long as the chosen one and ends the day before it starts.
            val startDate = Utils.getFilterStartDate(days)
            val preEndDate = Utils.getPreEndDate(startDate)
            // Taken before current is narrowed on the next line, since both periods come from the
            // same time-filtered list.
            previous = inPeriod(current, Utils.preDateFilter(preEndDate, days), preEndDate)
            current = inPeriod(current, startDate, Date())
            statisticsBinding.heading.text =
                "Readings (${formatter.format(startDate)} - ${formatter.format(Date())})"
        }

        // Rows are rebuilt from scratch on each load; addStats appends them in the order the
        // measures are listed below.
        readingStatsList.clear()
        val stage: String
        when (readingType) {
            "Blood Pressure" -> {
                // Systolic and diastolic count zeros as values, unlike pulse.
                val systolic = addStats("Systolic", current.map { it.systolic.toDouble() }, previous.map { it.systolic.toDouble() })
                val diastolic = addStats("Diastolic", current.map { it.diastolic.toDouble() }, previous.map { it.diastolic.toDouble() })
                addStats("Pulse", current.map { pulse(it) }, previous.map { pulse(it) }, true)
                // With no readings both averages are 0, and the stage comes from those zeros.
                stage = Utils.getReadingStage(systolic, diastolic)
                statisticsBinding.statUnitText.text = "Unit: mmHg, pulse in bpm"
            }
            "Blood Sugar" -> {
                val glucose = addStats("Blood Glucose", current.map { bloodSugar(it) }, previous.map { bloodSugar(it) })
                // The average goes in as text, for example 125.0 becomes "125.0", together with
                // the unit it is expressed in.
                stage = Utils.getBloodSugarStage(glucose.toString(), unitTypeBS)
                statisticsBinding.statUnitText.text = "Unit: $unitTypeBS"
            }
            "Body Temperature" -> {
                val temperature = addStats("Temperature", current.map { temperature(it) }, previous.map { temperature(it) })
                addStats("Pulse", current.map { pulse(it) }, previous.map { pulse(it) }, true)
                stage = Utils.getTemperatureStage(temperature.toString(), unitTypeBT)
                statisticsBinding.statUnitText.text = "Unit: $unitTypeBT, pulse in bpm"
            }
            "Oxygen Saturation" -> {
                val saturation = addStats("SpO2", current.map { it.oxySaturation.toDouble() }, previous.map { it.oxySaturation.toDouble() })
                addStats("Pulse", current.map { pulse(it) }, previous.map { pulse(it) }, true)
                stage = Utils.getOxygenSaturationStage(saturation)
                statisticsBinding.statUnitText.text = "Unit: %, pulse in bpm"
            }
            else -> {
                // Any type not matched above, BMI included, takes this branch.
                val bmi = addStats("BMI", current.map { it.bmi.toDouble() }, previous.map { it.bmi.toDouble() })
                addStats("Weight", current.map { it.weight.toDouble() }, previous.map { it.weight.toDouble() })
                stage = Utils.getCategoryForReadingList(bmi.toString())
                statisticsBinding.statUnitText.text = "Unit: kg/m², weight in Kg"
            }
        }
        // An empty duration hides the previous-period column.
        readingStatsAdapter.setDateRange(if (days == "All") "" else days)
        statisticsBinding.preTitleText.visibility = if (days == "All") View.GONE else View.VISIBLE
        readingStatsAdapter.notifyDataSetChanged()

        // The same stage text also picks the colour and the marked range.
        statisticsBinding.stage.text = stage
        statisticsBinding.stageColor.setBackgroundColor(Utils.getStageColor(stage))
        setRangeAdapter(stage)

        // With no current readings only the placeholder shows, though the stage and ranges were
        // still set above.
        statisticsBinding.noReadingStatsLayout.visibility = if (current.isEmpty()) View.VISIBLE else View.GONE
        statisticsBinding.mainStatLayout.visibility = if (current.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Whole days from start to end, both included. A reading whose date does not parse is left out.
     */
    private fun inPeriod(readings: List<Readings>, start: Date, end: Date): List<Readings> {
        // Formatting then parsing drops the time of day, so a start at 10:30 compares as midnight
        // of that day.
        val first = formatter.parse(formatter.format(start))!!
        val last = formatter.parse(formatter.format(end))!!
        return readings.filter {
            try {
                Utils.isWithinRange(formatter.parse(it.date), first, last)
            } catch (e: ParseException) {
                false
            }
        }
    }

    /**
     * Adds the row of one measure and returns its average, 0 when there is no value. Pulse is
     * optional outside blood pressure: an empty pulse counts as 0, which Utils.averagePulse and
     * the minimum leave out, and a measure with no pulse at all gets no row.
     */
    private fun addStats(title: String, values: List<Double>, preValues: List<Double>, isPulse: Boolean = false): Double {
        // Example: pulses 72, 0 and 80 count as 72 and 80, giving minimum 72 and maximum 80; a
        // list of only zeros adds no row and returns 0.
        val counted = if (isPulse) values.filter { it > 0 } else values
        if (counted.isEmpty()) return 0.0
        // average receives the unfiltered list, zeros included.
        val average = average(values, isPulse)
        val preAverage = average(preValues, isPulse)
        // A previous average of 0, as with no earlier readings, shows "---" instead of a change.
        val pre = if (preAverage > 0) "${format(preAverage)} (${Utils.calculateIncrease(average, preAverage)})" else "---"
        readingStatsList.add(ReadingStats(title, format(counted.min()), format(counted.max()), format(average), pre))
        return average
    }

    private fun average(values: List<Double>, isPulse: Boolean): Double = when {
        isPulse -> Utils.averagePulse(values)
        // So an empty previous period averages 0 rather than dividing by zero.
        values.isEmpty() -> 0.0
        else -> Utils.sumStats(values) / values.size
    }

    private fun format(value: Double): String = Utils.roundOffDecimal(value).toString()

    /**
     * An empty pulse becomes 0; text that is not a number throws NumberFormatException.
     */
    private fun pulse(reading: Readings): Double = reading.pulse.ifEmpty { "0" }.toDouble()

    /**
     * The value in the unit chosen for blood sugar; readings stored in the other unit are converted.
     */
    private fun bloodSugar(reading: Readings): Double = when {
        // Units compare case-insensitively, so "mg/dl" matches "MG/DL" and the value is used as
        // stored.
        reading.unit.equals(unitTypeBS, true) -> reading.bloodGlucose.toDouble()
        // Otherwise the reading is in the other unit: a Mmol/L target converts from mg/dL, any
        // other target converts from mmol/L.
        unitTypeBS.equals("Mmol/L", true) -> Utils.convertmgdlTommolStats(reading.bloodGlucose).toDouble()
        else -> Utils.convertmmolTomgdlStats(reading.bloodGlucose).toDouble()
    }

    private fun temperature(reading: Readings): Double = when {
        // Same rule as bloodSugar: a matching unit is used as stored, else a Celsius target
        // converts from Fahrenheit and any other from Celsius.
        reading.unit.equals(unitTypeBT, true) -> reading.temperature.toDouble()
        unitTypeBT.equals("Celsius", true) -> Utils.convertFahrenheitToCelsiusStats(reading.temperature).toDouble()
        else -> Utils.convertCelsiusToFahrenheitStats(reading.temperature).toDouble()
    }

    /**
     * The reference ranges of the type, with the stage of the averages marked.
     */
    private fun setRangeAdapter(stage: String) {
        val ranges = when (readingType) {
            "Blood Pressure" -> DataHelper.getBloodPressureRange()
            "Blood Sugar" -> DataHelper.getBloodSugarRange()
            "Body Temperature" -> DataHelper.getBodyTemperatureRange()
            "Oxygen Saturation" -> DataHelper.getOxygenSaturationRange()
            else -> DataHelper.getBMIRange()
        }
        // A new adapter on each load, so the marked range follows the latest stage.
        val rangeAdapter = RangeAdapter(this, ranges)
        statisticsBinding.rvReferenceRange.adapter = rangeAdapter
        // indexOfFirst gives -1 when no range type equals the stage, and that value is passed on
        // unchanged.
        rangeAdapter.selectBmiRange(ranges.indexOfFirst { it.type == stage })
    }

    private fun toggleReferenceRangeDropDown() {
        // Flag, visibility and arrow rotation change together, keeping the arrow's direction in
        // step with the panel.
        if (isExpanded) {
            isExpanded = false
            statisticsBinding.llReferenceRangeChild.visibility = View.GONE
            AnimationHelper.rotateAntiClockWise(statisticsBinding.ivDropDown)
        } else {
            isExpanded = true
            statisticsBinding.llReferenceRangeChild.visibility = View.VISIBLE
            AnimationHelper.rotateClockWise(statisticsBinding.ivDropDown)
        }
    }
}
