/*
 * Turns a local file into a content Uri through androidx FileProvider, using the authority from
 * DocumentsFileProviderInfo.
 */
package com.talsatec.feature.documents.usecase

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import java.io.File
import javax.inject.Inject

class GetFileContentUriFromFileUseCase @Inject constructor(
    private val application: Application,
    private val documentsFileProviderInfo: DocumentsFileProviderInfo
) {
    operator fun invoke(file: File): Uri {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        return FileProvider.getUriForFile(
            application, documentsFileProviderInfo.authority, file
        )
    }
}
