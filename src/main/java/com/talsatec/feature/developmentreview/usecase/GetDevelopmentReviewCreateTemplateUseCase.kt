/*
 * Loads the create template for a review type from the store and turns it into the initial
 * create-review model. The date is the current time formatted with a literal Z suffix. The groups
 * come from createSectionTypeGroupsUseCase and use only the template's fixture-selector flag and
 * assigned fields. HTTP failures are logged and rethrown as IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.views.common.extension.formatDate
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetDevelopmentReviewCreateTemplateUseCase @Inject constructor(
	private val dispatcher: CoroutineDispatcher,
	private val createSectionTypeGroupsUseCase: CreateSectionTypeGroupsUseCase,
	private val developmentReviewStore: IDevelopmentReviewStore,
) {
	@Throws(IOException::class)
	suspend operator fun invoke(typeId: Long): CreateReviewDetailsUi = withContext(dispatcher) {
		try {
			val template = developmentReviewStore.getDevelopmentReviewCreateTemplate(typeId)
			CreateReviewDetailsUi(
				date = Calendar.getInstance().timeInMillis.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
				groups = createSectionTypeGroupsUseCase(null, null, template.includeFixtureSelector, null,
					template.assignedFields, null, null,
				),
			)
		} catch (e: HttpException) {
			Timber.e(e, "Could not get create template")
			throw IOException(e)
		}
	}
}
