/*
 * Loads a questionnaire for the logged-in user on the injected dispatcher and sorts its questions
 * into a general well-being list and four indication lists. A form template id of zero or more
 * fetches that template and keeps questions from every group. A negative id fetches by the
 * well-being group id list and keeps only those groups. A missing user and HTTP failures both
 * reach the caller as IOException.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.data.IQuestionnaireStore
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.ui.model.WellBeingQuestionnaireUI
import com.talsatec.views.common.report.model.Questionnaire
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetWellBeingQuestionnaireUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val questionnaireStore: IQuestionnaireStore,
    private val userManager: UserManager
) {

    @Throws(IOException::class)
    suspend operator fun invoke(formTemplateId: Int): WellBeingQuestionnaireUI {
        return withContext(dispatcher) {
            try {
                // No logged-in user raises a bare IOException, the same type callers already
                // handle for network failures.
                val userId = userManager.user?.userId ?: throw IOException()

                // Zero is a valid template id, so only negative values take the fallback path.
                if (formTemplateId > -1) {
                    val questionnaire = questionnaireStore.getWellBeingQuestionnaire(formTemplateId, userId)
                    toWellBeingQuestionnaireUI(questionnaire, true)
                } else {
                    // Without a form template, fall back to the questionnaire of the well-being question groups
                    val questionnaire = questionnaireStore.getQuestionnaireOfType(QUESTION_GROUP_IDS_WELLBEING, userId)
                    toWellBeingQuestionnaireUI(questionnaire, false)
                }
            } catch (ex: HttpException) {
                Timber.e(ex, "Could not fetch Well being questionnaire")
                throw IOException(ex)
            }
        }
    }

    private fun toWellBeingQuestionnaireUI(
        questionnaire: Questionnaire,
        allGroups: Boolean
    ): WellBeingQuestionnaireUI {
        // The lists start empty and mutable so the loop below can append to them, while
        // warningAnswer is taken straight from the questionnaire.
        val wellBeingQuestionnaireUI = WellBeingQuestionnaireUI(
            questionnaire.warningAnswer,
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )

        // Sorting uses the questions' natural ordering, so every list keeps that order, and
        // questions without a group are skipped.
        questionnaire.questions.sorted().forEach { question ->
            question.questionGroup?.let { questionGroup ->
                when (questionGroup.id) {
                    QUESTION_GROUP_ID_CURRENT_INJURIES, QUESTION_GROUP_ID_WELLBEING, QUESTION_GROUP_ID_NOTES -> {
                        wellBeingQuestionnaireUI.wellBeingQuestions.add(question)
                    }
                    QUESTION_GROUP_ID_INDICATION -> {
                        when (question.indicationId) {
                            1 -> wellBeingQuestionnaireUI.stiffnessIndications.add(question)
                            2 -> wellBeingQuestionnaireUI.sorenessIndications.add(question)
                            3 -> wellBeingQuestionnaireUI.injuryIndications.add(question)
                            4 -> wellBeingQuestionnaireUI.painIndications.add(question)
                            else -> wellBeingQuestionnaireUI.stiffnessIndications.add(question)
                        }
                    }
                    else -> {
                        // Questions outside the known groups are kept only when a form template
                        // was fetched, which is what the allGroups flag records.
                        if (allGroups) {
                            wellBeingQuestionnaireUI.wellBeingQuestions.add(question)
                        }
                    }
                }
            }
        }

        return wellBeingQuestionnaireUI
    }
}
