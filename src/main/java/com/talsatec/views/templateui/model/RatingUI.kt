/*
 * Maps each rating level to its label, text color, background color and numeric value, and
 * fromType turns a stored number back into its level.
 */
package com.talsatec.views.templateui.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.talsatec.views.common.R
import java.security.InvalidParameterException

/**
 * Represents the different states a rating can get.
 */
enum class RatingUI(
    @StringRes val label: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    val value: Int,
) {
    RED(
        label = R.string.red,
        textColor = com.talsatec.views.templateui.R.color.white,
        backgroundColor = com.talsatec.views.templateui.R.color.red_100,
        value = 0
    ),
    AMBER(
        label = R.string.amber,
        textColor = com.talsatec.views.templateui.R.color.grey_300,
        backgroundColor = com.talsatec.views.templateui.R.color.yellow_100,
        value = 1
    ),
    GREEN(
        label = R.string.green,
        textColor = com.talsatec.views.templateui.R.color.grey_300,
        backgroundColor = com.talsatec.views.templateui.R.color.green_100,
        value = 2
    );

    companion object {
        fun fromType(type: Int): RatingUI {
            // Builds a value-to-entry map on each call and looks up the number; the values match
            // RatingValueConstants, so 1 gives AMBER, while 3 or -1 throws
            // InvalidParameterException.
            return values().associateBy(RatingUI::value)[type]
                ?: throw InvalidParameterException("$type not found")
        }
    }
}
