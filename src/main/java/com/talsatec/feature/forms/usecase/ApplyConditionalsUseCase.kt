/*
 * Narrows the shared list of conditions to those whose dependent tag belongs to one of the given
 * elements. It then wraps the elements and those conditions in a container, so that
 * applyConditions, called in the container's scope, rewrites the list on the injected dispatcher.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseElementContainer
import com.talsatec.feature.forms.ui.model.section.StateCondition
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ApplyConditionalsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val sectionStateMappingManager: SectionStateMappingManager
) {
    suspend operator fun invoke(elements: List<BaseElement>): List<BaseElement> =
        withContext(dispatcher) {
            // A condition is kept only when its dependentStateTag equals the tag of some element
            // passed to this call, so an empty element list keeps no conditions.
            val cList = sectionStateMappingManager.conditionsList.filter {
                // Choose only conditionals that target to this section block
                val tags = elements.map { b -> b.tag }
                tags.contains(it.dependentStateTag)
            }
            val container = ConditionalContainer(elements, cList)
            with(container) { elements.applyConditions() }
        }

    internal class ConditionalContainer(
        override val elements: List<BaseElement>,
        override val conditions: List<StateCondition<*>>,
        override val tag: String = ""
    ) : BaseElementContainer {
        /**
         * Keeps the conditions and tag, and replaces only the elements.
         */
        override fun abstractCopy(elements: List<BaseElement>): ConditionalContainer =
            ConditionalContainer(elements, conditions, tag)
    }
}
