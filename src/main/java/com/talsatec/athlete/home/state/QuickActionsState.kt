/*
 * Quick actions widget state: loading, or complete with the list of items to show.
 */
package com.talsatec.athlete.home.state

import androidx.compose.runtime.Stable
import com.talsatec.athlete.home.ui.model.QuickActionItem

@Stable
sealed class QuickActionsState {
    @Stable
    object Loading : QuickActionsState()

    @Stable
    data class Complete(
        val quickActionItems: List<QuickActionItem>
    ) : QuickActionsState()
}
