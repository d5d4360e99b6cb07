/*
 * Fetches a document's file from the documents store on the injected dispatcher, using the id and
 * file extension held in the document's UI details.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.ui.model.UIDocumentDetails

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class GetDocumentFileUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentsStore: IDocumentsStore
) {

    suspend operator fun invoke(uiDocumentDetails: UIDocumentDetails) =
        withContext(dispatcher) {
            try {
                documentsStore.getDocumentFile(
                    id = uiDocumentDetails.id,
                    fileExtension = uiDocumentDetails.fileExtension
                )
            } catch (e: HttpException) {
                // Keeps the HttpException as the cause, so the caller can still reach the HTTP
                // failure.
                throw IOException(e)
            }
        }
}
