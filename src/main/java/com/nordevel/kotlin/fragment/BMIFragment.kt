/*
 * Hosts an Android form for entering or editing one body mass index reading: weight, height in a
 * chosen unit, date, time, age and a note. init prepares the date and time strings, resets the
 * fields, builds the reference range list and the unit dialog, and then loads either the edited
 * reading or fresh defaults before attaching listeners. Text watchers on the weight and height
 * fields call calculateBPI, which writes the BMI, category, normal weight range and difference
 * into the views and into the fields bmi, difference and normalWeightRange. Saving validates the
 * fields and builds a Readings object. It inserts or updates that object through ReadingViewModel
 * according to mode, stores the height unit in settings, and shows a dialog that leads back to the
 * readings list.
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
import com.nordevel.databinding.FragmentBmiBinding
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
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReadingViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements RecyclerItemClickListener so that the unit selection dialog's adapter can report the
 * chosen unit back through onItemClicked.
 */
class BMIFragment : BaseFragment(), RecyclerItemClickListener {
    /**
     * Reading passed in the arguments under the key "reading". Update mode is used only when it is
     * non-null and its readingType is "Body Mass Index", but the date and time pickers check only
     * whether it is non-null.
     */
    private var editReadings: Readings? = null
    private lateinit var mBinding: FragmentBmiBinding
    private lateinit var unitDialog: AlertDialog
    private lateinit var unitDialogAdapter: SelectionDialogAdapter
    /**
     * Both calendars are created lazily here, in init and in selectReadingDate/selectReadingTime,
     * and the picker listeners write the user's choice into them.
     */
    private var timeCalendar: Calendar? = null
    private var dateCalendar: Calendar? = null
    /**
     * Formatted once in init from the date calendar. It fills the date field of a new reading and
     * is also the reference date passed to Utils.isFutureDate in save.
     */
    private lateinit var currentDate: String
    private lateinit var currentTime: String
    /**
     * Replaced in createUnitListDialog. setDefaultValues assumes index 0 is the non-centimetre
     * unit and index 1 is the centimetre unit.
     */
    private var unitList: ArrayList<SelectionDialogModel> = ArrayList()
    private var readingViewModel: ReadingViewModel? = null
    private lateinit var mActivity: AddReadingActivity
    private var rangeAdapter: RangeAdapter? = null
    /**
     * Starts false. setRangeAdapter hides the range list and init then toggles once, so the list
     * begins expanded.
     */
    private var isExpanded = false
    /**
     * 0 inserts a new reading and 1 updates editReadings. Only setDefaultValues sets it to 1.
     */
    private var mode = 0
    private var settings: Settings? = null
    /**
     * Reset to true at the start of each save attempt, and cleared by any failing check, so one
     * bad field stops the save.
     */
    private var isValidate = true
    /**
     * Latest results from calculateBPI and the watchers. A bmi of "0" means no result is shown
     * yet.
     */
    private var normalWeightRange = "---"
    private var bmi = "0"
    private var difference = "0"
    private var age = "0"
    public override fun getBungleArguments(bundleArguments: Bundle?) {
        // newInstance always puts the key, possibly with a null reading, so editReadings stays
        // null for a new entry.
        if (bundleArguments != null) editReadings = bundleArguments.getParcelable("reading")
    }

    public override fun getFragmentLayout(): Int {
        return R.layout.fragment_bmi
    }

    /**
     * Order matters. The calendars and formatted strings must exist before setDefaultValues writes
     * them into the fields. createUnitListDialog must run before setDefaultValues, because that
     * method and setUnitFromPreferences index unitList and call notifyDataSetChanged on the
     * lateinit unitDialogAdapter. resetToDefault runs first so that an edited reading's values
     * overwrite the defaults.
     */
    private fun init() {
        mBinding.etWeight.requestFocus()
        // Derived from the active profile's date of birth. An empty result hides the age field in
        // setDefaultValues.
        age = Utils.calculateAge(preferenceManager.activeProfile.dob)
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
        mBinding.etAge.requestFocus()
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance()
        }
        // The same "dd/MM/yyyy" layout is written by the date picker listener and split by
        // showReadingDatePicker in edit mode.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        currentDate = dateFormat.format(dateCalendar!!.time)
        if (timeCalendar == null) {
            timeCalendar = Calendar.getInstance()
        }
        // Twelve-hour "hh:mm a" text, for example "07:30 PM", which showReadingTimePicker parses
        // back into hour and minute.
        val timeFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.US)
        currentTime = timeFormat.format(timeCalendar!!.time)
        resetToDefault()
        setRangeAdapter()
        createUnitListDialog()
        setDefaultValues()
        setListeners()
        // isExpanded is still false here, so this call opens the range list that setRangeAdapter
        // has just hidden.
        toggleReferenceRangeDropDown()
    }

    public override fun onFindViews(view: View) {
        val rootView = view
        // Binds the already inflated layout. Every other method reaches views through mBinding, so
        // this has to run before init.
        mBinding = DataBindingUtil.bind<FragmentBmiBinding>(rootView)!!
        // The host must be an AddReadingActivity. The toolbar title in onResume and the finish
        // call in backToReadingList both depend on this cast.
        mActivity = context as AddReadingActivity
    }

    /**
     * Called by the unit dialog's adapter, and acts only on height-unit items. It shows the chosen
     * unit and swaps the centimetre field with the feet and inch pair. It then either restores the
     * edited reading, when the chosen unit equals its saved unit, or resets the form,
     * recalculates, marks the selection and closes the dialog.
     */
    public override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {
        if (item is SelectionDialogModel) {
            val model = item
            if (model.type == AppConstant.ItemViewType.VIEW_TYPE_HEIGHT_UNIT) {
                mBinding.etHeightUnit.setText(model.name)
                if (model.name.equals("Cm", ignoreCase = true)) {
                    // In the centimetre case the feet and inch fields are INVISIBLE, so they keep
                    // their layout space. The other branch uses GONE for the centimetre field.
                    // setDefaultValues and setUnitFromPreferences repeat the same pairing.
                    mBinding.tiHeightFeet.visibility = View.INVISIBLE
                    mBinding.tiHeightInch.visibility = View.INVISIBLE
                    mBinding.tiHeightCm.visibility = View.VISIBLE
                } else {
                    mBinding.tiHeightFeet.visibility = View.VISIBLE
                    mBinding.tiHeightInch.visibility = View.VISIBLE
                    mBinding.tiHeightCm.visibility = View.GONE
                }
                if (editReadings != null) {
                    if (model.name.equals(editReadings!!.unit, ignoreCase = true)) {
                        setDefaultValues()
                    } else { // This Else part is for Edit Reading Info Only
                        resetToDefault()
                    }
                } else {
                    resetToDefault()
                }
                // After resetToDefault the weight text is "0", so calculateBPI leaves the results
                // alone. Only a restored non-zero weight produces new values.
                calculateBPI()
                // Checks the tapped entry and unchecks every other one, so the adapter shows a
                // single selection after notifyDataSetChanged.
                for (newModel in unitList) {
                    if (newModel == item) {
                        newModel.checkStatus = 1
                    } else {
                        newModel.checkStatus = 0
                    }
                }
                unitDialogAdapter.notifyDataSetChanged()
                unitDialog.dismiss()
            }
        }
    }

    public override fun onResume() {
        Log.d("SOFT_TAG", "onResume: BMI")
        super.onResume()
        val title: String
        // Uses the update title only under the same condition that puts setDefaultValues into
        // update mode.
        if (editReadings != null && editReadings?.readingType.equals("Body Mass Index")) {
            title = getString(R.string.title_update_reading)
        } else title = getString(R.string.title_new_reading)
        mActivity.setToolbarTitle(title)
        // Moves the cursor to the end of the weight text, so typing appends instead of landing
        // before the existing digits.
        mBinding.etWeight.setSelection(mBinding.etWeight.text.toString().trim().length)
        // Posting defers the focus request and keyboard until after the current message, when the
        // field can take input.
        mBinding.etWeight.post {
            mBinding.etWeight.requestFocus()
            Utils.showKeyboard(mBinding.etWeight)
        }
    }

    public override fun onViewCreated(view: View) {
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun resetHeight() {
        // Default height is 4 ft 0 in or 120 cm. selectAll lets the first keystroke replace the
        // default.
        mBinding.etHeightFeet.setText("4")
        mBinding.etHeightFeet.selectAll()
        mBinding.etHeightInch.setText("0")
        mBinding.etHeightInch.selectAll()
        mBinding.etHeightCm.setText("120")
        mBinding.etHeightCm.selectAll()
        // The range follows whichever unit etHeightUnit currently shows, so the unit text should
        // be set before this reset runs.
        if (mBinding.etHeightUnit.text.toString().trim().equals("Cm", true)) normalWeightRange = Utils.getNormalWeightRange("120", preferenceManager.activeProfile.gender) else normalWeightRange = Utils.getNormalWeightRange("4", "0", preferenceManager.activeProfile.gender)
        mBinding.tvNormalWeight.text = normalWeightRange
    }

    /**
     * Clears the result views and indicators, sets the weight to "0", restores the default
     * heights, and shows the plain background through manageIndicator("0"). The fields bmi and
     * difference are not changed here.
     */
    private fun resetToDefault() {
        mBinding.ivIndicatorNormal.visibility = View.GONE
        mBinding.ivIndicatorUnderWeight.visibility = View.GONE
        mBinding.ivIndicatorOverWeight.visibility = View.GONE
        mBinding.etWeight.setText("0")
        mBinding.etWeight.selectAll()
        mBinding.tvBmi.text = "0"
        mBinding.tvCategory.text = "---"
        mBinding.tvDifference.text = "---"
        // The colour is derived from tvBmi's text, so the text must be set before these three
        // calls.
        mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
        mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
        mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
        resetHeight()
        manageIndicator(mBinding.tvBmi.text.toString().trim())
    }

    /**
     * Receives the height already in its stored form, either centimetres such as "170" or
     * "feet,inches" such as "5,7". BMI, category and difference are read back from the views, not
     * from the fields.
     */
    private fun save(height: String) {
        val selectedDate = mBinding.etDate.text.toString().trim { it <= ' ' }
        val selectedTime = mBinding.etTime.text.toString().trim { it <= ' ' }
        // Leading zeros are removed from the weight before it is stored, for example turning "072"
        // into "72".
        val weight = Utils.removeLeadingZeros(mBinding.etWeight.text.toString().trim())
        val category = mBinding.tvCategory.text.toString().trim()
        val difference = mBinding.tvDifference.text.toString().trim()
        val bmi = mBinding.tvBmi.text.toString().trim()
        val note = mBinding.etNote.text.toString().trim()
        // Compares the chosen date with currentDate from init. When the check fails, only a toast
        // appears and nothing is stored.
        if (Utils.isFutureDate(currentDate, selectedDate)) {
            Toast.makeText(mContext, "You can't add reading for future date", Toast.LENGTH_LONG).show()
        } else {
            val unit = mBinding.etHeightUnit.text.toString().trim()
            val profileId = preferenceManager.activeProfile.profileid
            val categoryForList = Utils.getCategoryForReadingList(bmi)
            // The timestamp is built from the combined "dd/MM/yyyy hh:mm a" text of the two
            // fields.
            val timeStamp = Utils.getTimeStamp("$selectedDate $selectedTime")
            // Positional arguments. Reading id 0 is replaced in update mode, the nulls fill fields
            // this form does not collect, and age, category and difference come last.
            val readings = Readings(0, "Body Mass Index", selectedDate, selectedTime, null, null, null, null, null, null, null, unit, weight, height, bmi, null, null, null, null, note, profileId, null, null, categoryForList, timeStamp, mBinding.etAge.text.toString().trim(), category, difference)
            val message: String
            if (mode == 1) { // Update
                // editReadings is non-null here, because setDefaultValues sets mode to 1 only when
                // it exists.
                readings.readingId = editReadings!!.readingId
                readingViewModel?.updateReading(readings)
                message = getString(R.string.record_updated_successfully)
            } else { // Save
                readingViewModel?.insertReading(readings)
                message = getString(R.string.record_saved_successfully)
            }
            showSuccessMessage(message)
            // Remembers the height unit, so setUnitFromPreferences opens the next new reading in
            // the same unit.
            settings = preferenceManager.settings
            if (settings == null) settings = Settings()
            settings?.heightUnit = mBinding.etHeightUnit.text.toString().trim()
            preferenceManager.settings = settings
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field shows its own
     * error. Weight must be non-blank, numeric and above zero; for example "0" fails and "72.5"
     * passes.
     */
    private fun saveReadingInformation() {
        isValidate = true
        if (TextUtils.isEmpty(mBinding.etWeight.text.toString().trim { it <= ' ' })) {
            mBinding.etWeight.error = "Please Enter Weight"
            isValidate = false
        }
        val weight = mBinding.etWeight.text.toString().trim()
        if (weight.isNotBlank() && (weight.toDoubleOrNull() == null || weight.toDouble() <= 0)) {
            mBinding.etWeight.error = "Weight Is Invalid"
            isValidate = false
            mBinding.etWeight.requestFocus()
            mBinding.etWeight.setSelection(mBinding.etWeight.text.toString().trim().length)
        }
        val height: String
        // Only the height fields of the displayed unit are checked. The hidden fields are ignored.
        if (mBinding.etHeightUnit.text.toString().trim().equals("Cm", true)) {
            if (TextUtils.isEmpty(mBinding.etHeightCm.text.toString().trim { it <= ' ' })) {
                mBinding.etHeightCm.error = "Please Enter Height"
                isValidate = false
            }
            val heightCm = mBinding.etHeightCm.text.toString().trim()
            if (heightCm.isNotBlank() && heightCm.toDouble() <= 0) {
                mBinding.etHeightCm.error = "Height Is Invalid"
                isValidate = false
            }
            // For centimetres the stored height is the raw text, for example "170". A failed check
            // returns before save is called.
            if (isValidate) height = mBinding.etHeightCm.text.toString().trim() else return
        } else {
            if (TextUtils.isEmpty(mBinding.etHeightFeet.text.toString().trim { it <= ' ' })) {
                mBinding.etHeightFeet.error = "Please Enter Height"
                isValidate = false
            }
            val heightFeet = mBinding.etHeightFeet.text.toString().trim()
            if (heightFeet.isNotBlank() && heightFeet.toDouble() <= 0) {
                mBinding.etHeightFeet.error = "Height Is Invalid"
                isValidate = false
            }
            // With feet above zero the else-if branch stores "feet,inches". For example, 5 and 7
            // give "5,7", which setDefaultValues splits on the comma.
            if (isValidate && mBinding.etHeightFeet.text.toString().trim { it <= ' ' }.toDouble() <= 0) {
                height = mBinding.etHeightFeet.text.toString().trim()
            } else if (isValidate) height = mBinding.etHeightFeet.text.toString().trim() + "," + mBinding.etHeightInch.text.toString().trim() else return
        }
        save(height)
    }

    /**
     * Registers the click handler that opens the picker. onDateTouch calls this on each touch and
     * returns false, so the click that follows still fires.
     */
    private fun selectReadingDate() {
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance()
        }
        mBinding.etDate.setOnClickListener { v: View ->
            showReadingDatePicker(
                    readingDateListener, v)
        }
    }

    /**
     * Same arrangement as selectReadingDate, but for the time field and the time picker.
     */
    private fun selectReadingTime() {
        if (timeCalendar == null) {
            timeCalendar = Calendar.getInstance()
        }
        mBinding.etTime.setOnClickListener { v: View ->
            showReadingTimePicker(
                    readingTimeListener, v)
        }
    }

    /**
     * In update mode, fills every field from editReadings, picks the unit, marks it in the dialog
     * list and sets the indicator. Otherwise, applies the saved unit, the current date and time,
     * and the profile age.
     */
    private fun setDefaultValues() {
        if (editReadings != null && editReadings?.readingType.equals("Body Mass Index")) {
            mode = 1
            mBinding.btnSaveReading.text = getString(R.string.title_update_reading)
            // Hides the age field when the stored reading has no age.
            if (editReadings!!.age.isEmpty()) mBinding.tiAge.visibility = View.GONE else mBinding.tiAge.visibility = View.VISIBLE
            difference = editReadings!!.difference
            mBinding.tvCategory.text = editReadings!!.category
            mBinding.tvDifference.text = editReadings!!.difference
            mBinding.tvBmi.text = editReadings!!.bmi
            mBinding.etNote.setText(editReadings!!.note)
            mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
            mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
            mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
            mBinding.etDate.setText(editReadings!!.date)
            mBinding.etTime.setText(editReadings!!.time)
            mBinding.etAge.setText(editReadings!!.age)
            mBinding.etWeight.setText(editReadings!!.weight)
            // unitList[1] is shown for centimetres and unitList[0] otherwise, so the list from
            // DataHelper.getHeightUnit must keep that order.
            if (editReadings!!.unit.equals("Cm", ignoreCase = true)) {
                mBinding.etHeightCm.setText(editReadings!!.height)
                normalWeightRange = Utils.getNormalWeightRange(editReadings!!.height, preferenceManager.activeProfile.gender)
                mBinding.etHeightUnit.setText(unitList[1].name)
                mBinding.tiHeightFeet.visibility = View.INVISIBLE
                mBinding.tiHeightInch.visibility = View.INVISIBLE
                mBinding.tiHeightCm.visibility = View.VISIBLE
            } else {
                // The stored non-centimetre height must contain a comma. For example, "5,7" gives
                // 5 feet and 7 inches.
                mBinding.etHeightFeet.setText(editReadings!!.height.split(",")[0])
                mBinding.etHeightInch.setText(editReadings!!.height.split(",")[1])
                normalWeightRange = Utils.getNormalWeightRange(editReadings!!.height.split(",")[0], editReadings!!.height.split(",")[1], preferenceManager.activeProfile.gender)
                mBinding.etHeightUnit.setText(unitList[0].name)
                mBinding.tiHeightFeet.visibility = View.VISIBLE
                mBinding.tiHeightInch.visibility = View.VISIBLE
                mBinding.tiHeightCm.visibility = View.GONE
            }
            mBinding.tvNormalWeight.text = normalWeightRange
            for (model in unitList) {
                if (model.name.equals(editReadings!!.unit, ignoreCase = true)) {
                    model.checkStatus = 1
                } else {
                    model.checkStatus = 0
                }
            }
            unitDialogAdapter.notifyDataSetChanged()
            // The background image follows the stored BMI text, not a fresh calculation.
            manageIndicator(editReadings!!.bmi)
        } else { //Add New Reading
            setUnitFromPreferences()
            mBinding.etDate.setText(currentDate)
            mBinding.etTime.setText(currentTime)
            if (age.isEmpty()) mBinding.tiAge.visibility = View.GONE else mBinding.tiAge.visibility = View.VISIBLE
            mBinding.etAge.setText(age)
            // tvBmi still holds the "0" set by resetToDefault, so this takes the category for a
            // BMI of zero.
            mBinding.tvCategory.text = Utils.getCategory(mBinding.tvBmi.text.toString().trim())
            mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
            mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
            mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        mBinding.tvReferenceRangeLabel.setOnClickListener { v: View -> onReferenceRangeLabelClick(v) }
        // Both touch handlers return false, so the event continues to the field's normal handling,
        // including its click listener.
        mBinding.etDate.setOnTouchListener { v: View, event: MotionEvent -> onDateTouch(v, event) }
        mBinding.etTime.setOnTouchListener { v: View, event: MotionEvent -> onTimeTouch(v, event) }
        mBinding.btnSaveReading.setOnClickListener { v: View ->
            onSaveClick(v)
        }
        mBinding.etHeightUnit.setOnClickListener { v: View -> onUnitClick(v) }
        mBinding.ivRefresh.setOnClickListener { v: View ->
            onRefreshClick(v)
        }
        // Acts only while the weight field has focus, so text set from code while another field is
        // focused is ignored.
        mBinding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etWeight.hasFocus() == true) {
                    if (mBinding.etWeight.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        // Calling setText inside afterTextChanged re-enters this watcher. The
                        // second pass sees "0" and takes the next branch.
                        mBinding.etWeight.setText("0")
                        mBinding.etWeight.selectAll()
                        mBinding.tvCategory.text = "---"
                        mBinding.tvDifference.text = "---"
                        mBinding.tvBmi.text = "0"
                        bmi = "0"
                        mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                        mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                    } else if (mBinding.etWeight.text.toString().trim { it <= ' ' }.equals("0", ignoreCase = true)) {
                        mBinding.etWeight.selectAll()
                        mBinding.tvCategory.text = "---"
                        mBinding.tvDifference.text = "---"
                        mBinding.tvBmi.text = "0"
                        bmi = "0"
                        mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                        mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                    } else {
                        // The return skips the colour and indicator update below, because
                        // calculateBPI already does both.
                        calculateBPI()
                        return
                    }
                    mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                    manageIndicator(bmi)
                }
            }
        })
        // Acts on focus the same way as the weight watcher. The range update at the end runs on
        // every change, including text set from code.
        mBinding.etHeightCm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etHeightCm.hasFocus() == true) {
                    val height = mBinding.etHeightCm.text.toString().trim()
                    if (mBinding.etHeightCm.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mBinding.etHeightCm.setText("120")
                        mBinding.etHeightCm.selectAll()
                    } else if (mBinding.etHeightCm.text.toString().trim { it <= ' ' }.equals("0", ignoreCase = true)) {
                        mBinding.etHeightCm.setText("120")
                        mBinding.etHeightCm.selectAll()
                    } else if (height.toInt() < 120) {
                        mBinding.tvCategory.text = "---"
                        mBinding.tvDifference.text = "---"
                        mBinding.tvBmi.text = "0"
                        bmi = "0"
                        mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                        mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                        mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                        manageIndicator(bmi)
                    } else {
                        calculateBPI()
                    }
                }
                normalWeightRange = Utils.getNormalWeightRange(mBinding.etHeightCm.text.toString().trim(), preferenceManager.activeProfile.gender)
                mBinding.tvNormalWeight.text = normalWeightRange
            }
        })
        // An empty or zero feet value goes back to 4 feet, and the nested setText pass
        // recalculates with that value.
        mBinding.etHeightFeet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etHeightFeet.hasFocus() == true) {
                    if (mBinding.etHeightFeet.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mBinding.etHeightFeet.setText("4")
                        mBinding.etHeightFeet.selectAll()
                        mBinding.tvNormalWeight.text = "---"
                    } else if (mBinding.etHeightFeet.text.toString().trim { it <= ' ' }.equals("0", ignoreCase = true)) {
                        mBinding.etHeightFeet.setText("4")
                        mBinding.etHeightFeet.selectAll()
                        mBinding.tvNormalWeight.text = "---"
                    } else {
                        calculateBPI()
                    }
                }
                // Recomputes the range from both feet and inches after every change to the feet
                // field.
                normalWeightRange = Utils.getNormalWeightRange(mBinding.etHeightFeet.text.toString().trim(), mBinding.etHeightInch.text.toString().trim(), preferenceManager.activeProfile.gender)
                mBinding.tvNormalWeight.text = normalWeightRange
            }
        })
        mBinding.etHeightInch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etHeightInch.hasFocus() == true) {
                    val height = mBinding.etHeightInch.text.toString().trim()
                    if (mBinding.etHeightInch.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mBinding.etHeightInch.setText("0")
                        mBinding.etHeightInch.selectAll()
                    } else if (height.toInt() > 11) {
                        mBinding.etHeightInch.setText("11")
                        calculateBPI()
                    } else {
                        calculateBPI()
                    }
                }
                normalWeightRange = Utils.getNormalWeightRange(mBinding.etHeightFeet.text.toString().trim(), mBinding.etHeightInch.text.toString().trim(), preferenceManager.activeProfile.gender)
                mBinding.tvNormalWeight.text = normalWeightRange
            }
        })
    }

    private fun onReferenceRangeLabelClick(view: View) {
        toggleReferenceRangeDropDown()
    }

    private fun onDateTouch(view: View, event: MotionEvent): Boolean {
        selectReadingDate()
        return false
    }

    private fun onTimeTouch(view: View, event: MotionEvent): Boolean {
        selectReadingTime()
        return false
    }

    private fun onSaveClick(view: View) {
        saveReadingInformation()
    }

    /**
     * The isShowing check keeps repeated taps from calling show on a dialog that is already open.
     */
    private fun onUnitClick(view: View) {
        if (!unitDialog.isShowing) unitDialog.show()
    }

    private fun onRefreshClick(view: View) {
        resetToDefault()
    }

    /**
     * Starts with the list hidden. The adapter shows the fixed BMI ranges from
     * DataHelper.getBMIRange.
     */
    private fun setRangeAdapter() {
        mBinding.llReferenceRangeChild.visibility = View.GONE
        mBinding.rvReferenceRange.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rangeAdapter = RangeAdapter(requireContext(), DataHelper.getBMIRange())
        mBinding.rvReferenceRange.adapter = rangeAdapter
    }

    /**
     * With no saved unit, only the text becomes unitList[0]. The check marks and field visibility
     * keep whatever state they already have.
     */
    private fun setUnitFromPreferences() {
        val settings = preferenceManager.settings
        if (settings == null || settings.heightUnit.isEmpty()) mBinding.etHeightUnit.setText(unitList[0].name) else {
            mBinding.etHeightUnit.setText(settings.heightUnit)
            for (model in unitList) {
                if (settings.heightUnit.equals(model.name, ignoreCase = true)) {
                    model.checkStatus = 1
                } else {
                    model.checkStatus = 0
                }
            }
            unitDialogAdapter.notifyDataSetChanged()
            if (settings.heightUnit.equals("Cm", ignoreCase = true)) {
                mBinding.tiHeightFeet.visibility = View.INVISIBLE
                mBinding.tiHeightInch.visibility = View.INVISIBLE
                mBinding.tiHeightCm.visibility = View.VISIBLE
            } else {
                mBinding.tiHeightFeet.visibility = View.VISIBLE
                mBinding.tiHeightInch.visibility = View.VISIBLE
                mBinding.tiHeightCm.visibility = View.GONE
            }
        }
    }

    /**
     * Confirming the success dialog is the only path from here back to the readings list.
     */
    private fun showSuccessMessage(message: String) {
        DialogUtils.openSuccessDialog(requireContext(), message, object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                backToReadingList()
            }
        })
    }

    /**
     * REORDER_TO_FRONT brings an existing ReadingsActivity forward instead of stacking a new one,
     * and the host activity then finishes.
     */
    private fun backToReadingList() {
        val intent = Intent(mContext, ReadingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        (mContext as AddReadingActivity).finish()
    }

    @SuppressLint("SetTextI18n")
    private fun calculateBPI() {
        try {
            val weightKg = mBinding.etWeight.text.toString().trim()
            val feet = mBinding.etHeightFeet.text.toString().trim()
            // An empty inch field counts as "0", so a height of 5 feet with a blank inch field is
            // treated as 5 ft 0 in.
            val inch: String = mBinding.etHeightInch.text.toString().trim().let { if (it.isEmpty()) "0" else it }
            val cm = mBinding.etHeightCm.text.toString().trim()
            // Only the exact text "0" skips the calculation. "00" or "0.0" go on to the Utils
            // calls.
            if (!weightKg.equals("0")) {
                val unit = mBinding.etHeightUnit.text.toString().trim()
                if (unit.equals("Cm", ignoreCase = true)) {
                    bmi = Utils.getCalculatedBMI(weightKg, cm)
                    difference = Utils.getWeightDifference(mBinding.etWeight.text.toString().trim(), Utils.getNormalWeight(cm, preferenceManager.activeProfile.gender))
                    normalWeightRange = Utils.getNormalWeightRange(cm, preferenceManager.activeProfile.gender)
                } else {
                    bmi = Utils.getCalculatedBMI(weightKg, feet, inch)
                    normalWeightRange = Utils.getNormalWeightRange(feet, inch, preferenceManager.activeProfile.gender)
                    difference = Utils.getWeightDifference(mBinding.etWeight.text.toString().trim(), Utils.getNormalWeight(feet, inch, preferenceManager.activeProfile.gender))
                }
                mBinding.tvBmi.text = bmi
                mBinding.tvNormalWeight.text = normalWeightRange
                // The displayed difference carries a " Kg" suffix, and save stores it with that
                // suffix.
                mBinding.tvDifference.text = difference + " Kg"
                mBinding.tvCategory.text = Utils.getCategory(mBinding.tvBmi.text.toString().trim())
                mBinding.tvBmi.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                mBinding.tvCategory.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                mBinding.tvDifference.setTextColor(Utils.getBmiCategoryColor(mBinding.tvBmi))
                manageIndicator(bmi)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Below 18.5 selects the underweight image, 18.5 to 24.9 the normal image, and 25 or more the
     * overweight image. A value strictly between 24.9 and 25, such as 24.95, as well as "0" or
     * empty text, selects the plain image.
     */
    private fun manageIndicator(BMI: String) {
        if (BMI.isNotEmpty()) {
            if (BMI != "0") {
                val bmi = BMI.toDouble()
                if (bmi < 18.5) {
                    mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_underweight)
                } else if (bmi >= 18.5 && bmi <= 24.9) {
                    mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_normal)
                } else if (bmi >= 25) {
                    mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc_overweight)
                } else {
                    mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc)
                }
            } else {
                mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc)
            }
        } else {
            mBinding.ivCalcBG.setImageResource(R.drawable.img_bmi_calc)
        }
    }

    /**
     * Flips isExpanded, shows or hides the range list, and rotates the arrow to match.
     */
    private fun toggleReferenceRangeDropDown() {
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

    /**
     * Builds a non-cancelable list dialog around a RecyclerView. Taps reach onItemClicked through
     * setOnItemClickListener(this), and Cancel only dismisses. unitList is replaced here, so later
     * indexing uses this list.
     */
    private fun createUnitListDialog() {
        val builder = Utils.getDefaultDialog("Select Unit", context)
        val recyclerView = RecyclerView(requireContext())
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(recyclerView)
        builder.setView(linearLayout)
        unitList = ArrayList()
        unitList.addAll(DataHelper.getHeightUnit())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        unitDialogAdapter = SelectionDialogAdapter(requireContext(), unitList)
        unitDialogAdapter.setOnItemClickListener(this)
        recyclerView.adapter = unitDialogAdapter
        builder.setCancelable(false)
        builder.setNegativeButton("Cancel") { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        unitDialog = builder.create()
    }

    /**
     * Each access builds a new listener that writes the chosen date into dateCalendar and shows it
     * as "dd/MM/yyyy".
     */
    private val readingDateListener: DatePickerDialog.OnDateSetListener
        private get() {
            return object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                    // The picker's month is 0-11, the same as Calendar.MONTH, so it is stored
                    // without adjustment.
                    dateCalendar?.set(Calendar.YEAR, year)
                    dateCalendar?.set(Calendar.MONTH, month)
                    dateCalendar?.set(Calendar.DAY_OF_MONTH, day)
                    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    mBinding.etDate.setText(dateFormat.format(dateCalendar!!.time))
                }
            }
        }

    private fun showReadingDatePicker(listener: DatePickerDialog.OnDateSetListener, view: View) {
        val dialog: DatePickerDialog
        // When editing, the picker opens on the date shown in the field rather than on dateCalendar.
        // The listener still writes the chosen date into dateCalendar.
        dialog = if (editReadings == null) {
            DatePickerDialog(mContext, listener,
                    dateCalendar!![Calendar.YEAR],
                    dateCalendar!![Calendar.MONTH],
                    dateCalendar!![Calendar.DAY_OF_MONTH])
        } else {
            // Shown dates are "dd/MM/yyyy", so index 2 is the year and index 0 is the day. The
            // month has one subtracted because DatePickerDialog takes months 0-11, the same as
            // Calendar.MONTH.
            DatePickerDialog(mContext, listener,
                    mBinding.etDate.text.toString().split("/")[2].toInt(),
                    mBinding.etDate.text.toString().split("/")[1].toInt() - 1,
                    mBinding.etDate.text.toString().split("/")[0].toInt()
            )
        }
        // Setting maxDate to one second before now keeps the picker from offering future days.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /**
     * Each access builds a new listener that stores the 24-hour pick in timeCalendar and shows it
     * in the 12-hour "hh:mm a" form.
     */
    private val readingTimeListener: TimePickerDialog.OnTimeSetListener
        private get() {
            return object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, hourOfDay: Int, minutes: Int) {
                    timeCalendar?.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    timeCalendar?.set(Calendar.MINUTE, minutes)
                    val timeFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.US)
                    mBinding.etTime.setText(timeFormat.format(timeCalendar!!.time))
                }
            }
        }

    private fun showReadingTimePicker(listener: TimePickerDialog.OnTimeSetListener, view: View) {
        // For a new reading, the picker opens on timeCalendar. The final false argument selects
        // the 12-hour picker style.
        if (editReadings == null) {
            TimePickerDialog(mContext, listener,
                    timeCalendar!![Calendar.HOUR_OF_DAY],
                    timeCalendar!![Calendar.MINUTE],
                    false).show()
        } else {
            var hours = 0
            // Convert the shown 12-hour time to the picker's 24-hour value
            if (mBinding.etTime.text.toString().split(":")[1].split(" ")[1].equals("AM", ignoreCase = true)) {
                // The shown time is "hh:mm AM/PM", so the text before the first colon is the
                // 12-hour value. Taking it modulo 12 maps "12:xx AM" to hour 0, and the PM branch
                // adds 12, so "07:30 PM" gives 19 and "12:15 PM" gives 12.
                hours = mBinding.etTime.text.toString().split(":")[0].toInt() % 12
            } else {
                hours = mBinding.etTime.text.toString().split(":")[0].toInt() % 12 + 12
            }
            // The minutes are the text between the colon and the space. For example, "07:30 PM"
            // gives 30.
            TimePickerDialog(mContext, listener,
                    hours,
                    mBinding.etTime.text.toString().split(":")[1].split(" ")[0].toInt(),
                    false).show()
        }
    }

    companion object {
        /**
         * Stores the reading, possibly null, under "reading", the key getBungleArguments reads
         * back.
         */
        fun newInstance(editReading: Readings?): BMIFragment {
            val fragment = BMIFragment()
            val bundle = Bundle()
            bundle.putParcelable("reading", editReading)
            fragment.arguments = bundle
            return fragment
        }
    }
}
