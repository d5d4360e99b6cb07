/*
 * Models one-off section effects; both snackbar variants carry a message resource and type, and
 * inherit the same default action key from ShowSnackBar.
 */
package com.talsatec.feature.forms.viewmodel.section

import com.talsatec.views.common.model.SnackbarType

sealed class SectionEffect {
    sealed class ShowSnackBar(val action: String = "emit_message_action_in_previous_screen_key") : SectionEffect() {
        data class FormList(
            val msgResId: Int,
            val type: SnackbarType
        ) : ShowSnackBar()

        data class Menu(
            val msgResId: Int,
            val type: SnackbarType
        ) : ShowSnackBar()
    }
}
