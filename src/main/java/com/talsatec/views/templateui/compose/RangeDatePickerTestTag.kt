/*
 * Sealed set of test tag strings; ToLabel holds the to-label tag.
 */
package com.talsatec.views.templateui.compose

sealed class RangeDatePickerTestTag(val tag: String) {
    object ToLabel : RangeDatePickerTestTag(tag = "range_date_picker_to_label")
}
