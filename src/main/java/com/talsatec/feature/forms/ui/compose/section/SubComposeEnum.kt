/*
 * Declares the two constants Main and Dependent, which name kinds of subcomposition.
 */
package com.talsatec.feature.forms.ui.compose.section

enum class SubComposeEnum {
    Main, Dependent;
}
