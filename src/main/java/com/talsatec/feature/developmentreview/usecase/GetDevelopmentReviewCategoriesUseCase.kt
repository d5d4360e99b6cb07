/*
 * Builds the fixed pair of category tabs for development reviews on the injected dispatcher:
 * ACTIVE comes first and is selected by default, and COMPLETED comes second.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDevelopmentReviewCategoriesUseCase @Inject constructor(
	private val dispatcher: CoroutineDispatcher,
	private val stringResourcesUtil: StringResourcesUtil,
) {
	suspend operator fun invoke(): List<ICategory> = withContext(dispatcher) {
		// Only the labels come from stringResourcesUtil; no store call is made, so every call
		// returns the same two categories.
		listOf(
			StaticCategory.fromCategoryLabel(stringResourcesUtil, label = CategoryLabel.ACTIVE, isSelected = true),
			StaticCategory.fromCategoryLabel(stringResourcesUtil, label = CategoryLabel.COMPLETED),
		)
	}
}
