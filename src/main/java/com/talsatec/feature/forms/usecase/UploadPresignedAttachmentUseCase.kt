/*
 * Uploads a local file in three steps on the injected dispatcher. It first registers the file with
 * the forms store to get an upload URL and an attachment id, then sends the file to that URL
 * through the AWS store, and finally confirms the attachment by id and returns the confirmation.
 * Each step uses what the one before it produced, and confirmation is sent only after the upload
 * call returns.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.data.network.model.IAwsStore
import com.talsatec.network.api.forms.model.ConfirmPresignedAttachment
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UploadPresignedAttachmentUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getMimeTypeFromFileUseCase: GetMimeTypeFromFileUseCase,
    private val formsStore: IFormsStore,
    private val awsStore: IAwsStore
) {
    suspend operator fun invoke(
        fileName: String,
        filePath: String
    ): ConfirmPresignedAttachment {
        return withContext(dispatcher) {
            try {
                val file = File(filePath)
                // One detected MIME type is passed to both the registration and the upload, so the
                // two calls declare the same content type.
                val mimeType = getMimeTypeFromFileUseCase(file)

                val uploadAttachment = formsStore.savePresignedAttachment(
                    fileType = mimeType,
                    fileName = fileName,
                    fileSize = file.length()
                )

                awsStore.uploadPresignedAttachment(
                    url = uploadAttachment.url,
                    file = file,
                    mimeType = mimeType
                )

                formsStore.confirmPresignedAttachment(
                    attachmentId = uploadAttachment.attachmentId
                )
            } catch (exception: HttpException) {
                Timber.e(exception, "Error when uploading presigned attachment")
                throw IOException(exception)
            }
        }
    }
}
