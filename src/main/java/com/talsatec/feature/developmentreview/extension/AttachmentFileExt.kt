package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.network.model.AttachmentFile

/**
 * The document URL is carried as the legacy id, so the UI model keeps the link rather than a
 * numeric id.
 */
internal fun AttachmentFile.toAttachmentUI() = AttachmentUI(
    fileName = fileName,
    legacyId = document.url,
)
