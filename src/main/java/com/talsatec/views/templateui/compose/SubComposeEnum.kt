/*
 * Two-value enum, Main and Dependent, marked internal so only this module sees it.
 */
package com.talsatec.views.templateui.compose

internal enum class SubComposeEnum {
    Main,
    Dependent
}
