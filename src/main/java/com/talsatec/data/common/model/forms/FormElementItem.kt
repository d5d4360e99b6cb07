/*
 * Optional value, label, list and digits for one form element item.
 */
package com.talsatec.data.common.model.forms

data class FormElementItem(
    val value: String? = null,
    val label: String? = null,
    val list: String? = null,
    val digits: ArrayList<String>? = ArrayList()
)
