/*
 * Runs a full document search for the shared search base class, under the "document" tag, and
 * turns each result into UI details carrying its read flag. The store call and every read lookup
 * run inside one withContext on the injected dispatcher. The finished list is wrapped as a
 * one-item Flowable, so the stream emits a single list and completes rather than tracking later
 * read changes.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.usecase.support.mapToUIDocumentDetails
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.search.data.db.SearchDatabaseController
import com.talsatec.feature.search.usecase.PerformSearchFlowableUseCase
import com.talsatec.views.common.resources.StringResourcesUtil
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class PerformDocumentSearchUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    searchDatabaseController: SearchDatabaseController,
    currentTimeProvider: CurrentTimeProvider,
    private val documentStore: IDocumentsStore,
    private val stringResourcesUtil: StringResourcesUtil,
    private val isDocumentReadUseCase: IsDocumentReadUseCase
) : PerformSearchFlowableUseCase<UIDocumentDetails>(
    dispatcher,
    searchDatabaseController,
    currentTimeProvider,
    "document"
) {
    @Throws(IOException::class)
    override suspend fun performSearch(query: String): Flowable<List<UIDocumentDetails>> =
        withContext(dispatcher) {
            // Each result makes its own read-status query, run one after another, so n results
            // cost n database lookups.
            documentStore.getDocumentsSearchFull(query).map { data ->
                data.mapToUIDocumentDetails(
                    stringResourcesUtil,
                    isDocumentReadUseCase(data.id)
                )
            }.let {
                Flowable.just(it)
            }
        }
}
