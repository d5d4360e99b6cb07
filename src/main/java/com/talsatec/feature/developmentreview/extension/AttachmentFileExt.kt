package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.network.model.AttachmentFile

/**
 * The UI model keeps the document link rather than a numeric id.
 */
internal fun AttachmentFile.toAttachmentUI() = AttachmentUI(
    fileName = fileName,
    url = document.url,
)
