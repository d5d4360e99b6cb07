/*
 * Bundles the menu state, screen width, tablet flag and back, next and section callbacks; the
 * submit and back flags default to false.
 */
package com.talsatec.feature.forms.ui.model.menu

data class MenuData(
    val stateMenu: StateMenu,
    val screenWidthDp: Float,
    val isTablet: Boolean,
    val isSubmitNav: Boolean = false,
    val isBackEnabled: Boolean = false,
    val onBackBtnPressed: () -> Unit,
    val onNextBtnPressed: () -> Unit,
    val onSectionPressed: (String) -> Unit
) {
}
