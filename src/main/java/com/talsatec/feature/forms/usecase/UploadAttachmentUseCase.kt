/*
 * Uploads a named attachment through the forms store on the injected dispatcher and returns the
 * store's response. HTTP failures are logged and rethrown as IOException, with the original
 * exception kept as the cause.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.network.api.forms.model.PostAttachmentResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UploadAttachmentUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formsStore: IFormsStore
) {
    suspend operator fun invoke(
        fileName: String,
        uploadAttachmentType: UploadAttachmentType
    ): PostAttachmentResponse {
        return withContext(dispatcher) {
            try {
                // The content type is fixed, so every upload through this use case is declared as
                // JPEG whatever file is named.
                formsStore.postAttachment(fileName, "image/jpeg", uploadAttachmentType)
            } catch (exception: HttpException) {
                Timber.e(exception, "Error when uploading attachment")
                // Only HttpException is converted here; any other exception from the store passes
                // through unchanged.
                throw IOException(exception)
            }
        }
    }
}
