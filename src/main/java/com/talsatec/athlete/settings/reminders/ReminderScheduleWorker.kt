/*
 * Runs as a WorkManager job that posts one well-being reminder notification per run. The reminder
 * id is read from the input data and used as the notification id. Tapping the notification opens
 * MainNavBarHostActivity in form-push entry mode. The channel is registered before the
 * notification is posted, because on Android 8 and later a notification sent to an unregistered
 * channel is not shown.
 */
package com.talsatec.athlete.settings.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talsatec.athlete.common.R
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity

/**
 * This worker is responsible for creating the notification for well-being reminders
 * @param context The context
 * @param workerParams The worker parameters
 */
class ReminderScheduleWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val CHANNEL_ID = "Athlete.Reminder.Channel"
        const val CHANNEL_NAME = "Athlete"
    }

    override fun doWork(): Result {
        // A missing id gives -1, so every reminder sent without an id shares notification id -1
        // and replaces the previous one.
        val reminderId = this.inputData.getInt("EXTRA_REMINDER_ID", -1)
        createReminderNotification(reminderId)
        // The job always reports success, so WorkManager never retries it.
        return Result.success()
    }

    private fun createReminderNotification(reminderId: Int) {
        val intent = Intent(context, MainNavBarHostActivity::class.java).apply {
            putExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE, PushNotificationConstants.HomeEntryMode.FORM_PUSH)
        }

        val builder = this.getNotificationBuilder(intent)
        val channel = this.getNotificationChannel()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not change its importance, so this call is
        // cheap to repeat on every run.
        notificationManager.createNotificationChannel(channel)
        // Posting with an id that is already showing replaces that notification instead of adding
        // a new one.
        NotificationManagerCompat.from(context).notify(reminderId, builder.build())
    }

    private fun getNotificationBuilder(intent: Intent): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(com.talsatec.athlete.R.mipmap.ic_status_bar)
            .setLargeIcon(
                BitmapFactory.decodeResource(context.resources, com.talsatec.athlete.R.mipmap.ic_launcher_round)
            )
            .setContentTitle(context.getString(R.string.report_type_wellbeing))
            .setContentText(context.getString(R.string.well_being_reminder))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

    private fun getNotificationChannel(): NotificationChannel =
        NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            // Lights and vibration are applied only when the channel is first created; after that,
            // the user's channel settings take precedence.
            enableLights(true)
            enableVibration(true)
        }
}
