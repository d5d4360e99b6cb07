/*
 * Loads one document's details on the injected dispatcher and maps them into a UI model that
 * includes whether the document has been read. It then fetches the document's file and attaches a
 * content URI for it. Retrofit HTTP failures are logged and rethrown as IOException, so callers
 * need to handle only that one type.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.support.mapToUIDocumentDetails
import com.talsatec.views.common.resources.StringResourcesUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

private const val EXCEPTION_MESSAGE = "Could not access document details"

class GetDocumentDetailsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentStore: IDocumentsStore,
    private val stringResourcesUtil: StringResourcesUtil,
    private val isDocumentReadUseCase: IsDocumentReadUseCase,
    private val getDocumentFileUseCase: GetDocumentFileUseCase,
    private val getFileContentUriFromFileUseCase: GetFileContentUriFromFileUseCase
) {
    /**
     * The read state is looked up before mapping, and the file is fetched only when mapping yields
     * details.
     */
    suspend operator fun invoke(id: Long): UIDocumentDetails =
        withContext(dispatcher) {
            try {
                // A missing document or failed mapping is reported as an IOException
                documentStore.getDocument(documentId = id)?.mapToUIDocumentDetails(
                    stringResourcesUtil = stringResourcesUtil,
                    isRead = isDocumentReadUseCase.invoke(id)
                )?.run {
                    // Inside run, the mapped details are the receiver of the extension, so the
                    // value returned is the copy that carries the content URI.
                    downloadFile()
                } ?: throw IOException(EXCEPTION_MESSAGE)
            } catch (e: HttpException) {
                Timber.e(e, EXCEPTION_MESSAGE)
                // The HttpException is only logged, not attached as the cause; an IOException
                // thrown while fetching the file passes through without this log.
                throw IOException(EXCEPTION_MESSAGE)
            }
        }

    // Fetches the document file and attaches its content URI to the details
    private suspend fun UIDocumentDetails.downloadFile(): UIDocumentDetails {
        val file = getDocumentFileUseCase.invoke(this)
        // copy keeps every other field and replaces only contentUri.
        return copy(
            contentUri = getFileContentUriFromFileUseCase.invoke(file = file),
        )
    }
}
