/*
 * Holds the string spellings of true and false as constants.
 */
package com.talsatec.feature.forms.util

object BooleanValue {
    const val TRUE = "true"
    const val FALSE = "false"
}
