/*
 * Posts one reminder notification each time WorkManager runs this worker. doWork hands off to
 * createNotification, which reads the reminder fields from the worker's input data and copies them
 * into two broadcast intents aimed at ReminderNotificationActionReceiver. It then makes sure the
 * channel exists through createChannel, and builds and posts a notification with an Add Reading
 * and a Dismiss action. One random id ties the notification, both pending intents and their extras
 * together.
 */
package com.nordevel.kotlin.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.nordevel.R
import com.nordevel.kotlin.receiver.ReminderNotificationActionReceiver
import com.nordevel.kotlin.utility.AppConstant
import java.util.Objects
import java.util.concurrent.ThreadLocalRandom

class ReminderNotificationWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Runs on a WorkManager background thread; createNotification catches its own exceptions, so
     * this returns success even when nothing was posted.
     */
    override fun doWork(): Result {
        createNotification()
        return Result.success()
    }


    /**
     * Channels exist only from API 26; below that, the priority, defaults and sound set on the
     * builder in createNotification apply instead. Re-creating a channel whose ID already exists
     * does not reset its importance or sound, so calling this before every notification keeps the
     * user's settings.
     */
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                AppConstant.Tags.CHANNEL_ID, AppConstant.Tags.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.description = "Reminder Notifications"
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // If the service is missing this throws, and createNotification's catch block receives
            // the exception.
            Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel)
        }
    }

    fun createNotification() {
        try {
            // The upper bound is exclusive, so ids run from 0 to 9999. The same value serves as
            // the notification id, as the request code of both pending intents and as an extra in
            // each intent.
            val notificationId = ThreadLocalRandom.current().nextInt(0, 10000)
            Log.d("Reminder_TAG", "ReminderNotificationWorker::doWork : $notificationId")
            //Add Reading Intent for notification action.
            val addReadingPendingIntent = Intent(context, ReminderNotificationActionReceiver::class.java).apply {
                putExtra(AppConstant.BundleArgs.NOTIFICATION_ID, notificationId)
                // An absent key gives 0 for the day and null for each string, and these are put
                // into the intent as they are.
                putExtra(AppConstant.BundleArgs.REMINDER_DAY, inputData.getInt(AppConstant.BundleArgs.REMINDER_DAY, 0))
                putExtra(AppConstant.BundleArgs.REMINDER_TEXT, inputData.getString(AppConstant.BundleArgs.REMINDER_TEXT))
                putExtra(AppConstant.BundleArgs.REMINDER_TIME, inputData.getString(AppConstant.BundleArgs.REMINDER_TIME))
                putExtra(AppConstant.BundleArgs.READING_TYPE, inputData.getString(AppConstant.BundleArgs.READING_TYPE))
                putExtra(AppConstant.BundleArgs.ACTION, AppConstant.Tags.ACTION_ADD_READING)
                // Both intents share the receiver and the request code but differ in action, so
                // the system keeps two separate pending intents instead of one replacing the
                // other.
                action = "Add Reading"
            }

            //Dismiss Reminder Intent for notification action.
            val dismissPendingIntent = Intent(context, ReminderNotificationActionReceiver::class.java).apply {
                putExtra(AppConstant.BundleArgs.NOTIFICATION_ID, notificationId)
                putExtra(AppConstant.BundleArgs.ACTION, AppConstant.Tags.ACTION_DISMISS_REMINDER)
                action = "Dismiss"
            }

            // From Android 12 on, every pending intent must state its mutability.
            // FLAG_UPDATE_CURRENT swaps the new extras into any matching pending intent that
            // already exists.
            val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntentForAddReading =
                PendingIntent.getBroadcast(context, notificationId, addReadingPendingIntent, pendingIntentFlag)

            val pendingIntentForDismiss =
                PendingIntent.getBroadcast(context, notificationId, dismissPendingIntent, pendingIntentFlag)

            createChannel()
            // For example, a reading type of Blood Sugar and a reminder text of Before breakfast
            // give Blood Sugar: Before breakfast.
            val message = "${inputData.getString(AppConstant.BundleArgs.READING_TYPE)}: ${inputData.getString(AppConstant.BundleArgs.REMINDER_TEXT)}"
            val notification: Notification =
                NotificationCompat.Builder(context, AppConstant.Tags.CHANNEL_ID).setContentTitle("Intelli Health")
                    .setContentText(message).setSmallIcon(R.mipmap.ic_launcher)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_SOUND)
                    .addAction(0, "Add Reading", pendingIntentForAddReading)
                    .addAction(0, "Dismiss", pendingIntentForDismiss).setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setFullScreenIntent(pendingIntentForAddReading, true).build()

            NotificationManagerCompat.from(context).notify(notificationId, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
