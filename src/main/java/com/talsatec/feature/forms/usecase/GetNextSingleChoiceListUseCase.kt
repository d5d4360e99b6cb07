/*
 * Recomputes follow-up single-choice data for a form's elements, writes it into the element tree,
 * then applies conditionals to the result.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.ui.model.section.BaseElement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNextSingleChoiceListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val applyConditionalsUseCase: ApplyConditionalsUseCase,
    private val getNextSingleChoiceMappedUseCase: GetNextSingleChoiceMappedUseCase,
    private val updateSingleChoiceListRecursivelyUseCase: UpdateSingleChoiceListRecursivelyUseCase
) {

    suspend operator fun invoke(
        elements: List<BaseElement>
    ): List<BaseElement> = withContext(dispatcher) {
        // An empty mapping is treated as nothing to update, so the original elements go to the
        // conditionals unchanged.
        val nextSingleChoiceMapped = getNextSingleChoiceMappedUseCase.invoke(elements)
            .takeIf { it.isNotEmpty() }
        val updatedElements =
            nextSingleChoiceMapped?.let { updateSingleChoiceListRecursivelyUseCase(elements, it) } ?: elements
        return@withContext applyConditionalsUseCase(updatedElements)
    }
}
