/*
 * Builds sample AttachmentState values with a fixed tag, id and title, for use in previews.
 * createAttachmentState embeds the data from createAttachmentData unless another value is passed.
 * Passing null gives a state with no attachment. The annotation excludes the object from Jacoco
 * coverage reports.
 */
package com.talsatec.feature.forms.ui.compose.utils

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.forms.ui.model.section.states.AttachmentState

@ExcludeFromJacocoGeneratedReport
internal object ComposePreviewUtils {
    fun createAttachmentState(
        value: AttachmentState.Data? = createAttachmentData()
    ) =
        AttachmentState(
            tag = "tag",
            id = 1L,
            title = "Attachment title",
            isCounted = false,
            isOptional = true,
            value = value,
        )

    fun createAttachmentData(
        fileName: String = "img_1",
        extension: String = "jpg",
        filePath: String = "img_1.jpg",
        isEditMode: Boolean = false
    ) = AttachmentState.Data(
        fileName,
        extension,
        filePath,
        isEditMode
    )
}
