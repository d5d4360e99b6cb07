/*
 * Builds an AutofillNode once for this composition position. Its fill callback records the fill
 * and forwards the value. The node is added to the autofill tree, and a handler over it is
 * returned. Bounds come from fillBounds, applied through connectNode. request and cancel go
 * through Compose's Autofill, while requestManual goes to the platform AutofillManager.
 */
package com.talsatec.views.common.compose.ui

import android.os.Build
import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalView

/**
 * Registers an autofill node of the given types for one field; onFill receives the filled value.
 */
@Composable
fun AutoFillRequestHandler(
    autofillTypes: List<AutofillType> = listOf(),
    onFill: (String) -> Unit,
): AutoFillHandler {
    val view = LocalView.current
    val autofill = LocalAutofill.current
    // A one-element array lets the node's fill callback and the handler share a mutable flag.
    // remember keeps it across recompositions.
    val filledRecently = remember { booleanArrayOf(false) }
    // Remembered without keys, so the node keeps the autofillTypes and onFill from the first
    // composition.
    val node = remember {
        AutofillNode(
            autofillTypes = autofillTypes,
            onFill = {
                filledRecently[0] = true
                onFill(it)
            },
        )
    }
    LocalAutofillTree.current += node
    return remember(autofill) {
        object : AutoFillHandler {
            override val autoFill: Autofill? = autofill
            override val autoFillNode: AutofillNode = node

            override fun request() {
                autoFill?.requestAutofillForNode(autoFillNode)
            }

            /**
             * Asks again only when a fill has happened since the last check. It clears the flag
             * first, so one fill leads to one manual request.
             */
            override fun requestVerifyManual() {
                if (filledRecently[0]) {
                    filledRecently[0] = false
                    requestManual()
                }
            }

            override fun requestManual() {
                // Returns without asking when the node has not been positioned yet.
                // AutofillManager exists only from API 26, hence the version check.
                val bounds = autoFillNode.boundingBox ?: return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    view.context.getSystemService(AutofillManager::class.java)
                        ?.requestAutofill(view, autoFillNode.id, bounds.toAndroidRect())
                }
            }

            override fun cancel() {
                autoFill?.cancelAutofillForNode(autoFillNode)
            }

            override fun Modifier.fillBounds(): Modifier =
                this.onGloballyPositioned { autoFillNode.boundingBox = it.boundsInWindow() }
        }
    }
}

/**
 * Exposes the handler's member extension fillBounds as an ordinary modifier.
 */
fun Modifier.connectNode(handler: AutoFillHandler): Modifier = with(handler) { fillBounds() }

/**
 * Asks for autofill while the field has focus and cancels it when focus leaves.
 */
fun Modifier.defaultFocusChangeAutoFill(handler: AutoFillHandler): Modifier =
    this.onFocusChanged {
        if (it.isFocused) {
            handler.request()
        } else {
            handler.cancel()
        }
    }
