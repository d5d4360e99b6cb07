/*
 * Registers a LocalBroadcastManager receiver for one action while the composable is in
 * composition, and forwards matching intents to the caller's callback. The receiver is created and
 * registered inside a DisposableEffect keyed on the lifecycle owner and is unregistered in
 * onDispose. When the owner changes, the old receiver is removed before a new one is registered.
 */
package com.talsatec.views.templateui.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@Composable
fun LocalBroadcastReceiverComposable(
    action: String,
    onReceiveAction: (Intent) -> Unit
) {
    val context = LocalContext.current
    // rememberUpdatedState lets the long-lived receiver call the newest lambda passed on
    // recomposition without registering again.
    val onReceiveActionState = rememberUpdatedState(onReceiveAction)
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null && intent.action == action) {
                    onReceiveActionState.value.invoke(intent)
                }
            }
        }

        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcastReceiver, IntentFilter(action))

        onDispose {
            LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(broadcastReceiver)
        }
    }
}
