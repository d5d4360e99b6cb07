package com.talsatec.views.tso.usecase

import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.ChoiceUI

import javax.inject.Inject

class GetSortOptionsUseCase @Inject constructor(
    private val stringResourcesUtil: StringResourcesUtil
) {
    /**
     * The value of each choice is its localized text, so values change with locale and must not be
     * stored or compared across locales.
     */
    operator fun invoke(): List<ChoiceUI> {
        // "Most recent" comes first and is the only choice preselected.
        return listOf(
            ChoiceUI(
                label = stringResourcesUtil.getString(R.string.most_recent),
                value = stringResourcesUtil.getString(R.string.most_recent),
                selected = true
            ),
            ChoiceUI(
                label = stringResourcesUtil.getString(R.string.alphabet),
                value = stringResourcesUtil.getString(R.string.alphabet)
            ),
        )
    }
}
