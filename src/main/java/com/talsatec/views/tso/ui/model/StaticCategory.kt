/*
 * Category tied to a CategoryLabel, whose displayed text is a plain string resolved when the
 * instance is built.
 */
package com.talsatec.views.tso.ui.model

import com.talsatec.views.common.resources.StringResourcesUtil

data class StaticCategory(
    override val text: String,
    val label: CategoryLabel,
    override val isSelected: Boolean = false
): ICategory {
    companion object {
        /**
         * Takes the text from the label's resource id so text and label always match; the stored
         * text does not follow later locale changes.
         */
        fun fromCategoryLabel(
            stringResourcesUtil: StringResourcesUtil,
            label: CategoryLabel,
            isSelected: Boolean = false,
        ): StaticCategory {
            return StaticCategory(
                text = stringResourcesUtil.getString(label.labelId),
                label = label,
                isSelected = isSelected
            )
        }
    }
}
