/*
 * Submits questionnaire answers for the signed-in user on the injected dispatcher and returns the
 * store's result. A missing user and any HttpException both reach the caller as IOException.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.data.IQuestionnaireStore
import com.talsatec.athlete.login.UserManager
import com.talsatec.views.common.report.model.Answer
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class SubmitQuestionnaireAnswersUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val questionnaireStore: IQuestionnaireStore,
    private val userManager: UserManager,
) {
    suspend operator fun invoke(answers: List<Answer<*, *>>): Boolean {
        return withContext(dispatcher) {
            try {
                // With no signed-in user nothing is sent; this IOException is not caught below and
                // propagates as is.
                val userId = userManager.user?.userId ?: throw IOException()
                (questionnaireStore.submitAnswers(answers, userId))
            } catch (e: HttpException) {
                Timber.e(e, "Could not submit answers")
                // Wrapping keeps the HTTP error as the cause while callers handle a single
                // exception type.
                throw IOException(e)
            }
        }
    }
}
