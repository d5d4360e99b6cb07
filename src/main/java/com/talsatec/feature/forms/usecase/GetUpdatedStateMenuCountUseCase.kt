/*
 * Recomputes the question totals shown in a form's state menu by walking every group and menu
 * item, loading each item's section states and stored field values, and rebuilding the item with
 * fresh counts. The work runs on the injected dispatcher, and the whole menu is returned as new
 * copies rather than changed in place.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.ui.model.section.countQuestionsCountable
import com.talsatec.feature.forms.ui.model.section.countQuestionsValid
import com.talsatec.feature.forms.ui.model.section.getLocalFormFieldMap
import com.talsatec.feature.forms.ui.model.section.toMutatedDeserializedAllElements
import com.talsatec.feature.forms.ui.model.section.toValidatedElementsAll
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetUpdatedStateMenuCountUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val sectionStateMappingManager: SectionStateMappingManager,
    private val formDatabaseController: FormDatabaseController
) {
    /**
     * Updates the menu section totals for the provided [StateMenu].
     */
    @Throws(FormDataVersionConflictException::class)
    suspend operator fun invoke(formKey: FormKey, stateMenu: StateMenu): StateMenu = withContext(dispatcher) {
        // Only the menu items are replaced; groups and the menu keep every other property. An item
        // whose section states are null or empty keeps its old counts.
        stateMenu.copy(
            groups = stateMenu.groups.map { menuGroup ->
                menuGroup.copy(
                    menuItems = menuGroup.menuItems.map { menuItem ->
                        val dbStateItems = sectionStateMappingManager.getSectionStates(formKey, menuItem.tag)
                            ?.takeIf { items -> items.isNotEmpty() }
                            ?: return@map menuItem
                        // Stored values are read through the form field DAO for this form key and
                        // matched to the loaded section states.
                        val formFieldMap = dbStateItems.getLocalFormFieldMap(formDatabaseController.formFieldDao(), formKey)
                        // With no stored values there is nothing to validate, so the item keeps
                        // its previous totals.
                        if (formFieldMap.isEmpty()) return@map menuItem
                        // Stored values are deserialized into all elements and then validated, so
                        // both counts below come from one validated list.
                        val validatedAll = dbStateItems.toMutatedDeserializedAllElements(
                            serializedValueMap = formFieldMap
                        ).toValidatedElementsAll()
                        // For example, 5 countable questions with 3 valid answers gives
                        // totalQuestions 5 and completedQuestions 3.
                        menuItem.copy(
                            totalQuestions = validatedAll.countQuestionsCountable(),
                            completedQuestions = validatedAll.countQuestionsValid()
                        )
                    }
                )
            }
        )
    }
}
