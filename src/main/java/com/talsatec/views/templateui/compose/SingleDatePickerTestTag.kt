/*
 * Sealed hierarchy of Compose test tag strings; Title is its only tag.
 */
package com.talsatec.views.templateui.compose

sealed class SingleDatePickerTestTag(val tag: String) {
    object Title : SingleDatePickerTestTag(tag = "single_date_picker_title")
}
