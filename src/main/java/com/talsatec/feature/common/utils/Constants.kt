/*
 * Shared constants: -1 sentinels for missing Int and Long extras, keys for message actions, a
 * default range of 0 to 10 with step 1, and feet (4–10) and inches (0–11) bounds.
 */
package com.talsatec.feature.common.utils

object Constants {
    const val ILLEGAL_EXTRA_LONG: Long = -1
    const val ILLEGAL_EXTRA_INT: Int = -1
    const val EMIT_MESSAGE_ACTION_IN_CURRENT_SCREEN_KEY = "emit_message_action_in_current_screen_key"
    const val EMIT_MESSAGE_ACTION_IN_PREVIOUS_SCREEN_KEY = "emit_message_action_in_previous_screen_key"

    const val DEFAULT_MIN_RANGE: Int = 0
    const val DEFAULT_MAX_RANGE: Int = 10
    const val DEFAULT_STEP_RANGE: Int = 1

    const val DEFAULT_MIN_FEET: Int = 4
    const val DEFAULT_MAX_FEET: Int = 10
    const val DEFAULT_MIN_INCHES: Int = 0
    const val DEFAULT_MAX_INCHES: Int = 11
}
