package com.nordevel.kotlin.fragment

import android.graphics.Bitmap
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.nordevel.databinding.FragmentExportBinding
import com.nordevel.kotlin.model.Readings
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fragment that builds the multi-section health PDF from readingArray, one section per reading
 * type.
 */
class ExportFragment() : BaseFragment(), PDFUtility.OnDocumentClose {

    /**
     * Recreated on every build so scatter points from an earlier export do not carry over.
     */
    var scatterEntries: ArrayList<Entry>? = null
    lateinit var sendShareBinding: FragmentExportBinding
    /**
     * Reset to false whenever no report is produced, so the export action can be started again.
     */
    var sendAndShareClickedOnce = false

    var readingArray =java.util.ArrayList<Readings>()

    /**
     * Shared chart buffers, cleared and refilled for each reading type in turn.
     */
    var lineEntries = java.util.ArrayList<Entry>()
    var lineEntries1 = java.util.ArrayList<Entry>()
    var lineEntries2 = java.util.ArrayList<Entry>()

    /**
     * This holds one color per scatter entry, in the same order as scatterEntries.
     */
    val colorList = arrayListOf<Int>()
    var bsUnitType: String? = null
    var bdTempUnitType: String? = null

    /**
     * Reading dates, fromDate and toDate must all be in dd/MM/yyyy form, or parse throws.
     * Locale.US keeps parsing independent of the device locale.
     */
    var formatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    // Gathers the readings into table rows, values and chart entries for each reading type,
    // captures the charts as bitmaps and then builds the PDF report for all reports.
    fun preparePdfDataForAllReports(fromDate: String, toDate: String) {
        try {
            // An empty readingArray shows the no-data alert instead of an empty report.
            if (readingArray.size > 0) {
                val listBPPdfData: MutableList<Array<String>> = arrayListOf()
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

                val listSPO2PdfData: MutableList<Array<String>> = arrayListOf()
                val arraySPO2HealthData: MutableList<String> = arrayListOf()
                val listSPO2PdfData1: MutableList<Double> = arrayListOf()
                val listSPO2PdfData2: MutableList<Double> = arrayListOf()

                val listBMIPdfData: MutableList<Array<String>> = arrayListOf()
                val arrayBMIHealthData: MutableList<String> = arrayListOf()
                val listBMIPdfData1: MutableList<Double> = arrayListOf()

                // These are cleared so a repeated export does not append to the previous run's
                // points.
                colorList.clear()
                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()

                for (i in 0 until readingArray.size) {

                    // Only readings with a non-empty systolic count as BP. Diastolic, pulse, pp
                    // and map are then parsed unguarded, so an empty or non-numeric one throws and
                    // the outer catch drops the whole report.
                    if (readingArray[i].systolic != "") {
                        val systolic = readingArray[i].systolic.toDouble()
                        val diastolic = readingArray[i].diastolic.toDouble()
                        val pulse = readingArray[i].pulse.toDouble()
                        val pp = readingArray[i].pp.toDouble()
                        val map = readingArray[i].map.toDouble()

                        val stageColor = Utils.setStageBackground(readingArray[i].stage)

                        // "All" turns off date filtering, and toDate is then ignored. Otherwise
                        // fromDate and toDate are re-parsed for every reading, and a bad date
                        // string throws into the outer catch.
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
                            // Only points with diastolic >= 40 and systolic >= 70 go on the
                            // scatter chart, while the table and lines keep every reading. The
                            // color is added in the same branch so colorList stays one-to-one with
                            // scatterEntries.
                            if (diastolic >= 40 && systolic >= 70){
                                scatterEntries!!.add(
                                    Entry(
                                        diastolic.toFloat(),
                                        systolic.toFloat()
                                    )
                                )
                                colorList.add(stageColor)
                            }
                            // The x value is the reading's index in readingArray plus one, not its
                            // position among the kept readings, so the line has gaps wherever
                            // other reading types or out-of-range readings sit. For example, BP
                            // readings at indexes 0 and 2 with a glucose reading at 1 plot at x =
                            // 1 and x = 3.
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

                // Stage counts and lines are built before the captures below, which read the same
                // chart views.
                calculateStageCount(arrayHealthData, "Blood Pressure")
                scatterView()
                createLines("Blood Pressure")

                // These stay nullable because the guarded captures below may fail.
                var myBitmapBPPie: Bitmap? = null
                var myBitmapBPAreaChart: Bitmap? = null
                var myBitmapBPScatterPie: Bitmap? = null
                // Only the BP captures are guarded. A failure here leaves null bitmaps for
                // createHealthReport, while a failure in a later capture aborts the whole report
                // through the outer catch.
                try {
                    myBitmapBPPie = sendShareBinding.pieChart.getChartBitmap()
                    myBitmapBPAreaChart = sendShareBinding.lineChart.getChartBitmap()
                    myBitmapBPScatterPie = sendShareBinding.scatterChart.getChartBitmap()
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // pieChart and lineChart are reused by every section, so each section's bitmaps
                // must be taken after its own stage count and lines and before these shared lists
                // are cleared for the next type.
                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].bloodGlucose != "") {

                        // A reading in the report's unit is used as stored, and mg/dL and mmol/L
                        // are converted. Any other unit pair, including a null bsUnitType, yields
                        // 0.0, which is still tabled and charted.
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
                            // The test is inverted compared with the ranged branch, but the split
                            // is the same: only "Fasting" (any case) counts as fasting.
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

                calculateStageCount(arrayBSHealthData, "Blood Sugar")
                createLines("Blood Sugar")

                // Unlike the BP captures, this is unguarded, so any exception reaches the outer
                // catch.
                val myBitmapBSPie: Bitmap = sendShareBinding.pieChart.getChartBitmap()
                val myBitmapBSAreaChart: Bitmap = sendShareBinding.lineChart.getChartBitmap()

                lineEntries.clear()
                lineEntries1.clear()
                lineEntries2.clear()
                for (i in 0 until readingArray.size) {
                    if (readingArray[i].temperature != "") {
                        // An empty pulse becomes 0.0 on the chart and in the numeric list, but the
                        // table row keeps the raw string.
                        val pusle = if (readingArray[i].pulse.isEmpty()){
                            0.0
                        }else{
                            readingArray[i].pulse.toDouble()
                        }

                        // This follows the same unit rule as blood glucose: a matching unit is
                        // used as stored, Celsius and Fahrenheit are converted, and anything else
                        // gives 0.0.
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
                            // Temperature uses lineEntries and lineEntries2 only, so lineEntries1
                            // stays empty for this chart.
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
                    // Oxygen saturation is parsed unguarded, whereas an empty pulse falls back to
                    // 0.0.
                    if (readingArray[i].oxySaturation != "") {
                        val oxySaturation = readingArray[i].oxySaturation.toDouble()
                        val pulse = if (readingArray[i].pulse.isEmpty()){
                            0.0
                        }else{
                            readingArray[i].pulse.toDouble()
                        }

                        if (fromDate == "All") {
                            // The SpO2 table row has no stage column, but the stage is still
                            // counted for the pie chart below.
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
                    // BMI is parsed unguarded, while height is used only as text.
                    if (readingArray[i].bmi != "") {
                        val bmi = readingArray[i].bmi
                        val bmiToDouble = bmi.toDouble()
                        // A comma marks a feet,inches height, e.g. "5,7" becomes "5 Feet + 7
                        // Inches". Any other value is shown as centimetres.
                        val height = readingArray[i].height.let {
                            if (it.contains(",")) {
                                it.split(",")[0] + " Feet + " + it.split(",")[1] + " Inches"
                            } else {
                                "$it CM"
                            }
                        }
                        if (fromDate == "All") {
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

                // Any section may arrive with empty lists if no readings of that type fall in
                // range.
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
                // The flag is reset and the spinner hidden so the screen is not left in a busy
                // state.
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
                sendShareBinding.progressBarSpinner.visibility = View.GONE
            }
        }catch (e:Exception){
            // Every failure, including parse and number errors, is reported to the user as no data
            // found.
            e.printStackTrace()
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
            sendShareBinding.progressBarSpinner.visibility = View.GONE
        }
    }

}
