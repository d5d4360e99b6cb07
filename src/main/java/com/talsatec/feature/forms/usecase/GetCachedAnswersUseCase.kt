/*
 * Builds the list of request answers for a form from its cached UI states, running on the injected
 * dispatcher. execute reads the form's fields that have a non-blank parentTag, grouped by element
 * tag, along with the cached states. Each state's answers are wrapped with the orderInParent set
 * of its tag's fields and the number of states that share its tag. mapRepeatableAnswers then
 * groups the wrappers by element id, merges repeatable ones into one positional list and passes
 * each result through processAnswerAdapter.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.FormFieldDao
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.toPostFormRequestAnswers
import com.talsatec.network.api.forms.model.PostFormRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCachedAnswersUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formDatabaseController: FormDatabaseController,
    private val getCachedStatesUseCase: GetCachedStatesUseCase
) {

    @Suppress("LongMethod")
    @Throws(FormDataVersionConflictException::class)
    suspend fun execute(
        formKey: FormKey
    ) = withContext(dispatcher) {
        val repeatableQuestions: Map<String, List<FormField>> =
            formDatabaseController.formFieldDao().repeatableQuestionTags(formKey)
        val cachedStates: List<BaseState<*, *>> = getCachedStatesUseCase(formKey)

        val answers = cachedStates
            .groupBy { it.tag }
            .map { (tag, states) ->
                val associatedQuestions = repeatableQuestions.getOrDefault(tag, listOf())
                states.map { state ->
                    val answer = state.toPostFormRequestAnswers()
                    // Every answer of one tag carries the same order set; repeatableCount is the
                    // tag's state count, e.g. three cached states tagged T give 3.
                    answer.map { RepeatableAnswerWrapper(it, associatedQuestions.map { tag -> tag.orderInParent }.toHashSet(), states.size) }
                }
            }
            .flatten()
            .flatten()
            .mapRepeatableAnswers()

        val originalSize = answers.size
        val filteredSize = answers.distinctBy { it.formElementId }.size
        // Throws IllegalStateException when two resulting answers share a formElementId.
        check(originalSize == filteredSize) { "Duplicate IDs in element map!" }

        answers
    }

    private data class RepeatableAnswerWrapper(
        val answer: PostFormRequest.Answer,
        val repeatableOrder: HashSet<Int>,
        val repeatableCount: Int,
    )

    private fun FormFieldDao.repeatableQuestionTags(formKey: FormKey) = this
        .getFields(formKey)
        .filter { it.parentTag.isNotBlank() }
        .groupBy { it.elementTag }

    private fun List<RepeatableAnswerWrapper>.mapRepeatableAnswers() = groupBy { it.answer.formElementId }
        .map { entry ->
            val isRepeatable = entry.value.first().repeatableOrder.isNotEmpty()

            check(isRepeatable || entry.value.size <= 1) {
                "Non-repeatable question ${entry.key} should not have multiple answers"
            }
            entry.value.forEach {
                check((it.repeatableOrder.isNotEmpty()) == isRepeatable) {
                    "Question ${entry.key} answers repeatable flag inconsistent"
                }
            }

            val answer = if (isRepeatable) {
                mapRepeatableAnswer(entry, entry.value.first().repeatableOrder)
            } else {
                entry.value.first().answer
            }
            answer.processAnswerAdapter(isRepeatable)
        }

    private fun mapRepeatableAnswer(
        entry: Map.Entry<Long, List<RepeatableAnswerWrapper>>,
        repeatableOrder: HashSet<Int>
    ): PostFormRequest.Answer {
        val id = entry.key
        var valueCount = 0
        // Builds a list of repeatableCount slots, filling indices found in the order set with
        // successive answer values, e.g. count 3, order {0, 2}, values a, b give [a, null, b].
        val newValue = List(entry.value.first().repeatableCount) { repeatableIndex ->
            if (repeatableOrder.contains(repeatableIndex)) {
                // Needs at least as many wrappers as order indices below repeatableCount,
                // otherwise this indexing throws.
                entry.value[valueCount++].answer.value
            } else {
                null
            }
        }

        return PostFormRequest.Answer(
            id,
            newValue
        )
    }
}
