/*
 * Collects visible leaf states depth-first, appending each through a callback into one list.
 */
package com.talsatec.feature.forms.ui.model.section

fun List<BaseElement>.findAllVisibleBaseStates(): List<BaseState<*, *>> =
    buildList {
        this@findAllVisibleBaseStates.forEach { findVisibleBaseStatesRecursively(it) { state -> add(state) } }
    }

private fun findVisibleBaseStatesRecursively(
    element: BaseElement,
    runAction: (BaseState<*, *>) -> Unit
) {
    when (element) {
        is BaseState<*, *> -> {
            if (element.isVisible) runAction(element)
        }

        is StateGroup -> {
            // A hidden group skips its whole subtree, even children marked visible.
            if (element.isVisible) {
                element.elements.forEach { findVisibleBaseStatesRecursively(it, runAction) }
            }
        }

        is RepeatableStateContainer -> {
            // Repeatable containers have no visibility check here and are always descended; other
            // element types are skipped.
            element.elements.forEach { findVisibleBaseStatesRecursively(it, runAction) }
        }
    }
}
