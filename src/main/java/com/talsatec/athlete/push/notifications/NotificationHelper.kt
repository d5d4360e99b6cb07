/*
 * Builds and posts status-bar notifications for FCM messages. Airship pushes become either an RPE
 * notification that opens GameTrainingPushActivity above the main screen or a form notification
 * that opens the main screen, and chat messages open the main screen at a given conversation. Each
 * path builds a PendingIntent with TaskStackBuilder, then a base builder sharing icon, title and
 * auto-cancel, and hands both to showNotification, which creates the channel and posts.
 */
package com.talsatec.athlete.push.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.talsatec.athlete.R
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.athlete.push.activities.GameTrainingPushActivity
import com.talsatec.athlete.receiver.AthleteNotificationReceiver
import com.talsatec.network.featureflag.FeatureFlagManager
import javax.inject.Inject

/**
 * Helper for creating Notifications from the Push messages received from FCM. The messages we
 * receive can be from Urban Airship, or internal (chat etc). Therefore, this Notification Helper
 * handle both.
 */
class NotificationHelper @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * The three channel ids are Android notification channel ids; the Chat keys are data field
     * names read from incoming chat pushes.
     */
    object Constants {
        const val NOTIFICATION_CHANNEL_ID_CHAT = "NOTIFICATION_CHANNEL_ID_CHAT"
        const val NOTIFICATION_CHANNEL_ID_FORM = "NOTIFICATION_CHANNEL_ID_FORM"
        const val NOTIFICATION_CHANNEL_ID_RPE = "NOTIFICATION_CHANNEL_ID_RPE"

        object Chat {

            object Message {
                const val Body = "twi_body"
                const val Type = "twi_message_type"
                const val ID = "message_id"

                /**
                 * Only these two message types produce a chat notification; any other type is
                 * ignored.
                 */
                const val NewMessageChannel = "twilio.channel.new_message"
                const val NewMessageConversation = "twilio.conversations.new_message"
            }

            object Channel {
                const val Title = "channel_title"
                const val ID = "channel_id"
            }

            object Conversation {
                const val CONVERSATION_SID = "conversation_sid"
            }

            const val Author = "author"
        }

    }

    /**
     * Activity opened when the user taps a notification.
     */
    private fun targetActivity(): Class<*> {
        return MainNavBarHostActivity::class.java
    }

    /**
     * Create and show a notification for Urban Airship push messages.
     */
    fun createNotificationForAirshipPush(context: Context, remoteMessage: RemoteMessage) {
        // A message matching neither check gets no notification, and the RPE check runs first, so
        // a message matching both becomes an RPE notification.
        when {
            AthleteNotificationReceiver.isGameTrainingSessionPush(remoteMessage) -> {
                val displayRPEIntent = createRPEIntent(context, remoteMessage)
                // The Airship alert text is the body; when it is missing, the notification shows
                // only the app title.
                val baseNotification = createBaseNotification(
                    context,
                    remoteMessage.data["com.urbanairship.push.ALERT"],
                    Constants.NOTIFICATION_CHANNEL_ID_RPE
                )
                // The id is the hash of the message id, so distinct messages show separately and a
                // repeated id replaces the earlier notification; a null message id hashes to 0.
                showNotification(
                    context,
                    displayRPEIntent,
                    Constants.NOTIFICATION_CHANNEL_ID_RPE,
                    remoteMessage.messageId.hashCode(),
                    baseNotification
                )
            }

            AthleteNotificationReceiver.isFormDeepLink(remoteMessage) -> {
                val displayFormIntent = createFormIntent(context, remoteMessage)
                val baseNotification = createBaseNotification(
                    context,
                    remoteMessage.data["com.urbanairship.push.ALERT"],
                    Constants.NOTIFICATION_CHANNEL_ID_FORM
                )
                showNotification(
                    context,
                    displayFormIntent,
                    Constants.NOTIFICATION_CHANNEL_ID_FORM,
                    remoteMessage.messageId.hashCode(),
                    baseNotification
                )
            }
        }
    }

    /**
     * Create and show a notification for a chat message. When the user taps this notification, they
     * should be directed to the target activity, and go directly to the chat because of information
     * in [RemoteMessage.getData].
     */
    fun createNotificationForChat(context: Context, remoteMessage: RemoteMessage) {
        val messageType = remoteMessage.data[Constants.Chat.Message.Type]

        if (messageType == Constants.Chat.Message.NewMessageChannel ||
            messageType == Constants.Chat.Message.NewMessageConversation
        ) {
            // A non-blank channel_id wins, then a non-blank conversation_sid, else the shared chat
            // channel id; e.g. data with only conversation_sid X uses X.
            val channelID = when {
                !remoteMessage.data[Constants.Chat.Channel.ID].isNullOrBlank() -> remoteMessage.data[Constants.Chat.Channel.ID].orEmpty()
                !remoteMessage.data[Constants.Chat.Conversation.CONVERSATION_SID].isNullOrBlank() -> remoteMessage.data[Constants.Chat.Conversation.CONVERSATION_SID].orEmpty()
                else -> Constants.NOTIFICATION_CHANNEL_ID_CHAT
            }

            // The same value serves as the Android channel id, the conversation passed to the chat
            // screen and, through hashCode, the notification id, so a new message in one
            // conversation replaces its previous notification.
            val displayChatIntent = createChatIntent(context, channelID)
            val baseNotification = createBaseNotification(
                context,
                remoteMessage.data[Constants.Chat.Message.Body],
                channelID
            )
            showNotification(
                context,
                displayChatIntent,
                channelID,
                channelID.hashCode(),
                baseNotification
            )
        }
    }

    private fun createRPEIntent(context: Context, remoteMessage: RemoteMessage): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)

        // The main screen goes first in the stack and the RPE screen on top, so Back from the RPE
        // screen lands on the main screen.
        val targetIntent = Intent(context, targetActivity())
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A time-based action makes each Intent differ under Intent.filterEquals, so a
        // PendingIntent from an earlier notification is not reused for this one.
        targetIntent.action = System.currentTimeMillis().toString()
        stackBuilder.addNextIntent(targetIntent)

        val gameTrainingIntent = Intent(context, GameTrainingPushActivity::class.java).apply {
            // A non-numeric id throws NumberFormatException from toInt, while a missing one stores
            // null, which getIntExtra reads as 0 so the activity closes itself.
            putExtra("rpe_id", remoteMessage.data["id"]?.toInt())
            putExtra(
                "rpe_org_id",
                remoteMessage.data["organisation_id"]?.toInt()
            )
            // A missing squad or organisation also reads as 0, making the activity fall back to
            // the user's current selection.
            putExtra(
                "rpe_squad_id",
                remoteMessage.data["squad_id"]?.toInt()
            )
            putExtra(
                "rpe_type",
                remoteMessage.data["event"]
            )
            // Same key as GameTrainingPushActivity.Extra.OPENED_FROM_STATUS_BAR, including the
            // plus sign.
            putExtra("opened+from_status_bar", true)
            action = System.currentTimeMillis().toString()
        }
        stackBuilder.addNextIntent(gameTrainingIntent)

        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, and FLAG_IMMUTABLE keeps its
        // extras from being changed by the sender.
        return stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createFormIntent(context: Context, remoteMessage: RemoteMessage): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)
        // Single-entry stack: the main screen receives the entry mode, form template id and
        // organisation id, with ids parsed the same way as in createRPEIntent.
        val intentToOpenForm = Intent(context, targetActivity()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE, PushNotificationConstants.HomeEntryMode.FORM_PUSH)
            putExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, remoteMessage.data["id"]?.toInt())
            putExtra("opened+from_status_bar", true)
            putExtra("FORM_ORG_ID", remoteMessage.data["organisation_id"]?.toInt())
            action = System.currentTimeMillis().toString()
        }
        stackBuilder.addNextIntent(intentToOpenForm)

        return stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createChatIntent(context: Context, channelID: String): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)
        // Unlike the RPE and form intents, no FLAG_ACTIVITY_NEW_TASK is added here; the channel id
        // extra tells the main screen which conversation to open.
        val intentToOpenChat = Intent(context, targetActivity()).apply {
            putExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE, PushNotificationConstants.HomeEntryMode.CHAT_PUSH)
            putExtra("EXTRAS_KEY_CHANNEL_ID_TO_OPEN", channelID)
            action = System.currentTimeMillis().toString()
        }
        stackBuilder.addNextIntent(intentToOpenChat)
        return stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createBaseNotification(
        context: Context,
        messageBody: String?,
        channelID: String
    ): NotificationCompat.Builder {
        // Auto-cancel removes the notification once it is tapped.
        return NotificationCompat.Builder(context, channelID)
            .setSmallIcon(R.mipmap.ic_status_bar)
            .setContentTitle(context.getString(CommonR.string.app_display_name))
            .setContentText(messageBody)
            .setLargeIcon(
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round)
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
    }

    private fun showNotification(
        context: Context,
        pendingIntent: PendingIntent,
        channelID: String,
        notificationID: Int,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // The channel is created on every post; creating one with an id that already exists keeps
        // the user's settings for it and only refreshes its name.
        val channel = NotificationChannel(
            channelID,
            context.getString(CommonR.string.app_display_name),
            NotificationManager.IMPORTANCE_DEFAULT

        ).apply {
            enableLights(true)
            enableVibration(true)
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        notificationBuilder.setContentIntent(pendingIntent)

        // notificationID decides replacement: posting again with the same id updates the existing
        // notification instead of adding another.
        NotificationManagerCompat.from(context).notify(notificationID, notificationBuilder.build())
    }
}
