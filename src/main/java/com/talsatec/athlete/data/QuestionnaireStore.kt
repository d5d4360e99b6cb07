/*
 * Implements the questionnaire contract over the legacy Retrofit API. Each call switches to the
 * injected dispatcher and runs a blocking execute, scoped to the organisation currently selected
 * in the user manager. Both loads read the raw body as a string, decode it with Gson into
 * QuestionnaireResponse and unwrap its questionnaire. Submission wraps the answers and athlete id
 * in a request object.
 */
package com.talsatec.athlete.data

import com.google.gson.Gson
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.network.api.questionnaires.model.CompletedQuestionnaire
import com.talsatec.network.api.questionnaires.model.CompletedQuestionnaireRequest
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Questionnaire
import com.talsatec.views.common.report.model.QuestionnaireResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class QuestionnaireStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userManager: UserManager,
    private val networkHelper: NetworkHelper,
    private val gson: Gson
) : IQuestionnaireStore {

    // Legacy API.
    private val talsaTecAPI get() = networkHelper.talsaTecAPI
    /**
     * A getter rather than a stored value, so each request uses whichever organisation is selected
     * at that moment.
     */
    private val currentOrgId get() = userManager.currentlySelectedOrgId

    override suspend fun getWellBeingQuestionnaire(formTemplateId: Int, athleteId: Int): Questionnaire =
        withContext(dispatcher) {
            // execute blocks, hence the withContext; Retrofit returns a null body for non-2xx
            // responses, which becomes an IOException, and network errors thrown by execute
            // propagate unchanged.
            talsaTecAPI.getFormForTemplateID(currentOrgId, formTemplateId, athleteId).execute()
                .body()?.let { responseBody ->
                    gson.fromJson(responseBody.string(), QuestionnaireResponse::class.java).questionnaire
                } ?: throw IOException("Failed to get well-being questionnaire")
        }

    override suspend fun getQuestionnaireOfType(questionGroupIds: String, athleteId: Int): Questionnaire =
        withContext(dispatcher) {
            // Same decode and failure path as the well-being load; questionGroupIds is passed
            // through as a single string.
            talsaTecAPI.getQuestionnaireOfType(currentOrgId, questionGroupIds, athleteId).execute()
                .body()?.let { responseBody ->
                    gson.fromJson(responseBody.string(), QuestionnaireResponse::class.java).questionnaire
                } ?: throw IOException("Failed to get questionnaire of type")
        }

    override suspend fun submitAnswers(answers: List<Answer<*, *>>, athleteId: Int): Boolean =
        withContext(dispatcher) {
            val completedQuestionnaireRequest =
                CompletedQuestionnaireRequest(CompletedQuestionnaire(answers, athleteId))

            // True only for a 2xx status, and the response body is not read; transport failures
            // throw instead of returning false.
            talsaTecAPI.postCompletedQuestionnaire(
                currentOrgId,
                completedQuestionnaireRequest
            ).execute().isSuccessful
        }
}
