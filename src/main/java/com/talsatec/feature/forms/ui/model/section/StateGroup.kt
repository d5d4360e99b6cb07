/*
 * Holds an immutable group of form elements with its conditions, title, visibility and group type,
 * and returns a new copy for every change. Each mutate method first rewrites the element list
 * through list extension helpers. When validate is true, it then runs a second pass: value changes
 * re-run applyConditions, while deserialization and repeatable add or delete use
 * toValidatedElementsUpToLastValid. Passing validate = false skips that pass.
 */
package com.talsatec.feature.forms.ui.model.section

import androidx.compose.runtime.Immutable
import com.talsatec.feature.forms.data.db.model.FieldSerializationKey
import com.talsatec.feature.forms.data.network.model.CustomParamsHelper

@Immutable
data class StateGroup(
    override val tag: String,
    override val elements: List<BaseElement>,
    override val conditions: List<StateCondition<*>> = emptyList(),
    val id: Long,
    val title: String?,
    val isVisible: Boolean = true,
    val groupType: CustomParamsHelper.Group.Type = CustomParamsHelper.Group.Type.DEFAULT,
) : BaseElementContainer {

    /**
     * Replaces only elements, so isVisible and all other fields keep their current values.
     */
    override fun abstractCopy(elements: List<BaseElement>): BaseElementContainer = copy(elements = elements)

    /**
     * Unlike abstractCopy, this also sets visibility, which becomes true when isVisible is
     * omitted.
     */
    fun copyAndSetVisibility(elements: List<BaseElement>, isVisible: Boolean = true): BaseElementContainer = copy(
        elements = elements,
        isVisible = isVisible,
    )

    // Conditions are re-applied only when one of them references the mutated tag.
    fun mutateStateValue(
        tag: String,
        value: Any?,
        index: Int? = null,
        validate: Boolean = true,
    ): StateGroup = copy(
        elements = elements.toMutatedStateValueElements(
            tag = tag,
            value = value,
            index = index,
        ).let { nonValidatedElements ->
            if (
                !validate ||
                !conditions.any { it.referenceStateTagList.contains(tag) }
            ) return@let nonValidatedElements
            // Conditions run over the already mutated list, so they see the new value.
            nonValidatedElements.applyConditions()
        }
    )

    /**
     * Re-runs conditions over the current elements without changing any value.
     */
    fun mutateValidatedConditions(): StateGroup =
        copy(
            elements = elements.applyConditions(),
            isVisible = isVisible,
        )

    fun mutateDeserializeAll(
        serializedValueMap: Map<FieldSerializationKey, String>,
        validate: Boolean = true,
    ): StateGroup = copy(
        elements = elements.toMutatedDeserializedAllElements(
            serializedValueMap = serializedValueMap,
            validate = validate,
        )
    ).let { nonValidatedGroup ->
        if (!validate) return@let nonValidatedGroup

        // validate is also passed to the element helper above, so a true value triggers validation
        // there and again here.
        copy(
            elements = nonValidatedGroup.elements.toValidatedElementsUpToLastValid()
        )
    }

    fun mutateAddRepeatable(
        tag: String,
        validate: Boolean = true,
    ): StateGroup = copy(
        elements = elements.toMutatedAddRepeatable(tag),
    ).let { nonValidatedGroup ->
        if (!validate) return@let nonValidatedGroup

        // Validation runs after the element is added, so the new element is part of the pass.
        copy(
            elements = nonValidatedGroup.elements.toValidatedElementsUpToLastValid()
        )
    }

    fun mutateDeleteRepeatable(
        tag: String,
        index: Int,
        validate: Boolean = true,
    ): StateGroup = copy(
        elements = elements.toMutatedDeleteRepeatable(tag, index),
    ).let { nonValidatedGroup ->
        if (!validate) return@let nonValidatedGroup

        // Validation runs over the list after removal, so the deleted entry is no longer checked.
        copy(
            elements = nonValidatedGroup.elements.toValidatedElementsUpToLastValid()
        )
    }

}
