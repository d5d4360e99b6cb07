package com.talsatec.feature.forms.ui.model.section

/**
 * Interface that all elements must implement.
 */
interface BaseElement {

    /**
     * Tags identify elements in conditions and lookups.
     */
    val tag: String
}
