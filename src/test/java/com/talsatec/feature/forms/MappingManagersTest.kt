/*
 * Checks how the real overview and section mapping managers turn the fixture form into UI models.
 * The overview yields the form name and one root node per top-level section. getSectionStates for
 * "s1" yields one state per input in the fixture's element order. Each state carries ids, tags,
 * titles, validators and counting taken from the element config. The condition on t1 appears in
 * the sections manager's conditionsList.
 */
package com.talsatec.feature.forms

import android.app.Application
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.section.StateCondition
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.SingleIntegerState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappingManagersTest {

    private val engine = FormsEngine(RuntimeEnvironment.getApplication())
    /**
     * No examiner is given, and FakeFormsStore ignores the key anyway.
     */
    private val formKey = FormKey(5, 1)

    @Test
    fun overviewMapsTopLevelSectionsToRootNodes() = runBlocking {
        val data = requireNotNull(engine.overview.getFormData(formKey))
        assertEquals("Test form", data.name)
        assertEquals(listOf("s1"), data.formRootNodes?.map { it.tag })
        assertEquals(FormRootNode.Type.SECTION, data.formRootNodes?.single()?.type)
    }

    @Test
    fun sectionStatesCarryIdsTagsValidatorsAndConditions() = runBlocking {
        // States follow the fixture's element order: b1, t1, n1.
        val states = requireNotNull(engine.sections.getSectionStates(formKey, "s1"))
        val bool = states[0] as BooleanState
        assertEquals(11L to "b1", bool.id to bool.tag)
        assertEquals("Injured?", bool.title)
        assertTrue(bool.isCounted && bool.validators.single() is BooleanState.Required)

        val text = states[1] as TextFieldState
        // t1 is required but conditional; the test expects it not to be counted, yet it still
        // carries a Required validator.
        assertEquals(false, text.isCounted)
        assertTrue(text.validators.single() is TextFieldState.Required)

        val number = states[2] as SingleIntegerState
        // optional: true leaves the number state with no validators at all.
        assertTrue(number.isOptional && number.validators.isEmpty())

        // The condition's value "true", typed boolean in the JSON, is expected as the Boolean true
        // with the EQUALS operator.
        val condition = engine.sections.conditionsList.single()
        assertEquals("t1", condition.dependentStateTag)
        assertEquals(listOf("b1"), condition.referenceStateTagList)
        assertEquals(StateCondition.Operator.EQUALS to true, condition.operator to condition.value)
    }
}
