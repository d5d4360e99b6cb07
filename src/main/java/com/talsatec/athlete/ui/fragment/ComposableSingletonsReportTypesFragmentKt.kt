/*
 * Shows messages broadcast under a fixed action as a themed snackbar. The second lambda wraps the
 * first in KitmanTheme. The first lambda stores each received message in saveable state and draws
 * a SnackbarHost while a message is present. It then launches showSnackbar, and a dismissal clears
 * the state, which removes the host again.
 */
package com.talsatec.athlete.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.MessageBroadcastReceiverComposable
import com.talsatec.views.templateui.compose.SnackbarComposable
import com.talsatec.views.templateui.compose.getDurationOfSnackbar

@Suppress("NonSkippableComposable")
internal object ComposableSingletonsReportTypesFragmentKt {
    /**
     * The host state is only remembered, while the message uses rememberSaveable, so the message
     * is kept through saved-state restoration and the host starts empty.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val snackbarHostState = remember {
            SnackbarHostState()
        }

        val message = rememberSaveable {
            mutableStateOf<Message?>(null)
        }

        MessageBroadcastReceiverComposable(
            action = "emit_message_action_in_previous_screen_key",
            updatedMessage = { message.value = it }
        )

        message.value?.let { reportMessage ->
            Box(
                modifier = Modifier.padding(dimensionResource(R.dimen.snackbar_card_padding)),
                contentAlignment = Alignment.TopStart
            ) {
                // The host draws its slot only while a snackbar is current, and the slot takes its
                // type and text from the stored message.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {
                    SnackbarComposable(
                        snackbarHostState = snackbarHostState,
                        snackbarType = reportMessage.type,
                        title = reportMessage.text
                    )
                }
            }
            // Because the key is Unit, the effect starts when the message first becomes non-null.
            // A later message that replaces it while this branch stays composed does not restart
            // it. It runs again only after the value goes null and back.
            LaunchedEffect(Unit) {
                when (
                    snackbarHostState.showSnackbar(
                        message = reportMessage.text,
                        actionLabel = null,
                        duration = getDurationOfSnackbar(reportMessage.type)
                    )
                ) {
                    // Clearing the message removes the box and the effect from composition, so the
                    // next broadcast starts a fresh showSnackbar.
                    SnackbarResult.Dismissed -> {
                        message.value = null
                    }

                    // The message stays in state here, so the host remains composed.
                    SnackbarResult.ActionPerformed -> {
                        // no action
                    }
                }
            }
        }
    }

    internal val `lambda-2` = @Composable {
        KitmanTheme(`lambda-1`)
    }
}
