/*
 * Pairs a root node with its current flag and selected section tag, which defaults to null.
 */
package com.talsatec.feature.forms.ui.model

data class NavigationRoot(
    val formRootNode: FormRootNode,
    val isCurrent: Boolean = false,
    val selectedSectionTag: String? = null
)
