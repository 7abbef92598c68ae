/*
 * Handles the alarm broadcast set by ReminderBootReceiver. It copies the reminder extras into
 * WorkManager input data and enqueues a one-time ReminderNotificationWorker. It then wakes the
 * screen briefly.
 */
package com.nordevel.kotlin.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.nordevel.kotlin.service.ReminderNotificationWorker

class ReminderPublishReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        Log.d("Reminder_TAG", "ReminderPublishReceiver::onReceive ")
        createWorkManager(context,intent)
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // ON_AFTER_RELEASE keeps it on a short while after release.
        val wakeLock = pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE, "nordeVel::WakeLock"
        )
        // The 5000 ms timeout caps the hold, but the lock is released straight after.
        wakeLock.acquire(5000)
        wakeLock.release()
    }


    fun createWorkManager(context: Context,intent: Intent) {
        val workManager = WorkManager.getInstance(context.applicationContext)
        val dataBuilder: Data.Builder = Data.Builder()
        // A missing day becomes 0, and the missing string extras are stored as null.
        dataBuilder.putInt("reminderDay", intent.getIntExtra("reminderDay",0))
        dataBuilder.putString("reminderText", intent.getStringExtra("reminderText"))
        dataBuilder.putString("reminderTime", intent.getStringExtra("reminderTime"))
        dataBuilder.putString("readingType", intent.getStringExtra("readingType"))
        val myWorkRequest = OneTimeWorkRequest.Builder(ReminderNotificationWorker::class.java)
            .addTag("REMINDER_WORK_MANAGER_TAG")
            .setInputData(dataBuilder.build())
            .build()
        // No unique-work name is used, so every alarm enqueues a separate request.
        workManager.enqueue(myWorkRequest)
    }




}
