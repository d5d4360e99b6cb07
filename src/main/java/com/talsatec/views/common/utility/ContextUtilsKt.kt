/*
 * Adds Context helpers: a tablet flag read from resources and cached, and a local broadcast that
 * carries a Message under a shared key.
 */
package com.talsatec.views.common.utility

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talsatec.views.common.R
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType

/**
 * Top-level and shared across the process, so the first context that reads it fixes the value and
 * later resource changes are not seen.
 */
private var isTabletCache: Boolean? = null

val Context.isTablet: Boolean
    get() = isTabletCache ?: resources.getBoolean(R.bool.is_tablet).also {
        isTabletCache = it
    }

/**
 * The caller's action names the broadcast; the text and type are wrapped in a Message. The type
 * defaults to ERROR.
 */
fun Context.emitMessageBroadcastReceiver(
    action: String,
    text: String,
    type: SnackbarType = SnackbarType.ERROR
) {
    val message = Message(text, type = type)
    val intent = Intent(action)
    intent.putExtra(Constants.EMIT_MESSAGE_CONTENT_KEY, message)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}
