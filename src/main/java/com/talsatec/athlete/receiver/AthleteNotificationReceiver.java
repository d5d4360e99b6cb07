/*
 * Receives Firebase messages and tokens for the app, and also acts as an Airship push and token
 * listener. Chat messages, marked by a Twilio type key, go to NotificationHelper as chat
 * notifications. Airship messages, marked by the push id key, get a local notification and then
 * one of three broadcast toasts: a requested-RPE prompt for a game or training push, a form
 * reminder for a questionnaire push, or a localised plain alert. New tokens are handed to the chat
 * client and to Airship. Airship pushes received while no user token is active clear the Airship
 * named user.
 */
package com.talsatec.athlete.receiver;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.push.notifications.NotificationHelper;
import com.talsatec.athlete.push.notifications.PushLocaliser;
import com.talsatec.athlete.utility.AlertUtils;
import com.talsatec.chat.client.KMLChatClient;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Receives Firebase messages and routes chat and Airship pushes to local notifications.
 */
@AndroidEntryPoint
public class AthleteNotificationReceiver extends Hilt_AthleteNotificationReceiver implements PushListener, PushTokenListener {

    /**
     * These keys are read from the data payload of Airship pushes. The event value is compared
     * with the training, game and form constants below.
     */
    public static final String AIRSHIP_BUNDLE_KEY_ID = "id";
    public static final String AIRSHIP_BUNDLE_KEY_ORG_ID = "organisation_id";
    public static final String AIRSHIP_BUNDLE_KEY_SQUAD_ID = "squad_id";
    public static final String AIRSHIP_BUNDLE_KEY_EVENT = "event";
    public static final String AIRSHIP_BUNDLE_KEY_INDIVIDUAL_TRAINING = "individual_training_session";
    public static final String AIRSHIP_BUNDLE_KEY_TEAM_TRAINING = "training_session";
    public static final String AIRSHIP_BUNDLE_KEY_GAME = "game";
    public static final String AIRSHIP_BUNDLE_KEY_FORM = "questionnaire_template";
    /**
     * These are keys that Airship places in the payload under its own prefix. The alert key
     * carries the text shown to the user.
     */
    public static final String AIRSHIP_BUNDLE_NATIVE_KEY_ALERT = "com.urbanairship.push.ALERT";
    public static final String AIRSHIP_BUNDLE_NATIVE_KEY_APID = "com.urbanairship.push.APID";
    public static final String AIRSHIP_BUNDLE_NATIVE_KEY_BASE = "com.urbanairship.push.";
    public static final String AIRSHIP_BUNDLE_NATIVE_KEY_ID = "com.urbanairship.push.PUSH_ID";
    public static final String KEY_MESSAGE_TYPE_TWILIO = "twi_message_type";
    /**
     * This is the same string as AIRSHIP_BUNDLE_NATIVE_KEY_ID. Its presence is what marks a
     * message as an Airship push.
     */
    private static final String KEY_MESSAGE_TYPE_AIRSHIP = "com.urbanairship.push.PUSH_ID";


    /**
     * A missing or non-numeric id makes parseInt throw, and the catch turns that into false. For
     * example, id "42" with event "game" gives true. Id "0" or a null id gives false. Id "42" with
     * event "questionnaire_template" also gives false.
     */
    public static boolean isGameTrainingSessionPush(RemoteMessage remoteMessage) {
        try {
            int id = Integer.parseInt(remoteMessage.getData().get(AIRSHIP_BUNDLE_KEY_ID));
            String event = remoteMessage.getData().get(AIRSHIP_BUNDLE_KEY_EVENT);
            // if the ID is a valid integer and the event meets requirements (training/game) then the push may be deemed a "game/training push"
            if ((id > 0) && (TextUtils.equals(event, AIRSHIP_BUNDLE_KEY_INDIVIDUAL_TRAINING) || TextUtils.equals(event, AIRSHIP_BUNDLE_KEY_TEAM_TRAINING) || TextUtils.equals(event, AIRSHIP_BUNDLE_KEY_GAME))) {
                return true;
            }
        } catch (Exception e) {
            // missing or malformed data means this is not a game/training push
        }
        return false;
    }

    /**
     * Only the event value matters here. Unlike the game/training test, the id is not checked.
     */
    public static boolean isFormDeepLink(RemoteMessage remoteMessage) {
        try {
            String eventValue = remoteMessage.getData().get(AIRSHIP_BUNDLE_KEY_EVENT);
            return TextUtils.equals(eventValue, AIRSHIP_BUNDLE_KEY_FORM);
        } catch (Exception e) {
            // missing or malformed data means this is not a form push
            return false;
        }
    }

    @Inject
    KMLChatClient kmlChatClient;

    @Inject
    UserManager userManager;

    @Override
    public void onNewToken(@NonNull String token) {
        // The token goes to the chat client and to Airship before the base class sees it.
        kmlChatClient.setFcmToken(token);
        AirshipFirebaseIntegration.processNewToken(getApplicationContext());
        super.onNewToken(token);
    }

    @Inject
    public NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // The chat key is tested first, so a message carrying both keys is handled only as chat.
        // Messages with neither key get no local handling but still reach the base class below.
        if (message.getData().containsKey(KEY_MESSAGE_TYPE_TWILIO)) {
            Timber.v("Chat message received");
            notificationHelper.createNotificationForChat(this, message);
        } else if (message.getData().containsKey(KEY_MESSAGE_TYPE_AIRSHIP)) {
            Timber.v("Airship message received");
            airshipNotificationReceived(message);
        }
        super.onMessageReceived(message);
    }

    /**
     * Handles a push notification sent from Airship.
     *
     * @param pushMessage Push message received from Airship.
     */
    private void airshipNotificationReceived(@Nullable RemoteMessage pushMessage) {
        if (pushMessage != null) {

            // Create + send local notification
            notificationHelper.createNotificationForAirshipPush(this, pushMessage);

            // The game/training test comes before the form test. Anything matching neither falls
            // back to a plain alert toast.
            if (isGameTrainingSessionPush(pushMessage)) {

                // a missing org/squad id defaults to -1
                int organisationId = pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_ORG_ID) != null ? Integer.parseInt(pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_ORG_ID)) : -1;
                int squadId = pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_SQUAD_ID) != null ? Integer.parseInt(pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_SQUAD_ID)) : -1;

                // Deep linked push message to be processed; launch Toast notification which prompts
                // user to action the new push notification

                AlertUtils.broadcastToastRequestedRPE(
                        UAirship.getApplicationContext(),
                        pushMessage.getData().get(AIRSHIP_BUNDLE_NATIVE_KEY_ALERT),
                        pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_EVENT),
                        Integer.parseInt(pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_ID)),
                        pushMessage.hashCode(),
                        organisationId, squadId);
            } else if (isFormDeepLink(pushMessage)) {
                // A form reminder takes only the alert text, the id and the hash code. No
                // organisation or squad is read.
                AlertUtils.broadcastToastFormReminder(
                        UAirship.getApplicationContext(),
                        pushMessage.getData().get(AIRSHIP_BUNDLE_NATIVE_KEY_ALERT),
                        Integer.parseInt(pushMessage.getData().get(AIRSHIP_BUNDLE_KEY_ID)),
                        pushMessage.hashCode());
            } else {
                // Only this fallback localises the alert, mapping known English reminder texts to
                // the current locale before showing the toast.
                AlertUtils.broadcastToastRequestedRPE(
                        UAirship.getApplicationContext(),
                        PushLocaliser.localiseAlert(UAirship.getApplicationContext(), pushMessage.getData().get(AIRSHIP_BUNDLE_NATIVE_KEY_ALERT)),
                        pushMessage.hashCode());
            }
        }
    }

    @Override
    public void onPushReceived(@NonNull PushMessage message, boolean notificationPosted) {
        // The named user is cleared only while no token is active; with one nothing happens.
        if (!userManager.hasActiveToken()) {
            // clear the Airship named user whenever a push is received while logged out
            UAirship.shared().getNamedUser().setId(null);
        }
    }

    /**
     * Only logs the event. The token value is not used.
     */
    @Override
    public void onPushTokenUpdated(String token) {
        Timber.e("FCM Token updated");
    }
}
