package com.talsatec.views.templateui.model

/**
 * Values of the different states a rating can get.
 */
object RatingValueConstants {
    /**
     * Same numbers as the RatingUI values that fromType resolves.
     */
    const val RED_VALUE = 0
    const val AMBER_VALUE = 1
    const val GREEN_VALUE = 2
}
