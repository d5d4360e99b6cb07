/*
 * An immutable pair of an environment key and its display name, compared by value.
 */
package com.talsatec.views.common.serverselection.model

data class EnvironmentTypeItem(
    val key: String,
    val name: String,
)
