/*
 * Holds a form's name together with its list of root nodes.
 */
package com.talsatec.feature.forms.ui.model

data class FormData(
    val name: String,
    val formRootNodes: List<FormRootNode>,
)
