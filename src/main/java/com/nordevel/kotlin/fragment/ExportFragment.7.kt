package com.nordevel.kotlin.fragment

import android.view.View
import com.github.mikephil.charting.data.Entry
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.model.Readings
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils.convertCelsiusToFahrenheit
import com.nordevel.utility.Utils.convertFahrenheitToCelsius
import com.nordevel.utility.Utils.convertmgdlTommol
import com.nordevel.utility.Utils.convertmmolTomgdl
import com.nordevel.utility.Utils.isWithinRange
import com.nordevel.utility.Utils.setStageBackground
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds the table rows, value lists, stage counts and chart points for a PDF report of one metric
 * at a time: BMI, blood pressure, blood sugar, body temperature or oxygen saturation. Each run
 * covers either all readings or a date range.
 */
class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {

    /**
     * Source for every prepare method. Readings whose metric field is blank are skipped.
     */
    var readingArray = ArrayList<Readings>()
    var bdTempUnitType: String? = null
    var bsUnitType: String? = null
    var sendAndShareClickedOnce = false
    /**
     * Each prepare method clears these before filling them. For blood pressure, lineEntries holds
     * systolic, lineEntries1 diastolic and lineEntries2 pulse.
     */
    var lineEntries = ArrayList<Entry>()
    var lineEntries1 = ArrayList<Entry>()
    var lineEntries2 = ArrayList<Entry>()
    /**
     * Parallel to scatterEntries: one color per point.
     */
    val colorList = ArrayList<Int>()
    var scatterEntries: ArrayList<Entry>? = null
    lateinit var sendShareBinding: FragmentExportBinding
    /**
     * Reading dates and the start and end dates must all follow this day/month/year pattern.
     * Locale.US keeps parsing independent of the device locale.
     */
    var formatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    fun preparePdfDataForBMI(startDate: String, endDate: String) {


        val bmiTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        val bmiList = ArrayList<Double>()
        // The line entry lists are fields shared by all metrics. Each prepare method clears all
        // three before filling any, so points from the previous export never mix in. BMI fills
        // only lineEntries.
        lineEntries.clear()
        lineEntries1.clear()
        lineEntries2.clear()
        try {
            if (readingArray.size > 0) {
                for (x in readingArray.indices) {
                    if (readingArray[x].bmi != "") {
                        val bmi = readingArray[x].bmi.toDouble()
                        // A height containing a comma is read as feet and inches, so "5,7" shows
                        // as "5 Feet + 7 Inches". Anything past a second comma is ignored. Without
                        // a comma the value is shown as centimetres.
                        val heightText: String = if (readingArray[x].height.contains(",")) {
                            "${readingArray[x].height.split(",")[0]} Feet + ${readingArray[x].height.split(",")[1]} Inches"
                        } else {
                            "${readingArray[x].height} CM"
                        }
                        // "All" skips date parsing and keeps every reading with a BMI. Any other
                        // startDate, and every reading date, must parse with formatter. A
                        // ParseException lands in the catch below and no report is made.
                        if (startDate == "All") {
                            // Column order must match the filtered branch below: nine columns
                            // ending with stage.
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
                                // The x value comes from the reading's position in readingArray,
                                // not from how many readings were kept. Readings filtered out by
                                // date or with a blank BMI therefore leave gaps: keeping indices 0
                                // and 3 plots points at x = 1 and x = 4.
                                lineEntries.add(Entry((x + 1).toFloat(), bmi.toFloat()))

                            }
                        }
                    }
                }
                // Stage counts and chart lines are built from this run's lists before the report
                // is created.
                calculateStageCount(stageCountList, "Body Mass Index")
                createLines("Body Mass Index")
                createHealthReportForBmi(startDate, endDate, bmiTableDataList, bmiList)

            } else {
                // Reached only when readingArray is empty. If readings exist but none has a BMI or
                // falls in the range, this branch is skipped and the report is built from empty
                // lists.
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun preparePdfDataForBloodPressure(startDate: String, endDate: String) {
        val bpTableDataList = ArrayList<Array<String?>>()
        val stageCountList = ArrayList<String>()
        // scatterEntries gets a new list while colorList is cleared in place, so both start empty
        // and stay the same length.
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
                        // All five values are parsed before the date check. A non-numeric
                        // systolic, diastolic, pulse, pp or map in a reading outside the range
                        // still throws and ends the whole export.
                        val systolic = readingArray[x].systolic.toDouble()
                        val diastolic = readingArray[x].diastolic.toDouble()
                        val pulse = readingArray[x].pulse.toDouble()
                        val pp = readingArray[x].pp.toDouble()
                        val map = readingArray[x].map.toDouble()
                        val color = setStageBackground(readingArray[x].stage)
                        if (startDate == "All") {
                            // Eleven columns, and the order must match the filtered branch below.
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
                            // Only readings with diastolic at least 40 and systolic at least 70 go
                            // on the scatter chart, with diastolic on x and systolic on y. Every
                            // reading still reaches the table, the line charts and the value
                            // lists. colorList gets exactly one color per scatter entry, in the
                            // same order, so the two adds must stay together.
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
        }
    }

    fun preparePdfDataForBloodSugar(startDate: String, endDate: String) {
        // Overwritten for every reading with a glucose value before use.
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
                        // Unit names compare ignoring case. Any unit pair not handled here yields
                        // 0.0, and that 0.0 still goes into the table, the chart and every list,
                        // counting toward the report figures.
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
                            // The table shows the converted value with bsUnitType, not the
                            // reading's own value and unit.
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
                            // Any measured label other than "Fasting", ignoring case, counts as
                            // after-meal, including an empty label.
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
        }

    }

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
                        // An empty pulse is charted and listed as 0.0, while the table keeps the
                        // original empty text.
                        val pulse =
                            if (readingArray[x].pulse.isEmpty()) 0.0 else readingArray[x].pulse.toDouble()
                        // Same rule as blood sugar: an unmatched unit pair gives 0.0 and the
                        // reading is still recorded.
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
        }

    }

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
                        // An empty pulse becomes 0.0 for the chart and the list, but the table
                        // shows the raw text.
                        val pulse =
                            if (readingArray[x].pulse.isEmpty()) 0.0 else readingArray[x].pulse.toDouble()

                        if (startDate == "All") {
                            // The table holds only date, time, saturation and pulse, but the stage
                            // is still added to the stage count.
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
        }
    }



    fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.00")
        df.roundingMode = RoundingMode.DOWN
        val finalValue = df.format(number)
        return finalValue.toDouble()
    }


}
