/*
 * Flattens an element tree into its leaf states depth-first, descending through groups and
 * repeatable containers and dropping other types.
 */
package com.talsatec.feature.forms.ui.model.section

internal fun List<BaseElement>.extractBaseStates(): List<BaseState<*, *>> =
    this.mapNotNull { element ->
        when (element) {
            is StateGroup -> element.elements.extractBaseStates()
            is RepeatableStateContainer -> element.elements.extractBaseStates()
            is BaseState<*, *> -> listOf(element)
            else -> null
        }
    }.flatten()
