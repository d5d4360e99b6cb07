/*
 * Shows a non-blank Message as a snackbar and reports when it closes. One remembered
 * SnackbarHostState is shared by SnackbarHostComposable, which renders it, and a launched effect,
 * which shows it and then calls onSnackBarDismissed; a lifecycle observer dismisses it on pause.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.SnackbarHostComposable
import com.talsatec.views.templateui.compose.getDurationOfSnackbar

@Composable
fun SnackBarComposable(
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    message: Message?,
    onSnackBarDismissed: () -> Unit
) {
    val snackState = remember { SnackbarHostState() }
    // Null or blank text renders nothing and starts no effects.
    message?.takeIf { it.text.isNotBlank() }?.let { uiModel ->
        SnackbarHostComposable(
            snackbarHostState = snackState,
            messageState = uiModel,
            modifier = modifier
        )
        // Keyed on Unit, so it runs once while this branch stays composed; a newer message does
        // not restart it.
        LaunchedEffect(key1 = Unit) {
            snackState.showSnackbar(
                uiModel.text,
                duration = getDurationOfSnackbar(uiModel.type)
            )
            // showSnackbar suspends until the snackbar is dismissed or times out, so this runs
            // only after it closes.
            onSnackBarDismissed()
        }

        DisposableEffect(key1 = owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // Dismissing resumes showSnackbar, which then reaches onSnackBarDismissed.
                    snackState.currentSnackbarData?.dismiss()
                }
            }
            owner.lifecycle.addObserver(observer)
            // Runs when the owner changes or the branch leaves composition.
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

}
