/*
 * Message widget state: loading, error, or complete.
 */
package com.talsatec.athlete.home.state

import androidx.compose.runtime.Stable
import com.talsatec.athlete.home.ui.model.WidgetMessageData

@Stable
sealed class WidgetMessageState {
    @Stable
    object Loading : WidgetMessageState()

    @Stable
    object Error : WidgetMessageState()

    /**
     * Message data may be null here, so complete can still mean nothing to show.
     */
    @Stable
    data class Complete(
        val messageData: WidgetMessageData?
    ) : WidgetMessageState()
}
