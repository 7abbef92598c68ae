/*
 * Lets the user record or edit an oxygen saturation reading with pulse, date, time and note, and
 * save it through ReadingViewModel. A "reading" Parcelable from newInstance becomes editReadings,
 * and setReadingData fills the form and sets mode to 1 only when that reading's type is "Oxygen
 * Saturation". init, run from onViewCreated, formats the current date and time, builds the
 * reference range list, fills the fields and creates the view model, which saveReadingInformation
 * needs later. Saving validates the fields, checks for a future date, then inserts or updates and
 * opens a success dialog that returns to ReadingsActivity.
 */
package com.nordevel.kotlin.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.R
import com.nordevel.databinding.FragmentOxygenSaturationBinding
import com.nordevel.kotlin.activity.AddReadingActivity
import com.nordevel.kotlin.activity.ReadingsActivity
import com.nordevel.kotlin.adapter.RangeAdapter
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.utility.AnimationHelper
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PreferenceManager
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OxygenSaturationFragment : BaseFragment() {
    /**
     * Created on first use and kept, so the time picker reopens at the last time picked in this
     * fragment.
     */
    var timeCalendar: Calendar? = null
    lateinit var currentTime: String
    lateinit var currentDate: String
    /**
     * Created on first use and kept, so the date picker reopens at the last date picked when no
     * reading is being edited.
     */
    var dateCalendar: Calendar? = null
    /**
     * Reset to true at the start of each save, so a false left by the text watchers does not block
     * a later save on its own.
     */
    var isValidate = true
    /**
     * 0 saves a new reading and 1 updates editReadings; setReadingData is the only place that sets
     * 1.
     */
    var mode = 0
    var editReadings: Readings? = null
    var readingViewModel: ReadingViewModel? = null
    /**
     * Starts false, and init toggles it once, so the reference range list opens expanded.
     */
    var isExpanded = false
    lateinit var mActivity: AddReadingActivity
    lateinit var mBinding: FragmentOxygenSaturationBinding

    override fun getFragmentLayout(): Int = R.layout.fragment_oxygen_saturation

    override fun getBungleArguments(bundleArguments: Bundle?) {
        // The host must be an AddReadingActivity, or this cast throws; mActivity is later used for
        // the toolbar title.
        mActivity = context as AddReadingActivity
        // When newInstance was given null, the bundle holds null under "reading" and editReadings
        // stays null, which means a new reading.
        bundleArguments?.let { editReadings = it.getParcelable("reading") }
    }

    override fun onFindViews(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
        // Listeners are attached here, before init fills the fields in onViewCreated.
        setListeners()
    }

    override fun onViewCreated(view: View) {
        init()
    }

    override fun onResume() {
        Log.d("SOFT_TAG", "onResume: OxygenSaturation")
        super.onResume()
        // Same type check as setReadingData, so the title and the save button both say "update"
        // only in edit mode.
        val title =
            if (editReadings != null && editReadings?.readingType.equals("Oxygen Saturation"))
                getString(R.string.title_update_reading)
            else
                getString(R.string.title_new_reading)
        mActivity.setToolbarTitle(title)
        // Places the cursor at the length of the trimmed text, which is the end of the text when
        // it has no surrounding spaces.
        mBinding.etOxygenSaturation.setSelection(
            mBinding.etOxygenSaturation.text.toString().trim().length
        )
        // Deferred with post so focus and the keyboard are requested once the view has been
        // attached and laid out.
        mBinding.etOxygenSaturation.post {
            mBinding.etOxygenSaturation.requestFocus()
            Utils.showKeyboard(mBinding.etOxygenSaturation)
        }
    }

    fun init() {
        mBinding.etOxygenSaturation.requestFocus()
        // Set before setReadingData and before any save, because saving reads the active profile
        // from it.
        preferenceManager = PreferenceManager(mContext)
        mBinding.etOxygenSaturation.requestFocus()
        if (dateCalendar == null)
            dateCalendar = Calendar.getInstance()
        val dateFormat = "dd/MM/yyyy"
        // Kept as the reference date for the future-date check in saveReadingInformation, as well
        // as the default shown in etDate.
        currentDate = SimpleDateFormat(dateFormat, Locale.US).format(dateCalendar!!.time)

        if (timeCalendar == null)
            timeCalendar = Calendar.getInstance()
        val timeFormat = "hh:mm a"
        currentTime = SimpleDateFormat(timeFormat, Locale.US).format(timeCalendar!!.time)
        setRangeAdapter()
        setReadingData()
        toggleReferenceRangeDropDown()
        // Created last, so readingViewModel is null until init has run; the save calls use the
        // safe call and do nothing before that.
        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]
    }

    fun saveReadingInformation() {
        isValidate = true
        Utils.hideKeyboard(mBinding.etOxygenSaturation)
        // An empty value gets an error message here, while an out-of-range value below only blocks
        // the save; its message comes from the text watchers.
        if (TextUtils.isEmpty(mBinding.etOxygenSaturation.text.toString().trim { it <= ' ' })) {
            mBinding.etOxygenSaturation.error = "Please Enter Oxygen Saturation Value"
            isValidate = false
        }
        if (TextUtils.isEmpty(mBinding.etPulse.text.toString().trim { it <= ' ' })) {
            mBinding.etPulse.error = "Please Enter Pulse Value"
            isValidate = false
        }
        val oxySaturationText = mBinding.etOxygenSaturation.text.toString().trim()
        if (oxySaturationText.isNotBlank()) {
            // Non-numeric text gives null and fails; for example "49.5" fails and "50" or "100"
            // pass.
            val oxySaturation = oxySaturationText.toDoubleOrNull()
            //valid range: 50..100
            if (oxySaturation == null || oxySaturation < 50 || oxySaturation > 100) {
                isValidate = false
            }
        }
        val pulseText = mBinding.etPulse.text.toString().trim()
        if (pulseText.isNotBlank()) {
            // Bounds differ from saturation: "24" fails, "25" passes, and "100.5" fails.
            val pulse = pulseText.toDoubleOrNull()
            //valid range: above 24 up to 100
            if (pulse == null || pulse <= 24 || pulse > 100)
                isValidate = false
        }
        if (!isValidate) return
        var date = mBinding.etDate.text.toString().trim { it <= ' ' }
        var time = mBinding.etTime.text.toString().trim { it <= ' ' }
        val oxySaturation =
            Utils.removeLeadingZeros(mBinding.etOxygenSaturation.text.toString().trim { it <= ' ' })
        val pulse = Utils.removeLeadingZeros(mBinding.etPulse.text.toString().trim { it <= ' ' })
        val note = mBinding.etNote.text.toString().trim { it <= ' ' }
        // The check is handed to Utils with today's formatted date as the reference; if it reports
        // the picked date is in the future, a toast is shown and nothing is saved.
        if (Utils.isFutureDate(currentDate, date)) {
            Toast.makeText(
                mContext,
                "You can't add reading for future date",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val profileId = preferenceManager.activeProfile.profileid
        val oxySatStage = Utils.getOxygenSaturationStage(oxySaturation.toDouble())
        // Joins the shown strings as "dd/MM/yyyy hh:mm a", the two formats used by the pickers and
        // defaults, before Utils converts it to a timestamp.
        val timestampStr = date + " " + time
        val timeStamp = Utils.getTimeStamp(timestampStr)
        val readings = Readings(
            0,
            "Oxygen Saturation",
            date,
            time,
            oxySaturation = oxySaturation,
            unit = "%",
            pulse = pulse,
            note = note,
            readingProfileId = profileId,
            stage = oxySatStage,
            timeStamp = timeStamp
        )

        if (mode == 1) {
            // The new Readings object is built with id 0, so the id of the edited reading is
            // copied in to make the update target that record.
            readings.readingId = editReadings!!.readingId
            readingViewModel?.updateReading(readings)
            showSuccessMessage(getString(R.string.record_updated_successfully))
        } else {
            readingViewModel?.insertReading(readings)
            showSuccessMessage(getString(R.string.record_saved_successfully))
        }
    }

    fun selectReadingDate() {
        if (dateCalendar == null)
            dateCalendar = Calendar.getInstance()
        // Writes the picked day into dateCalendar and shows it in etDate using the same format as
        // init.
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            dateCalendar?.set(Calendar.YEAR, year)
            dateCalendar?.set(Calendar.MONTH, monthOfYear)
            dateCalendar?.set(Calendar.DATE, dayOfMonth)
            val date = "dd/MM/yyyy"
            val dateFormat = SimpleDateFormat(date, Locale.US)
            mBinding.etDate.setText(dateFormat.format(dateCalendar!!.time))
        }
        // Runs on every touch of etDate, replacing the click listener each time; the touch
        // listener returns false so the click that follows still fires and opens the dialog.
        mBinding.etDate.setOnClickListener {
            val datePickerDialog: DatePickerDialog = if (editReadings == null) {
                DatePickerDialog(
                    mContext, dateListener,
                    dateCalendar!![Calendar.YEAR], dateCalendar!![Calendar.MONTH],
                    dateCalendar!![Calendar.DATE]
                )
            } else {
                // The shown date is "dd/MM/yyyy", so index 2 is the year and index 0 is the day.
                // DatePickerDialog months are 0-based, so a shown "03" becomes 2.
                DatePickerDialog(
                    mContext, dateListener,
                    mBinding.etDate.text.toString().split("/").toTypedArray()[2].toInt(),
                    mBinding.etDate.text.toString().split("/").toTypedArray()[1].toInt() - 1,
                    mBinding.etDate.text.toString().split("/").toTypedArray()[0].toInt()
                )
            }
            // One second before now keeps today selectable while blocking later days.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
    }

    /** Reading Time Property's   */
    fun selectReadingTime() {
        if (timeCalendar == null)
            timeCalendar = Calendar.getInstance()
        // Stores the pick in timeCalendar and shows it in the same "hh:mm a" form that the edit
        // branch below parses back.
        val timeDialogListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            timeCalendar?.set(Calendar.HOUR_OF_DAY, hourOfDay)
            timeCalendar?.set(Calendar.MINUTE, minute)
            val formate = "hh:mm a"
            val timeFormat = SimpleDateFormat(formate, Locale.US)
            mBinding.etTime.setText(timeFormat.format(timeCalendar!!.time))
        }
        mBinding.etTime.setOnClickListener {
            val rtpd = if (editReadings == null) {
                TimePickerDialog(
                    mContext, timeDialogListener,
                    timeCalendar!![Calendar.HOUR_OF_DAY], timeCalendar!![Calendar.MINUTE], false
                )
            } else {
                // Times are shown as "hh:mm a", so "07:45 PM" splits on ":" into "07" and "45
                // PM", and the word after the space decides AM or PM.
                val shownTime = mBinding.etTime.text.toString()
                val isAM = shownTime.split(":").toTypedArray()[1].split(" ")
                    .toTypedArray()[1].equals("AM", true)
                // 12-hour clock to 24-hour clock (12 AM is hour 0, 12 PM is hour 12)
                val hour = if (isAM)
                    // For example "07:45 PM" gives 7 % 12 + 12 = 19, while "12:10 PM" gives 0 + 12
                    // = 12.
                    shownTime.split(":").toTypedArray()[0].toInt() % 12
                else shownTime.split(":").toTypedArray()[0].toInt() % 12 + 12
                val minute =
                    shownTime.split(":").toTypedArray()[1].split(" ")
                        .toTypedArray()[0]
                        .toInt()
                // The last argument false opens the picker in 12-hour mode, matching the shown
                // format.
                TimePickerDialog(mContext, timeDialogListener, hour, minute, false)
            }
            rtpd.show()
        }
    }

    fun showSuccessMessage(message: String) {
        // The dialog leaves this screen only when its positive button is pressed.
        DialogUtils.openSuccessDialog(mContext, message,
            object : DialogUtils.OnDialogButtonClickListener {
                override fun onPositiveButtonClicked() {
                    backToReadingList()
                }
            })
    }

    fun backToReadingList() {
        val intent = Intent(mContext, ReadingsActivity::class.java)
        // Brings an existing ReadingsActivity to the front instead of stacking a new one, and the
        // add screen is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        (mContext as AddReadingActivity).finish()
    }

    fun setReadingData() {
        // A reading of another type is treated like no reading: the form starts empty with today's
        // date and time, and mode stays 0.
        if (editReadings == null || !editReadings?.readingType.equals("Oxygen Saturation")) {
            setDefaultValues()
        } else {
            mode = 1
            mBinding.etDate.setText(editReadings!!.date)
            mBinding.etTime.setText(editReadings!!.time)
            // Pulse and saturation are passed to setText as stored on the reading, so what is
            // shown is exactly what was saved.
            mBinding.etPulse.setText(editReadings!!.pulse)
            mBinding.etOxygenSaturation.setText(editReadings!!.oxySaturation)
            mBinding.etNote.setText(editReadings!!.note)
            mBinding.btnSaveReading.text = getString(R.string.title_update_reading)
        }
    }

    fun setDefaultValues() {
        mBinding.etDate.setText(currentDate)
        mBinding.etTime.setText(currentTime)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListeners() {
        mBinding.tvReferenceRangeLabel.setOnClickListener { toggleReferenceRangeDropDown() }
        // Returning false leaves the touch to the field's normal handling, so the click listener
        // set inside selectReadingDate can react to it.
        mBinding.etDate.setOnTouchListener { _, _ ->
            selectReadingDate()
            false
        }
        mBinding.etTime.setOnTouchListener { _, _ ->
            selectReadingTime()
            false
        }
        mBinding.etOxygenSaturation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The warning is shown only while this field has focus, that is, during the user's
                // own typing in it.
                if (mBinding.etOxygenSaturation.hasFocus()) {
                    val oxySaturationText = mBinding.etOxygenSaturation.text.toString().trim()
                    //valid range: 50..100
                    if (oxySaturationText.toDoubleOrNull() != null &&
                        (oxySaturationText.toDouble() < 50 || oxySaturationText.toDouble() > 100)
                    ) {
                        mBinding.etOxygenSaturation.error = "Oxygen Saturation value is invalid"
                        isValidate = false
                    }
                }
            }
        })
        mBinding.etPulse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mBinding.etPulse.hasFocus()) {
                    val pulseText = mBinding.etPulse.text.toString().trim()
                    //24 < Pulse <= 100
                    if (pulseText.toDoubleOrNull() != null &&
                        (pulseText.toDouble() <= 24 || pulseText.toDouble() > 100)
                    ) {
                        mBinding.etPulse.error = "Pulse value is invalid"
                        isValidate = false
                    }
                }
            }
        })
        mBinding.btnSaveReading.setOnClickListener { saveReadingInformation() }
    }

    fun toggleReferenceRangeDropDown() {
        // Each call flips the list between hidden and shown and turns the arrow to match, so the
        // arrow direction always follows isExpanded.
        if (isExpanded) {
            isExpanded = false
            mBinding.llReferenceRangeChild.visibility = View.GONE
            AnimationHelper.rotateAntiClockWise(mBinding.ivDropDown)
        } else {
            isExpanded = true
            mBinding.llReferenceRangeChild.visibility = View.VISIBLE
            AnimationHelper.rotateClockWise(mBinding.ivDropDown)
        }
    }

    fun setRangeAdapter() {
        // Starts hidden to match isExpanded being false; init's toggle call then shows it.
        mBinding.llReferenceRangeChild.visibility = View.GONE
        mBinding.rvReferenceRange.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvReferenceRange.adapter =
            RangeAdapter(mContext, DataHelper.getOxygenSaturationRange())
    }

    companion object {
        /**
         * Pass null for a new reading, or an existing reading to edit it; the fragment reads it
         * back in getBungleArguments.
         */
        fun newInstance(editReading: Readings?): OxygenSaturationFragment {
            val fragment = OxygenSaturationFragment()
            val bundle = Bundle()
            bundle.putParcelable("reading", editReading)
            fragment.arguments = bundle
            return fragment
        }
    }
}
