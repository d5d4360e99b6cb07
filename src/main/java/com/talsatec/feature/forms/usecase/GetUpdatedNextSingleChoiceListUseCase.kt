/*
 * Recomputes the follow-up single-choice lists for a set of elements and saves the choices that
 * changed. When the mapping use case returns an empty map, the input list comes back unchanged.
 * Otherwise the list is updated recursively, the single-choice states whose tags were remapped are
 * saved, and the updated list is returned.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.extension.getAllBaseElements
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseElementState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUpdatedNextSingleChoiceListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getNextSingleChoiceMappedUseCase: GetNextSingleChoiceMappedUseCase,
    private val updateSingleChoiceListRecursivelyUseCase: UpdateSingleChoiceListRecursivelyUseCase,
    private val updateFormAnswersUseCase: UpdateFormAnswersUseCase
) {

    suspend operator fun invoke(formKey: FormKey, elements: List<BaseElement>): List<BaseElement> = withContext(dispatcher) {
        val newNextSingleChoiceMap = getNextSingleChoiceMappedUseCase(elements)
        // With an empty map the block yields null, and the elvis after withContext turns that back
        // into the original elements.
        if (newNextSingleChoiceMap.isEmpty()) {
            null
        } else {
            val updatedList = updateSingleChoiceListRecursivelyUseCase(elements, newNextSingleChoiceMap)
            // Only SingleChoiceState instances taken from the updated list, not the input list,
            // are candidates for saving.
            val optionsAsStates = updatedList.getAllBaseElements(BaseElementState.ANY)
                .filterIsInstance<SingleChoiceState>()
            // Keeps only choices whose tag is a key in the new map; if the map holds tags a and b,
            // a choice tagged c is not saved.
            val updatedOptionsAsStates = optionsAsStates.filter { newNextSingleChoiceMap.containsKey(it.tag) }
            updateFormAnswersUseCase(
                formKey,
                updatedOptionsAsStates
            )
            updatedList
        }
    } ?: elements
}
