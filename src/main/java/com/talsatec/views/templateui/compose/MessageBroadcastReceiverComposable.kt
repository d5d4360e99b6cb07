/*
 * Listens for one local broadcast action through LocalBroadcastReceiverComposable and passes a
 * non-blank Message from the intent extras to the callback.
 */
package com.talsatec.views.templateui.compose

import android.os.Build
import androidx.compose.runtime.Composable
import com.talsatec.views.common.model.Message

@Composable
fun MessageBroadcastReceiverComposable(
    action: String,
    updatedMessage: (Message) -> Unit
) {
    LocalBroadcastReceiverComposable(action = action, onReceiveAction = { intent ->
        intent.takeIf { it.action == action }?.extras?.let { intentExtras ->
            val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intentExtras.getParcelable("emit_message_content_key", Message::class.java)
            } else {
                @Suppress("DEPRECATION")
                intentExtras.getParcelable("emit_message_content_key") as? Message
            }?.takeIf { it.text.isNotBlank() }
            message?.let { updatedMessage(message) }
        }
    })
}
