package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.data.db.FormFieldDao
import com.talsatec.feature.forms.data.db.model.FieldSerializationKey
import com.talsatec.feature.forms.data.db.model.FormKey

private const val BASE_ELEMENT_CAST_EXCEPTION_MSG = "elements contains unexpected BaseElement implementation"

/**
 * Get an element from this list by element tag
 *
 * E.g. `myElements.getElementById<StateGroup>("my-element-id")`
 *
 * @param tag id/tag value of the element you want
 */
internal inline fun <reified T : BaseElement> List<BaseElement>.getElementById(tag: String): BaseElement? {
    // T only narrows the search. The result is still typed as BaseElement, so callers must cast it
    // themselves.
    return this.filterIsInstance<T>().firstOrNull { it.tag == tag }
}

/**
 * Gets a [BaseState] from this list or any of the nested [BaseElementContainer]s
 *
 * @param tag tag/id of the state
 * @param index if searching for a state inside a repeat group, you can use this to set the index
 * @param deepSearch set to `false` if you don't need to search inside group types
 */
internal fun List<BaseElement>.getBaseStateById(
    tag: String,
    index: Int? = null,
    deepSearch: Boolean = true
): BaseState<*, *>? {
    val foundState = if (index != null) {
        // With an index, only repeatable containers are asked. Plain states with a matching tag
        // are never returned on this branch.
        this.filterIsInstance<RepeatableStateContainer>().firstNotNullOfOrNull { repeatable ->
            repeatable.getBaseStateById(tag, index)
        }
    } else {
        // With no index, only direct elements are matched. A non-state element with this tag makes
        // the match null, and the search then goes on into containers.
        this.filterIsInstance<BaseElement>().firstOrNull { it.tag == tag } as? BaseState<*, *>
    }

    // The deep search reaches nested containers only when nothing matched at this level, so a
    // top-level match wins over a nested one with the same tag.
    if (foundState == null && deepSearch) {
        return this.filterIsInstance<BaseElementContainer>().firstNotNullOfOrNull { group ->
            group.elements.getBaseStateById(tag, index = index, deepSearch = true)
        }
    }

    return foundState
}

/**
 * Returns true if all states with `isVisible != false` have been correctly validated
 */
internal fun List<BaseElement>.isValid(): Boolean {
    return this.all { element ->
        when (element) {
            is BaseState<*, *> -> if (element.isVisible) element.validation == BaseState.Validation.VALID else true
            is StateGroup -> if (element.isVisible) element.elements.isValid() else true
            is BaseElementContainer -> element.elements.isValid()
            else -> throw IllegalStateException("elements should only contain StateGroup or AnyBaseState")
        }
    }
}

/**
 * Counts all the fields that are counted and returns the number
 */
internal fun List<BaseElement>.countQuestionsCountable(): Int {
    // Elements other than states and containers are filtered out first, so the else branch below
    // is never reached.
    return this.filter { baseElement -> baseElement is BaseState<*, *> || baseElement is BaseElementContainer }
        .sumOf { baseElement ->
            when (baseElement) {
                is BaseState<*, *> -> {
                    if (baseElement.isCounted) {
                        1
                    } else {
                        0
                    }
                }

                is BaseElementContainer -> {
                    baseElement.elements.countQuestionsCountable()
                }

                else -> throw IllegalStateException("elements should only contain StateGroup or AnyBaseState")
            }
        }
}

/**
 * Counts all the states in this list and any nested [BaseElementContainer] that are:
 *
 * - Counted
 * - Have been correctly validated
 */
internal fun List<BaseElement>.countQuestionsValid(): Int {
    return this.filter { baseElement -> baseElement is BaseState<*, *> || baseElement is BaseElementContainer }
        .sumOf { baseElement ->
            when (baseElement) {
                is BaseState<*, *> -> {
                    // A state counts only when it is both counted and VALID. Hidden states are not
                    // excluded here.
                    if (baseElement.isCounted && baseElement.validation == BaseState.Validation.VALID) {
                        1
                    } else {
                        0
                    }
                }

                is BaseElementContainer -> {
                    baseElement.elements.countQuestionsValid()
                }

                else -> throw IllegalStateException("elements should only contain StateGroup or AnyBaseState")
            }
        }
}

/**
 * Returns a list of all element tags this list contains.
 *
 * The list can contain [BaseState]s and [BaseElementContainer]s
 *
 * @see BaseElementContainer
 */
internal fun List<BaseElement>.extractAllTags(): List<String> = buildList {
    for (baseElement in this@extractAllTags) {
        when (baseElement) {
            is BaseState<*, *> -> add(baseElement.tag)
            is BaseElementContainer -> addAll(baseElement.extractAllTags())
            else -> continue
        }
    }
}

/**
 * Creates a new list with all the [BaseState] mutated with [BaseState.mutateValidated]
 */
internal fun List<BaseElement>.toValidatedElementsAll(): List<BaseElement> {
    return map {
        when (it) {
            is BaseState<*, *> -> it.mutateValidated() as BaseElement
            is BaseElementContainer -> it.abstractCopy(it.elements.toValidatedElementsAll())
            else -> throw ClassCastException(BASE_ELEMENT_CAST_EXCEPTION_MSG)
        }
    }
}

/**
 * Find the last element in the list that satisfies the [BaseState.value] not being null
 * and [BaseState.validation] being [BaseState.Validation.VALID]
 *
 * @return the index of the last valid element or null if none are valid
 */
internal fun List<BaseElement>.lastValidElementIndex(
    validateDuringSearch: Boolean = true,
    validateUntilElementTag: String? = null,
): Int? {
    // The list is searched from the end, so the first match is the last valid element. Returns
    // null as soon as nothing matches, including on an empty list.
    val state = this.asReversed().firstOrNull { baseElement ->
        when (baseElement) {
            is BaseState<*, *> -> {
                val state = if (validateDuringSearch) baseElement.mutateValidated() else baseElement
                // When a target tag is given, only the state with that tag can match, so later
                // valid states are passed over. Containers still match through their nested
                // search.
                if (!validateUntilElementTag.isNullOrEmpty()) {
                    return@firstOrNull validateUntilElementTag == state.tag &&
                        state.value != null &&
                        state.validation == BaseState.Validation.VALID
                }

                state.value != null && state.validation == BaseState.Validation.VALID
            }

            is BaseElementContainer -> {
                val container = if (validateDuringSearch) {
                    baseElement.abstractCopy(baseElement.elements.toValidatedElementsAll())
                } else {
                    baseElement
                }
                // A container counts as valid when any nested element is valid. The nested search
                // always validates, whatever validateDuringSearch says, and it passes the same tag
                // down.
                container.elements.lastValidElementIndex(true, validateUntilElementTag) != null
            }

            else -> throw ClassCastException(BASE_ELEMENT_CAST_EXCEPTION_MSG)
        }
    } ?: return null

    // Returns the index of the original element, because the search above may have matched a
    // validated copy rather than the element itself. With validateDuringSearch the match can be a
    // new copy, so indexOf relies on the copy comparing equal to the original. If it doesn't, the
    // result is -1 rather than null.
    return this.indexOf(state)
}

/**
 * Uses [lastValidElementIndex] to find the last element that is VALID and then calls [BaseState.mutateValidated]
 * on all elements prior (including the last valid element)
 */
internal fun List<BaseElement>.toValidatedElementsUpToLastValid(validateUntilElementTag: String? = null): List<BaseElement> {
    // When no element is valid, this returns the original list and validates nothing.
    val lastValidElementIndex = lastValidElementIndex(validateDuringSearch = true, validateUntilElementTag)
        ?: return this

    return mapIndexed { index, it ->
        when {
            // Elements after the last valid one are returned untouched. The match itself and
            // everything before it get validated.
            index > lastValidElementIndex -> it
            else -> when (it) {
                is BaseState<*, *> -> it.mutateValidated() as BaseElement
                is BaseElementContainer -> if (index == lastValidElementIndex) {
                    it.abstractCopy(it.elements.toValidatedElementsUpToLastValid(validateUntilElementTag))
                } else {
                    it.abstractCopy(it.elements.toValidatedElementsAll())
                }

                else -> throw ClassCastException(BASE_ELEMENT_CAST_EXCEPTION_MSG)
            }
        }
    }
}

/**
 * Creates a copy of this list and sets the value of the [BaseState] with the matching [BaseState.tag]
 * with [BaseState.abstractCopy], then validates it
 *
 * You can also specify which [RepeatableStateContainer] index to update
 *
 * @param tag identifier for the specific state you want to update
 * @param value the new value you want to set
 * @param index if the state belongs to a [RepeatableStateContainer], specify the index
 */
internal fun List<BaseElement>.toMutatedStateValueElements(
    tag: String,
    value: Any?,
    index: Int? = null,
): List<BaseElement> {
    return this.map { element ->
        when (element) {
            is BaseState<*, *> -> if (element.tag == tag) element.abstractCopy(value).mutateValidated() as BaseElement else element
            is StateGroup -> element.mutateStateValue(tag, value, index)
            is RepeatableStateContainer -> {
                // Repeatable containers are changed only when an index is given. When
                // mutateElementValueAtIndex returns null, the container is kept as it was.
                if (index != null) {
                    element.mutateElementValueAtIndex(tag, index, value) ?: element
                } else {
                    element
                }
            }

            else -> throw IllegalStateException("elements should only contain StateGroup or AnyBaseState")
        }
    }
}

/**
 * Deserialize all [BaseState]s using the [serializedValueMap]
 *
 * @param serializedValueMap a map of tag --> serialized value that might need deserialization
 * @param validate passed on to the nested [StateGroup]s and [RepeatableStateContainer]s
 */
internal fun List<BaseElement>.toMutatedDeserializedAllElements(
    serializedValueMap: Map<FieldSerializationKey, String>,
    validate: Boolean = true
): List<BaseElement> {
    return this.map { element ->
        when (element) {
            is BaseState<*, *> -> {
                val serializedValue = serializedValueMap[FieldSerializationKey(element.tag)]
                // States with no stored value are kept as they are. Direct states are not
                // validated here, whatever the validate flag says.
                if (serializedValue != null) {
                    element.mutateSetDeserializedValue(serializedValue) as BaseElement
                } else {
                    element
                }
            }

            is StateGroup -> element.mutateDeserializeAll(serializedValueMap, validate)
            is RepeatableStateContainer -> element.mutateDeserializeAll(serializedValueMap, validate)
            else -> throw IllegalStateException("elements should only contain StateGroup or AnyBaseState")
        }
    }
}

/**
 * Deserialize all [BaseState]s using the values stored locally for [formKey]
 *
 * @see toMutatedDeserializedAllElements
 */
internal fun List<BaseElement>.toMutatedDeserializedAllElements(
    formFieldDao: FormFieldDao,
    formKey: FormKey
): List<BaseElement> {
    return this.toMutatedDeserializedAllElements(
        serializedValueMap = this.getLocalFormFieldMap(formFieldDao, formKey)
    )
}

/**
 * Returns a local map of tags --> serialized state values
 *
 * You can specify which tags to retrieve or we'll call [extractAllTags]
 *
 * @param formFieldDao local access to DB
 * @param formKey form identifier to use when retrieving values
 * @param elementTagList optional list of tags. Otherwise will call [extractAllTags]
 */
internal fun List<BaseElement>.getLocalFormFieldMap(
    formFieldDao: FormFieldDao,
    formKey: FormKey,
    elementTagList: List<String> = this.extractAllTags()
): Map<FieldSerializationKey, String> {
    // Tags with no stored field are simply missing from the map.
    return formFieldDao.getFieldsGivenTags(formKey, elementTagList)
        .associate { formField -> formField.fieldSerializationKey() to formField.value }
}

/**
 * Recursively searches all elements and builds a map of element tag -> serialized value (String)
 *
 * Only [BaseElement]s that return a non-null serialized value are included, all else are skipped
 */
internal fun List<BaseElement>.serializeAll(): Map<FieldSerializationKey, String> {
    // States are added first, then groups, then repeatables. Later putAll calls overwrite earlier
    // entries, so if a tag is duplicated, the most deeply added value wins.
    return buildMap {
        putAll(
            this@serializeAll.filterIsInstance<BaseState<*, *>>().mapNotNull {
                // States whose value serializes to null are left out of the map.
                val serializedValue = it.serializeValue() ?: return@mapNotNull null
                FieldSerializationKey(it.tag) to serializedValue
            }.toMap()
        )

        putAll(this@serializeAll.filterIsInstance<StateGroup>().map { it.elements.serializeAll() }.flattenMap())
        putAll(
            this@serializeAll.filterIsInstance<RepeatableStateContainer>().map(RepeatableStateContainer::serializeAll)
                .flattenMap()
        )
    }
}

/**
 * Gather up all [BaseElement]s that returned a non-null [Answerable.toAnswer] value into a single Map
 */
internal fun List<BaseElement>.answersForAll(): Map<Long, Any> = buildList {
    for (baseElement in this@answersForAll) {
        val map: Map<Long, Any>? = when (baseElement) {
            is Answerable -> baseElement.toAnswer().takeIf { it.isNotEmpty() }
            is BaseElementContainer -> baseElement.answersForAll()
            else -> null
        }

        map?.let { it -> add(it) }
    }
}.flattenMap()

/**
 * Searches ([StateGroup] or [RepeatableStateContainer]) for tag and calls [RepeatableStateContainer.mutateAddElement]
 *
 * @see mutateAddElement
 */
internal fun List<BaseElement>.toMutatedAddRepeatable(
    tag: String,
): List<BaseElement> {
    return this.map { element ->
        when (element) {
            is RepeatableStateContainer -> if (element.tag == tag) element.mutateAddElement() else element
            is StateGroup -> element.mutateAddRepeatable(tag)
            else -> element
        }
    }
}

/**
 * Searches ([StateGroup] or [RepeatableStateContainer]) for tag and matching index and calls
 * [RepeatableStateContainer.mutateRemoveElementAtIndex]
 *
 * @see mutateRemoveElementAtIndex
 */
internal fun List<BaseElement>.toMutatedDeleteRepeatable(
    tag: String,
    index: Int
): List<BaseElement> {
    return this.map { element ->
        when (element) {
            is RepeatableStateContainer -> if (element.tag == tag) {
                element.mutateRemoveElementAtIndex(index)
            } else {
                element
            }

            is StateGroup -> element.mutateDeleteRepeatable(tag, index)
            else -> element
        }
    }
}
