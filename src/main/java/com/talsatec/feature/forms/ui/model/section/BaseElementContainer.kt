package com.talsatec.feature.forms.ui.model.section

interface BaseElementContainer : BaseElement {

    /**
     * Embedded base elements. These can be of any type and are simply stored here, and not used,
     * mapped or processed by container itself.
     * We need this method exposed for a more generalised operations that can be used over any container.
     */
    val elements: List<BaseElement>

    /**
     * Container conditions.
     * All conditions are attached to the container itself and evaluated over all elements that the container holds.
     */
    val conditions: List<StateCondition<*>>

    /**
     * Generates itself a copy of this [BaseElementContainer] using the parameter to replace its elements.
     */
    fun abstractCopy(elements: List<BaseElement>): BaseElementContainer

    /**
     * Take every [StateCondition] of this container and of its nested containers. For each of those, check if the
     * condition is met. If so, mark all the elements that are marked as dependent on the condition as visible.
     * If not, do the opposite.
     */
    fun List<BaseElement>.applyConditions(): List<BaseElement> {
        // Each condition is checked against the elements as already updated by earlier conditions,
        // so a state hidden by one condition fails the later conditions that reference it.
        var mutableElements = this
        // The order is this container's own conditions first, then those of nested containers,
        // depth first.
        this@BaseElementContainer.extractAllConditions().forEach {
            val isConditionMet = checkConditionIsMet(
                elements = mutableElements,
                stateGroupCondition = it
            )
            mutableElements = mutableElements.mapBaseElements(
                stateCondition = it,
                isConditionMet = isConditionMet
            )
        }
        return mutableElements
    }

    private fun checkConditionIsMet(
        elements: List<BaseElement>,
        stateGroupCondition: StateCondition<*>
    ): Boolean =
        elements.extractBaseStates()
            .filter {
                // Only states whose tag appears in the condition's reference tag list are
                // considered, searched through all nested groups and repeatable containers.
                stateGroupCondition.referenceStateTagList.contains(it.tag)
            }
            .let {
                // No referenced state was found, so the condition counts as not met and its
                // dependent element is hidden.
                if (it.isEmpty()) false
                else if (it.size == 1) {
                    // With exactly one referenced state, the operator is not consulted and the
                    // whole condition is checked directly against that state.
                    it.first().checkCondition(stateGroupCondition)
                } else when (stateGroupCondition.operator) {
                    StateCondition.Operator.OR -> {
                        // CONDITION WITH 1 OR MORE CONDITIONS
                        val conditions = stateGroupCondition.conditions.ifEmpty { return false }
                        conditions.any { condition ->
                            if (condition.conditions.size <= 1) {
                                // A leaf sub-condition is checked only against its first reference
                                // tag, so any further tags in its list are ignored here.
                                it.firstOrNull { it.tag == condition.referenceStateTagList.first() }
                                    ?.checkCondition(condition)
                                    ?: false
                            } else {
                                // A sub-condition with two or more sub-conditions is evaluated
                                // recursively over the full element list, not just the filtered
                                // states.
                                checkConditionIsMet(
                                    elements,
                                    condition
                                )
                            }
                        }
                    }

                    StateCondition.Operator.AND -> {
                        // An AND group with no sub-conditions is met, since all() on an empty list
                        // is true.
                        stateGroupCondition.conditions.all { stateCondition ->
                            if (stateCondition.conditions.size <= 1) {
                                // CONDITION WITH ONE STATE CONDITION
                                it.firstOrNull { it.tag == stateCondition.referenceStateTagList.first() }
                                    ?.checkCondition(stateCondition)
                                    ?: false
                            } else {
                                checkConditionIsMet(
                                    elements,
                                    stateCondition
                                )
                            }
                        }
                    }

                    // Comparison operators are only evaluated through the single-state path above,
                    // so for several referenced states they give false.
                    StateCondition.Operator.IN -> false
                    StateCondition.Operator.EQUALS -> false
                    StateCondition.Operator.NOT_EQUALS -> false
                    StateCondition.Operator.GREATER_THAN -> false
                    StateCondition.Operator.GREATER_THAN_OR_EQUALS -> false
                    StateCondition.Operator.LESS_THAN -> false
                    StateCondition.Operator.LESS_THAN_OR_EQUALS -> false
                    StateCondition.Operator.IS_ANSWERED -> false
                }
            }

    private fun extractAllConditions(): List<StateCondition<*>> {
        val stateGroup = this
        val allElements = stateGroup.elements
        // Nested conditions come after the container's own, depth first, and only container
        // elements contribute.
        return stateGroup.conditions + allElements.mapNotNull {
            when (it) {
                is BaseElementContainer -> it.extractAllConditions()
                else -> null
            }
        }.flatten()
    }

    private fun List<BaseElement>.mapBaseElements(
        stateCondition: StateCondition<*>,
        isConditionMet: Boolean
    ): List<BaseElement> =
        map {
            when (it) {
                is BaseState<*, *> ->
                    if (it.tag == stateCondition.dependentStateTag) {
                        // The dependent state keeps its value and validation and only its
                        // visibility changes.
                        it.abstractCopy(isVisible = isConditionMet) as BaseElement
                    } else it

                is StateGroup ->
                    if (it.tag == stateCondition.dependentStateTag) {
                        // Hiding a group changes the group's visibility flag only, and its
                        // children keep their own flags.
                        it.copyAndSetVisibility(
                            elements = it.elements,
                            isVisible = isConditionMet
                        )
                    } else {
                        // For a non-dependent group, the condition is re-evaluated against that
                        // group's own elements, so tags outside the group are not seen.
                        it.abstractCopy(
                            it.elements
                                .mapBaseElements(
                                    stateCondition = stateCondition,
                                    isConditionMet = checkConditionIsMet(
                                        elements = it.elements,
                                        stateGroupCondition = stateCondition
                                    )
                                )
                        )
                    }

                is RepeatableStateContainer -> {
                    // Repeatable containers reuse the outer result and have no visibility of their
                    // own.
                    it.abstractCopy(it.elements.mapBaseElements(stateCondition, isConditionMet))
                }

                else -> error("Unrecognized BaseElement implementation")
            }
        }
}
