/*
 * Attachment state that starts with a single Upload entry, has no id of its own and exports no
 * answers.
 */
package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI

data class AttachmentState(
    override val displayInfo: Unit = Unit,
    override val value: List<AttachmentTypeUI>? = listOf(AttachmentTypeUI.Upload)
) : BaseState<Unit, List<AttachmentTypeUI>?> {
    override fun abstractCopy(value: Any?): BaseState<Unit, List<AttachmentTypeUI>?> {
        // A null argument clears the list, and an argument that is not a list keeps the current
        // one.
        return copy(value = castAnyOrExistingValue(value))
    }
}
