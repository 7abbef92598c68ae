/*
 * Builds the fixed reference tables and picker options that the app shows for its health readings,
 * all as hard-coded data with no computation. Each getter makes a fresh mutable list on every
 * call, so a caller that changes one result does not affect later calls. Range rows carry their
 * thresholds only as display text, with one or two bounds per row. SelectionDialogModel rows pair
 * an integer id and a label with a view-type constant from AppConstant.ItemViewType, and Filter
 * rows pair an id, a title, a model string and a drawable icon.
 */
package com.nordevel.kotlin.utility

import com.nordevel.R
import com.nordevel.kotlin.model.Filter
import com.nordevel.kotlin.model.Range
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.model.WeightRange

/**
 * A stateless singleton: no function here reads or writes shared fields, so the getters can be
 * called in any order and from any thread.
 */
object DataHelper {

    /**
     * Eight rows from lowest to highest, each with only a label and one bound string. The bounds
     * are text such as "18.5 - 24.9", so nothing here can compare a number against them.
     */
    fun getBMIRange(): MutableList<Range> {
        val list = mutableListOf<Range>()
        list.add(Range("Very Severely Underweight", "< 16.0"))
        list.add(Range("Severely Underweight", "16.0 - 16.9"))
        list.add(Range("Underweight", "17.0 - 18.4"))
        list.add(Range("Normal", "18.5 - 24.9"))
        list.add(Range("Overweight", "25.0 - 29.9"))
        list.add(Range("Obese Class I", "30.0 - 34.9"))
        list.add(Range("Obese Class II", "35.0 - 40.0"))
        list.add(Range("Obese Class III", "> 40.0"))
        return list
    }

    /**
     * Each row has two bound strings plus a fourth string naming how the two are joined. For
     * example, a pair of 135 and 75 fails the second bound of "High BP Stage 1" but meets its
     * first, and that row joins them with "or".
     */
    fun getBloodPressureRange(): MutableList<Range> {
        val list = mutableListOf<Range>()
        list.add(Range("Low", "< 90", "< 60","and"))
        list.add(Range("Normal", "< 120", "< 80","and"))
        list.add(Range("Elevated", "120 - 129", "< 80","and"))
        list.add(Range("High BP Stage 1", "130 - 139", "80 - 89","or"))
        list.add(Range("High BP Stage 2", ">= 140", ">= 90","or"))
        list.add(Range("Hypertensive Crisis", "> 180", "> 120","and/or"))
        return list
    }

    /**
     * The unit labels are in the same order as the two bound columns of getBloodSugarRange, mg/dL
     * first. Only the first entry passes the trailing argument 1; the second relies on the
     * constructor's default for it. Ids 22 and 23 continue the numbering after getMeasuredList.
     */
    fun getBloodSugarUnit(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(22, "MG/DL", AppConstant.ItemViewType.VIEW_TYPE_BS_UNIT, 1))
        list.add(SelectionDialogModel(23, "Mmol/L", AppConstant.ItemViewType.VIEW_TYPE_BS_UNIT))
        return list
    }

    /**
     * Rows run from the highest thresholds to the lowest, and the "<" bounds nest. A value of 50
     * in the first column is below 200, 125, 70 and 53 alike, so matching on these strings alone
     * does not pick one row.
     */
    fun getBloodSugarRange(): MutableList<Range> {
        val list = mutableListOf<Range>()
        list.add(Range("Metabolic Consequences", ">= 200 to <= 600", ">= 11.1 to <= 33.3"))
        list.add(Range("High", "< 200", "< 11.1"))
        list.add(Range("Normal", "< 125", "< 6.9"))
        list.add(Range("Hypoglycemia", "< 70", "< 3.9"))
        list.add(Range("Severe Hypoglycemia", "< 53", "< 2.9"))
        return list
    }

    /**
     * Ids 24 and 25 follow the blood sugar unit ids. This list puts Fahrenheit first, but
     * getBodyTemperatureRange puts Celsius in its first column.
     */
    fun getTemperatureUnit(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(24, "Fahrenheit", AppConstant.ItemViewType.VIEW_TYPE_BT_UNIT, 1))
        list.add(SelectionDialogModel(25, "Celsius", AppConstant.ItemViewType.VIEW_TYPE_BT_UNIT))
        return list
    }

    /**
     * The first bound column is in Celsius and the second in Fahrenheit, with unit marks inside
     * the strings. "Fever" is open-ended upward, so its range covers every row below it.
     */
    fun getBodyTemperatureRange(): MutableList<Range> {
        val list = mutableListOf<Range>()
        list.add(Range("Normal", "35.8 - 37° C", "96.4 - 98.6° F"))
        list.add(Range("Fever", "> 37° C", "> 98.6° F"))
        list.add(Range("High Fever", "39.4 - 40° C", "102.9 - 104° F"))
        list.add(Range("Very High Fever", "40.1 - 41.1° C", "104.1 - 105.9° F"))
        list.add(Range("Hyperpyrexia ", ">41.1° C", "> 105.9° F"))
        return list
    }

    /**
     * Ids 1 and 2 are reused by other lists, such as getExtremityList and getReadingTypeList, so
     * an id alone does not identify an option across lists.
     */
    fun getHeightUnit(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(1, "Feet + Inches", AppConstant.ItemViewType.VIEW_TYPE_HEIGHT_UNIT, 1))
        list.add(SelectionDialogModel(2, "CM", AppConstant.ItemViewType.VIEW_TYPE_HEIGHT_UNIT))
        return list
    }

    /**
     * Holds a single option, so a picker built from it offers only one choice.
     */
    fun getWeightUnit(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(1, "Kg", AppConstant.ItemViewType.VIEW_TYPE_WEIGHT_UNIT, 1))
        return list
    }

    /**
     * Each row gives a height in centimetres, the same height in feet and inches, and two
     * weight-range strings. The centimetre column goes up in order, from 120 to 214.
     */
    fun getWeightRange(): MutableList<WeightRange> {
        val list = mutableListOf<WeightRange>()
        list.add(WeightRange("120", "4'", "27.5 Kg to 37.2 Kg", "27.5 Kg to 37.2 Kg"))
        list.add(WeightRange("137", "4' 6\"", "28.5 Kg to 34.9 Kg", "28.5 Kg to 34.9 Kg"))
        list.add(WeightRange("140", "4' 7\"", "30.8 Kg to 37.6 Kg", "30.8 Kg to 38.1 Kg"))
        list.add(WeightRange("142", "4' 8\"", "32.6 Kg to 39.9 Kg", "33.5 Kg to 40.8 Kg"))
        list.add(WeightRange("145", "4' 9\"", "34.9 Kg to 42.6 Kg", "35.8 Kg to 43.9 Kg"))
        list.add(WeightRange("147", "4' 10\"", "36.4 Kg to 44.9 Kg", "38.5 Kg to 46.7 Kg"))
        list.add(WeightRange("150", "4' 11\"", "39 Kg to 47.6 Kg", "40.8 Kg to 49.9 Kg"))
        list.add(WeightRange("152", "5' 0\"", "40.8 Kg to 49.9 Kg", "43.1 Kg to 53 Kg"))
        list.add(WeightRange("155", "5' 1\"", "43.1 Kg to 52.6 Kg", "45.8 Kg to 55.8 Kg"))
        list.add(WeightRange("157", "5' 2\"", "44.9 Kg to 54.9 Kg", "48.1 Kg to 58.9 Kg"))
        list.add(WeightRange("160", "5' 3\"", "47.2 Kg to 57.6 Kg", "50.8 Kg to 61.6 Kg"))
        list.add(WeightRange("163", "5' 4\"", "49 Kg to 59.9 Kg", "53 Kg to 64.8 Kg"))
        list.add(WeightRange("165", "5' 5\"", "51.2 Kg to 62.6 Kg", "55.3 Kg to 68 Kg"))
        list.add(WeightRange("168", "5' 6\"", "53 Kg to 64.8 Kg", "58 Kg to 70.7 Kg"))
        list.add(WeightRange("170", "5' 7\"", "55.3 Kg to 67.6 Kg", "60.3 Kg to 73.9 Kg"))
        list.add(WeightRange("173", "5' 8\"", "57.1 Kg to 69.8 Kg", "63 Kg to 76.6 Kg"))
        list.add(WeightRange("175", "5' 9\"", "59.4 Kg to 72.6 Kg", "65.3 Kg to 79.8 Kg"))
        list.add(WeightRange("178", "5' 10\"", "61.2 Kg to 74.8 Kg", "67.6 Kg to 83 Kg"))
        list.add(WeightRange("180", "5' 11\"", "63.5 Kg to 77.5 Kg", "70.3 Kg to 85.7 Kg"))
        list.add(WeightRange("183", "6' 0\"", "65.3 Kg to 79.8 Kg", "72.6 Kg to 88.9 Kg"))
        list.add(WeightRange("185", "6' 1\"", "67.6 Kg to 82.5 Kg", "75.3 Kg to 91.6 Kg"))
        list.add(WeightRange("188", "6' 2\"", "69.4 Kg to 84.8 Kg", "77.5 Kg to 94.8 Kg"))
        list.add(WeightRange("191", "6' 3\"", "71.6 Kg to 87.5 Kg", "79.8 Kg to 98 Kg"))
        list.add(WeightRange("193", "6' 4\"", "73.5 Kg to 89.8 Kg", "82.5 Kg to 100.6 Kg"))
        list.add(WeightRange("195", "6' 5\"", "75.7 Kg to 92.5 Kg", "84.8 Kg to 103.8 Kg"))
        list.add(WeightRange("198", "6' 6\"", "77.5 Kg to 94.8 Kg", "87.5 Kg to 106.5 Kg"))
        list.add(WeightRange("201", "6' 7\"", "79.8 Kg to 97.5 Kg", "89.8 Kg to 109.7 Kg"))
        list.add(WeightRange("203", "6' 8\"", "81.6 Kg to 99.8 Kg", "92 Kg to 112.9 Kg"))
        list.add(WeightRange("205", "6' 9\"", "83.9 Kg to 102.5 Kg", "94.8 Kg to 115.6 Kg"))
        list.add(WeightRange("208", "6' 10\"", "85.7 Kg to 104.8 Kg", "97 Kg to 118.8 Kg"))
        list.add(WeightRange("210", "6' 11\"", "88 Kg to 107.5 Kg", "99.8 Kg to 121.5 Kg"))
        list.add(WeightRange("214", "7' 0\"", "89.8 Kg to 109.7 Kg", "102 Kg to 124.7 Kg"))
        // This final row is an open upper bound with no weight ranges; "---" fills both weight
        // columns.
        list.add(WeightRange(">214", ">7' 0\"", "---", "---"))
        return list
    }

    /**
     * Uses the one-bound Range form, like getBMIRange. The rows run from the highest saturation
     * band down to "<= 85%".
     */
    fun getOxygenSaturationRange(): MutableList<Range> {
        val list = mutableListOf<Range>()
        list.add(Range("Normal", "95% to 100%"))
        list.add(Range("Mild Hypoxemia ", "91% to 94%"))
        list.add(Range("Moderate Hypoxemia ", "86% to 90%"))
        list.add(Range("Severe Hypoxemia ", "<= 85%"))
        return list
    }

    /**
     * Ids 1 to 10 go in left-right pairs for each body site. As in the other option lists, only
     * the first entry passes the trailing argument 1.
     */
    fun getExtremityList(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(1, "Left Arm", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY,1))
        list.add(SelectionDialogModel(2, "Right Arm", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(3, "Left Wrist", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(4, "Right Wrist", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))

        list.add(SelectionDialogModel(5, "Left Thigh", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(6, "Right Thigh", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(7, "Left Calf", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(8, "Right Calf", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))

        list.add(SelectionDialogModel(9, "Left Ankle", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        list.add(SelectionDialogModel(10, "Right Ankle", AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY))
        return list
    }

    /**
     * Ids 11 to 14 continue on from getExtremityList, so position ids do not clash with extremity
     * ids.
     */
    fun getPositionList(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(11, "Seated", AppConstant.ItemViewType.VIEW_TYPE_POSITION,1))
        list.add(SelectionDialogModel(12, "Lying", AppConstant.ItemViewType.VIEW_TYPE_POSITION))
        list.add(SelectionDialogModel(13, "Semi-recumbent", AppConstant.ItemViewType.VIEW_TYPE_POSITION))
        list.add(SelectionDialogModel(14, "Standing", AppConstant.ItemViewType.VIEW_TYPE_POSITION))
        return list
    }

    /**
     * Ids 15 to 21 continue from getPositionList, and getBloodSugarUnit then starts at 22.
     * Together these lists make one run of distinct ids from 1 to 25.
     */
    fun getMeasuredList(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(15, "Fasting", AppConstant.ItemViewType.VIEW_TYPE_MEASURED,1))
        list.add(SelectionDialogModel(16, "Before Breakfast", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))
        list.add(SelectionDialogModel(17, "After Breakfast", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))
        list.add(SelectionDialogModel(18, "Before Lunch", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))
        list.add(SelectionDialogModel(19, "After Lunch", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))
        list.add(SelectionDialogModel(20, "Before Dinner", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))
        list.add(SelectionDialogModel(21, "After Dinner", AppConstant.ItemViewType.VIEW_TYPE_MEASURED))

        return list
    }

    /**
     * The model strings match the labels in getReadingTypeList, and the ids match too: both "Blood
     * Pressure" entries have id 1 and both "Body Mass Index" entries have id 5. Only the first
     * filter sets selected = true; the rest keep the constructor default.
     */
    fun getChartFilterList(): MutableList<Filter> {
        val list = mutableListOf<Filter>()
        list.add(Filter(1, "Blood Pressure Charts", model = "Blood Pressure", icon = R.drawable.ic_blood_pressure, selected = true))
        list.add(Filter(2, "Blood Sugar Charts", model = "Blood Sugar", icon = R.drawable.ic_blood_glucose))
        list.add(Filter(3, "Body Temperature Charts", model = "Body Temperature", icon = R.drawable.ic_body_temperature))
        list.add(Filter(4, "Oxygen Saturation Charts", model = "Oxygen Saturation", icon = R.drawable.ic_oxygen_saturation))
        list.add(Filter(5, "Body Mass Index Charts", model = "Body Mass Index", icon = R.drawable.ic_bmi_menu_icon))
        return list
    }

    /**
     * Adding "All Readings" in front moves every other filter up by one id compared with the chart
     * and statistics lists. For example, "Blood Sugar" is id 3 here but id 2 in
     * getChartFilterList.
     */
    fun getReadingFilterList(): MutableList<Filter> {
        val list = mutableListOf<Filter>()
        // This is the only filter in the file whose model is null, which sets it apart from the
        // filters for a single reading type.
        list.add(Filter(1, "All Readings", model = null, icon = R.drawable.ic_filter_all_readings, selected = true))
        list.add(Filter(2, "Blood Pressure Readings", model = "Blood Pressure", icon = R.drawable.ic_blood_pressure))
        list.add(Filter(3, "Blood Sugar Readings", model = "Blood Sugar", icon = R.drawable.ic_blood_glucose))
        list.add(Filter(4, "Body Temperature Readings", model = "Body Temperature", icon = R.drawable.ic_body_temperature))
        list.add(Filter(5, "Oxygen Saturation Readings", model = "Oxygen Saturation", icon = R.drawable.ic_oxygen_saturation))
        list.add(Filter(6, "Body Mass Index Readings", model = "Body Mass Index", icon = R.drawable.ic_bmi_menu_icon))
        return list
    }

    /**
     * Same ids, model strings, icons and default selection as getChartFilterList; only the titles
     * differ.
     */
    fun getStatisticsFilterList(): MutableList<Filter> {
        val list = mutableListOf<Filter>()
        list.add(Filter(1, "Blood Pressure Statistics", model = "Blood Pressure", icon = R.drawable.ic_blood_pressure, selected = true))
        list.add(Filter(2, "Blood Sugar Statistics", model = "Blood Sugar", icon = R.drawable.ic_blood_glucose))
        list.add(Filter(3, "Body Temperature Statistics", model = "Body Temperature", icon = R.drawable.ic_body_temperature))
        list.add(Filter(4, "Oxygen Saturation Statistics", model = "Oxygen Saturation", icon = R.drawable.ic_oxygen_saturation))
        list.add(Filter(5, "Body Mass Index Statistics", model = "Body Mass Index", icon = R.drawable.ic_bmi_menu_icon))
        return list
    }

    /**
     * The labels here are the same strings used as Filter model values above, so the two can be
     * matched by text. Ids 1 to 5 line up with the chart and statistics filter ids.
     */
    fun getReadingTypeList(): MutableList<SelectionDialogModel> {
        val list = mutableListOf<SelectionDialogModel>()
        list.add(SelectionDialogModel(1, "Blood Pressure", AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE,1))
        list.add(SelectionDialogModel(2, "Blood Sugar", AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE))
        list.add(SelectionDialogModel(3, "Body Temperature", AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE))
        list.add(SelectionDialogModel(4, "Oxygen Saturation", AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE))
        list.add(SelectionDialogModel(5, "Body Mass Index", AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE))
        return list
    }

}
