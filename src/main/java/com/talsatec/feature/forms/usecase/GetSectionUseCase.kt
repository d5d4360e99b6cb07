/*
 * Builds the displayable content of one form section. It looks up the section's element container,
 * reads the locally stored answers for every tag in it, and stores initial answers when none exist
 * yet. It then applies those stored answers to the elements and passes the result to the
 * next-single-choice resolution. All of this runs on the injected dispatcher.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.StateSection
import com.talsatec.feature.forms.ui.model.section.extractAllTags
import com.talsatec.feature.forms.ui.model.section.getLocalFormFieldMap
import com.talsatec.feature.forms.ui.model.section.toMutatedDeserializedAllElements
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSectionUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formDatabaseController: FormDatabaseController,
    private val sectionStateMappingManager: SectionStateMappingManager,
    private val saveFormAnswersUseCase: SaveFormAnswersUseCase,
    private val getNextSingleChoiceListUseCase: GetNextSingleChoiceListUseCase
) {

    /**
     * The annotation only affects Java callers, since Kotlin does not check declared exceptions.
     */
    @Throws(FormDataVersionConflictException::class)
    suspend operator fun invoke(
        formKey: FormKey,
        sectionTag: String
    ): SectionForm = withContext(dispatcher) {
        // requireNotNull throws IllegalArgumentException when the mapping manager has no container
        // for this form key and section tag.
        val sectionContainer = requireNotNull(sectionStateMappingManager.getSectionElementContainer(formKey, sectionTag))

        // The collected tags limit the stored-answer lookup to the elements of this section.
        val allTagsList = sectionContainer.elements.extractAllTags()
        val localFormFieldMap = sectionContainer.elements.getLocalFormFieldMap(
            formFieldDao = formDatabaseController.formFieldDao(),
            formKey = formKey,
            elementTagList = allTagsList
        )

        // No stored answers for this section yet: persist the initial ones
        if (localFormFieldMap.isEmpty()) {
            saveFormAnswersUseCase(formKey, sectionContainer.elements)
        }

        val layoutStyle = sectionContainer.layoutStyle

        // The map applied here is the one read before any initial save, so on a first visit it is
        // still empty.
        val updatedDeserializedAllElements = sectionContainer.elements.toMutatedDeserializedAllElements(localFormFieldMap, false)

        // The resolved list, not the merged one, becomes the section's elements.
        val updatedNextSingleChoiceList = getNextSingleChoiceListUseCase(updatedDeserializedAllElements)

        SectionForm(layoutStyle, updatedNextSingleChoiceList)
    }

    /**
     * Pairs the container's layout style with the resolved element list.
     */
    data class SectionForm(
        val layoutStyle: StateSection.LayoutStyle,
        val elements: List<BaseElement>
    )
}
