/*
 * Holds one shared, reusable composable lambda whose body draws nothing.
 */
package com.talsatec.feature.search.ui.fragment

import androidx.compose.runtime.Composable

object ComposableSingletons {
    object SearchFragmentKt {
        internal val lambda_1: @Composable () -> Unit = {}
    }
}
