/*
 * Describes one review field: its header, a staff answer defaulting to empty text, input
 * permissions and a state.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.feature.developmentreview.data.local.state.BaseState

data class DevelopmentReviewFieldUI(
    val headerUI: ComponentHeaderUI,
    val staffAnswerUI: StaffAnswerUI = StaffAnswerUI.Text(""),
    val isAllowPlayerInput: Boolean,
    val isAllowStaffInput: Boolean,
    val state: BaseState<*, *>
)
