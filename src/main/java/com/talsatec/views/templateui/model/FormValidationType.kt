/*
 * Two validation scopes: a menu, optionally covering all forms, or one section.
 */
package com.talsatec.views.templateui.model

sealed class FormValidationType {
    data class Menu(val validateAllForms: Boolean) : FormValidationType()
    object Section : FormValidationType()
}
