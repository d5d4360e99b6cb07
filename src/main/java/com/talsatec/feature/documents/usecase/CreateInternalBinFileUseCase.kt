/*
 * Creates an empty .bin file in the app's internal files directory, inside the subfolder given by
 * DocumentsFileProviderInfo, making that folder first if needed.
 */
package com.talsatec.feature.documents.usecase

import android.app.Application
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import java.io.File
import javax.inject.Inject

class CreateInternalBinFileUseCase @Inject constructor(
    private val application: Application,
    private val documentsFileProviderInfo: DocumentsFileProviderInfo,
) {
    operator fun invoke(name: String): File {
        File(application.filesDir.absolutePath + File.separator + documentsFileProviderInfo.filePath + File.separator).mkdirs()
        // If a file of that name already exists, createNewFile leaves it untouched and the same
        // File is returned; deleteOnExit removes it only when the JVM exits.
        return File(application.filesDir.absolutePath + File.separator + documentsFileProviderInfo.filePath + File.separator + name + ".bin").also {
            it.createNewFile()
            it.deleteOnExit()
        }
    }
}
