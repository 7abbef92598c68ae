package com.nordevel.kotlin.fragment

import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PDFUtility
import com.nordevel.utility.Utils
import com.opencsv.AbstractCSVWriter
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale

class ExportFragment : BaseFragment(), PDFUtility.OnDocumentClose {

    lateinit var mActivity: MainActivity
    var activeUserName: String? = null
    /**
     * Cleared on every path that ends without a success dialog, so another tap can start a new
     * export. It stays set once a file has been written.
     */
    var sendAndShareClickedOnce = false
    var readingArray = ArrayList<Readings>()
    /**
     * Dates in readings and in the range bounds must match dd/MM/yyyy. A string that doesn't parse
     * throws, which is caught below and shows "Failed".
     */
    var formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    fun prepareCSVDataForBodyTemp(startDate: String, endDate: String) {
        if (readingArray.size > 0) {
            val filePath: File = File(
                mActivity.getExternalFilesDir("temp"), ""
            )
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            // A null activeUserName becomes the text "null" in the name. A later export for the
            // same user writes to this same path.
            val fileName = activeUserName + "_Body_Temperature_Report.csv"
            val mFile = File(filePath, fileName)

            try {
                mFile.createNewFile()
                if (mFile.exists()) {
                    mFile.delete()
                }
                // Fields are written as they are, with no quoting or escaping, separated by commas
                // and ended with "\n".
                val writer: AbstractCSVWriter = CSVWriter(
                    FileWriter(mFile), ',', CSVWriter.NO_QUOTE_CHARACTER,
                    CSVWriter.NO_ESCAPE_CHARACTER, "\n"
                )
                val arrayList: MutableList<Array<String?>> = ArrayList()
                var i: Int = 0
                while (i < readingArray.size) {
                    val readings: Readings = readingArray[i]
                    // Readings with an empty temperature are left out. A blank cell is not written
                    // for them.
                    if (readings.temperature != "") {
                        // "All" skips date parsing entirely, so endDate is ignored and can be
                        // anything.
                        if (startDate == "All") {
                            // Column order must stay in step with the seven header names below.
                            arrayList.add(
                                arrayOf(
                                    readings.date, readings.time, readings.unit,
                                    readings.temperature, readings.pulse, readings.stage, readings.note
                                )
                            )
                        } else {
                            // Reading date and both bounds are parsed again for every reading.
                            // Which bounds count as inside is decided by Utils.isWithinRange.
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
                // The header is written only when at least one row matched. With no match, the
                // user gets the no-data alert and no share prompt.
                if (arrayList.size > 0) {
                    writer.writeNext(
                        arrayOf(
                            "Date", "Time", "Unit", "Temperature", "Pulse(BPM)",
                            "Stage", "Note"
                        )
                    )
                    writer.writeAll(arrayList)
                    writer.close()

                    // Only the positive button shares the file. Dismissing leaves the file on
                    // disk.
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
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (ex: Exception) {
                // Covers file creation, writing and date parsing failures alike.
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(mContext, "Failed")
            }
        } else {
            // An empty readingArray gives the same alert as a filter that matches nothing.
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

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

            try {
                mFile.createNewFile()
                if (mFile.exists()) {
                    mFile.delete()
                }
                val writer: AbstractCSVWriter = CSVWriter(
                    FileWriter(mFile), ',', CSVWriter.NO_QUOTE_CHARACTER,
                    CSVWriter.NO_ESCAPE_CHARACTER, "\n"
                )
                val arrayList: MutableList<Array<String?>> = ArrayList()
                var i: Int = 0
                while (i < readingArray.size) {
                    val readings: Readings = readingArray[i]
                    // Readings with an empty SpO2 value are left out, so temperature-only readings
                    // never reach this file.
                    if (readings.oxySaturation != "") {
                        if (startDate == "All") {
                            // Column order must stay in step with the six header names below.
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
                        )
                    )
                    writer.writeAll(arrayList)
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
                    sendAndShareClickedOnce = false
                    showNoDataFoundAlert()
                }
            } catch (ex: Exception) {
                sendAndShareClickedOnce = false
                DialogUtils.openWarningDialog(mContext, "Failed")
            }
        } else {
            sendAndShareClickedOnce = false
            showNoDataFoundAlert()
        }
    }

}
