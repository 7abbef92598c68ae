/*
 * Handles taps on reminder notification actions. An "addReading" action opens AddReadingActivity
 * with the reading type, and any other action runs an empty handler. Both paths then cancel the
 * notification whose id came in the extras.
 */
package com.nordevel.kotlin.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.nordevel.kotlin.activity.AddReadingActivity

class ReminderNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no extras is ignored entirely, and its notification is left in place.
        if (intent.extras != null) {
            val notificationIds =
                intent.getIntExtra("notification_Ids", 0)
            val action = intent.getStringExtra("action")

            Log.d("Reminder_TAG", "ReminderNotificationActionReceiver::onReceive $action :$notificationIds")

            // A null action compares unequal here and falls into the dismiss branch.
            if (action.equals("addReading", true)) {
                performAddReadingAction(context, intent.getStringExtra("readingType"))
            } else {  // Dismiss Action
                performDismissReminderAction()
            }
            NotificationManagerCompat.from(context).cancel(notificationIds)

        }
    }

    //   addReading Action
    fun performAddReadingAction(context: Context, readingType: String?) {
        val pushIntent = Intent()
        pushIntent.putExtra("comingFrom", "addReading")
        pushIntent.putExtra("readingType", readingType)
        pushIntent.setClassName(
            context.packageName,
            AddReadingActivity::class.java.name
        )
        // A new-task flag is required to start an activity from a receiver's non-activity context.
        pushIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(pushIntent)
    }

    //   dismissReminder Action
    fun performDismissReminderAction() {

    }
}
