/*
 * Declares an autofill contract for Compose, pairing an optional Autofill service with one
 * AutofillNode and its request, cancel and Modifier hooks.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode

interface AutoFillHandler {
    /**
     * Nullable, so implementations must handle a missing Autofill instance.
     */
    val autoFill: Autofill?
    val autoFillNode : AutofillNode
    fun request()
    fun requestVerifyManual()
    fun requestManual()
    fun cancel()
    fun Modifier.fillBounds(): Modifier
}
