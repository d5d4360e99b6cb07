/*
 * Turns a form's root nodes into navigation roots, marking only the first one as current. A
 * sequential menu also gets its first ordered end node as the selected section tag, and every
 * other type gets none. An empty list comes back when there is no form data or no root nodes.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.NavigationRoot
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFormNavigationRootsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val overviewMappingManager: OverviewMappingManager
) {

    @Throws(FormDataVersionConflictException::class)
    suspend operator fun invoke(formKey: FormKey): List<NavigationRoot> = withContext(dispatcher) {
        val data = overviewMappingManager.getFormData(formKey)
        data?.formRootNodes?.mapIndexed { index, node ->
            val isActive = index == 0
            // Only sequential menus start at their first end node
            val menu = when (node.type) {
                // Expects a sequential-menu node to wrap a StateMenu with at least one end node,
                // since the cast or first() throws otherwise.
                FormRootNode.Type.MENU_SEQUENTIAL -> (node.wrapped as StateMenu).orderedEndNodes()
                    .first()
                else -> null
            }
            // For three roots, isCurrent comes out as true, false, false.
            NavigationRoot(
                formRootNode = node,
                isCurrent = isActive,
                selectedSectionTag = menu
            )
        } ?: emptyList()
    }
}
