/*
 * Restores reminder alarms after a device reboot. On a boot-completed broadcast, onReceive fills
 * the lateinit fields, reads the active profile's reminders from the database and passes each
 * enabled one to switchOnReminder. switchOnReminder expands the reminder's day list into one call
 * per weekday, each with its own request code. scheduleNotification turns the 12-hour reminder
 * time into the next matching weekday occurrence and registers a broadcast to
 * ReminderPublishReceiver with AlarmManager. The other methods read alarmManager, so onReceive
 * must run first; otherwise the access throws and the catch blocks swallow the error.
 */
package com.nordevel.kotlin.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.nordevel.db.NordeVelDatabase
import com.nordevel.db.ReminderDao
import com.nordevel.kotlin.model.Reminder
import com.nordevel.utility.PreferenceManager
import com.nordevel.utility.Utils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderBootReceiver : BroadcastReceiver() {
    /**
     * These fields are assigned only inside onReceive, on boot.
     */
    lateinit var preferenceManager: PreferenceManager
    lateinit var alarmManager: AlarmManager
    lateinit var reminderDao: ReminderDao
    lateinit var reminderArrayList: ArrayList<Reminder>

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("SampleBootReceiver_TAG", "onReceive: BOOT_COMPLETED")
            preferenceManager = PreferenceManager(context.applicationContext)
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            reminderDao = NordeVelDatabase.getDatabase(context.applicationContext)
                .reminderDao()
            reminderArrayList = ArrayList()
            reminderArrayList.addAll(reminderDao.getPersonReminder1(preferenceManager.activeProfile.profileid))
            for (reminder in reminderArrayList) {
                // The status is compared case-insensitively, so "TRUE" also schedules; any other
                // value skips the reminder.
                if (reminder.status.equals("true", true)) {
                    switchOnReminder(context, reminder)
                }
            }

        }
    }

    fun switchOnReminder(context: Context, reminder: Reminder) {
        try {
            val daysArrayList = Utils.createStringToArray(reminder.days)
            // An empty day list schedules nothing.
            if (daysArrayList.size > 0) {
                for (day in daysArrayList) {
                    var dayStr = day
                    // Days without a suffix share the reminder's own request code. Two
                    // PendingIntents for the same receiver with the same code are the same one, so
                    // AlarmManager keeps only the alarm set last for them.
                    var requestCode = reminder.requestCode

//             Entries of the form "Day_requestCode" carry their own request code
                    if (day.contains("_")) {
                        // For example, "Mon_105" gives dayStr "Mon" and requestCode 105. A
                        // non-numeric suffix throws NumberFormatException, which is caught below
                        // and stops the remaining days of this reminder.
                        dayStr = day.split("_").toTypedArray()[0]
                        requestCode = day.split("_").toTypedArray()[1].toInt()
                    }
                    // Matching is case-sensitive, and an unrecognised day string is skipped
                    // silently.
                    when (dayStr) {
                        "Fri" -> {
                            scheduleNotification(context, reminder, Calendar.FRIDAY, requestCode)
                        }
                        "Mon" -> {
                            scheduleNotification(context, reminder, Calendar.MONDAY, requestCode)
                        }
                        "Sat" -> {
                            scheduleNotification(context, reminder, Calendar.SATURDAY, requestCode)
                        }
                        "Sun" -> {
                            scheduleNotification(context, reminder, Calendar.SUNDAY, requestCode)
                        }
                        "Thu" -> {
                            scheduleNotification(context, reminder, Calendar.THURSDAY, requestCode)
                        }
                        "Tue" -> {
                            scheduleNotification(context, reminder, Calendar.TUESDAY, requestCode)
                        }
                        "Wed" -> {
                            scheduleNotification(context, reminder, Calendar.WEDNESDAY, requestCode)
                        }

                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scheduleNotification(
        context: Context,
        reminder: Reminder,
        day: Int,
        requestCode: Int
    ) {
        try {
            // reminder.time must match "hh:mm a" in US format, for example "07:30 PM". If parsing
            // fails, the exception is caught at the end and no alarm is set.
            val inputFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.US)
            val outputFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.US)
            val date: Date = inputFormat.parse(reminder.time)!!
            // For example, "07:30 PM" formats to "19:30", which gives hour 19 and minute 30.
            val formattedTime: String = outputFormat.format(date)
            val separated = formattedTime.split(":".toRegex()).toTypedArray()
            val hour = separated[0].toInt()
            val minute = separated[1].toInt()


//      Alarm and Notification with different Request Code for different Day from List of Days
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Setting DAY_OF_WEEK moves to that weekday within the current calendar week, which
            // may be earlier than today.
            calendar[Calendar.DAY_OF_WEEK] = day
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val currenttime = Calendar.getInstance()
            currenttime.timeInMillis = System.currentTimeMillis()
            currenttime[Calendar.SECOND] = 0
            currenttime[Calendar.MILLISECOND] = 0
            // If the target is already past, it moves a week ahead. For example, on Wednesday at
            // 10:00 a Monday 09:00 reminder lands on this week's Monday, so it becomes next
            // Monday. A target in the current minute is not before now and fires at once.
            if (calendar.before(currenttime)) {

                calendar.add(Calendar.DAY_OF_MONTH, 7)

            }
            // These extras are copied by ReminderPublishReceiver into the worker's input data.
            val alarmIntent = Intent(context, ReminderPublishReceiver::class.java)
            alarmIntent.putExtra("reminderText", reminder.message)
            alarmIntent.putExtra("reminderTime", reminder.time)
            alarmIntent.putExtra("reminderDay", day)
            alarmIntent.putExtra("readingType", reminder.readingType)
            // From API 31 a mutability flag must be given explicitly.
            val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    alarmIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has
                // the same request code.
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            Log.d("Reminder_TAG", "addReminder requestCode:$requestCode ,$pendingIntent")
            // A "repeat" mode (any case) repeats weekly, since INTERVAL_DAY * 7 is one week; any
            // other mode fires once.
            val isRemind = reminder.mode.equals("repeat", ignoreCase = true)
            if (isRemind) {
                //      Repeat Reminder
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY * 7,
                    pendingIntent
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // setAndAllowWhileIdle lets the one-shot alarm fire even while the device is
                    // idle.
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                } else {
                    alarmManager.setAlarmClock(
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
}
