/*
 * Finds a stored .bin file by name in the app's internal files directory.
 */
package com.talsatec.feature.documents.usecase

import android.app.Application
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import java.io.File
import javax.inject.Inject

class GetInternalBinFileUseCase @Inject constructor(
    private val application: Application,
    private val documentsFileProviderInfo: DocumentsFileProviderInfo
) {
    operator fun invoke(name: String): File? {
        // The path is filesDir/filePath/name.bin, so name "a1" gives .../filePath/a1.bin. The
        // result is null when that file does not exist.
        return File(application.filesDir.absolutePath + File.separator + documentsFileProviderInfo.filePath + File.separator + "$name.bin").takeIf {
            it.exists()
        }
    }
}
