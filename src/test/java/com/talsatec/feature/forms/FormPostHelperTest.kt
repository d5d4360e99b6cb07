/*
 * Builds a real forms engine, stores answers for form 5, athlete 1 and examiner 7 in its database,
 * and checks the post request the post helper assembles from them. The stored answer for b1
 * decides whether the t1 answer is sent.
 */
package com.talsatec.feature.forms

import android.app.Application
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormPostHelperTest {

    private val engine = FormsEngine(RuntimeEnvironment.getApplication())
    private val formKey = FormKey(5, 1, examinerId = 7)

    /**
     * Answers are keyed by element name. withContext returns only after the insert, so the request
     * built next sees them.
     */
    private fun answers(vararg fields: Pair<String, String>) = runBlocking {
        withContext(Dispatchers.IO) {
            engine.db.formFieldDao().insertAll(fields.map { FormField.withKeys(formKey, it.first, it.second) })
        }
        // A submission time of 0 ms pins the request date to the epoch.
        engine.postHelper.createPostFormRequest(formKey, submissionDateInMilliseconds = 0L).postFormRequest
    }

    @Test
    fun payloadCarriesKeysDateAndVisibleAnswers() {
        val request = answers("b1" to "true", "t1" to "left knee")
        assertEquals(Triple(5, 1, 7), Triple(request.formId, request.athleteId, request.editorId))
        assertEquals("1970-01-01T00:00:00Z", request.date)
        // b1 and t1 are sent as element ids 11 and 12, b1 as a boolean and t1 as text.
        assertEquals(mapOf(11L to true, 12L to "left knee"), request.answers.associate { it.formElementId to it.value })
    }

    @Test
    fun answersOfHiddenFieldsAreLeftOut() {
        // With b1 false, t1 is hidden and its answer is dropped from the request.
        val request = answers("b1" to "false", "t1" to "left knee")
        assertEquals(mapOf(11L to false), request.answers.associate { it.formElementId to it.value })
    }
}
