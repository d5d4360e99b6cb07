package com.talsatec.views.templateui.compose

/**
 * Internal layout values for the field and unit composables.
 */
internal object FieldAndUnitComposableValues {
    /** Corner radius percentage for edit fields. */
    const val ROUNDED_CORNER_SHAPE_PERCENTAGE = 8

    /** Space between fields and units/separators. */
    const val UNIT_LABEL_SIDE_PADDING = 8

    /** Padding on either side of the separator. */
    const val DOUBLE_FIELD_SEPARATOR_SIDE_PADDING = 8

    /** The separator for two fields. */
    const val DOUBLE_FIELD_SEPARATOR = "@"
}
