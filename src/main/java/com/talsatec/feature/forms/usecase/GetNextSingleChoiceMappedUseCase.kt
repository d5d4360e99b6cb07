/*
 * Derives the choices and the value each single-choice element should get when it is named by
 * another element's nextTag. Single-choice states anywhere in the tree are collected and narrowed
 * to those that link or are linked, and these are then walked pairwise in list order. Each step
 * stores the current element's nested choices, together with a chosen value, under its nextTag, so
 * results can chain forward.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.extension.getAllBaseElements
import com.talsatec.feature.forms.extension.toSingleChoiceData
import com.talsatec.feature.forms.extension.getNestedChoices
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseElementState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNextSingleChoiceMappedUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        elements: List<BaseElement>
    ): Map<String, SingleChoiceData> = withContext(dispatcher) {
        /**
         * Gets in order elements following future state pattern.
         */
        fun getElementsInFutureStateOrder(
            elementStates: List<SingleChoiceState>
        ): List<SingleChoiceState> {
            // A null or blank nextTag adds neither tag, so unlinked elements drop out.
            val elementsWithDependents = hashSetOf<String>()
            elementStates.forEach { singleChoiceState ->
                val nextTag = singleChoiceState.nextTag
                if (!nextTag.isNullOrBlank()) {
                    elementsWithDependents += singleChoiceState.tag
                    elementsWithDependents += nextTag
                }
            }
            // Filtering keeps traversal order, so the pairing below follows list order, not the
            // nextTag links themselves.
            return elementStates
                .filter { elementsWithDependents.contains(it.tag) }
        }
        val singleChoiceStates = elements
            .getAllBaseElements(BaseElementState.ANY)
            .filterIsInstance<SingleChoiceState>()
        val elementsInFutureStateOrder = getElementsInFutureStateOrder(singleChoiceStates)

        return@withContext elementsInFutureStateOrder
            .foldIndexed(mutableMapOf()) { index, acc, currentElementState ->
                return@foldIndexed elementsInFutureStateOrder.getOrNull(index + 1)?.let { nextSingleChoiceState ->
                    val currentElementData = acc[currentElementState.tag]
                        ?: currentElementState.toSingleChoiceData()

                    val allNestedChoices = currentElementData.getNestedChoices()

                    // With auto-select on and exactly one nested choice, that choice's value is
                    // used. Otherwise, a non-empty choiceList keeps the old value only if it
                    // equals the nested choices, and yields null if not. In all other cases the
                    // old value stays.
                    val choice = when {
                        nextSingleChoiceState.displayInfo.isAutoSelectSingleOption
                            && allNestedChoices.size == 1 -> allNestedChoices.first().value
                        nextSingleChoiceState.displayInfo.choiceList.isNotEmpty() -> {
                            nextSingleChoiceState.value.takeIf {
                                nextSingleChoiceState.displayInfo.choiceList == allNestedChoices
                            }
                        }
                        else -> nextSingleChoiceState.value
                    }
                    acc.also {
                        // The last element of the list and any element without nextTag get no
                        // entry.
                        currentElementState.nextTag?.let { nextTag ->
                            it[nextTag] = SingleChoiceData(
                                allNestedChoices,
                                choice
                            )
                        }
                    }
                } ?: acc
            }
    }
}
