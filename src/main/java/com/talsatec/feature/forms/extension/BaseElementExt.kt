/*
 * Flattens a tree of form elements into its leaf BaseState elements, depth-first and in list
 * order, recursing into containers; the state argument decides whether hidden groups and leaves
 * are kept.
 */
package com.talsatec.feature.forms.extension

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseElementState
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.RepeatableStateContainer
import com.talsatec.feature.forms.ui.model.section.StateGroup

/**
 * Branch order matters: an element matching several is-checks takes the first. Repeatable
 * containers are recursed even under ONLY_VISIBLE, and other element kinds are dropped. Example:
 * [hidden group[a], visible b] gives [b] for ONLY_VISIBLE and [a, b] for ANY.
 */
fun List<BaseElement>.getAllBaseElements(state: BaseElementState): List<BaseElement> =
    mapNotNull { baseElement ->
        when (baseElement) {
            is RepeatableStateContainer -> baseElement.elements.getAllBaseElements(state)
            is StateGroup -> {
                when (state) {
                    BaseElementState.ONLY_VISIBLE -> {
                        if (baseElement.isVisible) baseElement.elements.getAllBaseElements(
                            state,
                        ) else null
                    }
                    BaseElementState.ANY -> baseElement.elements.getAllBaseElements(state)
                }
            }
            is BaseState<*, *> -> {
                when (state) {
                    BaseElementState.ONLY_VISIBLE -> if (baseElement.isVisible) listOf(baseElement) else null
                    BaseElementState.ANY -> listOf(baseElement)
                }
            }
            else -> null
        }
    }.flatten()
