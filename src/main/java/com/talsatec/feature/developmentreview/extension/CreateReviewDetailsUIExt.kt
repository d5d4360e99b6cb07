/*
 * Reads the attachments of a create-review form. It takes the first Attachments section among the
 * groups, reads its state as AttachmentState and keeps only the Add entries.
 */
package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType

internal val CreateReviewDetailsUi.attachments: List<AttachmentTypeUI.Add>
    get() {
        val allGroups = groups
        val groupAttachments =
            allGroups.filterIsInstance<SectionType.Single.Attachments>().firstOrNull()
        val attachments = groupAttachments?.let {
            groupAttachments.state.let {
                // The cast throws if this section's state is any other type.
                it as AttachmentState
                it.value?.filterIsInstance<AttachmentTypeUI.Add>()
            }
        }
        // A missing section and a null value both give an empty list.
        return attachments ?: emptyList()
    }
