/*
 * Lets the user create, edit or delete a reminder for the active profile: a message, a 12-hour
 * time, a reading type, a set of weekdays and a once/repeat switch. The reminder is handed to
 * ReminderViewModel, and one AlarmManager broadcast to ReminderPublishReceiver is scheduled for
 * each chosen weekday. onCreate runs a fixed order: the intent's reminder is read first so init
 * knows whether to preselect today, the reading-type list is built before edit data marks an
 * entry, and the current time is shown before an edited reminder's time replaces it. Seven per-day
 * flags hold the day selection, and every day toggle, the everyday box and the save path read or
 * write them. Each chosen day is stored as "Day_code", and that code is the PendingIntent request
 * code used both to schedule and later to cancel that day's alarm.
 */
package com.nordevel.kotlin.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.R
import com.nordevel.databinding.ActivityAddReminderBinding
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.SelectionDialogAdapter
import com.nordevel.kotlin.model.Reminder
import com.nordevel.kotlin.model.SelectionDialogModel
import com.nordevel.kotlin.receiver.ReminderPublishReceiver
import com.nordevel.kotlin.utility.AppConstant
import com.nordevel.kotlin.utility.DataHelper
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.PreferenceManager
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReminderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also serves as the item click listener for the reading-type dialog's adapter, which calls back
 * into onItemClicked.
 */
class AddReminderActivity : AppCompatActivity(), RecyclerItemClickListener {
    private lateinit var mBinding: ActivityAddReminderBinding
    private lateinit var reminderViewModel: ReminderViewModel
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var alarmManager: AlarmManager
    private lateinit var readingTypeDialog: AlertDialog
    /**
     * Null until createReadingTypeDialog runs. It holds the same list object as readingTypeList,
     * so changing checkStatus there and notifying redraws the dialog's checks.
     */
    private var readingTypeDialogAdapter: SelectionDialogAdapter? = null
    /**
     * Hour and minute picked for a new reminder. It is created lazily, so it starts at the current
     * time.
     */
    private var timeCalendar: Calendar? = null
    private var requestCode = 0
    /**
     * Kept as a string. An edited reminder keeps its stored value, and after saving, alarms are
     * scheduled only when it equals "true", ignoring case.
     */
    private var status = "true"
    /**
     * Text of the initial time, formatted in init and shown by setDefaultValues.
     */
    private lateinit var currentTime: String
    /**
     * Set only when the intent supplied a reminder. It turns saving into an update that also
     * cancels the stored alarms.
     */
    private var editMode = false
    private var editReminder: Reminder? = null
    /**
     * Each weekday flag mirrors whether its day box is drawn checked (white text on the check
     * background) or unchecked (black text). The click handlers, configureDaysSelection,
     * selectCurrentDay and everyDayCheckOperation change the flag and the look together.
     */
    private var sunSel = false
    private var monSel = false
    private var tueSel = false
    private var wedSel = false
    private var thuSel = false
    private var friSel = false
    private var satSel = false
    /**
     * Replaced in createReadingTypeDialog before any other use, and the new list is the one given
     * to the adapter.
     */
    private var readingTypeList = arrayListOf<SelectionDialogModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_reminder
        )

        setSupportActionBar(mBinding.toolbar)
        // setSupportActionBar must run first, or supportActionBar is null here. The up arrow it
        // shows is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Must run before init, because init only preselects today when no reminder was passed in.
        getBundleData()
        init()
        setListeners()
        // Shows the current time. reminderDataToEdit runs afterwards, so an edited reminder's
        // stored time wins.
        setDefaultValues()
        reminderDataToEdit()
    }

    /**
     * A missing intent, missing extras or no "reminder" entry all leave editReminder null. The
     * rest of the screen treats that as add mode.
     */
    private fun getBundleData() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                editReminder = intent.getParcelableExtra("reminder")
            }
        }
    }

    private fun init() {
        mBinding.toolbarTitle.text = getString(R.string.add_reminder)
        preferenceManager = PreferenceManager(this)
        reminderViewModel = ViewModelProvider(this).get(
            ReminderViewModel::class.java
        )
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // The saved reminder is tied to this same active profile's id in addReminder.
        mBinding.toolbarSubTitle.text = preferenceManager.activeProfile.name

        if (timeCalendar == null)
            timeCalendar = Calendar.getInstance()

        // Locale.US keeps the AM/PM markers in English. The time picker branch and
        // scheduleNotification both parse this exact "hh:mm a" shape back.
        val inSDF = SimpleDateFormat("hh:mm a", Locale.US)
        currentTime = inSDF.format(timeCalendar!!.time)

        // Fills readingTypeList and sets the default label. It must come before
        // reminderDataToEdit, which marks one entry of that list.
        createReadingTypeDialog()
        // A new reminder starts on today; an edited one shows only its stored days.
        if (editReminder == null) selectCurrentDay()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        mBinding.saveReminderButton.setOnClickListener { addReminder() }
        mBinding.everydaycheck.setOnClickListener { everyDayCheckOperation() }
        mBinding.toolBarDeleteIcon.setOnClickListener { deleteReminder() }
        // Each touch installs the click listener that opens the time picker. Returning false lets
        // the touch go on to the view's normal handling, which includes that click listener.
        mBinding.tvTime.setOnTouchListener { view, motionEvent ->
            selectReadingTime()
            false
        }
        mBinding.tvSelectReadingType.setOnClickListener {
            // Keeps a second tap from showing the dialog again while it is already up.
            if (!readingTypeDialog.isShowing) {
                readingTypeDialog.show()
            }
        }
        // Each day box flips its flag and its colours together, then re-evaluates the everyday
        // box. For example, with six days on, tapping the seventh brings the count to 7 and ticks
        // everyday.
        mBinding.sunCheck.setOnClickListener { view ->
            if (sunSel) {
                view.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.sunCheck.setTextColor(Color.parseColor("#000000"))
                sunSel = false
            } else {
                view.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.sunCheck.setTextColor(Color.parseColor("#FFFFFF"))
                sunSel = true
            }
            updateEveryDayOnButtonClick()
        }
        mBinding.monCheck.setOnClickListener { v ->
            if (monSel) {
                v.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.monCheck.setTextColor(Color.parseColor("#000000"))
                monSel = false
            } else {
                v.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.monCheck.setTextColor(Color.parseColor("#FFFFFF"))
                monSel = true
            }
            updateEveryDayOnButtonClick()
        }

        mBinding.tueCheck.setOnClickListener { v ->
            if (tueSel) {
                v.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.tueCheck.setTextColor(Color.parseColor("#000000"))
                tueSel = false
            } else {
                v.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.tueCheck.setTextColor(Color.parseColor("#FFFFFF"))
                tueSel = true
            }
            updateEveryDayOnButtonClick()
        }
        mBinding.wedCheck.setOnClickListener { view ->
            if (wedSel) {
                view.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.wedCheck.setTextColor(Color.parseColor("#000000"))
                wedSel = false
            } else {
                view.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.wedCheck.setTextColor(Color.parseColor("#FFFFFF"))
                wedSel = true
            }
            updateEveryDayOnButtonClick()
        }
        mBinding.thuCheck.setOnClickListener { view ->
            if (thuSel) {
                view.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.thuCheck.setTextColor(Color.parseColor("#000000"))
                thuSel = false
            } else {
                view.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.thuCheck.setTextColor(Color.parseColor("#FFFFFF"))
                thuSel = true
            }
            updateEveryDayOnButtonClick()
        }
        mBinding.friCheck.setOnClickListener { view ->
            if (friSel) {
                view.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.friCheck.setTextColor(Color.parseColor("#000000"))
                friSel = false
            } else {
                view.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.friCheck.setTextColor(Color.parseColor("#FFFFFF"))
                friSel = true
            }
            updateEveryDayOnButtonClick()
        }
        mBinding.satCheck.setOnClickListener { view ->
            if (satSel) {
                view.setBackgroundResource(R.drawable.checkbox_uncheck_background)
                mBinding.satCheck.setTextColor(Color.parseColor("#000000"))
                satSel = false
            } else {
                view.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.satCheck.setTextColor(Color.parseColor("#FFFFFF"))
                satSel = true
            }
            updateEveryDayOnButtonClick()
        }
    }

    /**
     * Counts the set day flags. Everyday is ticked only at exactly 7, so clearing any single day
     * unticks it.
     */
    private fun updateEveryDayOnButtonClick() {
        var size = 0
        if (sunSel) {
            size++
        }

        if (monSel) {
            size++
        }

        if (tueSel) {
            size++
        }
        if (wedSel) {
            size++
        }
        if (thuSel) {
            size++
        }
        if (friSel) {
            size++
        }
        if (satSel) {
            size++
        }
        mBinding.everydaycheck.isChecked = size == 7
    }

    private fun setDefaultValues() {
        mBinding.tvTime.text = currentTime
    }

    /**
     * Copies an edited reminder into the form and switches the labels to update. Without a
     * reminder it only hides the delete icon.
     */
    private fun reminderDataToEdit() {
        if (editReminder != null) {
            mBinding.toolbarTitle.text = getString(R.string.update_reminder)
            mBinding.saveReminderButton.text = getString(R.string.update_reminder)
            editMode = true
            status = editReminder!!.status
            requestCode = editReminder!!.requestCode
            // Marks only the entry whose name equals the stored reading type. If none matches, all
            // entries are cleared while the label still shows the stored text.
            for (selectionDialogModel in readingTypeList) {
                if (selectionDialogModel.name == editReminder!!.readingType) {
                    selectionDialogModel.checkStatus = 1
                } else {
                    selectionDialogModel.checkStatus = 0
                }
            }
            readingTypeDialogAdapter?.notifyDataSetChanged()
            mBinding.tvSelectReadingType.text = editReminder!!.readingType
            mBinding.tvTime.text = editReminder!!.time
            mBinding.reminderText.setText(editReminder!!.message)
            // Place the cursor at the length of the trimmed message
            val text: CharSequence = mBinding.reminderText.text.toString()
            var start = 0
            var end = text.length - 1
            var hasNonSpace = false
            while (start <= end) {
                val charAtStart = text[if (!hasNonSpace) start else end]
                val startNonSpace = charAtStart <= ' '
                if (!hasNonSpace) {
                    if (!startNonSpace)
                        hasNonSpace = true
                    else
                        start++
                } else {
                    if (!startNonSpace)
                        break
                    else
                        end--
                }
            }
            val trimmed = text.subSequence(start, end + 1).toString().length
            mBinding.reminderText.setSelection(trimmed)
            // On means repeat mode. Any stored mode other than "repeat" (ignoring case) shows the
            // switch off.
            mBinding.timerSwitch.isChecked =
                editReminder!!.mode.equals("repeat", true)
            // No day flag is set at this point in edit mode, because init skipped
            // selectCurrentDay. The stored days are therefore the whole selection.
            configureDaysSelection(editReminder!!.days)
            // The delete icon is visible only when editing, so deleteReminder is reachable only
            // with a non-null editReminder.
            mBinding.toolBarDeleteIcon.visibility = View.VISIBLE
        } else {
            mBinding.toolBarDeleteIcon.visibility = View.GONE
        }
    }

    /**
     * Matches by substring on the stored text. For example, "[Mon_4821, Wed_77]" sets Monday and
     * Wednesday. It only turns days on, never off, and ticks everyday when all seven match.
     */
    private fun configureDaysSelection(days: String) {
        var size = 0
        if (days.contains("Sun")) {
            sunSel = true
            mBinding.sunCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.sunCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Mon")) {
            monSel = true
            mBinding.monCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.monCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Tue")) {
            tueSel = true
            mBinding.tueCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.tueCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Wed")) {
            wedSel = true
            mBinding.wedCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.wedCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Thu")) {
            thuSel = true
            mBinding.thuCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.thuCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Fri")) {
            friSel = true
            mBinding.friCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.friCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        if (days.contains("Sat")) {
            satSel = true
            mBinding.satCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.satCheck.setTextColor(Color.parseColor("#FFFFFF"))
            size++
        }
        mBinding.everydaycheck.isChecked = size == 7
    }

    private fun deleteReminder() {
        showDeleteConfirmation()
    }

    /**
     * Builds the day list from the seven flags, checks that at least one day is chosen, then saves
     * through the five-argument overload. The time is read from the shown text rather than from
     * timeCalendar.
     */
    private fun addReminder() {
        var days: ArrayList<String> = ArrayList()
        val timeString = mBinding.tvTime.text.toString()

        if (sunSel) {
            // Every chosen day gets its own code from 0 to 10000, for example "Mon_4821". That
            // suffix later becomes the request code of that day's alarm.
            days.add("Sun" + "_" + getRandomInt())
        }
        if (monSel) {
            days.add("Mon" + "_" + getRandomInt())
        }
        if (tueSel) {
            days.add("Tue" + "_" + getRandomInt())
        }
        if (wedSel) {
            days.add("Wed" + "_" + getRandomInt())
        }
        if (thuSel) {
            days.add("Thu" + "_" + getRandomInt())
        }
        if (friSel) {
            days.add("Fri" + "_" + getRandomInt())
        }
        if (satSel) {
            days.add("Sat" + "_" + getRandomInt())
        }

        // The switch maps to the mode string "repeat" or "once", which scheduleNotification reads
        // to pick the AlarmManager call.
        val type = if (mBinding.timerSwitch.isChecked) "repeat" else "once"
        // A reminder needs at least one day. The edit-mode branch applies the same rule.
        var isValidData = days.size > 0
        if (editMode) {
            isValidData = days.size > 0
        }

        if (isValidData) {
            // The fourth argument becomes the reminder's requestCode field. Day alarms use the
            // per-day suffixes instead.
            addReminder(timeString, days, status, getRandomInt(), type)
        } else
            DialogUtils.openWarningDialog(this, "Please select at least one day for reminder...!")
    }


    /**
     * Installs the click listener that opens a 12-hour TimePickerDialog. The chosen time is
     * written to timeCalendar and shown as "hh:mm a".
     */
    private fun selectReadingTime() {
        if (timeCalendar == null)
            timeCalendar = Calendar.getInstance()

        val timeSetListener =
            OnTimeSetListener { timePicker, hour, minute ->
                timeCalendar?.set(Calendar.HOUR_OF_DAY, hour)
                timeCalendar?.set(Calendar.MINUTE, minute)
                val inSDF =
                    SimpleDateFormat("hh:mm a", Locale.US)
                mBinding.tvTime.text = inSDF.format(timeCalendar!!.time)
            }
        mBinding.tvTime.setOnClickListener {
            var timePickerDialog: TimePickerDialog
            if (editReminder == null) {
                // A new reminder opens the picker at timeCalendar, which starts at the current
                // time and then holds the last pick.
                val hh = timeCalendar?.get(Calendar.HOUR_OF_DAY)!!
                val mm = timeCalendar?.get(Calendar.MINUTE)!!
                timePickerDialog =
                    TimePickerDialog(this, timeSetListener, hh, mm, false)
            } else {

                // Expects the shown time in exactly "hh:mm a" form. Any other shape makes the
                // split indexing or toInt throw.
                var hr = 0
                val shownTime = mBinding.tvTime.text.toString()
                // Convert the shown 12-hour time to an hour of day
                if (shownTime.split(":").get(1).split(" ")[1].equals("AM", true)) {
                    hr = shownTime.split(":").get(0).toInt() % 12
                } else {
                    hr = 12 + shownTime.split(":").get(0).toInt() % 12
                }

                val mm =
                    shownTime.split(":").get(1).split(" ")[0].toInt()
                timePickerDialog =
                    TimePickerDialog(this, timeSetListener, hr, mm, false)
            }

            timePickerDialog.show()
        }
    }

    /**
     * Also prints a line to standard output each time it is called.
     */
    private fun getRandomInt(): Int {
        System.out.println("Random value in int from 0 to 10000:")
        // Math.random() is in [0, 1). Times 10001 gives [0, 10001), and floor gives an int from 0
        // to 10000 inclusive.
        return Math.floor(Math.random() * (10000 - 0 + 1) + 0).toInt()
    }

    /**
     * Builds and stores the Reminder, then shows a success dialog. Only that dialog's positive
     * button leads to scheduling and closing the screen.
     */
    private fun addReminder(
        remindertime: String, days: ArrayList<String>,
        status: String, requestCode: Int, mode: String
    ) {
        //preparing days list
        val daysString: ArrayList<String> = days
        val daysTag: String
        // ArrayList.toString gives the form "[Mon_4821, Wed_77]", which configureDaysSelection and
        // callAlarm read back. An empty list would be stored as "today".
        daysTag = if (daysString.size > 0) {
            daysString.toString()
        } else {
            "today"
        }

        // Message and time are trimmed before storing, and the reading type is the label text as
        // shown.
        val reminder = Reminder(
            message = mBinding.reminderText.text.toString().trim(),
            time = mBinding.tvTime.text.toString().trim(),
            profileId = preferenceManager.activeProfile.profileid,
            status = status, days = daysTag, requestCode = requestCode, mode = mode,
            readingType = mBinding.tvSelectReadingType.text.toString()
        )

        val alertMessage: String
        val onDialogButtonClickListener: DialogUtils.OnDialogButtonClickListener
        if (editMode) {
            // Copies the stored id onto the new object so updateReminder receives the edited
            // reminder's id.
            reminder.reminderId = editReminder!!.reminderId
            reminderViewModel.updateReminder(reminder)
            // The new days carry new request codes, so the old ones are cancelled here.
            cancelAlarms(editReminder!!)
            alertMessage = "Reminder Successfully Updated!"
        } else {
            reminderViewModel!!.insertReminder(reminder)
            alertMessage = "Reminder Saved Successfully!"
        }
        // The negative button adds nothing further. The screen stays open and the reminder is
        // already saved.
        onDialogButtonClickListener = object : DialogUtils.OnDialogButtonClickListener {
            override fun onNegativeButtonClicked() {
                super.onNegativeButtonClicked()
            }

            override fun onPositiveButtonClicked() {
                // The reminder is already saved before this dialog opens. Alarms are scheduled
                // only when the positive button is pressed and the reminder is switched on.
                if (status.equals("true", true))
                    callAlarm(remindertime, daysTag, mode)
                else
                    finish()
            }
        }
        DialogUtils.openSuccessDialog(this, alertMessage, onDialogButtonClickListener)
    }

    /**
     * Splits each stored day entry on '_': the prefix picks the weekday and the suffix is the
     * request code. Each day gets its own scheduleNotification call, and the screen closes
     * afterwards.
     */
    private fun callAlarm(remindertime: String, daysTag: String, mode: String) {
        try {
            // How daysTag is split into entries is decided by Utils.createStringToArray, and an
            // empty result schedules nothing.
            val list: ArrayList<String> = Utils.createStringToArray(daysTag)
            if (list.size > 0) {
                for (day in list) {
                    val dayName: String
                    var oldRequestCode: Int = getRandomInt()
                    // An entry without '_' gets an empty day name and matches no branch below, so
                    // no alarm is set for it.
                    if (day.contains("_")) {
                        dayName = day.split("_").get(0)
                        oldRequestCode = day.split("_").get(1).toInt()
                    } else {
                        dayName = ""
                    }

                    when (dayName) {
                        "Sun" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.SUNDAY,
                                oldRequestCode,
                                mode
                            )
                        }
                        "Mon" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.MONDAY, oldRequestCode, mode
                            )
                        }
                        "Tue" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.TUESDAY, oldRequestCode, mode
                            )
                        }
                        "Wed" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.WEDNESDAY,
                                oldRequestCode,
                                mode
                            )
                        }
                        "Thu" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.THURSDAY,
                                oldRequestCode,
                                mode
                            )
                        }
                        "Fri" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.FRIDAY,
                                oldRequestCode,
                                mode
                            )
                        }
                        "Sat" -> {
                            scheduleNotification(
                                remindertime,
                                Calendar.SATURDAY,
                                oldRequestCode,
                                mode
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A parse error on any entry stops the remaining days, and finish still runs after the
            // catch.
            e.printStackTrace()
        }
        finish()
    }

    /**
     * Schedules one broadcast at the given weekday and 12-hour time. The request code keeps each
     * day's PendingIntent separate from the others.
     */
    private fun scheduleNotification(
        repeatTime: String, day: Int,
        oldRequestCode: Int, mode: String
    ) {
        try {
            val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
            val sdf12 = SimpleDateFormat("hh:mm a", Locale.US)
            // Example: "07:30 PM" is parsed with the 12-hour pattern and reformatted as "19:30",
            // giving hour 19 and minute 30.
            val date = sdf12.parse(repeatTime)
            val st: String = sdf24.format(date!!)

            val hour = st.split(":")[0].toInt()
            val minute = st.split(":")[1].toInt()

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Setting DAY_OF_WEEK moves the date to that weekday within the calendar's current
            // week, which may be earlier than today.
            calendar[Calendar.DAY_OF_WEEK] = day
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val nowTime = Calendar.getInstance()
            nowTime.timeInMillis = System.currentTimeMillis()
            nowTime[Calendar.SECOND] = 0
            nowTime[Calendar.MILLISECOND] = 0
            // Seconds are zeroed on both sides, so a time in the current minute does not count as
            // past and stays this week. Example: on Wednesday at 10:00, Monday 19:30 is before
            // now, so 7 days are added.
            if (calendar.before(nowTime)) {
                calendar.add(Calendar.DATE, 7)
            }

            // These extras carry what the receiver shows. They play no part in PendingIntent
            // matching, so cancelAlarms can rebuild a matching one from the class and request code
            // alone.
            val intent = Intent(this, ReminderPublishReceiver::class.java)
            intent.putExtra("reminderText", mBinding.reminderText.text.toString().trim())
            intent.putExtra("reminderTime", repeatTime)
            intent.putExtra("reminderDay", day)
            intent.putExtra("readingType", mBinding.tvSelectReadingType.text.toString().trim())

            val pendingIntent: PendingIntent
            // The same flag choice appears in cancelAlarms, so both paths build their
            // PendingIntent the same way on each API level.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getBroadcast(
                    this, oldRequestCode, intent,
                    PendingIntent.FLAG_MUTABLE
                ) else {
                PendingIntent.getBroadcast(
                    this, oldRequestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            Log.d("Reminder_TAG", "addReminder requestCode:$oldRequestCode ,$pendingIntent")
            // 7.toLong() makes only the last factor a Long. 1000*60*60*24 is 86,400,000 as an Int,
            // and times 7 gives 604,800,000 ms, which is one week between repeats.
            if (mode.equals("repeat", true)) {
                alarmManager!!.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, 1000 * 60 * 60 * 24 * 7.toLong(), pendingIntent
                )
            } else {
                // Once mode sets a single alarm: setAndAllowWhileIdle from API 23 on, otherwise
                // setAlarmClock with the same PendingIntent as the show intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager!!.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                } else {
                    alarmManager!!.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            calendar.timeInMillis,
                            pendingIntent
                        ), pendingIntent
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes only after confirmation. The positive button removes the stored reminder, cancels
     * each of its day alarms and closes the screen.
     */
    private fun showDeleteConfirmation() {
        DialogUtils.openConfirmDialog(
            this@AddReminderActivity,
            "Are you sure you want to delete this record?",
            object : DialogUtils.OnDialogButtonClickListener {
                override fun onNegativeButtonClicked() {}
                override fun onPositiveButtonClicked() {
                    reminderViewModel.deleteReminder(editReminder)
                    // Uses the stored days, so the codes match those used when the alarms were
                    // scheduled.
                    cancelAlarms(editReminder!!)
                    finish()
                }
            })
    }

    /**
     * Cancels every day's alarm of the stored reminder, the same way ReminderFragment's
     * onSwitchOff does: "Mon_4821" uses 4821, a plain day falls back to reminder.requestCode.
     */
    private fun cancelAlarms(reminder: Reminder) {
        Utils.createStringToArray(reminder.days).forEach {
            val code = if (it.contains("_")) it.split("_")[1].toInt() else reminder.requestCode
            val intent = Intent(this, ReminderPublishReceiver::class.java)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            // cancel removes any alarm whose PendingIntent matches this one by request code and
            // intent, with extras ignored in that match.
            alarmManager.cancel(PendingIntent.getBroadcast(this, code, intent, flags))
        }
    }

    /**
     * Builds the reading-type dialog once: a RecyclerView inside a vertical LinearLayout, fed by
     * SelectionDialogAdapter over readingTypeList.
     */
    private fun createReadingTypeDialog() {
        val builder = Utils.getDefaultDialog("Select Reading Type", this)
        val recyclerView = RecyclerView(this)

        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL

        container.addView(recyclerView)
        builder.setView(container)

        readingTypeList = ArrayList()
        readingTypeList.addAll(DataHelper.getReadingTypeList())
        // Needs at least one entry. The first one is the default label for a new reminder.
        mBinding.tvSelectReadingType.text = readingTypeList[0].name
        recyclerView.layoutManager = LinearLayoutManager(this@AddReminderActivity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        readingTypeDialogAdapter = SelectionDialogAdapter(
            this@AddReminderActivity, readingTypeList
        )
        // Clicks on list items reach onItemClicked, which updates the label and closes the dialog.
        readingTypeDialogAdapter?.setOnItemClickListener(this)
        recyclerView.adapter = readingTypeDialogAdapter

        // Not cancelable by back or outside tap, so it closes only through Cancel or a selection
        // in onItemClicked.
        builder.setCancelable(false)
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        readingTypeDialog = builder.create()
    }

    private fun selectCurrentDay() {
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        val weekDays = arrayOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array.
        // For example, Thursday is 5, which gives index 4, "THU".
        val dayOfWeek = weekDays[now[Calendar.DAY_OF_WEEK] - 1]

        // Turns on only today's box and leaves the everyday box as it is.
        when (dayOfWeek) {
            "FRI" -> {
                friSel = true
                mBinding.friCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.friCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "MON" -> {
                monSel = true
                mBinding.monCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.monCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "SAT" -> {
                satSel = true
                mBinding.satCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.satCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "SUN" -> {
                sunSel = true
                mBinding.sunCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.sunCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "THU" -> {
                thuSel = true
                mBinding.thuCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.thuCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "TUE" -> {
                tueSel = true
                mBinding.tueCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.tueCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "WED" -> {
                wedSel = true
                mBinding.wedCheck.setBackgroundResource(R.drawable.checkbox_check_background)
                mBinding.wedCheck.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

    }

    /**
     * Applies the everyday box's new state to all seven flags and boxes: all on with white text,
     * or all off with black text.
     */
    private fun everyDayCheckOperation() {
        val textColor: String
        if (mBinding.everydaycheck.isChecked) {
            sunSel = true
            mBinding.sunCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            textColor = "#FFFFFF"
            mBinding.sunCheck.setTextColor(Color.parseColor(textColor))

            monSel = true
            mBinding.monCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.monCheck.setTextColor(Color.parseColor(textColor))

            tueSel = true
            mBinding.tueCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.tueCheck.setTextColor(Color.parseColor(textColor))

            wedSel = true
            mBinding.wedCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.wedCheck.setTextColor(Color.parseColor(textColor))

            thuSel = true
            mBinding.thuCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.thuCheck.setTextColor(Color.parseColor(textColor))

            friSel = true
            mBinding.friCheck.setBackgroundResource(R.drawable.checkbox_check_background)
            mBinding.friCheck.setTextColor(Color.parseColor(textColor))

            satSel = true
            mBinding.satCheck.setBackgroundResource(R.drawable.checkbox_check_background)

        } else {
            sunSel = false
            mBinding.sunCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            textColor = "#000000"
            mBinding.sunCheck.setTextColor(Color.parseColor(textColor))

            monSel = false
            mBinding.monCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            mBinding.monCheck.setTextColor(Color.parseColor(textColor))

            tueSel = false
            mBinding.tueCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            mBinding.tueCheck.setTextColor(Color.parseColor(textColor))

            wedSel = false
            mBinding.wedCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            mBinding.wedCheck.setTextColor(Color.parseColor(textColor))

            thuSel = false
            mBinding.thuCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            mBinding.thuCheck.setTextColor(Color.parseColor(textColor))

            friSel = false
            mBinding.friCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)
            mBinding.friCheck.setTextColor(Color.parseColor(textColor))

            satSel = false
            mBinding.satCheck.setBackgroundResource(R.drawable.checkbox_uncheck_background)

        }
        // Outside the if, so Saturday's text colour follows whichever branch set textColor.
        mBinding.satCheck.setTextColor(Color.parseColor(textColor))
    }

    /**
     * Handles taps from the reading-type dialog. Only items of the reading-type view type change
     * the label.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {

        if (item is SelectionDialogModel) {
            if (item.type == AppConstant.ItemViewType.VIEW_TYPE_READING_TYPE) {
                mBinding.tvSelectReadingType.text = item.name
                for (selectionDialogModel in readingTypeList) {
                    // Single selection: the clicked entry, found by equality, gets 1 and every
                    // other entry gets 0.
                    selectionDialogModel.checkStatus = if (selectionDialogModel == item) 1 else 0
                }
                readingTypeDialogAdapter?.notifyDataSetChanged()
                readingTypeDialog.dismiss()
            }
        }

    }

    /**
     * The up arrow returns to MainActivity and asks for ReminderFragment. REORDER_TO_FRONT brings
     * an existing MainActivity instance forward instead of stacking a new one, then this screen
     * closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(
                this, MainActivity::class.java
            )
            intent.putExtra("fragment", "ReminderFragment")
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Treats navigate-up as a back press and reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
