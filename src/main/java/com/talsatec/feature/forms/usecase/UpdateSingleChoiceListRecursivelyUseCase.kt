/*
 * Walks a tree of form elements on the injected dispatcher and returns a rebuilt list. In it, each
 * SingleChoiceState whose tag is a key in the map takes that entry's choices and selected value.
 * Containers are rebuilt around their updated children, while unmatched single-choice elements and
 * every other element are returned unchanged.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseElementContainer
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UpdateSingleChoiceListRecursivelyUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
) {
  suspend operator fun invoke(
    elements: List<BaseElement>,
    singleChoiceDataMap: Map<String, SingleChoiceData>,
  ) = withContext(dispatcher) {
    elements.updateSingleChoiceList(singleChoiceDataMap)
  }

  /**
   * Recursion follows BaseElementContainer children to any depth, matching single-choice elements
   * by tag at every level.
   */
  private fun List<BaseElement>.updateSingleChoiceList(choiceListMap: Map<String, SingleChoiceData>): List<BaseElement> {
    return this.map { section ->
      when (section) {
        is SingleChoiceState ->
          choiceListMap[section.tag]?.let { update ->
            val updated = section.copy(
              displayInfo = section.displayInfo.copy(choiceList = update.choices),
              value = update.selectedValue,
            )
            // A non-empty selection marks the element validated, while a null or empty one resets
            // validation to NOT_SET, so a cleared selection does not keep its earlier validation.
            if (!update.selectedValue.isNullOrEmpty()) {
              updated.mutateValidated() as BaseElement
            } else {
              updated.copy(validation = BaseState.Validation.NOT_SET)
            }
          } ?: section
        is BaseElementContainer ->
          section.abstractCopy(elements = section.elements.updateSingleChoiceList(choiceListMap))
        else -> section
      }
    }
  }
}
