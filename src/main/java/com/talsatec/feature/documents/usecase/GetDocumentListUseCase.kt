/*
 * Loads one page of documents on the injected dispatcher and turns each into a UI model. A
 * nullable sort index is resolved to a DocumentSort, and the team list is reduced to its ids. The
 * category decides which categoryId goes to the store: only a DynamicCategory passes its own id,
 * and every other case passes null. Each returned item is then mapped along with its read state
 * from IsDocumentReadUseCase.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.support.mapToUIDocumentDetails
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetDocumentListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentStore: IDocumentsStore,
    private val stringResourcesUtil: StringResourcesUtil,
    private val isDocumentReadUseCase: IsDocumentReadUseCase
) {
    /**
     * itemOffset and page go straight to the store as offset and page size. The other parameters
     * default to null, which gives the most recent sort, an empty team id list and no category id;
     * an index equal to values().size also takes the fallback below.
     */
    suspend operator fun invoke(
        category: ICategory? = null,
        sortByIndex: Int? = null,
        teams: List<Team>? = null,
        itemOffset: Long,
        page: Long
    ): List<UIDocumentDetails>{
        return withContext(dispatcher){
            // Out-of-range or missing index falls back to the most recent sort
            val sortBy = if (sortByIndex == null || sortByIndex < 0 || sortByIndex >= DocumentSort.values().size) DocumentSort.MOST_RECENT else
                DocumentSort.values()[sortByIndex]

            // Null and empty team lists both become an empty list, so the store always gets a
            // non-null list; teams with ids 3 and 7 give [3, 7].
            val organizationIds = teams?.takeIf { it.isNotEmpty() }?.map {it.id} ?: listOf()
            val docsData =
                when(category){
                    is StaticCategory -> when(category.label){
                        CategoryLabel.ALL -> {
                            documentStore.getDocuments(
                                categoryId = null,
                                sortBy = sortBy,
                                teamIds = organizationIds,
                                itemOffset = itemOffset,
                                pageSize = page
                            )
                        }
                        else -> {
                            // Any static label other than ALL is logged as an error but still
                            // queried exactly like ALL, with no category id.
                            Timber.e("Unhandled static category ${category.label.name}")
                            documentStore.getDocuments(
                                categoryId = null,
                                sortBy = sortBy,
                                teamIds = organizationIds,
                                itemOffset = itemOffset,
                                pageSize = page
                            )
                        }
                    }
                    is DynamicCategory -> {
                        // This is the only branch that forwards a category id to the store.
                        documentStore.getDocuments(
                            categoryId = category.id,
                            sortBy = sortBy,
                            teamIds = organizationIds,
                            itemOffset = itemOffset,
                            pageSize = page
                        )
                    }
                    else -> {
                        // A null category also lands here, since it matches neither is-check, so
                        // it is logged and queried with no category id.
                        Timber.e("Unhandled dynamic category implementation: $category")
                        documentStore.getDocuments(
                            categoryId = null,
                            sortBy = sortBy,
                            teamIds = organizationIds,
                            itemOffset = itemOffset,
                            pageSize = page
                        )
                    }
                }
            // isDocumentReadUseCase is called once per document, in list order, while still inside
            // the dispatcher context.
            docsData.map {
                it.mapToUIDocumentDetails(
                    stringResourcesUtil = stringResourcesUtil,
                    isRead = isDocumentReadUseCase(it.id)
                )
            }
        }
    }
}
