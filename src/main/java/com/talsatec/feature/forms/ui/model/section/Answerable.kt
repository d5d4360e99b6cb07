package com.talsatec.feature.forms.ui.model.section

/**
 * Implementers return a map from question id to the answer value.
 */
interface Answerable {

    /**
     * Returns answer <id,value> for a type
     */
    fun toAnswer(): Map<Long, Any>
}
