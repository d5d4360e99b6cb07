/*
 * Shows short banner alerts that slide in at the top of an Activity inside a borderless Dialog,
 * and sends in-process broadcasts that carry alert text for a receiver to display. The broadcast
 * methods only build Intents with the BROADCAST_INTENT_SHOW_TOAST action, an AlertType and text,
 * plus optional extras. The show methods route through createAlert, which clears any current
 * alert, inflates a layout, shows it with createDialog, tints the status bar and schedules a
 * CleanUpAlertRunnable on a main-looper Handler. All alert state lives in static fields, so at
 * most one banner is tracked at a time.
 */
package com.talsatec.athlete.utility;

import static com.talsatec.athlete.utility.Constants.BROADCAST_INTENT_KEY_TOAST_TEXT;
import static com.talsatec.athlete.utility.Constants.BROADCAST_INTENT_KEY_TOAST_TITLE;
import static com.talsatec.athlete.utility.Constants.BROADCAST_INTENT_KEY_TOAST_TYPE;
import static com.talsatec.athlete.utility.Constants.BROADCAST_INTENT_SHOW_TOAST;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.athlete.common.R;
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants;
import com.talsatec.views.common.utility.AlertUtils.AlertType;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public final class AlertUtils {

    private static View sAlertView;
    /**
     * The dialog currently on screen; createAlert replaces it, and clearCurrent dismisses it and
     * sets it to null.
     */
    private static Dialog sDialog;
    private static Handler sHandler;
    /**
     * Pending auto-dismiss task of the latest alert, kept so that a touch can run it early and
     * clearCurrent can cancel it.
     */
    private static Runnable sRunnable;
    /**
     * Colour resource for the status bar while the alert is shown: red by default, green for
     * SUCCESS.
     */
    private static int sStatusBarColourId;

    /**
     * Used when a caller passes no touch listener: touching the banner posts the pending cleanup
     * task at once, starting the slide-out before the 3 second timeout, and returning true
     * consumes the touch.
     */
    private static View.OnTouchListener sDefaultOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (sHandler != null && sRunnable != null) {
                getHandler().post(sRunnable);
            }

            return true;
        }
    };

    private AlertUtils() {
    }

    /**
     * Creates the Handler lazily on the main looper, so every posted task runs on the UI thread
     * whichever thread first calls this.
     */
    private static Handler getHandler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    /**
     * Broadcast alert
     */
    public static void broadcastToastAlertIntent(Context context, String title, String content) {
        // Always tagged ERROR; the title is an extra added on top of what createShowToastIntent
        // sets, and LocalBroadcastManager delivers it only to receivers inside this process.
        Intent i = createShowToastIntent(AlertType.ERROR, content);
        i.putExtra(BROADCAST_INTENT_KEY_TOAST_TITLE, title);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    public static void broadcastToastAlertSingleLineIntent(Context context, String content) {
        Intent i = createShowToastIntent(AlertType.ERROR, content);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    public static void broadcastToastRequestedRPE(Context context, String message, String type, int rpeId, int pushNotificationId, int orgId, int squadId) {
        // Adds the RPE ids and type on top of the push intent, so the broadcast carries push_id
        // plus rpe_id, rpe_org_id, rpe_squad_id and rpe_type.
        Intent i = createPushIntent(context, message, pushNotificationId);
        i.putExtra("rpe_id", rpeId);
        i.putExtra("rpe_org_id", orgId);
        i.putExtra("rpe_squad_id", squadId);
        i.putExtra("rpe_type", type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    public static void broadcastToastFormReminder(Context context, String message, int formId, int pushNotificationId) {
        Intent i = createPushIntent(context, message, pushNotificationId);
        i.putExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, formId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    /**
     * This overload sends only the push text and id, with no RPE extras, which makes it the same
     * as broadcastToastChat.
     */
    public static void broadcastToastRequestedRPE(Context context, String messageBody, int pushNotificationId) {
        Intent i = AlertUtils.createPushIntent(context, messageBody, pushNotificationId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    public static void broadcastToastChat(Context context, String messageBody, int pushNotificationId) {
        Intent i = AlertUtils.createPushIntent(context, messageBody, pushNotificationId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    private static Intent createPushIntent(Context context, String message, int pushNotificationId) {
        // TextUtils.isEmpty treats null and empty text alike, so either one falls back to the
        // alert_rpe_request string resource.
        String messageBody = !TextUtils.isEmpty(message) ? message : context.getString(R.string.alert_rpe_request);
        Intent i = AlertUtils.createShowToastIntent(AlertType.PUSH_NOTIFICATION, messageBody);
        i.putExtra("push_id", pushNotificationId);
        return i;
    }

    private static Intent createShowToastIntent(AlertType alertType, String alertText) {
        Intent i = new Intent(BROADCAST_INTENT_SHOW_TOAST);
        i.putExtra(BROADCAST_INTENT_KEY_TOAST_TYPE, alertType);
        i.putExtra(BROADCAST_INTENT_KEY_TOAST_TEXT, alertText);
        return i;
    }

    /**
     * Dialog shows at top of screen
     */
    private static void createAlert(final Activity context, AlertType type, Object header, final Object bodyText, View.OnTouchListener onTouchListener) {
        // Dismisses any banner already shown, cancels its pending cleanup and resets the status
        // bar first, so a new alert never stacks over an old one.
        clearCurrent(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        sStatusBarColourId = com.talsatec.athlete.R.color.athlete_red;

        // A non-null header picks the titled layout, but a SUCCESS type overrides it below, so
        // success alerts never show a title.
        int resourceId = (header != null) ? com.talsatec.athlete.R.layout.toast_alert_with_title : com.talsatec.athlete.R.layout.toast_alert;
        if (type.equals(AlertType.SUCCESS)) {
            resourceId = com.talsatec.athlete.R.layout.toast_success;
            sStatusBarColourId = com.talsatec.athlete.R.color.athlete_green;
        }

        View view = inflater.inflate(resourceId, null);

        TextView headerText = view.findViewById(com.talsatec.athlete.R.id.toast_alert_title);
        TextView bodyTextView = view.findViewById(com.talsatec.athlete.R.id.toast_alert_text);

        // The header is filled only for ERROR alerts. An Integer is read as a string resource id
        // and anything else is cast to String, so any other non-null type throws
        // ClassCastException; the body below follows the same rule.
        if (type.equals(AlertType.ERROR) && header != null) {
            String headerStr = (header instanceof Integer) ? context.getApplicationContext().getString((Integer) header) : (String) header;
            headerText.setText(headerStr);
        }

        String bodyStr = (bodyText instanceof Integer) ? context.getApplicationContext().getString((Integer) bodyText) : (String) bodyText;
        bodyTextView.setText(bodyStr);

        if (onTouchListener != null) {
            view.setOnTouchListener(onTouchListener);
        } else {
            view.setOnTouchListener(sDefaultOnTouchListener);
        }

        Animation animationTopIn = AnimationUtils.loadAnimation(context.getApplicationContext(), com.talsatec.athlete.R.anim.slide_in_from_top);
        sDialog = createDialog(context, view);

        // The status bar tint waits for the slide-in's start offset, so the colour changes when
        // the banner starts moving; a zero offset runs it as soon as the main loop is free.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setStatusBarColour(context, sStatusBarColourId);
            }
        }, animationTopIn.getStartOffset());

        view.startAnimation(animationTopIn);
        // Stored statically before posting so the default touch listener and clearCurrent reach
        // this same task; 3 * 1000 gives a 3000 ms display time.
        sRunnable = new CleanUpAlertRunnable(context, view);
        getHandler().postDelayed(sRunnable, 3 * 1000);
    }

    /**
     * Holds the Activity and the banner view only weakly, so a task waiting on the Handler does
     * not keep them reachable after the screen goes away.
     */
    private static class CleanUpAlertRunnable implements Runnable {
        private WeakReference<View> weakAlertView;
        private WeakReference<Activity> weakActivity;

        public CleanUpAlertRunnable(Activity context, View alertView) {
            weakActivity = new WeakReference<>(context);
            weakAlertView = new WeakReference<>(alertView);
        }

        @Override
        public void run() {
            if ((weakAlertView != null) && (weakActivity != null)) {
                Animation animationTopOut = AnimationUtils.loadAnimation(weakActivity.get().getApplicationContext(), com.talsatec.athlete.R.anim.slide_out_to_top);
                // Clearing waits for the slide-out to end, so the dialog is dismissed and the
                // status bar reset only after the banner has left the screen.
                animationTopOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearCurrent(weakActivity.get());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                weakAlertView.get().startAnimation(animationTopOut);
            }
        }
    }

    private static Dialog createDialog(Context context, View view) {
        // The AlertDialogStatusBar style and the window settings below turn the dialog into a
        // full-width, top-aligned, transparent strip.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.talsatec.athlete.R.style.AlertDialogStatusBar);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the Activity underneath.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.format = PixelFormat.TRANSLUCENT;
        window.setAttributes(wlp);
        // A failing show() is only logged; the dialog is still returned and stored, so
        // clearCurrent later calls dismiss on it.
        try {
            dialog.show();
        } catch (Exception e) {
            Timber.wtf(Log.getStackTraceString(e));
        }
        return dialog;
    }

    /**
     * Synchronized on the class because all alert state is static. A null Activity returns at once
     * and leaves any dialog and pending task in place; otherwise the dialog is dismissed, the
     * auto-dismiss task is cancelled and the status bar goes back to the dark colour.
     */
    public static synchronized void clearCurrent(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            if (sDialog != null) {
                sDialog.dismiss();
                sDialog = null;
            }
        } catch (Exception e) {
            Timber.wtf(Log.getStackTraceString(e));
        }
        if (sAlertView != null) {
            sAlertView.setOnTouchListener(null);
            sAlertView = null;
        }
        if (sHandler != null) {
            getHandler().removeCallbacks(sRunnable);
        }
        setStatusBarColour(activity, com.talsatec.athlete.R.color.athlete_dark);
    }

    private static void setStatusBarColour(Activity context, int color) {
        if (context != null) {
            Window window = context.getWindow();
            // setStatusBarColor takes effect only when the window draws system bar backgrounds and
            // the status bar is not translucent, so both flags are changed first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(context.getApplicationContext(), color));
        }
    }

    /**
     * bodyText may be a String or an Integer string resource id; a null onTouchListener selects
     * the default tap-to-dismiss listener.
     */
    public static void showSuccess(Activity activity, Object bodyText, View.OnTouchListener onTouchListener) {
        createAlert(activity, AlertType.SUCCESS, null, bodyText, onTouchListener);
    }

    public static void showError(Activity activity, Object text, View.OnTouchListener onTouchListener) {
        createAlert(activity, AlertType.ERROR, null, text, onTouchListener);
    }

    /**
     * The title may be a String or an Integer string resource id; it selects the titled layout and
     * is written into that layout's title view.
     */
    public static void showErrorWithTitle(Activity activity, Object title, Object bodyText, View.OnTouchListener onTouchListener) {
        createAlert(activity, AlertType.ERROR, title, bodyText, onTouchListener);
    }
}
