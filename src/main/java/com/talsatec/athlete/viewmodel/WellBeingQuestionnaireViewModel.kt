/*
 * Loads the well-being questionnaire for one form template and exposes three observable states:
 * the questionnaire itself, stiffness indication events and send-button visibility. The fetch
 * starts at construction and, on success, stores the questions in a Complete state. The indication
 * lookup and position helpers read that Complete state, so they find nothing until loading has
 * finished. collectAnswers rebuilds the answer list from the views and toggles the button, and
 * submitAnswers sends that list. indicationCount counts the indication rows added after the fixed
 * questions.
 */
package com.talsatec.athlete.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.ui.model.WellBeingQuestionnaireUI
import com.talsatec.athlete.usecase.GetWellBeingQuestionnaireUseCase
import com.talsatec.athlete.usecase.SubmitQuestionnaireAnswersUseCase
import com.talsatec.views.common.report.layout.QuestionLayout
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class WellBeingQuestionnaireViewModel @AssistedInject constructor(
    @Assisted private val formTemplateId: Int,
    private val getQuestionnaireQuestionsUseCase: GetWellBeingQuestionnaireUseCase,
    private val submitQuestionnaireAnswersUseCase: SubmitQuestionnaireAnswersUseCase
) : ViewModel() {

    private val _questionnaireListStateFlow: MutableStateFlow<QuestionnaireState> =
        MutableStateFlow(QuestionnaireState.Loading)
    val questionnaireListStateFlow: StateFlow<QuestionnaireState> = _questionnaireListStateFlow.asStateFlow()

    private val _stiffnessStateFlow: MutableStateFlow<StiffnessState> = MutableStateFlow(StiffnessState.None)
    val stiffnessStateFlow: StateFlow<StiffnessState> = _stiffnessStateFlow.asStateFlow()

    private val _sendButtonStateFlow: MutableStateFlow<SendButtonState> = MutableStateFlow(SendButtonState.GONE)
    val sendButtonStateFlow: StateFlow<SendButtonState> = _sendButtonStateFlow.asStateFlow()

    /**
     * Cleared and refilled on each collectAnswers call; submitAnswers sends its current contents.
     */
    var answers: MutableList<Answer<*, *>> = mutableListOf()

    /**
     * Raised by addStiffness and lowered by reduceIndicationCount, which never takes it below
     * zero.
     */
    var indicationCount = 0

    init {
        getQuestionnaire()
    }

    /**
     * An IOException becomes the Error state; calling this again reruns the fetch.
     */
    fun getQuestionnaire() {
        viewModelScope.launch {
            _questionnaireListStateFlow.value = try {
                QuestionnaireState.Complete(getQuestionnaireQuestionsUseCase(formTemplateId))
            } catch (e: IOException) {
                Timber.e(e, "Could not fetch Well being questionnaire")
                QuestionnaireState.Error
            }
        }
    }

    fun submitAnswers() {
        // Set before launching, so observers see Loading at once. An empty answer list becomes
        // SubmissionError without calling the use case.
        _questionnaireListStateFlow.value = QuestionnaireState.Loading

        viewModelScope.launch {
            _questionnaireListStateFlow.value = try {
                if (answers.isEmpty()) {
                    QuestionnaireState.SubmissionError
                } else {
                    val submitted = submitQuestionnaireAnswersUseCase(answers)
                    if (submitted) {
                        QuestionnaireState.Submitted
                    } else {
                        QuestionnaireState.SubmissionError
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "Could not submit answers")
                QuestionnaireState.SubmissionError
            }
        }
    }

    /**
     * The position is the question count plus the indications already added, and the count is
     * raised afterwards. For example, with 5 questions and 2 indications the new one gets position
     * 7 and the count becomes 3. If no indication matches, or the questionnaire is not loaded,
     * nothing is emitted and the count is unchanged.
     */
    fun addStiffness(muscleName: String, value: Int, indicationType: Int) {
        viewModelScope.launch {
            val question = findIndication(muscleName, indicationType)
            question?.let {
                _stiffnessStateFlow.value = StiffnessState.Add(value, question, getNextIndicationPosition())
                indicationCount++
            }
        }
    }

    /**
     * Emits an Update that refers to the earlier muscle by name; neither the position nor
     * indicationCount changes.
     */
    fun updateStiffness(previousMuscleName: String, muscleName: String, value: Int, indicationType: Int) {
        viewModelScope.launch {
            val question = findIndication(muscleName, indicationType)
            question?.let {
                _stiffnessStateFlow.value = StiffnessState.Update(previousMuscleName, value, question)
            }
        }
    }

    /**
     * The id and the indication type must both match. The first hit wins, searched in the order
     * injury, stiffness, soreness, pain.
     */
    private fun findIndication(
        muscleName: String,
        indicationType: Int
    ): Question? =
        getIndicationList().find { it.id == muscleName && it.indicationId == indicationType }

    fun getIndicationList(): List<Question> {
        // Any state other than Complete gives an empty list.
        val questionnaireUI = (_questionnaireListStateFlow.value as? QuestionnaireState.Complete)?.wellBeingQuestionnaireUI
        return questionnaireUI?.let {
            return (
                it.injuryIndications +
                    it.stiffnessIndications +
                    it.sorenessIndications +
                    it.painIndications
                )
        } ?: listOf()
    }

    /**
     * For example, 4 questions and 1 added indication give 5, and before loading completes the
     * result is just indicationCount.
     */
    fun getNextIndicationPosition(): Int =
        ((_questionnaireListStateFlow.value as? QuestionnaireState.Complete)?.wellBeingQuestionnaireUI?.wellBeingQuestions?.size ?: 0) + indicationCount

    fun reduceIndicationCount() {
        if (indicationCount > 0) {
            indicationCount--
        }
    }

    /**
     * Views that are not QuestionLayout, and layouts with no answer, are dropped. The sequence is
     * walked again by answersRequired.
     */
    fun collectAnswers(views: Sequence<View>) {
        viewModelScope.launch {
            answers.clear()
            answers.addAll(
                views.map { view ->
                    (view as? QuestionLayout<*>)?.getAnswer()
                }.filterNotNull()
            )
            _sendButtonStateFlow.value = if (answersRequired(views)) SendButtonState.GONE else SendButtonState.VISIBLE
        }
    }

    /**
     * Stops at the first layout that is required but unanswered, or that needs validation and
     * fails it. Either case keeps the send button hidden.
     */
    private fun answersRequired(views: Sequence<View>): Boolean {
        views.forEach {
            if (it is QuestionLayout<*> &&
                ((it.isRequired() && it.getAnswer() == null) ||
                    (it.isValidationNeeded() && !it.hasValidAnswer()))
            ) {
                return true
            }
        }
        return false
    }

    sealed class QuestionnaireState {
        object Loading : QuestionnaireState()
        data class Complete(val wellBeingQuestionnaireUI: WellBeingQuestionnaireUI) : QuestionnaireState()
        object Error : QuestionnaireState()
        object SubmissionError : QuestionnaireState()
        object Submitted : QuestionnaireState()
    }

    sealed class StiffnessState {
        object None : StiffnessState()
        /**
         * position is the slot computed by getNextIndicationPosition at the time of adding.
         */
        data class Add(val value: Int, val question: Question, val position: Int) : StiffnessState()
        data class Update(val previousMuscleName: String, val value: Int, val question: Question) : StiffnessState()
    }

    enum class SendButtonState {
        GONE,
        VISIBLE
    }

    /**
     * Supplies formTemplateId at creation time, while the use cases come from injection.
     */
    @AssistedFactory
    interface WellBeingQuestionnaireViewModelFactory {
        fun create(@Assisted formTemplateId: Int): WellBeingQuestionnaireViewModel
    }
}
