package com.talsatec.views.templateui.compose

/**
 * Values used by the phone number field.
 */
internal object PhoneNumberFieldValues {

    /**
     * Corner size, in percent, of the rounded shape.
     */
    const val ROUNDED_SHAPE_PERCENT = 8
}
