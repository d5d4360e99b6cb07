/*
 * Defines the three form list categories, each carrying a string resource id for its label.
 */
package com.talsatec.athlete.forms.ui.model

import com.talsatec.athlete.common.R

sealed class FormListType(val textId: Int) {

    object Outstanding : FormListType(R.string.outstanding)
    object Medical : FormListType(R.string.general)
    object Individual : FormListType(R.string.individual)

    companion object {
        /**
         * Returns the categories in a fixed order, Outstanding first; a new subclass must be added
         * here by hand.
         */
        fun values(): List<FormListType> {
            return listOf(
                Outstanding,
                Medical,
                Individual,
            )
        }
    }
}
