/*
 * Shared display text and selection flag; sealed, so implementers stay in this package.
 */
package com.talsatec.views.tso.ui.model

sealed interface ICategory {
    val text: String
    val isSelected: Boolean
}
