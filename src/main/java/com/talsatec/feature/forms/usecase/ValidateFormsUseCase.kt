/*
 * Decides on the injected dispatcher whether the current form elements, and optionally all menu
 * overviews of the form, are valid. Section validation and single-menu validation check only the
 * given elements. When a menu validation asks for all forms, every MENU_OVERVIEW node of the form
 * is refreshed through the count use case and must also be valid.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.isValid
import com.talsatec.feature.forms.ui.model.section.toValidatedElementsAll
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.views.templateui.model.FormValidationType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidateFormsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val overviewMappingManager: OverviewMappingManager,
    private val getUpdatedStateMenuCountUseCase: GetUpdatedStateMenuCountUseCase
) {

    suspend operator fun invoke(
        formKey: FormKey,
        currentFormElements: List<BaseElement>,
        formValidationType: FormValidationType
    ): Boolean = withContext(dispatcher) {
        // The elements are validated once up front, and every branch below reuses this result.
        val validatedElements = currentFormElements.toValidatedElementsAll()
        when (formValidationType) {
            is FormValidationType.Section -> {
                validatedElements.isValid()
            }

            is FormValidationType.Menu -> {
                // Without validateAllForms, a menu check gives the same result as a section check
                // of the current elements.
                if (formValidationType.validateAllForms) {
                    val formData = overviewMappingManager.getFormData(formKey)
                    // Null form data becomes an empty node list, so no menus are checked and only
                    // the elements decide the result.
                    val menusFormNode = formData?.formRootNodes.orEmpty()
                        .filter { it.type == FormRootNode.Type.MENU_OVERVIEW }

                    val menuData: List<StateMenu> = menusFormNode
                        .map {
                            // Each menu is replaced by the copy returned from the count use case
                            // before it is checked, so the check sees updated counts.
                            getUpdatedStateMenuCountUseCase(
                                formKey = formKey,
                                stateMenu = it.wrapped as StateMenu
                            )
                        }

                    // all() is true for an empty list, so a form with no menu overview nodes
                    // passes this part.
                    val isMenuStateValid: Boolean = menuData.all { it.isValid() }

                    // Both parts must hold; for example, valid elements with one invalid menu
                    // return false.
                    validatedElements.isValid() && isMenuStateValid
                } else {
                    validatedElements.isValid()
                }
            }
        }
    }
}
