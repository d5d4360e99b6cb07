/*
 * Holds a list of repeated rows for one tagged form section and returns an updated copy for every
 * edit instead of changing the instance. Each row is either a single state or a state group, and
 * the first row's type decides which case applies. Rows are built by the stored creator lambda
 * when the container is created, when a row is added, and when saved values are loaded.
 * serializeAll writes keys carrying this container's tag and each row's index.
 * mutateDeserializeAll reads those keys back, and toAnswer merges the rows' answers by key.
 */
package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.data.db.model.FieldSerializationKey

/**
 * The rows are expected to all be one kind: several methods check only the first row's type and
 * then cast the other rows to it. copy() keeps the same creator lambda, so every derived container
 * builds rows the same way.
 */
public data class RepeatableStateContainer(
    public override val tag: String,
    public override val elements: List<BaseElement>,
    public override val conditions: List<StateCondition<*>> = emptyList(),
    public val newElementCreator: () -> BaseElement,
) : BaseElementContainer, Answerable {
    public companion object {
        /**
         * The new container starts with exactly one row built by the creator, so the type checks
         * on the first row have a row to inspect.
         */
        public fun fromNewElementCreator(
            tag: String,
            conditions: List<StateCondition<*>> = emptyList(),
            newElementCreator: () -> BaseElement,
        ): RepeatableStateContainer =
            RepeatableStateContainer(
                tag = tag,
                elements = listOf(newElementCreator()),
                conditions = conditions,
                newElementCreator = newElementCreator,
            )
    }

    /**
     * Keeps the tag, conditions and creator, so generic container code can replace the rows
     * without losing the concrete type.
     */
    override fun abstractCopy(elements: List<BaseElement>): BaseElementContainer = copy(elements = elements)

    /**
     * Collects the non-empty answers of every sub-element and merges them by key, so each key
     * maps to the list of values given for it across all repeated sub-elements.
     */
    public override fun toAnswer(): Map<Long, Any> =
        elements
            // Each answer represents the answer of a single sub-element of a repeatable state
            .mapNotNull { element ->
                when (element) {
                    is BaseState<*, *> -> element.toAnswer().takeIf { it.isNotEmpty() }
                    is BaseElementContainer -> element.answersForAll().takeIf { it.isNotEmpty() }
                    else -> null
                }
            }.let { answers ->
                answers
                    .map { answer -> answer.keys }
                    .flatten()
                    .distinct()
                    .associateWith { key ->
                        answers.mapNotNull { answer -> answer[key] }
                    }
            }

    /**
     * If [index] is valid, find the [BaseState] at [index] inside one [BaseElement] with the
     * matching [tag].
     */
    public fun getBaseStateById(
        tag: String,
        index: Int,
    ): BaseState<*, *>? {
        // An out-of-range index gives null instead of throwing. This check also covers an empty
        // list, because any index fails it, so first() below is never reached on empty rows.
        if (index < 0 || index >= elements.size) {
            return null
        }

        // The element at index is cast to the first row's type, so a mixed list would fail the
        // cast. For single-state rows the requested tag must equal the container's tag, while
        // group rows are searched inside for the requested tag.
        return when (val firstElement = elements.first()) {
            is BaseState<*, *> -> if (tag == this.tag) elements[index] as BaseState<*, *> else null
            is StateGroup -> (elements[index] as StateGroup).elements.getBaseStateById(tag, null)
            else -> error("RepeatableStateContainer elements contains unsupported type $firstElement")
        }
    }

    public fun mutateElementValueAtIndex(
        tag: String,
        index: Int,
        value: Any?,
        validate: Boolean = true,
    ): RepeatableStateContainer {
        // An out-of-range index returns this same instance unchanged.
        if (index < 0 || index >= elements.size) {
            return this
        }

        return copy(
            elements =
                elements.mapIndexed { i, element ->
                    when {
                        // Only the row at index is rebuilt; every other row is reused as the same
                        // object.
                        i == index -> {
                            when (element) {
                                is BaseState<*, *> -> {
                                    // A plain state row is changed only when its own tag matches;
                                    // otherwise it is kept as is.
                                    if (element.tag == tag) {
                                        element
                                            .abstractCopy(value = value)
                                            .let {
                                                // With validate false the value is stored without
                                                // running validation.
                                                if (validate) {
                                                    it.mutateValidated()
                                                } else {
                                                    it
                                                }
                                            } as BaseElement
                                    } else {
                                        element
                                    }
                                }
                                is StateGroup -> {
                                    // The group finds the tagged state within itself and receives
                                    // the same validate flag.
                                    element.mutateStateValue(tag, value, validate = validate)
                                }
                                else -> element
                            }
                        }
                        else -> element
                    }
                },
        )
    }

    /**
     * The last remaining row is never removed, so the container keeps at least one element. For
     * example, size 1 with index 0 returns this.
     */
    public fun mutateRemoveElementAtIndex(index: Int): RepeatableStateContainer =
        if (elements.size == 1 || index < 0 || index >= elements.size) {
            this
        } else {
            // The row is removed by position, so an equal row elsewhere in the list is kept.
            copy(elements = elements.filterIndexed { i, _ -> i != index })
        }

    /**
     * The new row is appended at the end, so its index equals the old size.
     */
    public fun mutateAddElement(): RepeatableStateContainer = copy(elements = (elements + newElementCreator()))

    /**
     * Rebuilds the elements from the entries of [serializedValueMap] whose parent tag is this
     * container's tag, creating one new element for every order index up to the highest one found.
     */
    public fun mutateDeserializeAll(
        serializedValueMap: Map<FieldSerializationKey, String>,
        validate: Boolean = true,
    ): RepeatableStateContainer {
        // Entries that belong to other containers in the same map are ignored.
        val filteredSerializedValueMap: Map<FieldSerializationKey, String> =
            serializedValueMap.filterKeys { key ->
                key.parentTag == tag
            }

        // When nothing was saved for this container, its current rows are kept rather than reset.
        if (filteredSerializedValueMap.isEmpty()) {
            return this
        }

        // Takes the highest orderInParent. For example, orders {0, 2, 2} group to keys {0, 2},
        // which gives 2.
        val lastOrderInParent: Int =
            filteredSerializedValueMap.keys
                .groupBy { key -> key.orderInParent }
                .keys
                .sorted()
                .last()
        // All current rows are discarded and lastOrderInParent + 1 fresh rows are built. With
        // orders 0 and 2, three rows are built, and row 1 keeps its freshly created state.
        val elementsToMutate: List<BaseElement> =
            (0..lastOrderInParent).map {
                newElementCreator()
            }

        return elementsToMutate
            .run {
                // Every fresh row comes from the same creator, so checking the first row's type
                // decides the branch for all of them.
                when (elementsToMutate.first()) {
                    is BaseState<*, *> -> {
                        // The key being looked up uses the container's tag as both the parent tag
                        // and the element tag, which is the shape serializeAll writes for plain
                        // state rows.
                        mapIndexed { i, element ->
                            val serializedValue: String? =
                                filteredSerializedValueMap[
                                    FieldSerializationKey(
                                        parentTag = tag,
                                        elementTag = tag,
                                        orderInParent = i,
                                    ),
                                ]

                            when {
                                serializedValue != null -> {
                                    (element as BaseState<*, *>)
                                        .mutateSetDeserializedValue(serializedValue)
                                        .mutateValidated() as BaseElement
                                }
                                else -> element
                            }
                        }
                    }
                    is StateGroup -> {
                        // Each group gets only the entries for its own index, with keys narrowed
                        // by toElementTagOnly before they are passed down.
                        mapIndexed { i, element ->
                            val serializedValuesForThisElement =
                                filteredSerializedValueMap
                                    .filter { it.key.orderInParent == i }
                                    .mapKeys { it.key.toElementTagOnly() }

                            when {
                                // A group row with no saved entries stays as it was created.
                                serializedValuesForThisElement.isNotEmpty() -> {
                                    (element as StateGroup).mutateDeserializeAll(
                                        serializedValueMap = serializedValuesForThisElement,
                                        validate = validate,
                                    )
                                }
                                else -> element
                            }
                        }
                    }
                    else -> error("RepeatableStateContainer elements contains unsupported type ${elements.first()}")
                }
            }.let { mutatedElements ->
                copy(elements = mutatedElements)
            }
    }

    /**
     * Rows whose values serialize to nothing produce no keys, so the saved indices can have gaps.
     * For example, values only in rows 0 and 2 give keys at 0 and 2, and mutateDeserializeAll
     * fills the gap by rebuilding three rows.
     */
    public fun serializeAll(): Map<FieldSerializationKey, String> =
        elements
            .mapIndexedNotNull { i, element ->
                when (element) {
                    is BaseState<*, *> -> {
                        // A null serialized value leaves this row out of the result.
                        element.serializeValue()?.let { serializedValue ->
                            mapOf(
                                FieldSerializationKey(
                                    parentTag = tag,
                                    elementTag = tag,
                                    orderInParent = i,
                                ) to serializedValue,
                            )
                        }
                    }
                    is StateGroup -> {
                        // After re-keying, the same field in two different rows gives two distinct
                        // keys because orderInParent differs. A group that produces no entries
                        // gives null and is dropped before the maps are flattened.
                        element.serializeAll()
                            .mapKeys {
                                // re-key each child value with this container's tag and the element index
                                it.key.copy(parentTag = tag, orderInParent = i)
                            }.takeIf { it.isNotEmpty() }
                    }
                    else -> null
                }
            }.let { it.flattenMap() }
}
