/*
 * Resolves a content URI and MIME type for documents that need an external app, and shares the
 * file through the share use case.
 */
package com.talsatec.feature.documents.viewmodel.util

import com.talsatec.feature.documents.getDisplayStateByExtension
import com.talsatec.feature.documents.ui.model.DocumentDisplayState
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase
import java.io.IOException
import retrofit2.HttpException

/**
 * Hands the document to an external app when its type can't be shown in-app.
 * Returns true if it was shared, false if it should be displayed internally.
 */
internal suspend fun UIDocumentDetails.shareExternallyIfPossible(
    getDocumentDetailsUseCase: GetDocumentDetailsUseCase,
    shareFileToExternalAppUseCase: ShareFileToExternalAppUseCase,
): Boolean {
    val displayableResource = getDisplayStateByExtension()
    // Any state other than External means the caller displays the document in-app.
    if (displayableResource !is DocumentDisplayState.External) {
        return false
    }
    return try {
        // The URI already on the details is preferred; the details are fetched again by id only
        // when it is null.
        val contentUri = contentUri ?: getDocumentDetailsUseCase(id)?.contentUri
        val fileType = FileExtension.fileTypeFromExtension(fileExtension)
        if (contentUri != null && fileType != null) {
            shareFileToExternalAppUseCase(fileType.mimeType, contentUri)
            true
        } else {
            // This IOException is not caught by the HttpException handler below, so it reaches the
            // caller.
            throw IOException("Could not share document externally")
        }
    } catch (e: HttpException) {
        // HTTP failures are rethrown as IOException so the caller's single catch also covers
        // network errors.
        throw IOException(e)
    }
}
