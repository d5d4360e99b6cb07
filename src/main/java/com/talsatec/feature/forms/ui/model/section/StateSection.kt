/*
 * An immutable form section whose changes each return a new copy through abstractCopy, which also
 * recounts questions when progress is of the Overview kind. State changes rebuild the element list
 * through list extension helpers. Conditions are re-applied when a condition's
 * referenceStateTagList contains the changed tag, or on request through mutateValidatedConditions.
 * Prepopulation turns stored data into a state value and sends it down the same mutateStateValue
 * path.
 */
package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.data.db.model.FieldSerializationKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData

data class StateSection(
    override val tag: String,
    override val elements: List<BaseElement>,
    override val conditions: List<StateCondition<*>> = emptyList(),
    val id: Long,
    val title: String? = null,
    val showSubtitle: Boolean = false,
    val progressMetadata: ProgressMetaData? = null,
    val isFormValid: Boolean = false,
    val layoutStyle: LayoutStyle = LayoutStyle.Single
) : BaseElementContainer {

    sealed class ProgressMetaData {
        data class Section(val currentIndex: Int, val total: Int) : ProgressMetaData()
        data class Overview(val questionsCount: Int, val questionsComplete: Int = 0) : ProgressMetaData()
        data class Sequential(val menuGroupTitles: List<String>, val currentIndex: Int) : ProgressMetaData()
    }

    /**
     * Every mutator funnels through here, so Overview counts always match the new element list,
     * from countQuestionsCountable and countQuestionsValid. Section and Sequential carry indices
     * set elsewhere and are kept unchanged.
     */
    override fun abstractCopy(elements: List<BaseElement>) = copy(
        elements = elements,
        progressMetadata = if (progressMetadata is ProgressMetaData.Overview) {
            ProgressMetaData.Overview(elements.countQuestionsCountable(), elements.countQuestionsValid())
        } else progressMetadata
    )

    fun mutateStateValue(tag: String, value: Any?, index: Int? = null): StateSection {
        val updatedElements = elements.toMutatedStateValueElements(tag, value, index)
        // Only conditions whose referenceStateTagList names the changed tag trigger a full
        // applyConditions pass, so edits to unreferenced fields skip that pass.
        if (conditions.any { it.referenceStateTagList.contains(tag) }) {
            return abstractCopy(updatedElements.applyConditions())
        }
        return abstractCopy(updatedElements)
    }

    /**
     * Unlike mutateStateValue, this applies conditions unconditionally, for use when no single
     * changed tag is known.
     */
    fun mutateValidatedConditions(): StateSection {
        val validatedElements = elements.applyConditions()
        return abstractCopy(validatedElements)
    }

    fun mutateDeserializeAll(serializedValueMap: Map<FieldSerializationKey, String>) = abstractCopy(
        elements.toMutatedDeserializedAllElements(serializedValueMap)
    )

    fun mutateAddRepeatable(tag: String) = abstractCopy(elements.toMutatedAddRepeatable(tag))

    fun mutateDeleteRepeatable(tag: String, index: Int) = abstractCopy(elements.toMutatedDeleteRepeatable(tag, index))

    sealed interface LayoutStyle {
        object Single : LayoutStyle
        object Columns : LayoutStyle
    }

    /**
     * Prepopulates value into section
     * @return A Section with the prepopulated value or null if element is not found or value set is not valid
     */
    fun prepopulateAnswer(prePopulateData: PrePopulateData?): StateSection? {
        val prepopulatingData = prePopulateData ?: return null
        // Only the direct elements list is searched by tag, and the first match wins. A null
        // PrePopulateData, a missing tag or a null value from getAnyStateValue each yield null
        // instead of a section.
        val element = elements.firstOrNull { it.tag == prepopulatingData.elementTag } ?: return null
        val elementStateValue =
            with(FormPrePopulationHelper) { element.getAnyStateValue(prepopulatingData.value) } ?: return null
        return this.mutateStateValue(
            tag = element.tag,
            value = elementStateValue,
            index = null
        )
    }
}
