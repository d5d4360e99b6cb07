package com.talsatec.feature.forms.data.network.model

import java.io.File

/**
 * AWS File Uploader interface
 */
interface IAwsStore {

    /**
     * Uploads a given [file] using provided [url]
     */
    suspend fun uploadPresignedAttachment(
        url: String,
        file: File,
        mimeType: String,
    )
}
