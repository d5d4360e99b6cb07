/*
 * Declares an empty ColumnScope composable lambda that emits nothing when invoked.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val SearchResultEmptyStateComposableSingletons1: @Composable ColumnScope.() -> Unit = {}
