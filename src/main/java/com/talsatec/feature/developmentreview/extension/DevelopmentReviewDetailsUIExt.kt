/*
 * Collects the attachments shown on a review's details screen. Only the first Attachments section
 * counts, and only its Add entries are returned.
 */
package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType

internal val DevelopmentReviewDetailsUi.attachments: List<AttachmentTypeUI.Add>
    get() {
        val allGroups = groups
        val groupAttachments =
            allGroups.filterIsInstance<SectionType.Single.Attachments>().firstOrNull()
        // Stays null when the groups contain no Attachments section.
        val attachments = groupAttachments?.let {
            groupAttachments.state.let {
                it as AttachmentState
                it.value?.filterIsInstance<AttachmentTypeUI.Add>()
            }
        }
        // Callers get an empty list, never null.
        return attachments ?: emptyList()
    }
