/*
 * Lets the user enter a blood sugar reading or edit a saved one, and stores it through
 * ReadingViewModel. The host passes an optional Readings via newInstance, and getBungleArguments
 * reads it back. onFindViews binds the views and wires the listeners, then init fills in either
 * the edited values or the defaults, builds the measured and unit selection dialogs and creates
 * the view model. The date and time pickers write into dateCalendar, timeCalendar and the text
 * fields, and picks from either dialog arrive in onItemClicked. On save, the fields are checked
 * for emptiness and for a range that depends on the unit, then the reading is inserted or updated
 * according to mode, the unit is kept in settings, and a success dialog leads back to
 * ReadingsActivity.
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
import com.nordevel.databinding.FragmentBloodSugarBinding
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import unnamed.EditTextHelper

/**
 * Serves as the RecyclerItemClickListener for both selection dialogs, so a pick from either list
 * arrives in onItemClicked.
 */
class BloodSugarFragment : BaseFragment(), RecyclerItemClickListener {

    /**
     * 0 means a new reading is inserted. setReadingData sets 1 when an existing Blood Sugar
     * reading is being edited, and saveReadingInformation then calls updateReading under the old
     * readingId.
     */
    private var mode: Int = 0
    private lateinit var mActivity: AddReadingActivity
    private var readingViewModel: ReadingViewModel? = null
    private var settings: Settings? = null
    lateinit var mBinding : FragmentBloodSugarBinding
    private var editReadings: Readings? = null
    private lateinit var measuredDialog: AlertDialog
    private lateinit var unitDialog: AlertDialog
    private var measuredList: MutableList<SelectionDialogModel> = ArrayList()
    private var unitList: MutableList<SelectionDialogModel> = ArrayList()
    private var measuredDialogAdapter: SelectionDialogAdapter? = null
    private var unitDialogAdapter: SelectionDialogAdapter? = null
    /**
     * Shared by the glucose TextWatcher and performSaveButtonClick. The save path resets it to
     * true at its start, so a false left behind by the watcher does not block a later save.
     */
    private var isValidate = true
    /**
     * Hold the date and time chosen in the pickers. Each is created on first use, so init and the
     * picker methods start from the current moment.
     */
    private var dateCalendar: Calendar?= null
    private var timeCalendar: Calendar?= null
    /**
     * Today's date and the current time as formatted when init ran. They fill the fields for a new
     * reading, and currentDate is also the reference for the future-date check on save.
     */
    private lateinit var currentDate: String
    private lateinit var currentTime: String
    /**
     * Whether the reference range list is shown. Only toggleReferenceRangeDropDown flips it.
     */
    private var isExpanded = false

    companion object {

        /**
         * editReading is null for a new entry. It is stored under the "reading" key that
         * getBungleArguments reads back.
         */
        fun newInstance(editReading: Readings?): BloodSugarFragment {
            val mFragment = BloodSugarFragment()
            val mArgs = Bundle()
            mArgs.putParcelable("reading", editReading)
            mFragment.arguments = mArgs
            return mFragment
        }
    }

    override fun getBungleArguments(bundleArguments: Bundle?) {
        // The host must be an AddReadingActivity, because any other context fails this cast.
        // mActivity is later used to set the toolbar title.
        mActivity = context as AddReadingActivity
        bundleArguments?.let {
            editReadings = it.getParcelable("reading")
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_blood_sugar
    }

    override fun onFindViews(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
        setListeners()
    }

    override fun onViewCreated(view: View) {
        init()
    }

    /**
     * The order matters. The two dialog builders fill measuredList and unitList, which
     * setReadingData and setDefaultValues then read; setDefaultValues takes element 0.
     * setRangeAdapter hides the range list just before toggleReferenceRangeDropDown flips it, and
     * because isExpanded starts false, that flip opens the list.
     */
    fun init() {
        with(mBinding){
            etBloodGlucose.requestFocus()
        }
        preferenceManager = PreferenceManager(mContext)
        with(mBinding){
            etBloodGlucose.requestFocus()
            if (dateCalendar == null) {
                dateCalendar = Calendar.getInstance()
            }
            // This is the same dd/MM/yyyy pattern the date picker writes and the edit branch of
            // selectReadingDate splits on "/".
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            currentDate = sdf.format(dateCalendar!!.time)

            if (timeCalendar == null) {
                timeCalendar = Calendar.getInstance()
            }
            // hh:mm a gives a 12-hour time such as 07:30 PM, which is the form selectReadingTime
            // parses back.
            val timeSdf = SimpleDateFormat("hh:mm a", Locale.US)
            currentTime = timeSdf.format(timeCalendar!!.time)
            setRangeAdapter()
            createMeasuredListDialog()
            createUnitListDialog()
            setReadingData()
            toggleReferenceRangeDropDown()
        }
        // Created last, and used only by saveReadingInformation.
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListeners() {
        with(mBinding){
            tvReferenceRangeLabel.setOnClickListener { v -> toggleReferenceRangeDropDown() }
            // The touch listener installs the click listener that opens the picker. Returning
            // false leaves the event to the view's own handling, which then fires that freshly set
            // click listener when the touch is released.
            etDate.setOnTouchListener { view, md ->
                selectReadingDate()
                false
            }
            etTime.setOnTouchListener { view, md ->
                selectReadingTime()
                false
            }
            etMeasured.setOnClickListener { v ->
                if (!measuredDialog.isShowing) measuredDialog.show()
            }
            etUnit.setOnClickListener { v ->
                if (!unitDialog.isShowing) unitDialog.show()
            }

            etBloodGlucose.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The check runs only while the field has focus. It flags values outside the
                    // range for the chosen unit: 2 to 33.3 when the unit text is exactly Mmol/L,
                    // otherwise 40 to 600. For example, 1.5 in Mmol/L or 35 in any other unit sets
                    // the error.
                    if(etBloodGlucose.hasFocus()){
                        val bloodGlucose = EditTextHelper.getText(etBloodGlucose)
                        // Text that is not a number is passed over here and rejected later by
                        // performSaveButtonClick.
                        if (isNotBlank(bloodGlucose) && bloodGlucose.toDoubleOrNull() != null) {
                            val valid = if(etUnit.text.toString().trim() == "Mmol/L"){
                                (bloodGlucose.toDouble()<2 || bloodGlucose.toDouble()>33.3)
                            }else{
                                (bloodGlucose.toDouble()<40 || bloodGlucose.toDouble()>600)
                            }
                            // The flag is true when the value lies outside the range, and only
                            // then is the error set.
                            if (valid){
                                etBloodGlucose.error = "Blood Glucose value is invalid"
                                isValidate = false
                            }
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            btnSaveReading.setOnClickListener { v -> performSaveButtonClick() }
        }
    }

    /**
     * Each call replaces etDate's click listener. That listener picks its starting date at click
     * time and caps the picker at one second before now, so no later day can be chosen.
     */
    fun selectReadingDate() {
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance()
        }
        val date = DatePickerDialog.OnDateSetListener {
                datePicker: DatePicker?,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int ->
            dateCalendar?.set(Calendar.YEAR, year)
            dateCalendar?.set(Calendar.MONTH, monthOfYear)
            dateCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            mBinding.etDate.setText(sdf.format(dateCalendar!!.time))
        }
        // While editing, the picker opens on the date shown in the field rather than on
        // dateCalendar, so it follows a date the user has picked since.
        mBinding.etDate.setOnClickListener { view ->
            // Edited readings open the picker on the shown dd/MM/yyyy date
            val dialog = if (editReadings == null) {
                DatePickerDialog(
                    mContext,
                    date,
                    dateCalendar?.get(Calendar.YEAR)!!,
                    dateCalendar?.get(Calendar.MONTH)!!,
                    dateCalendar?.get(Calendar.DAY_OF_MONTH)!!
                )
            } else {
                // The field holds dd/MM/yyyy, so split("/") yields day, month and year at indexes
                // 0, 1 and 2. The month is lowered by one for the zero-based picker, so 11 opens
                // on index 10.
                DatePickerDialog(
                    mContext,
                    date,
                    mBinding.etDate.text.toString().split("/")[2].toInt(),
                    mBinding.etDate.text.toString().split("/")[1].toInt() - 1,
                    mBinding.etDate.text.toString().split("/")[0].toInt()
                )
            }
            dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            dialog.show()
        }
    }

    /**
     * Works like selectReadingDate, but for the time field. The picker runs in 12-hour mode (the
     * false argument) and writes the result back as hh:mm a.
     */
    fun selectReadingTime() {
        if (timeCalendar == null) {
            timeCalendar = Calendar.getInstance()
        }
        val time = TimePickerDialog.OnTimeSetListener {  view: TimePicker?, hour: Int, min: Int ->
            timeCalendar?.set(Calendar.HOUR_OF_DAY, hour)
            timeCalendar?.set(Calendar.MINUTE, min)

            val timeSdf = SimpleDateFormat("hh:mm a", Locale.US)
            mBinding.etTime.setText(timeSdf.format(timeCalendar!!.time))
        }
        // While editing, the picker opens on the time shown in the field rather than on
        // timeCalendar.
        mBinding.etTime.setOnClickListener { view ->
            if (editReadings == null) {
                TimePickerDialog(
                    mContext,
                    time,
                    timeCalendar?.get(Calendar.HOUR_OF_DAY)!!,
                    timeCalendar?.get(Calendar.MINUTE)!!,
                    false
                ).show()
            } else {
                // Stored time is "hh:mm a"; convert the hour to 24-hour form
                val hour = if (mBinding.etTime.text.toString().split(":")[1].split(" ")[1].equals("AM", ignoreCase = true)) {
                    // For 07:30 PM, split(":") gives 07 and "30 PM", and the suffix is PM, so hour
                    // is 7 % 12 + 12 = 19 and the minute is 30. By the same steps, 12:15 AM gives
                    // hour 0 and 12:15 PM gives 12.
                    mBinding.etTime.text.toString().split(":")[0].toInt() % 12
                } else {
                    mBinding.etTime.text.toString().split(":")[0].toInt() % 12 + 12
                }
                TimePickerDialog(
                    mContext,
                    time,
                    hour,
                    mBinding.etTime.text.toString().split(":")[1].split(" ")[0].toInt(),
                    false
                ).show()
            }
        }
    }

    /**
     * Visibility and the arrow rotation change together, so the arrow direction matches the list
     * state. isExpanded is the only record of which state is current.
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

    /**
     * The list starts hidden, and init's later call to toggleReferenceRangeDropDown opens it.
     */
    fun setRangeAdapter() {
        mBinding.llReferenceRangeChild.visibility = View.GONE
        mBinding.rvReferenceRange.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val rangeAdapter = RangeAdapter(mContext, DataHelper.getBloodSugarRange())
        mBinding.rvReferenceRange.adapter = rangeAdapter
    }

    /**
     * Only a passed reading whose readingType is "Blood Sugar" is loaded and switches mode to 1. A
     * null reading, or one of another type, gets the defaults and stays in insert mode.
     */
    fun setReadingData() {
        if (editReadings != null && editReadings!!.readingType == "Blood Sugar") {
            mode = 1
            with(mBinding){
                etDate.setText(editReadings!!.date)
                etTime.setText(editReadings!!.time)
                etMeasured.setText(editReadings!!.measured)
                etUnit.setText(editReadings!!.unit)
                etBloodGlucose.setText(editReadings!!.bloodGlucose)
                etNote.setText(editReadings!!.note)
                btnSaveReading.text = getString(R.string.title_update_reading)
            }

            // Marks the saved measured and unit entries as checked, matching by name while
            // ignoring case, so the dialogs open with them ticked. A stored value that is not in
            // the list leaves every entry unchecked.
            for (model in measuredList) {
                model.checkStatus = if (editReadings!!.measured.equals(model.name, ignoreCase = true)) 1 else 0
            }

            for (model in unitList) {
                model.checkStatus = if (editReadings!!.unit.equals(model.name, ignoreCase = true)) 1 else 0
            }
        } else {
            setDefaultValues()
        }
    }

    /**
     * Requires measuredList and unitList to be filled already; an empty measuredList fails on
     * index 0. The unit falls back to the first list entry unless settings holds a non-empty
     * bsUnit. saveReadingInformation writes bsUnit after every save, so the last unit used becomes
     * the default.
     */
    fun setDefaultValues() {
        with(mBinding){
            etDate.setText(currentDate)
            etTime.setText(currentTime)
            etMeasured.setText(measuredList[0].name)
            val settings = preferenceManager.settings
            when {
                settings == null || settings.bsUnit.isEmpty() -> {
                    etUnit.setText(unitList[0].name)
                }
                else -> {
                    etUnit.setText(settings.bsUnit)
                    for (model in unitList) {
                        if (settings.bsUnit.equals(model.name, ignoreCase = true)) {
                            model.checkStatus = 1
                        } else {
                            model.checkStatus = 0
                        }
                    }
                    unitDialogAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the dialog once. setCancelable(false) means it closes only through Cancel or through
     * a pick handled in onItemClicked.
     */
    fun createMeasuredListDialog() {
        val builder = Utils.getDefaultDialog("Select Measured",mContext)

        val recyclerView = RecyclerView(mContext)
        val container = LinearLayout(mContext)
        container.orientation = LinearLayout.VERTICAL
        container.addView(recyclerView)
        builder.setView(container)

        // measuredList is replaced before the adapter is created. onItemClicked and setReadingData
        // later change checkStatus on its entries and refresh the adapter.
        measuredList = ArrayList()
        measuredList.addAll(DataHelper.getMeasuredList())

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        measuredDialogAdapter = SelectionDialogAdapter(mContext, measuredList)
        measuredDialogAdapter?.setOnItemClickListener(this)
        recyclerView.adapter = measuredDialogAdapter

        builder.setCancelable(false)
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which ->
            dialog.dismiss()
        }
        measuredDialog = builder.create()
    }

    /**
     * Built the same way as createMeasuredListDialog, but for the unit entries, and its picks also
     * come back to this fragment.
     */
    fun createUnitListDialog() {
        val builder = Utils.getDefaultDialog("Select Unit",mContext)

        val recyclerView = RecyclerView(mContext)
        val container = LinearLayout(mContext)
        container.orientation = LinearLayout.VERTICAL
        container.addView(recyclerView)
        builder.setView(container)

        unitList = ArrayList()
        unitList.addAll(DataHelper.getBloodSugarUnit())

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        unitDialogAdapter = SelectionDialogAdapter(mContext, unitList)
        unitDialogAdapter?.setOnItemClickListener(this)
        recyclerView.adapter = unitDialogAdapter

        builder.setCancelable(false)
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which ->
            dialog.dismiss()
        }
        unitDialog = builder.create()
    }

    /**
     * Routes a pick by item.type. It writes the name into the matching field, marks only the
     * clicked entry as checked (compared with ==), refreshes the adapter and closes that dialog.
     * Items that are not a SelectionDialogModel, or have another type, are ignored.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {

        if (item is SelectionDialogModel) {

            // 4: measured selection, 11: unit selection
            when (item.type) {
                AppConstant.ItemViewType.VIEW_TYPE_MEASURED -> {
                    mBinding.etMeasured.setText(item.name)
                    for (mModel in measuredList) {
                        if (mModel == item) {
                            mModel.checkStatus = 1
                        } else {
                            mModel.checkStatus = 0
                        }
                    }
                    measuredDialogAdapter?.notifyDataSetChanged()
                    measuredDialog.dismiss()
                }

                AppConstant.ItemViewType.VIEW_TYPE_BS_UNIT -> {
                    mBinding.etUnit.setText(item.name)
                    for (mModel in unitList) {
                        if (mModel == item) {
                            mModel.checkStatus = 1
                        } else {
                            mModel.checkStatus = 0
                        }
                    }
                    // The glucose range depends on the unit, so an error raised under the old unit
                    // is cleared here. The value is checked again on save.
                    mBinding.etBloodGlucose.error = null
                    unitDialogAdapter?.notifyDataSetChanged()
                    unitDialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        Log.d("SOFT_TAG", "onResume: BloodSugar")
        super.onResume()
        // The title uses the same edit test as setReadingData.
        val actionBarTitle = if (editReadings != null && editReadings!!.readingType == "Blood Sugar") getString(R.string.title_update_reading) else getString(R.string.title_new_reading)
        mActivity.setToolbarTitle(actionBarTitle)
        with(mBinding){
            // Puts the cursor after the current text, so an edited value can be extended or erased
            // from its end.
            etBloodGlucose.setSelection(etBloodGlucose.text.toString().trim().length)
            // Focus and keyboard are posted to the view's queue, so they run after this callback
            // returns rather than inside it.
            etBloodGlucose.post {
                etBloodGlucose.requestFocus()
                Utils.showKeyboard(etBloodGlucose)
            }
        }
    }

    /**
     * The checks run in two stages. First, every empty field gets its own error. Only when none is
     * empty is the number tested: it must parse and lie within 2 to 33.3 for exactly Mmol/L,
     * otherwise within 40 to 600. For example, 5.6 Mmol/L or 110 in another unit reaches
     * saveReadingInformation, while 1.2 Mmol/L or abc sets the error.
     */
    fun performSaveButtonClick() {
        isValidate = true
        Utils.hideKeyboard(mBinding.etMeasured)
        val measured = mBinding.etMeasured.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(measured)) {
            mBinding.etMeasured.error = "Please Select Measured"
            isValidate = false
        }

        val unit = mBinding.etUnit.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(unit)) {
            mBinding.etUnit.error = "Please Select Unit"
            isValidate = false
        }

        val bloodGlucose = mBinding.etBloodGlucose.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(bloodGlucose)) {
            mBinding.etBloodGlucose.error = "Please Enter Blood Glucose Value"
            isValidate = false
        }

        if (isValidate) {
            if (mBinding.etUnit.text.toString().trim() == "Mmol/L") {
                val glucose = EditTextHelper.getText(mBinding.etBloodGlucose)
                if (isNotBlank(glucose)) {
                    if (glucose.toDoubleOrNull() == null || glucose.toDouble() < 2 || glucose.toDouble() > 33.3) {
                        mBinding.etBloodGlucose.error = "Blood Glucose Value Is Invalid"
                        isValidate = false
                    } else {
                        saveReadingInformation()
                    }
                }
            } else {
                val glucose = EditTextHelper.getText(mBinding.etBloodGlucose)
                if (isNotBlank(glucose)) {
                    if (glucose.toDoubleOrNull() == null || glucose.toDouble() < 40 || glucose.toDouble() > 600) {
                        mBinding.etBloodGlucose.error = "Blood Glucose Value Is Invalid"
                        isValidate = false
                    } else {
                        saveReadingInformation()
                    }
                }
            }
            // On failure the cursor goes back to the end of the glucose field so the value can be
            // corrected.
            if (!isValidate) {
                with(mBinding){
                    etBloodGlucose.requestFocus()
                    etBloodGlucose.setSelection(etBloodGlucose.text.toString().trim().length)
                }
            }
        }
    }

    /**
     * Saves only when Utils.isFutureDate returns false for currentDate and the date in the field.
     * Otherwise it shows a toast and nothing is stored.
     */
    fun saveReadingInformation() {
        val selectedDate = mBinding.etDate.text.toString().trim { it <= ' ' }
        if (!Utils.isFutureDate(currentDate, selectedDate)) {
            val date = selectedDate
            val time = mBinding.etTime.text.toString().trim { it <= ' ' }
            val measured = mBinding.etMeasured.text.toString().trim { it <= ' ' }
            val unit = mBinding.etUnit.text.toString().trim { it <= ' ' }
            var bloodGlucose = mBinding.etBloodGlucose.text.toString().trim { it <= ' ' }
            bloodGlucose = Utils.removeLeadingZeros(bloodGlucose) // remove leading zeros
            val note = mBinding.etNote.text.toString().trim { it <= ' ' }
            // The reading is tied to the active profile held in preferences.
            val profileId = preferenceManager.activeProfile.profileid

            // The stage is worked out from the value after leading zeros are removed, together
            // with its unit.
            val bloodSugarStage = Utils.getBloodSugarStage(bloodGlucose, unit)

            // timeStamp is built from the dd/MM/yyyy date and the hh:mm a time, joined by a space.
            val readings = Readings(
                readingType = "Blood Sugar",
                date = date,
                time = time,
                measured = measured,
                unit = unit,
                bloodGlucose = bloodGlucose,
                note = note,
                readingProfileId = profileId,
                stage = bloodSugarStage,
                timeStamp = Utils.getTimeStamp("$date $time").toLong()
            )

            val message: String
            // In update mode the new object takes the edited reading's readingId, so updateReading
            // receives the original id.
            if (mode == 1) {
                readings.readingId = editReadings!!.readingId
                readingViewModel?.updateReading(readings)
                message = getString(R.string.record_updated_successfully)
            } else {
                readingViewModel?.insertReading(readings)
                message = getString(R.string.record_saved_successfully)
            }
            showSuccessMessage(message)

            // After each save the unit is stored in settings, creating a Settings object when none
            // exists, so setDefaultValues offers that unit next time.
            settings = preferenceManager.settings
            if (settings == null) {
                settings = Settings()
            }
            settings?.bsUnit = unit
            preferenceManager.settings = settings
        } else {
            Toast.makeText(mContext, "You can't add reading for future date", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only the positive button leaves the screen. The negative one keeps the listener's default
     * behaviour, and the form stays open.
     */
    fun showSuccessMessage(message: String) {
        DialogUtils.openSuccessDialog(
            mContext,
            message,
            object : DialogUtils.OnDialogButtonClickListener {

                override fun onNegativeButtonClicked() {
                    super.onNegativeButtonClicked()
                }

                override fun onPositiveButtonClicked() {
                    backToReadingList()
                }
            })
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ReadingsActivity in the task forward
     * instead of starting a second one. The add screen is then finished.
     */
    fun backToReadingList() {
        val readingIntent = Intent(mContext, ReadingsActivity::class.java)
        readingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(readingIntent)
        (mContext as AddReadingActivity).finish()
    }

}
