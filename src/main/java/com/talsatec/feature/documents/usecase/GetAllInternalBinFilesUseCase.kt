/*
 * Lists every entry of the bin folder in the app's internal files directory, without filtering by
 * extension.
 */
package com.talsatec.feature.documents.usecase

import android.app.Application
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import java.io.File
import javax.inject.Inject

class GetAllInternalBinFilesUseCase @Inject constructor(
    private val application: Application,
    private val documentsFileProviderInfo: DocumentsFileProviderInfo
) {
    operator fun invoke() = File(application.filesDir.absolutePath + File.separator + documentsFileProviderInfo.filePath + File.separator).let {
        if (it.exists()) {
            // listFiles returns null when the path is not a readable directory, so that case and a
            // missing folder both yield an empty list.
            it.listFiles()?.toList()
        } else {
            null
        }
    } ?: emptyList()
}
