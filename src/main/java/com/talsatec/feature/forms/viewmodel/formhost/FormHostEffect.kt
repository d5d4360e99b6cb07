/*
 * Describes one-off effects a form host emits: a snackbar with a string resource and a type, or a
 * dismissal.
 */
package com.talsatec.feature.forms.viewmodel.formhost

import androidx.annotation.StringRes
import com.talsatec.views.common.model.SnackbarType

sealed class FormHostEffect {

    /**
     * Each subclass fixes its action key: Section targets the current screen and FormList the
     * previous one.
     */
    sealed class ShowSnackbar(
        val action: String
    ) : FormHostEffect() {
        data class Section(
            @StringRes val errorResId: Int, val snackbarType: SnackbarType
        ) : ShowSnackbar(
            action = "emit_message_action_in_current_screen_key"
        )

        data class FormList(
            @StringRes val errorResId: Int, val snackbarType: SnackbarType
        ) : ShowSnackbar(
            action = "emit_message_action_in_previous_screen_key"
        )
    }

    object Dismiss : FormHostEffect()
}
