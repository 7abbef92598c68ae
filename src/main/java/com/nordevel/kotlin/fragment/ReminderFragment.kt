/*
 * Shows the active profile's reminders in a vertical list, where the user can add a reminder, open
 * one for editing, turn it on or off, or swipe it left to delete it after a confirmation. The list
 * is refilled from ReminderViewModel when the view is created, on every resume, and whenever the
 * shared profile LiveData emits. Turning a reminder on saves it and schedules one AlarmManager
 * broadcast to ReminderPublishReceiver for each listed day, each under its own request code.
 * Turning it off or deleting it cancels those same request codes.
 */
package com.nordevel.kotlin.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.R
import com.nordevel.databinding.FragmentReminderBinding
import com.nordevel.kotlin.activity.AddReminderActivity
import com.nordevel.kotlin.activity.MainActivity
import com.nordevel.kotlin.adapter.RecyclerItemClickListener
import com.nordevel.kotlin.adapter.ReminderAdapter
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.model.Reminder
import com.nordevel.kotlin.receiver.ReminderPublishReceiver
import com.nordevel.kotlin.utility.DialogUtils
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.ReminderViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registers itself as the adapter's switch and click listener, so toggles and row taps come back
 * to onSwitchOn, onSwitchOff and onItemClicked.
 */
class ReminderFragment : BaseFragment(), ReminderAdapter.OnReminderSwitchListener, RecyclerItemClickListener {

    companion object {
        fun newInstance() = ReminderFragment()
    }

    lateinit var mBinding: FragmentReminderBinding
    lateinit var mActivity: MainActivity
    lateinit var reminderViewModel: ReminderViewModel
    lateinit var reminderAdapter: ReminderAdapter
    /**
     * The adapter holds this list from its creation, so it is cleared and refilled in place and
     * never reassigned.
     */
    lateinit var reminderArrayList: ArrayList<Reminder>
    var profileId: Int = 0
    /**
     * Set in init and used only through safe calls by the schedule and cancel methods.
     */
    var alarmManager: AlarmManager? = null
    /**
     * Reused on every swipe frame for both the background rectangle and the trash icon.
     */
    lateinit var paint: Paint

    override fun getBungleArguments(bundleArguments: Bundle?) {

    }

    override fun getFragmentLayout()= R.layout.fragment_reminder

    override fun onFindViews(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
        mActivity = activity as MainActivity
    }

    /**
     * Order matters here. init creates the view model, and setReminderAdapter creates the list and
     * adapter that getAllReminders fills, so the first load must run last.
     */
    override fun onViewCreated(view: View) {
        init()
        setReminderAdapter()
        initSwipeDeleteFeature()
        setListeners()
        getAllReminders(preferenceManager.activeProfile.profileid)
    }

    fun init() {
        mActivity.setToolbarTitle(mActivity.resources?.getString(R.string.menu_reminder)!!)
        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        alarmManager = mActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        paint = Paint()
        profileId = preferenceManager.activeProfile.profileid
        observeProfileSwitch()
    }

    /**
     * Bound to viewLifecycleOwner, so profile switches reload the list only while this view
     * exists.
     */
    fun observeProfileSwitch() {
        mActivity.mainSharedViewModel.profile.observe(viewLifecycleOwner, Observer { profile: Profile ->
            getAllReminders(profile.profileid)
        })
    }

    fun setListeners() {
        mBinding.fabActionButton.setOnClickListener { addEditAlarm() }
    }

    fun addEditAlarm() {
        startActivity(Intent(mContext, AddReminderActivity::class.java))
    }

    fun setReminderAdapter() {
        reminderArrayList = ArrayList()
        mBinding.rvReminder.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val paddingSize = resources.getDimensionPixelOffset(R.dimen.margin_16)
        // Spacing between reminder rows
        mBinding.rvReminder.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = paddingSize
            }
        })
        reminderAdapter = ReminderAdapter(mContext, reminderArrayList)
        reminderAdapter.setOnReminderSwitchListener(this)
        reminderAdapter.setOnItemClickListener(this)
        mBinding.rvReminder.adapter = reminderAdapter
    }

    /**
     * Replaces the list contents with the given profile's reminders and shows the empty-state
     * layout only when none are found.
     */
    fun getAllReminders(profileId: Int) {
        reminderArrayList.clear()
        reminderArrayList.addAll(reminderViewModel.getPersonReminderList1(profileId))
        reminderAdapter.notifyDataSetChanged()
        mBinding.llNoReminder.visibility = if (reminderArrayList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun initSwipeDeleteFeature() {
        // Zero drag directions and only LEFT as a swipe direction, so rows cannot be reordered and
        // only left swipes reach onSwiped.
        val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                var icon: Bitmap

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    val itemView = viewHolder.itemView
                    val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                    // The icon's side is a third of the row height. For a 180 px row, width is 60,
                    // so the icon spans right-120 to right-60 horizontally and top+60 to bottom-60
                    // vertically: a 60 px square, centred vertically.
                    val width = height / 3

                    if (dX > 0) {
                        //drawing when swiping to right is disabled
                    } else {
                        //drawing when swiping to left is enabled
                        paint.color = resources.getColor(R.color.colorAccent)
                        // dX is negative while swiping left, so the rectangle grows from the row's
                        // right edge by exactly the distance dragged.
                        val background = RectF(
                            itemView.right + dX,
                            itemView.top.toFloat(),
                            itemView.right.toFloat(),
                            itemView.bottom.toFloat()
                        )
                        c.drawRect(background, paint)
                        icon = BitmapFactory.decodeResource(resources, R.drawable.ic_action_trash_white)
                        val icon_dest = RectF(
                            itemView.right.toFloat() - 2 * width,
                            itemView.top.toFloat() + width,
                            itemView.right.toFloat() - width,
                            itemView.bottom.toFloat() - width
                        )
                        c.drawBitmap(icon, null, icon_dest, paint)
                    }
                }
                // Runs for every action state; the superclass call is what moves the row by dX
                // over the drawn background.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                //Ask for confirmation before deleting the swiped item
                val position = viewHolder.adapterPosition

                if(i == ItemTouchHelper.LEFT) {
                    // The row stays swiped out until the dialog answers; the negative branch
                    // redraws it in place.
                    showDeleteConfirmation(position)
                }

            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.rvReminder)

    }

    fun showDeleteConfirmation(position: Int) {
        DialogUtils.openConfirmDialog(mContext,"Are you sure you want to delete this record?", object :DialogUtils.OnDialogButtonClickListener{
            override fun onNegativeButtonClicked() {
                // Rebinding the whole list brings the swiped-away row back, since nothing was
                // removed.
                reminderAdapter.notifyDataSetChanged()
            }

            override fun onPositiveButtonClicked() {
                if (reminderArrayList.size > 0) {
                    // The position was captured when the swipe ended. The record is deleted
                    // through the view model first, then removed from the backing list.
                    val reminder: Reminder = reminderArrayList.get(position)
                    reminderViewModel.deleteReminder(reminder)
                    reminderArrayList.remove(reminder)
                    reminderAdapter.notifyDataSetChanged()
                    // Reuses the switch-off path so that every day's alarm for the deleted
                    // reminder is cancelled.
                    onSwitchOff(reminder)
                    mBinding.llNoReminder.visibility = if (reminderArrayList.isEmpty()) View.VISIBLE else View.GONE
                }
            }

        })

    }

    /**
     * The click callback is generic, so any non-Reminder item is ignored before the reminder is
     * passed to the edit screen under the "reminder" key.
     */
    override fun <MODEL> onItemClicked(view: View?, item: MODEL, position: Int) {
        if (item !is Reminder) {
            return
        }
        val addIntent = Intent(mContext, AddReminderActivity::class.java)
        addIntent.putExtra("reminder", item)
        startActivity(addIntent)
    }
    override fun onResume() {
        super.onResume()
        // Reloads after returning from AddReminderActivity, so added or edited reminders appear
        // without waiting for a profile change.
        getAllReminders(preferenceManager.activeProfile.profileid)
    }
    override fun onSwitchOff(reminder: Reminder) {
        reminderViewModel.updateReminder(reminder)
        // Each day entry is either a bare day name or "Day_code". Only the code after the
        // underscore is used here; for example, "Mon_12" cancels request code 12, while "Mon"
        // falls back to reminder.requestCode.
        val daysList = Utils.createStringToArray(reminder.days)
        if(daysList.size > 0) {
            daysList.forEach {
                val requestCode = if(it.contains("_")) it.split("_").get(1).toInt() else reminder.requestCode
                cancelReminder(requestCode)
            }
        }
    }

    override fun onSwitchOn(reminder: Reminder) {
        reminderViewModel.updateReminder(reminder)
        switchOnReminder(reminder)
    }

    fun switchOnReminder(reminder: Reminder) {
        try {
            // Any exception from one entry, such as a non-numeric code after the underscore, ends
            // the loop for the remaining days and is only logged.
            val daysList = Utils.createStringToArray(reminder.days)
            var requestCode: Int
            if(daysList.size > 0) {
                daysList.forEach {
                    var day = it
                    requestCode = reminder.requestCode
                    if(it.contains("_")) {
                        day = it.split("_").get(0)
                        requestCode =  it.split("_").get(1).toInt()
                    }
                    // Maps names to java.util.Calendar day constants, with Sunday as 1 through
                    // Saturday as 7. A name outside these seven schedules nothing.
                    when(day) {
                        "Sun" ->  scheduleNotification(reminder, 1, requestCode)
                        "Mon" -> scheduleNotification(reminder, 2, requestCode)
                        "Tue" -> scheduleNotification(reminder, 3, requestCode)
                        "Wed" -> scheduleNotification(reminder, 4, requestCode)
                        "Thu" -> scheduleNotification(reminder, 5, requestCode)
                        "Fri" -> scheduleNotification(reminder, 6, requestCode)
                        "Sat" -> scheduleNotification(reminder, 7,  requestCode)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun scheduleNotification(reminder: Reminder, day: Int, requestCode : Int) {
        try {
            val mySdf = SimpleDateFormat("HH:mm", Locale.US)
            // reminder.time is expected in 12-hour form. For example, "07:30 PM" is reformatted to
            // "19:30", giving hours 19 and minutes 30.
            val date = SimpleDateFormat("hh:mm a", Locale.US).parse(reminder.time)
            val schTime = mySdf.format(date!!)
            val time = schTime.split(":")
            val hours = time[0].toInt()
            val minutes = time[1].toInt()
            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            // Moves the date to that weekday within the current calendar week, which can land
            // before today.
            cal.set(Calendar.DAY_OF_WEEK, day)

            cal.set(Calendar.HOUR_OF_DAY, hours)
            cal.set(Calendar.MINUTE, minutes)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val nowCal = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Both calendars have zeroed seconds, so a time in the current minute is not treated
            // as past. If it is Wednesday 10:00 and the target is Monday 09:00, this week's Monday
            // has passed, so the alarm moves to next Monday.
            if (cal.before(nowCal)) {
                cal.add(Calendar.DAY_OF_MONTH, 7)
            }

            // These extras are what the receiver reads when the alarm fires.
            val intent = Intent(mContext, ReminderPublishReceiver::class.java).apply {
                putExtra("reminderText", reminder.message)
                putExtra("reminderTime", reminder.time)
                putExtra("reminderDay", day)
                putExtra("readingType", reminder.readingType)
            }

            // API 31 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT makes an
            // existing broadcast under the same request code take these new extras.
            val pending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }


            Log.d("Reminder_TAG", "addReminder requestCode:"+requestCode+" ," +pending)
            // Repeat mode gets an inexact weekly alarm. Any other mode gets one exact-time alarm
            // that is not repeated.
            if(reminder.mode.equals("repeat", true)) {
                alarmManager?.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.timeInMillis, AlarmManager.INTERVAL_DAY * 7, pending)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // setAndAllowWhileIdle lets the one-shot alarm fire while the device is in
                    // Doze.
                    alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pending)
                } else {
                    alarmManager?.setAlarmClock(
                        AlarmManager.AlarmClockInfo(cal.timeInMillis, pending),
                        pending
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun cancelReminder(requestCode: Int) {
        // PendingIntent matching ignores extras, so this bare intent with the same component and
        // request code finds the broadcast that scheduleNotification registered.
        val cancelIntent = Intent(mContext, ReminderPublishReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(mContext, requestCode, cancelIntent,PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(mContext, requestCode, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        Log.d("Reminder_TAG", "cancelReminder requestCode:"+requestCode+" ," +pendingIntent)

        // Cancels any alarm registered under that PendingIntent; if none was scheduled, this does
        // nothing.
        pendingIntent?.run { alarmManager?.cancel(this) }
    }
}
