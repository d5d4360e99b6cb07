/*
 * Test tag strings that ValidationLabel attaches to its icon and text.
 */
package com.talsatec.views.templateui.compose

sealed class ValidationLabelTestTag(val tag: String) {

    object ImageIcon : ValidationLabelTestTag("validation_label_image_icon")
    object Title : ValidationLabelTestTag("validation_label_title")
}
