/*
 * Two plain constants, ONLY_VISIBLE and ANY, with no extra data.
 */
package com.talsatec.feature.forms.ui.model.section

enum class BaseElementState {
    ONLY_VISIBLE,
    ANY
}
