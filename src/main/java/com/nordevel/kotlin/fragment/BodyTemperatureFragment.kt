/*
 * Lets the user add or edit a body temperature reading with date, time, unit, temperature,
 * optional pulse and note, and stores it through ReadingViewModel. onFindViews binds the views and
 * wires the listeners, and onViewCreated runs init, which formats today's date and time, builds
 * the reference-range list and the unit dialog, and then fills the fields from editReadings or
 * from defaults. unitList is shared by the unit dialog adapter, the field-filling methods and the
 * item click handler, so it must be built before the fields are filled. Saving checks the unit and
 * the temperature range for that unit, then checks the pulse and the date, inserts or updates,
 * remembers the unit in settings and shows a success dialog that leads back to ReadingsActivity.
 */
package com.nordevel.kotlin.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.R
import com.nordevel.databinding.FragmentBodyTemperatureBinding
import com.nordevel.kotlin.activity.AddReadingActivity
import com.nordevel.kotlin.activity.ReadingsActivity
import com.nordevel.kotlin.adapter.RangeAdapter
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.SelectionDialogAdapter
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.model.Settings
import com.nordevel.kotlin.utility.AnimationHelper
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PreferenceManager
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BodyTemperatureFragment : BaseFragment(), RecyclerItemClickListener {
    /**
     * Cast from the fragment's context, so a host that is not AddReadingActivity fails with a
     * ClassCastException.
     */
    lateinit var mActivity: AddReadingActivity
    lateinit var mBinding: FragmentBodyTemperatureBinding
    var unitDialogAdapter: SelectionDialogAdapter? = null
    lateinit var unitDialog: AlertDialog
    /**
     * Read from the arguments; it counts as an edit only when its readingType equals "Body
     * Temperature", otherwise the form opens as a new reading.
     */
    var editReadings: Readings? = null
    var settings: Settings? = null
    var readingViewModel: ReadingViewModel? = null
    /**
     * Reset to true at the start of each save; the text watchers and the save checks set it to
     * false.
     */
    var isValidate = true
    var unitList: MutableList<SelectionDialogModel> = ArrayList()
    /**
     * Formatted from dateCalendar in init and later used as the reference date in the future-date
     * check at save.
     */
    lateinit var currentDate: String
    lateinit var currentTime: String
    /**
     * Created lazily; the date picker listener writes the chosen day back into it, so the next
     * picker for a new reading opens on that day.
     */
    var dateCalendar: Calendar? = null
    var timeCalendar: Calendar? = null
    /**
     * Starts false and setRangeAdapter hides the range list, so the toggle call at the end of init
     * flips it to true and the list starts expanded.
     */
    var isExpanded = false
    /**
     * 1 means the form edits editReadings and save updates it; 0 means save inserts a new reading.
     */
    var mode = 0

    /**
     * Reads the "reading" parcelable that newInstance puts in the bundle; it is null for a new
     * reading.
     */
    override fun getBungleArguments(bundleArguments: Bundle?) {
        mActivity = context as AddReadingActivity
        if (bundleArguments != null) {
            editReadings = bundleArguments.getParcelable("reading")
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_body_temperature
    }

    fun init() {
        mBinding.etTemperature.requestFocus()
        // Must be created here, before setReadingData, because setDefaultValues reads the saved
        // settings from it.
        preferenceManager = PreferenceManager(mContext)
        mBinding.etTemperature.requestFocus()
        if (null == dateCalendar) dateCalendar = Calendar.getInstance()
        // US locale keeps the digits and separators fixed, which selectReadingDate relies on when
        // it splits the shown text on "/".
        currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dateCalendar!!.time)
        if (null == timeCalendar) timeCalendar = Calendar.getInstance()
        // 12-hour clock with an AM/PM marker; the US locale yields "AM" or "PM", which
        // selectReadingTime compares against when it reads the field back.
        currentTime = SimpleDateFormat("hh:mm a", Locale.US).format(timeCalendar!!.time)
        // createUnitListDialog must run before setReadingData, since setReadingData and
        // setDefaultValues read unitList and setDefaultValues takes its first entry as the
        // fallback unit.
        setRangeAdapter()
        createUnitListDialog()
        setReadingData()
        toggleReferenceRangeDropDown()

        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]

    }

    override fun onFindViews(view: View) {
        // bind returns null if the layout is not a data-binding layout, and the !! then throws.
        mBinding = DataBindingUtil.bind(view)!!
        setListeners()
    }

    override fun onViewCreated(view: View) {
        init()
    }

    override fun onResume() {
        Log.d("SOFT_TAG", "onResume: BodyTemperature")
        super.onResume()
        mActivity.setToolbarTitle(if (editReadings != null && editReadings?.readingType.equals("Body Temperature")) getString(R.string.title_update_reading) else getString(R.string.title_new_reading))
        // Puts the cursor after the trimmed text, so typing continues at the end of the value.
        mBinding.etTemperature.setSelection(mBinding.etTemperature.text.toString().trim().length)
        // Posted so focus and the keyboard are requested after the view has finished its current
        // layout pass.
        mBinding.etTemperature.post {
            mBinding.etTemperature.requestFocus()
            Utils.showKeyboard(mBinding.etTemperature)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListeners() {
        mBinding.tvReferenceRangeLabel.setOnClickListener { toggleReferenceRangeDropDown() }
        // Returning false lets the touch reach the EditText; selectReadingDate only installs a
        // click listener, so the picker opens on the click that follows the touch.
        mBinding.etDate.setOnTouchListener { v: View?, event: MotionEvent ->
            selectReadingDate()
            false
        }
        mBinding.etTime.setOnTouchListener { v: View?, event: MotionEvent ->
            selectReadingTime()
            false
        }
        // Opens the prebuilt unit dialog only if it is not already on screen, so repeated taps do
        // not stack it.
        mBinding.etUnit.setOnClickListener {
            if (!unitDialog.isShowing) unitDialog.show()
        }
        mBinding.etTemperature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Reacts only while the field has focus, so the check runs while the user is
                // typing in it.
                if (mBinding.etTemperature.hasFocus()) {
                    val bodyTemperature = mBinding.etTemperature.text.toString().trim { it <= ' ' }
                    val temperatureValue = bodyTemperature.toDoubleOrNull()
                    if (isNotBlank(bodyTemperature) && temperatureValue != null) {
                        // Bounds are exclusive: Fahrenheit accepts values strictly between 96.3
                        // and 107, and any other unit text uses the Celsius bounds of 35.7 to 42.
                        // For example 98.6 in Fahrenheit passes, while 42 in Celsius is flagged;
                        // the watcher only sets the error and never clears it.
                        if (if (mBinding.etUnit.text.toString().trim() == "Fahrenheit") temperatureValue <= 96.3 || temperatureValue >= 107 else temperatureValue <= 35.7 || temperatureValue >= 42) {
                            mBinding.etTemperature.error = "Body Temperature value is invalid"
                            isValidate = false
                        }
                    }
                }
            }
        })
        mBinding.etPulse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (mBinding.etPulse.hasFocus()) {
                    val pulse = mBinding.etPulse.text.toString().trim { it <= ' ' }
                    if (isNotBlank(pulse)) {
                        // Accepted pulse lies strictly between 24 and 100, so 72 passes and 100 is
                        // flagged.
                        if (pulse.toDouble() <= 24 || pulse.toDouble() >= 100) {
                            mBinding.etPulse.error = "Pulse value is invalid"
                            isValidate = false
                        }
                    }
                }
            }
        })
        mBinding.btnSaveReading.setOnClickListener { performSaveButtonClick() }
    }

    fun setRangeAdapter() {
        // Hidden here; init's later toggle call shows it again.
        mBinding.llReferenceRangeChild.visibility = View.GONE
        mBinding.rvReferenceRange.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.rvReferenceRange.adapter = RangeAdapter(mContext, DataHelper.getBodyTemperatureRange())
    }

    fun setReadingData() {
        // Edit mode copies every stored field into the form and relabels the save button.
        if (editReadings != null && editReadings?.readingType.equals("Body Temperature")) {
            //edit reading
            mode = 1
            mBinding.etDate.setText(editReadings!!.date)
            mBinding.etTime.setText(editReadings!!.time)
            mBinding.etUnit.setText(editReadings!!.unit)
            mBinding.etTemperature.setText(editReadings!!.temperature)
            mBinding.etPulse.setText(editReadings!!.pulse)
            mBinding.etNote.setText(editReadings!!.note)
            mBinding.btnSaveReading.text = getString(R.string.title_update_reading)
            // Marks the stored unit as checked in the dialog list, ignoring case, and clears the
            // mark on every other unit.
            for (temp in unitList) {
                if (editReadings!!.unit.equals(temp.name, ignoreCase = true)) temp.checkStatus = 1 else temp.checkStatus = 0
            }
        } else {
            //add new reading
            setDefaultValues()
        }
    }

    fun setDefaultValues() {
        if (dateCalendar == null) dateCalendar = Calendar.getInstance()
        mBinding.etDate.setText(currentDate)
        mBinding.etTime.setText(currentTime)
        val settings = preferenceManager.settings
        // The unit saved by the last successful save becomes the default here.
        if (settings != null && settings.btUnit.isNotEmpty()) {
            mBinding.etUnit.setText(settings.btUnit)
            for (model in unitList) if (settings.btUnit.equals(model.name, ignoreCase = true)) model.checkStatus = 1 else model.checkStatus = 0
            unitDialogAdapter?.notifyDataSetChanged()
        } else {
            // Falls back to the first unit from DataHelper without changing any check marks, which
            // needs unitList to be non-empty.
            mBinding.etUnit.setText(unitList[0].name)
        }
    }

    /**
     * Flips isExpanded and the range list visibility together, and rotates the arrow to match the
     * new state.
     */
    fun toggleReferenceRangeDropDown() {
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

    fun performSaveButtonClick() {
        // Reset so that errors left over from earlier attempts or from the watchers do not block
        // this save.
        isValidate = true
        Utils.hideKeyboard(mBinding.etTemperature)
        if (TextUtils.isEmpty(mBinding.etUnit.text.toString().trim { it <= ' ' })) {
            mBinding.etUnit.error = "Please Select Unit"
            isValidate = false
        }
        if (TextUtils.isEmpty(mBinding.etTemperature.text.toString().trim { it <= ' ' })) {
            mBinding.etTemperature.error = "Please Enter Body Temperature Value"
            isValidate = false
        }
        // The range check runs only when both the unit and the temperature are present.
        if (isValidate) {
            val temperature = mBinding.etTemperature.text.toString().trim { it <= ' ' }.toDoubleOrNull()
            if (mBinding.etUnit.text.toString().trim() == "Fahrenheit") {
                if (temperature == null || temperature <= 96.3 || temperature >= 107) {
                    mBinding.etTemperature.error = "Body Temperature Value Is Invalid"
                    isValidate = false
                    mBinding.etTemperature.requestFocus()
                } else {
                    saveReadingInformation()
                    return
                }
            } else {
                if (temperature == null || temperature <= 35.7 || temperature >= 42) {
                    mBinding.etTemperature.error = "Body Temperature Value Is Invalid"
                    isValidate = false
                    mBinding.etTemperature.requestFocus()
                } else {
                    saveReadingInformation()
                    return
                }
            }
            // Reached only when the temperature is rejected; moves the cursor to the end of the
            // value.
            mBinding.etTemperature.setSelection(mBinding.etTemperature.text.toString().trim().length)
        }
    }

    /**
     * Reacts only to unit items; it sets the field, checks only the clicked entry, clears any
     * temperature error and closes the dialog.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {
        if (item is SelectionDialogModel) {
            if (item.type == AppConstant.ItemViewType.VIEW_TYPE_BT_UNIT) {
                mBinding.etUnit.setText(item.name)
                for (temp in unitList) temp.checkStatus = if (temp == item) 1 else 0
                mBinding.etTemperature.error = null
                unitDialogAdapter?.notifyDataSetChanged()
                unitDialog.dismiss()
            }
        }
    }

    /**
     * The dialog is built once per init and reused by the unit field's click listener.
     */
    fun createUnitListDialog() {
        val unitDialogBuilder = Utils.getDefaultDialog("Select Unit", mContext)
        val recyclerView = RecyclerView(mContext)
        val linearLayout = LinearLayout(mContext)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(recyclerView)
        unitDialogBuilder.setView(linearLayout)
        // A new list is assigned before the adapter is created, so the adapter and the rest of the
        // fragment share this one list.
        unitList = ArrayList()
        unitList.addAll(DataHelper.getTemperatureUnit())
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        unitDialogAdapter = SelectionDialogAdapter(mContext, unitList)
        unitDialogAdapter?.setOnItemClickListener(this)
        recyclerView.adapter = unitDialogAdapter
        // ACTION BUTTONS
        unitDialogBuilder.setCancelable(false)
        unitDialogBuilder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        unitDialog = unitDialogBuilder.create()
    }

    fun saveReadingInformation() {
        // Pulse is optional; an empty field skips the check, and an out-of-range value stops the
        // save with an error.
        if (!TextUtils.isEmpty(mBinding.etPulse.text.toString().trim { it <= ' ' })) {
            val pulse = mBinding.etPulse.text.toString().trim { it <= ' ' }.toDouble()
            if (pulse <= 24 || pulse >= 100) {
                mBinding.etPulse.error = "Pulse Value Is Invalid"
                return
            }
        }
        val date = mBinding.etDate.text.toString().trim { it <= ' ' }
        val time = mBinding.etTime.text.toString().trim { it <= ' ' }
        val unit = mBinding.etUnit.text.toString().trim { it <= ' ' }
        val temperature = Utils.removeLeadingZeros(
                mBinding.etTemperature.text.toString().trim { it <= ' ' })
        val pulse = Utils.removeLeadingZeros(mBinding.etPulse.text.toString().trim { it <= ' ' })
        val note = mBinding.etNote.text.toString().trim { it <= ' ' }
        // Stops before anything is written when the reading's date lies after the reference date.
        if (Utils.isFutureDate(currentDate, date)) {
            Toast.makeText(mContext, "You can't add reading for future date", Toast.LENGTH_LONG).show()
            return
        }
        val profileId = preferenceManager.activeProfile.profileid
        // The stage is derived from the temperature together with its unit, so the same number can
        // give a different stage in Celsius and in Fahrenheit.
        val bodyTemperatureStage = Utils.getTemperatureStage(temperature, unit)
        val timeStamp = Utils.getTimeStamp("$date $time")
        // The reading is created with id 0; for an edit the id is replaced below.
        val reading = Readings(0, "Body Temperature", date, time, null, null, pulse, null, null, null, null, unit, null, null, null, null, null, temperature, null, note, profileId, null, null, bodyTemperatureStage, timeStamp, null, null, null)
        var message: String
        if (mode == 1) {
            // Keeping the original id lets updateReading replace the stored reading instead of
            // adding a new one.
            reading.readingId = editReadings!!.readingId
            readingViewModel?.updateReading(reading)
            message = getString(R.string.record_updated_successfully)
        } else {
            readingViewModel?.insertReading(reading)
            message = getString(R.string.record_saved_successfully)
        }
        showSuccessMessage(message)
        // Creates settings when none are stored, so the chosen unit is always remembered for the
        // next new reading.
        settings = preferenceManager.settings
        if (settings == null) settings = Settings()
        settings?.btUnit = unit
        preferenceManager.settings = settings
    }


    //Select Date Method
    fun selectReadingDate() {
        if (null == dateCalendar) dateCalendar = Calendar.getInstance()
        // The listener formats with the same "dd/MM/yyyy" pattern as init, so the field keeps a
        // form that the edit branch below can parse.
        val date = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int ->
            dateCalendar?.set(Calendar.YEAR, year)
            dateCalendar?.set(Calendar.MONTH, month)
            dateCalendar?.set(Calendar.DAY_OF_MONTH, day)
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            mBinding.etDate.setText(format.format(dateCalendar!!.time))
        }
        mBinding.etDate.setOnClickListener {
            // A new reading opens the picker at dateCalendar, while an edit opens it at the date
            // shown in the field.
            val datePicker: DatePickerDialog = if (editReadings == null) {
                DatePickerDialog(
                    mContext, date,
                    dateCalendar!!.get(Calendar.YEAR),
                    dateCalendar!!.get(Calendar.MONTH),
                    dateCalendar!!.get(Calendar.DAY_OF_MONTH)
                )
            } else {
                // The shown date has the "dd/MM/yyyy" form. Part 2 is the year, part 1 is the
                // month and part 0 is the day. The month is reduced by 1 because the picker counts
                // months from 0, so "03" becomes 2.
                DatePickerDialog(
                    mContext, date,
                    mBinding.etDate.text.toString().split("/")[2].toInt(),
                    mBinding.etDate.text.toString().split(
                        "/"
                    )[1].toInt() - 1,
                    mBinding.etDate.text.toString().split(
                        "/"
                    )[0].toInt()
                )
            }
            // Setting the maximum one second before now disables future days in the picker.
            datePicker.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePicker.show()
        }
    }

    //Select Reading Time
    fun selectReadingTime() {
        if (null == timeCalendar) timeCalendar = Calendar.getInstance()
        // The chosen hour is stored on the 24-hour field and shown in the 12-hour "hh:mm a" form.
        val time = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int ->
            timeCalendar?.set(Calendar.HOUR_OF_DAY, hour)
            timeCalendar?.set(Calendar.MINUTE, minute)
            val format = SimpleDateFormat("hh:mm a", Locale.US)
            mBinding.etTime.setText(format.format(timeCalendar!!.time))
        }
        mBinding.etTime.setOnClickListener {
            // A new reading opens the picker at timeCalendar, while an edit parses the shown time;
            // false selects the 12-hour picker.
            if (editReadings == null) {
                TimePickerDialog(mContext, time,
                    timeCalendar!!.get(Calendar.HOUR_OF_DAY),
                    timeCalendar!!.get(Calendar.MINUTE),
                    false).show()
            } else {
                // The shown time is in 12-hour form, the picker takes 0-23
                val hourOfDay: Int =
                    if (mBinding.etTime.text.toString().split(":")[1].split(" ")[1].equals("AM", true)) {
                        // The shown time has the "hh:mm a" form. "12:30 AM" gives 12 % 12 = 0,
                        // "12:30 PM" gives 0 + 12 = 12, and "07:15 PM" gives 7 + 12 = 19.
                        mBinding.etTime.text.toString().split(":")[0].toInt() % 12
                    } else {
                        mBinding.etTime.text.toString().split(":")[0].toInt() % 12 + 12
                    }
                // For "07:15 PM", splitting on ":" gives "15 PM", and the part before the space
                // gives minute 15.
                val minute = mBinding.etTime.text.toString().split(":")[1].split(" ")[0].toInt()
                TimePickerDialog(mContext, time, hourOfDay, minute, false).show()
            }
        }
    }

    fun showSuccessMessage(message: String) {
        // The !! on context throws if the fragment is no longer attached when the dialog is
        // opened.
        DialogUtils.openSuccessDialog(context!!, message, object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                backToReadingList()
            }
        })
    }

    fun backToReadingList() {
        val intent = Intent(mContext, ReadingsActivity::class.java)
        // REORDER_TO_FRONT brings an existing ReadingsActivity forward instead of stacking another
        // copy, and the add screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        (mContext as AddReadingActivity).finish()
    }

    companion object {
        /**
         * A null editReading is still put under "reading", so getParcelable returns null and the
         * fragment opens in new-reading mode.
         */
        fun newInstance(editReading: Readings?): BodyTemperatureFragment {
            val fragment = BodyTemperatureFragment()
            val bundle = Bundle()
            bundle.putParcelable("reading", editReading)
            fragment.arguments = bundle
            return fragment
        }
    }

}
