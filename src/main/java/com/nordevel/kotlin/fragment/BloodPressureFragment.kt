/*
 * Lets the user enter a new blood pressure reading or edit an existing one inside
 * AddReadingActivity, check it, and store it through ReadingViewModel. newInstance puts the
 * reading into the arguments, getBungleArguments reads it back, onFindViews binds the layout and
 * registers listeners, and onViewCreated runs init, which builds the selection dialogs, fills the
 * form and obtains the ViewModels. The extremity and position lists, their selected indices and
 * the mode flag are shared by the dialogs, the form filling and the save path. On a successful
 * save the chosen indices are written back to the active profile, so the next new reading starts
 * with the same extremity and position.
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
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R
import com.nordevel.databinding.FragmentBloodPressureBinding
import com.nordevel.kotlin.activity.AddReadingActivity
import com.nordevel.kotlin.activity.ReadingsActivity
import com.nordevel.kotlin.adapter.RangeAdapter
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.SelectionDialogAdapter
import com.nordevel.kotlin.model.Readings
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.utility.AnimationHelper
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PreferenceManager
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ProfileViewModel
import com.nordevel.viewmodel.ReadingViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.EditTextHelper

class BloodPressureFragment : BaseFragment(), RecyclerItemClickListener {

    /**
     * True while the reference-range panel is visible; only toggleReferenceRangeDropDown flips it,
     * and the arrow rotation follows each flip.
     */
    private var isExpanded: Boolean = false
    /**
     * 1 when an existing "Blood Pressure" reading is being edited (set in setReadingData), 0
     * otherwise; it decides between update and insert on save.
     */
    private var mode = 0
    private lateinit var mBinding: FragmentBloodPressureBinding
    private lateinit var mActivity: AddReadingActivity
    /**
     * Reading passed in through the arguments; if it has another reading type, the form still
     * opens with default values.
     */
    private var editReadings: Readings? = null
    private lateinit var profileViewModel: ProfileViewModel
    private var readingViewModel: ReadingViewModel? = null
    private var extremityDialogAdapter: SelectionDialogAdapter? = null
    private var positionDialogAdapter: SelectionDialogAdapter? = null
    private lateinit var extremityDialog: AlertDialog
    private lateinit var positionDialog: AlertDialog
    /**
     * Created on first use and kept, so reopening the picker starts on the last value chosen.
     */
    private var dateCalendar: Calendar? = null
    private var timeCalendar: Calendar? = null
    /**
     * Indexes into the two lists; seeded from the active profile in init, changed by dialog
     * clicks, and saved back to the profile after a save.
     */
    private var extremityIndex = 0
    private var positionIndex = 0
    /**
     * Reset to true at the start of each save; any failed check in the save path or in a text
     * watcher sets it to false.
     */
    private var isValidate = true
    /**
     * Entries with checkStatus 1 are shown as selected by the dialog adapter built over the same
     * list instance.
     */
    private var extremityArrayList: MutableList<SelectionDialogModel> = ArrayList()
    private var positionArrayList: MutableList<SelectionDialogModel> = ArrayList()
    /**
     * Formatted once in init; currentDate is also the cutoff for the future-date check in
     * performSaveButtonClick.
     */
    private lateinit var currentDate: String
    private lateinit var currentTime: String

    companion object {

        /**
         * The "reading" key must match the one read in getBungleArguments; passing null opens the
         * form for a new reading.
         */
        fun newInstance(editReading: Readings?): BloodPressureFragment {
            val bloodPressureFragment = BloodPressureFragment()

            val bundle = Bundle()
            bundle.putParcelable("reading", editReading)

            bloodPressureFragment.arguments = bundle
            return bloodPressureFragment
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ReadingsActivity in the task forward
     * instead of stacking a new one; the host activity is then finished so the form is not left on
     * the back stack.
     */
    private fun backToReadingList() {
        val intent = Intent(mContext, ReadingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        (mContext as AddReadingActivity).finish()
    }

    /**
     * The dialog is built once and reused. Its list is rebuilt from DataHelper, row clicks are
     * routed to onItemClicked through this fragment, and setCancelable(false) means only the
     * Cancel button closes it without a choice.
     */
    private fun createExtremityListDialog() {
        val extremityDialogBuilder =
            Utils.getDefaultDialog("Select Extremity", mContext)
        val rvExtremity = RecyclerView(mContext)
        val linearLayout = LinearLayout(mContext)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(rvExtremity)
        extremityDialogBuilder.setView(linearLayout)
        // A fresh list, handed to the adapter below, is the same instance that onItemClicked and
        // setDefaultValues later update.
        extremityArrayList = ArrayList()

        extremityArrayList.addAll(DataHelper.getExtremityList())

        rvExtremity.layoutManager = LinearLayoutManager(mContext)
        rvExtremity.itemAnimator = DefaultItemAnimator()

        extremityDialogAdapter = SelectionDialogAdapter(mContext, extremityArrayList)
        extremityDialogAdapter!!.setOnItemClickListener(this)
        rvExtremity.adapter = extremityDialogAdapter
        extremityDialogBuilder.setCancelable(false)
        extremityDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }
        extremityDialog = extremityDialogBuilder.create()
    }

    /**
     * Same construction as the extremity dialog, over the position list from DataHelper.
     */
    private fun createPositionListDialog() {
        val positionDialogBuilder =
            Utils.getDefaultDialog("Select Position", mContext)
        val rvPosition = RecyclerView(mContext)
        val linearLayout = LinearLayout(mContext)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(rvPosition)
        positionDialogBuilder.setView(linearLayout)
        positionArrayList = ArrayList()

        positionArrayList.addAll(DataHelper.getPositionList())

        rvPosition.layoutManager = LinearLayoutManager(mContext)
        rvPosition.itemAnimator = DefaultItemAnimator()
        positionDialogAdapter = SelectionDialogAdapter(mContext, positionArrayList)
        positionDialogAdapter!!.setOnItemClickListener(this)
        rvPosition.adapter = positionDialogAdapter
        positionDialogBuilder.setCancelable(false)
        positionDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }
        positionDialog = positionDialogBuilder.create()
    }

    override fun getBungleArguments(bundleArguments: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than AddReadingActivity.
        mActivity = (mContext as AddReadingActivity)

        if (bundleArguments != null) {
            editReadings = bundleArguments.getParcelable("reading")
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_blood_pressure
    }

    /**
     * Order matters here. The preference manager must exist before the indices are read from the
     * active profile. The dialogs must fill both lists before setReadingData, because
     * setDefaultValues indexes them. The toggle after setRangeAdapter turns the panel that
     * setRangeAdapter hid into a visible one, with isExpanded set to true.
     */
    private fun init() {
        preferenceManager = PreferenceManager(mContext)
        mBinding.etSystolic.requestFocus()
        extremityIndex = preferenceManager.activeProfile.extremityIndex
        positionIndex = preferenceManager.activeProfile.positionIndex

        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance()
        }

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        currentDate = simpleDateFormat.format(dateCalendar!!.time)
        if (timeCalendar == null) {
            timeCalendar = Calendar.getInstance()
        }

        // 12-hour format with an AM/PM marker; for example, 14:05 becomes "02:05 PM".
        val simpleTimeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        currentTime = simpleTimeFormat.format(timeCalendar!!.time)
        setRangeAdapter()
        createExtremityListDialog()
        createPositionListDialog()
        setReadingData()
        toggleReferenceRangeDropDown()
        // Both ViewModels are scoped to this fragment through ViewModelProvider(this).
        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun onFindViews(view: View) {
        // The non-null assertion requires the view to be the root of a data-binding layout.
        mBinding = DataBindingUtil.bind(view)!!
        setListeners()
    }

    /**
     * Both dialog adapters report clicks here. The item's type tells which dialog sent it,
     * position becomes the stored index, and checkStatus is set to 1 only on the entry equal to
     * the clicked item, so exactly that one shows as selected before the dialog closes.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {
        if (item is SelectionDialogModel) {

            when (item.type) {

                AppConstant.ItemViewType.VIEW_TYPE_EXTREMITY -> {
                    mBinding.etExtremity.setText(item.name)
                    extremityIndex = position
                    for (model in extremityArrayList) {
                        if (model == item) {
                            model.checkStatus = 1
                        } else {
                            model.checkStatus = 0
                        }
                    }
                    extremityDialogAdapter?.notifyDataSetChanged()
                    extremityDialog.dismiss()
                }

                AppConstant.ItemViewType.VIEW_TYPE_POSITION -> {
                    mBinding.etPosition.setText(item.name)
                    positionIndex = position

                    for (model in positionArrayList) {
                        if (model == item) {
                            model.checkStatus = 1
                        } else {
                            model.checkStatus = 0
                        }
                    }
                    positionDialogAdapter?.notifyDataSetChanged()
                    positionDialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        Log.d("SOFT_TAG", "onResume: BloodPressure")
        super.onResume()

        // The title reads "update" only under the same condition that sets mode to 1 in
        // setReadingData.
        mActivity.setToolbarTitle(
            if (editReadings != null && editReadings!!.readingType.equals("Blood Pressure", false)) {
                getString(R.string.title_update_reading)
            } else {
                getString(R.string.title_new_reading)
            }
        )
        // Places the cursor after any existing systolic text, such as a value filled in for
        // editing.
        mBinding.etSystolic.setSelection(mBinding.etSystolic.text.toString().trim().length)

        // Posting defers the focus request and keyboard until the view has been attached and laid
        // out.
        mBinding.etSystolic.post {
            mBinding.etSystolic.requestFocus()
            Utils.showKeyboard(mBinding.etSystolic)
        }
    }

    override fun onViewCreated(view: View) {
        init()
    }

    /**
     * Each of the three numbers is checked twice. An empty field gets an error text, and a
     * non-blank value outside its range clears isValidate. Nothing is saved unless all checks
     * pass.
     */
    private fun performSaveButtonClick() {
        isValidate = true

        Utils.hideKeyboard(mBinding.etSystolic)

        if (TextUtils.isEmpty(mBinding.etSystolic.text.toString().trim({ it <= ' ' }))) {
            mBinding.etSystolic.error = "Please Enter Systolic Value"
            isValidate = false
        }

        val systolic = EditTextHelper.getText(mBinding.etSystolic)

        // Systolic must be above 49 and at most 190: 49 fails, 49.5 passes, 190 passes and 190.1
        // fails. Only the flag is set here; the error text for this case comes from the field's
        // watcher in setListeners.
        if (systolic.isNotBlank()) {
            if (systolic.toDouble() <= 49 || systolic.toDouble() > 190) {
                isValidate = false

            }
        }
        if (TextUtils.isEmpty(mBinding.etDiastolic.text.toString().trim({ it <= ' ' }))) {
            mBinding.etDiastolic.error = "Please Enter Diastolic Value"
            isValidate = false
        }

        val diastolic = EditTextHelper.getText(mBinding.etDiastolic)

        if (diastolic.isNotBlank()) {
            // Diastolic must be above 29 and at most 130.
            if (diastolic.toDouble() <= 29 || diastolic.toDouble() > 130) {
                isValidate = false

            }
        }
        if (TextUtils.isEmpty(mBinding.etPulse.text.toString().trim({ it <= ' ' }))) {
            mBinding.etPulse.error = "Please Enter Pulse Value"
            isValidate = false
        }

        val pulse = EditTextHelper.getText(mBinding.etPulse)

        if (pulse.isNotBlank()) {
            // Pulse must be above 24 and at most 100.
            if (pulse.toDouble() <= 24 || pulse.toDouble() > 100) {
                isValidate = false

            }
        }

        if (isValidate) {
            // The values are read again here with leading zeros removed by Utils; these are the
            // strings that are stored and used for the derived values.
            val systolic =
                Utils.removeLeadingZeros(mBinding.etSystolic.text.toString().trim({ it <= ' ' }))
            val diastolic =
                Utils.removeLeadingZeros(mBinding.etDiastolic.text.toString().trim({ it <= ' ' }))
            val pulse =
                Utils.removeLeadingZeros(mBinding.etPulse.text.toString().trim({ it <= ' ' }))
            val readingDate = mBinding.etDate.text.toString().trim({ it <= ' ' })
            val readingTime = mBinding.etTime.text.toString().trim({ it <= ' ' })
            val extremity = mBinding.etExtremity.text.toString().trim({ it <= ' ' })
            val position = mBinding.etPosition.text.toString().trim({ it <= ' ' })
            val note = mBinding.etNote.text.toString().trim({ it <= ' ' })
            val irregularHeartBeat = if (mBinding.cbIrregular.isChecked) "Yes" else "No"

            // A date after currentDate only shows a toast and saves nothing, leaving the form open
            // for correction.
            if (Utils.isFutureDate(currentDate, readingDate)) {
                Toast.makeText(
                    mContext,
                    "You can't add reading for future date",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val profileId = preferenceManager.activeProfile.profileid

                // Pulse pressure, mean arterial pressure and the stage are all derived by Utils
                // from the cleaned systolic and diastolic values.
                val pulsePressure =
                    Utils.getPulsePressure(systolic.toDouble(), diastolic.toDouble())
                val meanArterialPressure =
                    Utils.getMeanArterialPressure(systolic.toDouble(), diastolic.toDouble())
                val readingStage = Utils.getReadingStage(systolic.toDouble(), diastolic.toDouble())

                // The text joins the "dd/MM/yyyy" date and the "hh:mm a" time, which are the
                // formats init and the pickers write into the fields.
                val timeStamp = Utils.getTimeStamp("$readingDate $readingTime").toLong()

                // The arguments are positional; the id 0 is replaced by the original id in edit
                // mode, and the nulls leave unset the slots this form does not fill.
                val readings = Readings(
                    0,
                    "Blood Pressure",
                    readingDate,
                    readingTime,
                    systolic,
                    diastolic,
                    pulse,
                    irregularHeartBeat,
                    extremity,
                    position,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    note,
                    profileId,
                    pulsePressure,
                    meanArterialPressure,
                    readingStage,
                    timeStamp,
                    null,
                    null,
                    null
                )

                val msg: String = if (mode == 1) {
                    // Copying the original id makes the update target the edited row; editReadings
                    // is non-null here because mode becomes 1 only when it is set.
                    readings.readingId = editReadings!!.readingId
                    readingViewModel?.updateReading(readings)
                    getString(R.string.record_updated_successfully)
                } else {
                    readingViewModel?.insertReading(readings)
                    getString(R.string.record_saved_successfully)
                }

                // The success dialog's positive button leads back to the reading list through
                // backToReadingList.
                showSuccessMessage(msg)

                // Storing the last chosen indices on the active profile is what init reads to
                // preselect them next time.
                val profile = preferenceManager.activeProfile
                profile.extremityIndex = extremityIndex
                profile.positionIndex = positionIndex
                profileViewModel.updateProfile(profile)
            }
        }
    }

    /**
     * Runs on each touch of the date field and installs the click listener that opens the picker.
     * A new reading starts the picker at dateCalendar; an edited one starts it at the date shown
     * in the field.
     */
    private fun selectReadingDate() {
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance()
        }

        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year_, monthOfYear, dayOfMonth ->
                dateCalendar?.set(Calendar.YEAR, year_)
                dateCalendar?.set(Calendar.MONTH, monthOfYear)
                dateCalendar?.set(Calendar.DATE, dayOfMonth)

                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

                mBinding.etDate.setText(simpleDateFormat.format(dateCalendar!!.time))
            }

        mBinding.etDate.setOnClickListener(View.OnClickListener { v ->
            val dialog =
                if (editReadings == null) {
                    DatePickerDialog(
                        mContext,
                        dateListener,
                        dateCalendar!!.get(Calendar.YEAR),
                        dateCalendar!!.get(Calendar.MONTH),
                        dateCalendar!!.get(Calendar.DATE)
                    )
                } else {
                    // The shown date is "dd/MM/yyyy", so index 2 is the year, index 1 the month
                    // and index 0 the day; the month is lowered by one because Calendar months
                    // start at 0.
                    val editDate = mBinding.etDate.text.toString()
                    DatePickerDialog(
                        mContext, dateListener,
                        editDate.split("/")[2].toInt(),
                        editDate.split("/")[1].toInt() - 1,
                        editDate.split("/")[0].toInt()
                    )
                }
            // The latest date the picker allows is one second before now, so days after today
            // cannot be picked.
            dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            dialog.show()
        })
    }

    /**
     * Mirrors selectReadingDate for the time field; no upper limit is set on the time picker.
     */
    private fun selectReadingTime() {
        if (timeCalendar == null) {
            timeCalendar = Calendar.getInstance()
        }

        val timeListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            timeCalendar?.set(Calendar.HOUR_OF_DAY, hourOfDay)
            timeCalendar?.set(Calendar.MINUTE, minute)

            val simpleTimeFormat = SimpleDateFormat("hh:mm a", Locale.US)
            mBinding.etTime.setText(simpleTimeFormat.format(timeCalendar!!.time))
        }
        mBinding.etTime.setOnClickListener(View.OnClickListener { v ->
            if (editReadings == null) {

                val timePicker = TimePickerDialog(
                    mContext,
                    timeListener,
                    timeCalendar!!.get(Calendar.HOUR_OF_DAY),
                    timeCalendar!!.get(Calendar.MINUTE),
                    false
                )
                timePicker.show()
            } else {

                val time = mBinding.etTime.text.toString()
                // Convert the shown 12-hour "hh:mm a" time to a 24-hour value for the picker
                val hourOfDay = if (time.split(":")[1].split(" ")[1].equals("AM", true)) {
                    // For example, "12:30 AM" gives 12 % 12 = 0, "12:15 PM" gives 0 + 12 = 12, and
                    // "03:45 PM" gives 3 + 12 = 15.
                    time.split(":")[0].toInt() % 12
                } else {
                    time.split(":")[0].toInt() % 12 + 12
                }
                // In "03:45 PM", splitting on ':' gives "45 PM", and the part before the space is
                // the minute.
                val minute = time.split(":")[1].split(" ")[0].toInt()

                val timePicker = TimePickerDialog(mContext, timeListener, hourOfDay, minute, false)
                timePicker.show()
            }
        })
    }

    /**
     * Fills the form with today's date, the current time and the profile's saved extremity and
     * position. Entries are marked by a case-insensitive name match, so any entries sharing the
     * selected name would all be marked.
     */
    private fun setDefaultValues() {
        mBinding.etDate.setText(currentDate)
        mBinding.etTime.setText(currentTime)
        mBinding.etExtremity.setText(extremityArrayList[extremityIndex].name)
        mBinding.etPosition.setText(positionArrayList[positionIndex].name)

        for (model in extremityArrayList) {
            if (extremityArrayList[extremityIndex].name.equals(model.name, true)) {
                model.checkStatus = 1
            } else {
                model.checkStatus = 0
            }
        }

        for (model in positionArrayList) {
            if (positionArrayList[positionIndex].name.equals(model.name, true)) {
                model.checkStatus = 1
            } else {
                model.checkStatus = 0
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {

        mBinding.tvReferenceRangeLabel.setOnClickListener(View.OnClickListener { v ->
            toggleReferenceRangeDropDown()
        })

        // Returning false lets the touch continue to normal handling, so the click listener
        // installed by selectReadingDate still fires.
        mBinding.etDate.setOnTouchListener(View.OnTouchListener { v, event ->
            selectReadingDate()
            return@OnTouchListener false
        })

        mBinding.etTime.setOnTouchListener(View.OnTouchListener { v, event ->
            selectReadingTime()
            return@OnTouchListener false
        })

        // The isShowing check stops repeated clicks from showing the dialog again while it is
        // open.
        mBinding.etExtremity.setOnClickListener(View.OnClickListener { v ->
            if (!extremityDialog.isShowing) {
                extremityDialog.show()
            }
        })

        mBinding.etPosition.setOnClickListener(View.OnClickListener { v ->
            if (!positionDialog.isShowing) {
                positionDialog.show()
            }
        })

        // The three watchers check values as they are typed, but only while their field has focus.
        // They set the error text and clear isValidate; they never set isValidate back to true, as
        // performSaveButtonClick does that.
        mBinding.etSystolic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etSystolic.hasFocus()) {
                    val systolic = EditTextHelper.getText(mBinding.etSystolic)

                    if (systolic.isNotBlank()) {
                        if (systolic.toDouble() <= 49 || systolic.toDouble() > 190) {
                            mBinding.etSystolic.error = "Systolic value is invalid"
                            isValidate = false

                        }
                    }
                }
            }
        })

        mBinding.etDiastolic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etDiastolic.hasFocus()) {
                    val diastolic = EditTextHelper.getText(mBinding.etDiastolic)

                    if (diastolic.isNotBlank()) {
                        if (diastolic.toDouble() <= 29 || diastolic.toDouble() > 130) {
                            mBinding.etDiastolic.error = "Diastolic value is invalid"
                            isValidate = false
                        }
                    }
                }
            }
        })

        mBinding.etPulse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mBinding.etPulse.hasFocus()) {
                    val pulse = EditTextHelper.getText(mBinding.etPulse)

                    if (pulse.isNotBlank()) {
                        if (pulse.toDouble() <= 24 || pulse.toDouble() > 100) {
                            mBinding.etPulse.error = "Pulse value is invalid"
                            isValidate = false
                        }
                    }
                }
            }
        })

        mBinding.btnSaveReading.setOnClickListener(View.OnClickListener { v ->
            performSaveButtonClick()
        })
    }

    /**
     * The panel starts hidden here, and its rows come from DataHelper's blood pressure ranges.
     */
    private fun setRangeAdapter() {
        mBinding.llReferenceRangeChild.visibility = View.GONE
        mBinding.rvReferenceRange.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvReferenceRange.adapter = RangeAdapter(mContext, DataHelper.getBloodPressureRange())
    }

    /**
     * Edit mode applies only when the passed reading's type is exactly "Blood Pressure", compared
     * case-sensitively. Any other reading, or none, gets the default values, and mode stays 0, so
     * saving inserts a new row.
     */
    private fun setReadingData() {
        if (editReadings != null) {
            if (editReadings!!.readingType.equals("Blood Pressure", false)) {
                mode = 1
                mBinding.etDate.setText(editReadings!!.date)
                mBinding.etTime.setText(editReadings!!.time)
                mBinding.etExtremity.setText(editReadings!!.extremity)
                mBinding.etPosition.setText(editReadings!!.position)
                mBinding.etSystolic.setText(editReadings!!.systolic)
                mBinding.etDiastolic.setText(editReadings!!.diastolic)
                mBinding.etPulse.setText(editReadings!!.pulse)
                mBinding.etNote.setText(editReadings!!.note)
                // "Yes" is matched ignoring case, which agrees with the "Yes"/"No" written on
                // save.
                mBinding.cbIrregular.isChecked =
                    editReadings!!.irregularHeartBeat.equals("Yes", true)

                mBinding.btnSaveReading.text = getString(R.string.title_update_reading)

                // Marks the stored extremity in the dialog list by a case-insensitive name match;
                // if no name matches, no entry is marked.
                for (model in extremityArrayList) {
                    if (editReadings!!.extremity.equals(model.name, true)) {
                        model.checkStatus = 1
                    } else {
                        model.checkStatus = 0
                    }
                }

                for (model in positionArrayList) {
                    if (editReadings!!.position.equals(model.name, true)) {
                        model.checkStatus = 1
                    } else {
                        model.checkStatus = 0
                    }
                }
            } else {
                setDefaultValues()
            }
        } else {
            setDefaultValues()
        }
    }

    private fun showSuccessMessage(message: String) {
        DialogUtils.openSuccessDialog(mContext, message, object : DialogUtils.OnDialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                backToReadingList()
            }
        })
    }

    /**
     * Each call flips visibility and rotates the arrow to match; init calls it once, so the panel
     * opens expanded.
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
}
