/*
 * Shows one short-lived alert banner at a time at the top of an activity, or asks a listener
 * elsewhere to show one by sending a local broadcast. createAlert first clears any current alert,
 * then inflates a layout chosen by type and title and wraps it in a dialog that does not take
 * focus. It sets the status bar colour once the slide-in animation's start offset has passed, and
 * schedules a CleanUpAlertRunnable for 8000 ms later. The current dialog, the main-thread handler
 * and the pending cleanup runnable are shared object-wide state. The default touch listener and
 * clearCurrent reach the pending cleanup through sRunnable.
 */
package com.talsatec.views.common.utility

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talsatec.views.common.R
import java.lang.ref.WeakReference

object AlertUtils {

    private var sAlertView: View? = null
    /**
     * The dialog now on screen; clearCurrent dismisses it and sets it back to null.
     */
    private var sDialog: Dialog? = null
    private var sHandler: Handler? = null
    /**
     * The cleanup scheduled for the newest alert; CleanUpAlertRunnable compares itself to this by
     * identity before clearing.
     */
    private var sRunnable: Runnable? = null
    /**
     * Colour resource applied to the status bar after the slide-in delay: red by default, green
     * for SUCCESS.
     */
    private var sStatusBarColourId: Int = 0

    /**
     * In createAlert only SUCCESS changes the layout and colour, and only ERROR fills in a title,
     * so PUSH_NOTIFICATION gets the red layout with no title text.
     */
    enum class AlertType {
        ERROR, SUCCESS, PUSH_NOTIFICATION
    }

    /**
     * Returns true to consume every touch. It posts the pending cleanup at once, so a tap starts
     * the slide-out before the 8000 ms timer fires.
     */
    private val sDefaultOnTouchListener = OnTouchListener { _, _ ->
        if (sHandler != null && sRunnable != null) {
            handler.post(sRunnable!!)
        }
        true
    }

    /**
     * Created lazily on the main looper, so every posted step runs on the UI thread whatever
     * thread asked for the alert.
     */
    private val handler: Handler
        get() {
            if (sHandler == null) {
                sHandler = Handler(Looper.getMainLooper())
            }

            return sHandler!!
        }

    const val ALERT_SHOW_TIME_MILLISECONDS = 8000

    /**
     * Always sends the ERROR type; a null context fails at the non-null assertion before anything
     * is sent.
     */
    fun broadcastToastAlertIntent(context: Context?, title: String?, text: String) {
        val intent = createShowToastIntent(AlertType.ERROR, text)
        intent.putExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TITLE, title)
        LocalBroadcastManager.getInstance(context!!)
            .sendBroadcast(intent)
    }

    fun broadcastToastAlertSingleLineIntent(context: Context?, text: String) {
        LocalBroadcastManager.getInstance(context!!)
            .sendBroadcast(createShowToastIntent(AlertType.ERROR, text))
    }

    /**
     * AlertType is an enum and so Serializable, which lets it travel as an intent extra.
     */
    private fun createShowToastIntent(alertType: AlertType, text: String): Intent {
        val intent = Intent(Constants.BROADCAST_INTENT_SHOW_TOAST)
        intent.putExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TYPE, alertType)
        intent.putExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TEXT, text)
        return intent
    }

    fun showError(activity: Activity, text: Any, onTouchListener: OnTouchListener?) {
        createAlert(activity, AlertType.ERROR, null, text, onTouchListener)
    }

    /**
     * A title or text that is an Int is read as a string resource id; any other value is cast to
     * String, and non-String values throw ClassCastException.
     */
    private fun createAlert(
        activity: Activity,
        toastType: AlertType,
        titleStringOrId: Any?,
        textStringOrId: Any,
        onTouchListener: OnTouchListener?
    ) {
        // Clearing first keeps at most one alert visible and removes the old alert's pending
        // cleanup before a new one is scheduled.
        clearCurrent(activity)
        val context: Context = activity
        val inflater = LayoutInflater.from(context)
        sStatusBarColourId = R.color.athlete_red
        // Example: a title plus ERROR gives toast_alert_with_title, no title gives toast_alert,
        // and SUCCESS switches to toast_success in either case.
        var id = if (titleStringOrId != null) {
            R.layout.toast_alert_with_title
        } else {
            R.layout.toast_alert
        }

        if (toastType == AlertType.SUCCESS) {
            id = R.layout.toast_success
            sStatusBarColourId = R.color.athlete_green
        }
        val alertRoot = inflater.inflate(id, null)
        val titleView = alertRoot.findViewById<TextView>(R.id.toast_alert_title)
        val textView = alertRoot.findViewById<TextView>(R.id.toast_alert_text)
        if (toastType == AlertType.ERROR && titleStringOrId != null) {
            val titleString = if (titleStringOrId is Int) activity.applicationContext.getString(
                titleStringOrId
            ) else titleStringOrId as String
            titleView.text = titleString
        }
        val text = if (textStringOrId is Int) activity.applicationContext.getString(
            textStringOrId
        ) else textStringOrId as String
        textView.text = text
        if (onTouchListener != null) {
            alertRoot.setOnTouchListener(onTouchListener)
        } else {
            alertRoot.setOnTouchListener(sDefaultOnTouchListener)
        }
        val animation = AnimationUtils.loadAnimation(
            activity.applicationContext,
            R.anim.slide_in_from_top
        )
        sDialog = createDialog(context, alertRoot)
        // The delay equals the animation's startOffset, so the status bar changes colour when the
        // banner actually starts to slide in.
        handler.postDelayed({
            setStatusBarColour(activity, sStatusBarColourId)
        }, animation.startOffset)
        alertRoot.startAnimation(animation)
        // Stored before posting so clearCurrent and the touch listener can cancel or trigger this
        // exact instance.
        sRunnable = CleanUpAlertRunnable(activity, alertRoot)
        handler.postDelayed(sRunnable!!, ALERT_SHOW_TIME_MILLISECONDS.toLong())
    }

    /**
     * The window is transparent, full width and pinned to the top, with no dimming behind it.
     * FLAG_NOT_FOCUSABLE keeps input focus with the activity underneath. Failures from show() are
     * swallowed and the dialog is still returned.
     */
    private fun createDialog(context: Context, alertRoot: View): Dialog {
        val dialogBuilder = AlertDialog.Builder(
            context,
            R.style.AlertDialogStatusBar
        )
        dialogBuilder.setView(alertRoot)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(true)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val wmlp = window.attributes
        wmlp.gravity = Gravity.TOP
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.format = PixelFormat.TRANSLUCENT
        window.attributes = wmlp
        try {
            dialog.show()
        } catch (e: Exception) {
        }
        return dialog
    }

    /**
     * Resets the status bar to the dark colour even when no alert was showing.
     */
    @Synchronized
    fun clearCurrent(activity: Activity) {
        try {
            if (sDialog != null) {
                sDialog!!.dismiss()
                sDialog = null
            }
        } catch (e: Exception) {
        }

        if (sAlertView != null) {
            sAlertView!!.setOnTouchListener(null)
            sAlertView = null
        }
        if (sHandler != null) {
            handler.removeCallbacks(sRunnable!!)
        }
        setStatusBarColour(activity, R.color.athlete_dark)
    }

    /**
     * The translucent-status flag must be cleared and system bar backgrounds enabled for
     * statusBarColor to take effect.
     */
    private fun setStatusBarColour(activity: Activity?, colorId: Int) {
        if (activity != null) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(activity.applicationContext, colorId)
        }
    }

    /**
     * Holds the activity and view weakly so a callback still waiting in the handler does not keep
     * them alive.
     */
    private class CleanUpAlertRunnable(
        activity: Activity,
        alertRoot: View
    ) : Runnable {
        private val weakActivity = WeakReference(activity)
        private val weakAlertView = WeakReference(alertRoot)
        override fun run() {
            if (weakAlertView != null && weakActivity != null) {
                val activity = weakActivity.get()!!
                val animation = AnimationUtils.loadAnimation(
                    activity.applicationContext,
                    R.anim.slide_out_to_top
                )
                animation.setAnimationListener(object : AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // Example: if alert A's slide-out ends after alert B has been shown,
                        // sRunnable is B's runnable, so A's end does not dismiss B.
                        if (sRunnable === this@CleanUpAlertRunnable) {
                            clearCurrent(activity)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                val alertView = weakAlertView.get()!!
                alertView.startAnimation(animation)
            }
        }
    }
}
