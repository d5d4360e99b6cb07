package com.talsatec.feature.developmentreview.compose

import androidx.compose.runtime.Composable

/**
 * Empty composable slots used by the development review list state.
 */
internal object ComposableSingletonsDevelopmentReviewListStateComposable {
    /**
     * All three slots draw nothing; a caller that passes one gets an empty area rather than a
     * placeholder.
     */
    val listStateSlot1: @Composable (() -> Unit) = { }
    val listStateSlot2: @Composable (() -> Unit) = { }
    val listStateSlot3: @Composable (() -> Unit) = { }
}
