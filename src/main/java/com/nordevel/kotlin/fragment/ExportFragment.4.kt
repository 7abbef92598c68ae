package com.nordevel.kotlin.fragment

import android.view.View
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale

// Exports the active profile's readings as CSV reports.
class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {
    /**
     * Must be assigned before any export runs. It is used outside the try blocks, so an unassigned
     * value is not caught there.
     */
    lateinit var mActivity: MainActivity

    var settings: Settings? = null

    var readingViewModel: ReadingViewModel? = null

    var readingArray: ArrayList<Readings> = ArrayList()

    /**
     * Fixes the date pattern to day/month/year with US locale. Stored dates and chosen range
     * bounds must both follow it for the range check to work.
     */
    var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    var activeUserName: String? = null

    /**
     * Set elsewhere to block repeat taps on send/share. This file resets it to false on every
     * no-report and failure path, so the user can try again. A successful export leaves it
     * unchanged here.
     */
    var sendAndShareClickedOnce = false;

    /**
     * The readings are reloaded on every resume, so an export reflects readings and profile
     * changes made on other screens. readingViewModel must be assigned before the first resume, or
     * the !! throws.
     */
    override fun onResume() {
        super.onResume()
        settings = preferenceManager.settings
        addListener()
        readingArray.clear()
        // Only readings of the currently active profile are exported. The list is cleared first so
        // a profile switch never mixes two people's data.
        readingArray.addAll(readingViewModel!!.getPersonAllReadingList1(preferenceManager.activeProfile.profileid))
        activeUserName = preferenceManager.activeProfile.name
    }

    override fun onViewCreated(view: View) {
        init()
        setTypeSpinner()
        observeProfileSwitch()
    }

    /**
     * Writes one CSV containing up to five sections: blood pressure, blood sugar, body
     * temperature, oxygen saturation and BMI. Only sections with matching readings in the date
     * range are included, then sharing is offered.
     */
    fun prepareCSVDataForAllReports(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            // Files go into the app-specific external folder "temp", created on first use.
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            // The file name comes from the active profile name, so repeated exports for one
            // profile reuse one file. A null name yields "null_Health_Report.csv".
            val file = File(dir, activeUserName + "_Health_Report.csv")
            try {
                file.createNewFile()
                // createNewFile followed by delete means the file never exists when FileWriter
                // opens it. FileWriter then creates it empty, so an earlier report with the same
                // name is replaced rather than appended to.
                if (file.exists()) file.delete()
                // Cells are written without quote characters and with no escape character,
                // comma-separated, one row per "\n". Each value lands in the file exactly as
                // stored.
                val csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.NO_QUOTE_CHARACTER, '\u0000', "\n")
                val data: MutableList<Array<String?>> =
                    ArrayList()

                // Write BloodPressure Report
                for (readings in readingArray) {
                    // A reading goes into this section only when systolic is non-empty. Each
                    // section below tests its own field, so one reading can appear in several
                    // sections.
                    if (readings.systolic != "") {
                        // "All" is the sentinel for no date filter. Any other startDate must be in
                        // dd/MM/yyyy, like endDate and every readings.date. A ParseException falls
                        // to the catch below and shows the "Failed" dialog.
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
                // The title and header rows are written only when the section has rows, so empty
                // sections leave no trace. The title sits in the sixth of twelve cells, above the
                // middle of the columns.
                if (data.size > 0) {
                    csvWrite.writeNext(
                        arrayOf(
                            "", "", "", "", "", "Blood Pressure Report",
                            "", "", "", "", "", ""
                        )
                    )
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Extremity", "Position", "Systolic(mmHg)"
                            , "Diastolic(mmHg)", "Pulse(BPM)", "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)", "Mean Arterial Pressure(mmHg)", "Stage",
                            "Note"
                        )
                    )
                    // writeAll appends every row in list order, which is the order of
                    // readingArray.
                    csvWrite.writeAll(data)
                }


                // Write BloodSugar Report
                data.clear()
                // The same list is reused for every section. It must be cleared before each loop,
                // or earlier rows would repeat under the next header.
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
                    // A blank row separates this section from whatever was written before. It is
                    // written even when the blood pressure section was empty, so the file can then
                    // start with a blank row.
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", ""))
                    // The title sits in the fourth of seven cells to match this section's column
                    // count.
                    csvWrite.writeNext(arrayOf("", "", "", "Blood Sugar Report", "", "", "",))
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "Unit", "Blood Glucose", "Measured", "Stage", "Note")
                    )
                    csvWrite.writeAll(data)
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
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", ""))
                    csvWrite.writeNext(
                        arrayOf("", "", "", "Body Temperature Report", "", "", "")
                    )
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "Unit", "Temperature", "Pulse(BPM)", "Stage", "Note")
                    )
                    csvWrite.writeAll(data)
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
                    // This separator row has four cells while the section has six columns.
                    csvWrite.writeNext(arrayOf("", "", "", ""))
                    csvWrite.writeNext(
                        arrayOf("", "", "", "Oxygen Saturation Report", "", "")
                    )
                    csvWrite.writeNext(
                        arrayOf("Date", "Time", "SpO2", "Pulse", "Stage", "Note")
                    )
                    csvWrite.writeAll(data)
                }


                // Write Body Mass Index Report
                data.clear()
                for (readings in readingArray) {
                    // The height string is reformatted before the bmi check, so the reformatted
                    // value is what gets exported.
                    var height: String? = readings.height
                    // Height holding a comma is read as feet,inches, so "5,7" becomes "5 Feet + 7
                    // Inches". Without a comma it is centimetres, so "170" becomes "170 CM". A
                    // null height throws here and ends in the "Failed" dialog. This runs for every
                    // reading, even those later skipped for an empty bmi.
                    if (height!!.contains(",")) height =
                        height.split(",")
                            .toTypedArray()[0] + " Feet + " + height.split(",")
                            .toTypedArray()[1] + " Inches" else height += " CM"
                    if (readings.bmi != "") {
                        if (startDate == "All") {
                            // The row order must match the header written below: age, weight,
                            // unit, height, bmi, category, difference, note.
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
                    csvWrite.writeNext(arrayOf("", "", "", "", "", "", "", "", "", ""))
                    csvWrite.writeNext(
                        arrayOf(
                            "", "", "", "", "Body Mass Index Report", "",
                            "", "", "", ""
                        )
                    )
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Age(Years)", "Weight(KG)", "Unit",
                            "Height", "BMI", "Category", "Difference", "Note"
                        )
                    )
                    csvWrite.writeAll(data)
                }
                // Closing flushes the buffered rows to disk. It must happen before the file is
                // offered for sharing.
                csvWrite.close()
                if (readingArray.size > 0) {
                    DialogUtils.openSuccessDialog(
                        mContext,
                        "Successfully Created",
                        object : DialogUtils.OnDialogButtonClickListener {
                            override fun onPositiveButtonClicked() {
                                // Sharing starts only when the user confirms the success dialog.
                                // Dismissing it leaves the file in the temp folder.
                                shareFile(file)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                } else {
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                // Any failure while writing or parsing ends here, including bad dates and a null
                // height.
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
     * Writes a CSV with only BMI readings in the range. It has a header row but no title row.
     */
    fun prepareCSVDataForBMI(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Body_Mass_Index_Report.csv")
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                val csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.NO_QUOTE_CHARACTER, '\u0000', "\n")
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
                        )
                    )
                    csvWrite.writeAll(data)
                    // In this method the writer is closed only inside the branch that wrote rows.
                    csvWrite.close()
                }

                // Unlike the combined report, success here needs at least one BMI row. Otherwise
                // the no-data alert is shown.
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
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                sendAndShareClickedOnce = false
                // Here a write or parse failure shows the no-data alert rather than the "Failed"
                // dialog.
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Writes a CSV with only blood pressure readings in the range, under a header row. It offers
     * sharing only when rows were written.
     */
    fun prepareCSVDataForBloodPressure(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Blood_Pressure_Report.csv")
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                val csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.NO_QUOTE_CHARACTER, '\u0000', "\n")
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
                // Closing and the success dialog both sit inside this check. With no matching rows
                // the empty file is left and the no-data alert is shown.
                if (data.size > 0) {
                    csvWrite.writeNext(
                        arrayOf(
                            "Date", "Time", "Extremity", "Position", "Systolic(mmHg)",
                            "Diastolic(mmHg)", "Pulse(BPM)", "Irregular Heartbeat(Y/N)",
                            "Pulse Pressure(mmHg)", "Mean Arterial Pressure(mmHg)", "Stage",
                            "Note"
                        )
                    )
                    csvWrite.writeAll(data)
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
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                sendAndShareClickedOnce = false
                showNoDataFoundAlert()
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

    /**
     * Writes a CSV with only blood glucose readings in the range, under a header row. It offers
     * sharing only when rows were written.
     */
    fun prepareCSVDataForBloodSugar(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val dir = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            //create folder if not exist
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, activeUserName + "_Blood_Glucose_Report.csv")
            try {
                file.createNewFile()
                if (file.exists()) file.delete()
                val csvWrite =
                    CSVWriter(FileWriter(file), ',', CSVWriter.NO_QUOTE_CHARACTER, '\u0000', "\n")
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
                        )
                    )
                    csvWrite.writeAll(data)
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
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (sqlEx: Exception) {
                sendAndShareClickedOnce = false
                // Unlike the BMI and blood pressure exports, a failure here shows the "Failed"
                // dialog.
                DialogUtils.openWarningDialog(
                    mContext, "Failed"
                )
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }
}
