/*
 * Closed set of athlete sort orders: by name or by position.
 */
package com.talsatec.views.templateui.compose

sealed class AthleteSortType {
    object Name : AthleteSortType()

    object Position : AthleteSortType()
}
