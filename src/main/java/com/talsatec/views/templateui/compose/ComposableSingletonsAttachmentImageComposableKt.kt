/*
 * Provides composable lambdas that render AttachmentImageComposable in its Loading and Empty
 * states, each with an empty trailing lambda.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.templateui.state.AttachmentImageState

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsAttachmentImageComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        val state: AttachmentImageState = AttachmentImageState.Loading
        AttachmentImageComposable(state) {  }
    }

    /**
     * Same call as lambda_1, but passing the Empty state.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = { ->
        val state: AttachmentImageState = AttachmentImageState.Empty
        AttachmentImageComposable(state) {  }
    }
}
