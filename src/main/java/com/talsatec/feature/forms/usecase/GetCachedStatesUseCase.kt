/*
 * Gathers the cached states of every end section in a form into one flat list, on the injected
 * dispatcher. It loads the form data and walks the root nodes' ordered end nodes. For each node it
 * fetches the section states, deserializes them with the form field DAO, validates them and
 * applies conditionals. The per-section lists are then joined in section order.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.model.orderedEndNodes
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.findAllVisibleBaseStates
import com.talsatec.feature.forms.ui.model.section.toMutatedDeserializedAllElements
import com.talsatec.feature.forms.ui.model.section.toValidatedElementsAll
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCachedStatesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formDatabaseController: FormDatabaseController,
    private val overviewMappingManager: OverviewMappingManager,
    private val sectionStateMappingManager: SectionStateMappingManager,
    private val applyConditionalsUseCase: ApplyConditionalsUseCase
) {

    suspend operator fun invoke(formKey: FormKey): List<BaseState<*, *>> = withContext(dispatcher) {
        val data = overviewMappingManager.getFormData(formKey) ?: return@withContext emptyList()
        // A form with no data or no root nodes yields an empty list rather than an error.
        val orderedEndNodes = data.formRootNodes?.orderedEndNodes() ?: return@withContext emptyList()
        val elements = orderedEndNodes
            .map { sectionItem ->
                val sectionStates = sectionStateMappingManager.getSectionStates(formKey, sectionItem)
                // A section with no states contributes an empty list, so it drops out of the
                // flattened result while the other sections keep their order.
                sectionStates?.toMutatedDeserializedAllElements(formDatabaseController.formFieldDao(), formKey)
                    ?.toValidatedElementsAll()
                    ?.let { applyConditionalsUseCase(it) }
                    .orEmpty()
            }.flatten()
        // The visible states are picked only after conditionals have run on every section, so this
        // sees each state's final values.
        elements.findAllVisibleBaseStates().orEmpty()
    }
}
