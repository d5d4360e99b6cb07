/*
 * Builds the category list for the documents screen on the injected dispatcher: a selected static
 * ALL category comes first, followed by each category from the documents store in the order
 * received. HTTP failures are logged and rethrown wrapped in IOException, so callers see
 * IOException for HTTP errors.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.data.network.model.DocumentCategory
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetDocumentCategoriesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentStore: IDocumentsStore,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    suspend operator fun invoke(): List<ICategory> = withContext(dispatcher) {
        try {
            val staticCategoryDocuments =
                StaticCategory.fromCategoryLabel(stringResourcesUtil, CategoryLabel.ALL, isSelected = true)
            // If the store returns no categories, the result holds only the ALL entry.
            staticCategoryDocuments.let { listOf(it) } + (documentStore.getDocumentCategories().map {
                mapToDynamicDocumentCategory(it)
            })
        } catch (e: HttpException) {
            Timber.e(e, "Error when fetching document categories")
            throw IOException(e)
        }
    }

    /**
     * Only the name and id of each store category are carried into the DynamicCategory.
     */
    private fun mapToDynamicDocumentCategory(documentCategory: DocumentCategory) =
        DynamicCategory(text = documentCategory.name, id = documentCategory.id)
}
