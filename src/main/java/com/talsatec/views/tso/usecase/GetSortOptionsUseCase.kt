package com.talsatec.views.tso.usecase

import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.ChoiceUI

import javax.inject.Inject

class GetSortOptionsUseCase @Inject constructor(
    private val stringResourcesUtil: StringResourcesUtil
) {
    /**
     * The id of each choice is its localized text, so ids change with locale and must not be
     * stored or compared across locales.
     */
    fun invoke(): List<ChoiceUI> {
        // "Most recent" comes first and is the only choice preselected.
        return listOf(
            ChoiceUI(
                id = stringResourcesUtil.getString(R.string.most_recent),
                text = stringResourcesUtil.getString(R.string.most_recent),
                isSelected = true
            ),
            ChoiceUI(
                id = stringResourcesUtil.getString(R.string.alphabet),
                text = stringResourcesUtil.getString(R.string.alphabet)
            ),
        )
    }
}
