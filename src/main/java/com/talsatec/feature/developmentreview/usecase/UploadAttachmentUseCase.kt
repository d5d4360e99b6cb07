/*
 * Uploads one local file as an attachment of a development review. It builds a File from the path
 * and gets its MIME type from GetMimeTypeFromFileUseCase. It then passes both, with the given file
 * name, to the store's saveAttachment on the injected dispatcher.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UploadAttachmentUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val getMimeTypeFromFileUseCase: GetMimeTypeFromFileUseCase,
) {
    suspend operator fun invoke(
        playerId: Long,
        developmentReviewId: Long,
        fileName: String,
        filePath: String,
    ): SavedAttachment = withContext(dispatcher) {
        // An HttpException from the store is logged and rethrown as IOException, which
        // UpdateDevelopmentReviewUseCase catches for each attachment; other exceptions pass
        // through unchanged.
        try {
            val file = File(filePath)
            val mimeType = getMimeTypeFromFileUseCase(file)

            developmentReviewStore.saveAttachment(
                playerId = playerId,
                developmentReviewId = developmentReviewId,
                fileName = fileName,
                file = file,
                mimeType = mimeType,
            )
        } catch (e: HttpException) {
            Timber.e(e, "Error when saving attachment")
            throw IOException(e)
        }
    }
}
