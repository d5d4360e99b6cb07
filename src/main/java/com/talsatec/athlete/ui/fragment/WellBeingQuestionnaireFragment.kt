/*
 * Shows a well-being questionnaire for one form template inside a ComposeView. It switches between
 * a spinner, an error view, an inflated question layout, submission-error handling and a finished
 * result, following the view model's questionnaire state. The inflated layout is built once from
 * the question list, then gets one body-map selector row for each non-empty indication category.
 * Tapping a selector or an existing indication row starts BodyMapActivity. Its result becomes an
 * add or update call on the view model, whose stiffness state flows back into the update block to
 * insert or rebind an IndicationQuestionLayout. After each change, every row is handed to the view
 * model to collect answers.
 */
package com.talsatec.athlete.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.athlete.R
import com.talsatec.athlete.api.TalsaTecErrorHandler
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.ui.activity.BodyMapActivity
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel.QuestionnaireState
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel.SendButtonState
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel.StiffnessState
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.views.common.report.QuestionLayoutFactory
import com.talsatec.views.common.report.layout.IndicationQuestionLayout
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

/**
 * Needs its template id in the arguments, so create it through newInstance. The host activity must
 * have a toolbar containing a send button, because the update block looks that button up on the
 * activity.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class WellBeingQuestionnaireFragment: Hilt_WellBeingQuestionnaireFragment() {
    /**
     * Read while building question rows, to pass the neutral colour scale and best/worst removal
     * flags to the layout factory.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    /**
     * The last Add state already inserted into the layout. It is compared by identity, so a later
     * update pass that still sees the same Add object does not insert a second copy.
     */
    private var appliedStiffnessState: StiffnessState? = null
    /**
     * Falls back to -1 when the key is absent. newInstance with a null id stores a null value,
     * which getInt also reads as -1.
     */
    private val formTemplateId by lazy {
        requireArguments().getInt("template_id", -1)
    }

    /**
     * The template id reaches the view model's assisted factory through Hilt creation extras. So
     * the arguments are first read when the view model is first created.
     */
    private val viewModel by viewModels<WellBeingQuestionnaireViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory> { factory ->
                factory.create(formTemplateId)
            }
        }
    )
    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * as the Activity Result API requires. Any result other than RESULT_OK is ignored.
     */
    private val bodyMapActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to an empty muscle name, value 0 and indication type 0.
            result.data?.let { data ->
                val muscleName = data.getStringExtra("muscle_name").orEmpty()
                val value = data.getIntExtra("stiffness_value", 0)
                val indicationType =
                    data.getIntExtra("indication_type", 0)
                // Only the "update_stiffness" action edits an existing indication. Any other
                // action, including none, adds a new one.
                when (data.action) {
                    "update_stiffness" -> {
                        // The name the row had before the edit; updateStiffness uses it to find
                        // the row to change.
                        val previousMuscleName =
                            data.getStringExtra("previous_muscle_name").orEmpty()
                        viewModel.updateStiffness(
                            previousMuscleName,
                            muscleName,
                            value,
                            indicationType
                        )
                    }

                    else -> {
                        viewModel.addStiffness(muscleName, value, indicationType)
                    }
                }

            }
        }
    }

    @Suppress("UNCHECKED_CAST")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each flow is collected with lifecycle awareness. A change to any of the three
        // recomposes, and the update block below runs again.
        return ComposeView(requireContext()).apply {
            setContent {
                val questionnaireState = viewModel.questionnaireListStateFlow.collectAsStateWithLifecycle()
                val stiffnessState = viewModel.stiffnessStateFlow.collectAsStateWithLifecycle()
                val sendButtonState = viewModel.sendButtonStateFlow.collectAsStateWithLifecycle()

                when (val state = questionnaireState.value) {
                    is QuestionnaireState.Complete -> {
                        // The factory inflates the layout once for this composition. The update
                        // block runs on first composition and again whenever a state it reads
                        // changes, so everything in it must tolerate repeated runs.
                        AndroidView(
                            factory = { context ->
                                LayoutInflater.from(context).inflate(R.layout.fragment_questionnaire, null, false)
                            },
                            update = { view ->
                                val button =
                                    requireActivity().findViewById<Toolbar>(R.id.toolbar)
                                        .findViewById<Button>(R.id.button_send)
                                when (sendButtonState.value) {
                                    // Visibility and the click listener are set again on every
                                    // pass because the button belongs to the activity toolbar, not
                                    // to the inflated layout.
                                    SendButtonState.GONE -> {
                                        button.visibility = View.GONE
                                    }

                                    SendButtonState.VISIBLE -> {
                                        button.visibility = View.VISIBLE
                                    }
                                }
                                button.setOnClickListener {
                                    viewModel.submitAnswers()
                                }
                                val layoutQuestionnaire =
                                    view.findViewById<LinearLayout>(R.id.layout_questionnaire)
                                val scrollView =
                                    view.findViewById<ScrollView>(R.id.scrollView_questionnaire)

                                val layoutEmptyState =
                                    view.findViewById<LinearLayout>(R.id.fragment_questionnaire_empty_state)
                                layoutEmptyState.visibility = View.GONE
                                state.wellBeingQuestionnaireUI.wellBeingQuestions.let { questionnaire ->
                                    if (questionnaire.isEmpty()) {
                                        // With no questions, only the empty state is shown, and no
                                        // indication selector rows are added either.
                                        layoutEmptyState.visibility = View.VISIBLE
                                    } else {
                                        // Questions are added only while the layout is empty, so
                                        // later update passes do not duplicate rows.
                                        if (layoutQuestionnaire.childCount == 0) {
                                            state.wellBeingQuestionnaireUI.let { questionnaireUI ->
                                                questionnaire.forEach { question ->
                                                    val factory = QuestionLayoutFactory()
                                                    // The callback runs when an answer changes. A null
                                                    // layout from the factory is skipped, leaving that
                                                    // question without a row.
                                                    val questionLayout = factory.getQuestionLayout(
                                                        requireContext(), question,
                                                        featureFlagManager.isFlagActive(
                                                            AthleteFeatureFlag.ATHLETE_NEUTRAL_COLOR_SCALE
                                                        ),
                                                        featureFlagManager.isFlagActive(
                                                            AthleteFeatureFlag.ATHLETE_BEST_WORST_REMOVAL
                                                        )
                                                    ) {
                                                        // Passes every row, including indication rows, so
                                                        // the view model reads the whole form each time.
                                                        viewModel.collectAnswers(layoutQuestionnaire.children)
                                                    }
                                                    questionLayout?.let { qLayout ->
                                                        view.findViewById<LinearLayout>(R.id.layout_questionnaire)
                                                            .addView(qLayout)
                                                    }
                                                }

                                                // Add Stiffness layouts.
                                                if (questionnaireUI.stiffnessIndications.isNotEmpty()) {
                                                    // Each non-empty indication list gets one selector
                                                    // row with its own indication type number. For
                                                    // example, if only soreness and pain are non-empty,
                                                    // two rows follow the questions, with types 2 and 4.
                                                    layoutQuestionnaire.addView(createStiffnessSelectionLayout(
                                                        com.talsatec.athlete.common.R.string.questionnaire_report_stiffness, 1
                                                    ))
                                                }
                                                if (questionnaireUI.sorenessIndications.isNotEmpty()) {
                                                    layoutQuestionnaire.addView(createStiffnessSelectionLayout(
                                                        com.talsatec.athlete.common.R.string.questionnaire_report_soreness, 2
                                                    ))
                                                }
                                                if (questionnaireUI.injuryIndications.isNotEmpty()) {
                                                    layoutQuestionnaire.addView(createStiffnessSelectionLayout(
                                                        com.talsatec.athlete.common.R.string.questionnaire_report_injury, 3
                                                    ))
                                                }
                                                if (questionnaireUI.painIndications.isNotEmpty()) {
                                                    layoutQuestionnaire.addView(createStiffnessSelectionLayout(
                                                        com.talsatec.athlete.common.R.string.questionnaire_report_pain, 4
                                                    ))
                                                }
                                            }
                                        }
                                    }
                                }
                                when (val value = stiffnessState.value) {
                                    is StiffnessState.Add -> {
                                        // Example: a new Add arrives, differs from the stored one
                                        // and is inserted. When sendButtonState then changes, the
                                        // same object is seen again and skipped.
                                        if (value !== appliedStiffnessState) {
                                            appliedStiffnessState = value
                                            addStiffness(value, scrollView, layoutQuestionnaire)
                                        }
                                    }

                                    is StiffnessState.Update -> {
                                        // Has no identity guard, so the same Update is applied
                                        // again on each pass while it remains the current state.
                                        updateStiffness(value, layoutQuestionnaire)
                                    }

                                    StiffnessState.None -> {}
                                }
                            }
                        )
                    }

                    QuestionnaireState.Error -> {
                        ErrorComposable()
                    }

                    QuestionnaireState.Loading -> {
                        CircularProgressComposable()
                    }

                    QuestionnaireState.SubmissionError -> {
                        requireActivity().runOnUiThread {
                            TalsaTecErrorHandler.handleOtherError(requireContext())
                        }
                    }

                    // Returns RESULT_OK with the submission extra to the caller and closes the
                    // host activity.
                    QuestionnaireState.Submitted -> {
                        val intent = Intent()
                        intent.putExtra(
                            "RESULT_QUESTIONNAIRE_SUBMISSION",
                            2
                        )
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds a fresh, empty layout. Clearing the marker lets the current Add
        // state be inserted into that new layout.
        appliedStiffnessState = null
    }

    /**
     * Builds a selector row titled with the given string. Tapping it opens BodyMapActivity with
     * only the indication type, so the result arrives without a previous name and is handled as an
     * add.
     */
    private fun createStiffnessSelectionLayout(@StringRes stiffness: Int, indicationType: Int): ViewGroup {
        val stiffnessLayout = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_stiffness_selector, view as ViewGroup?, false) as ViewGroup

        stiffnessLayout.findViewById<TextView>(R.id.body_map_ailment).setText(stiffness)

        stiffnessLayout.setOnClickListener {
            val intent = Intent(requireContext(), BodyMapActivity::class.java)
            intent.putExtras(
                BodyMapActivity.launchBundle(
                    indicationType = indicationType
                )
            )
            bodyMapActivityResultLauncher.launch(intent)
        }

        return stiffnessLayout
    }

    /**
     * Inserts a new indication row and wires its remove and edit listeners before the view model
     * re-reads the layout.
     */
    private fun addStiffness(
        stiffnessState: StiffnessState.Add,
        scrollView: ScrollView,
        layoutQuestionnaire: LinearLayout
    ) {
        val stiffnessLayout =
            IndicationQuestionLayout(requireContext(), stiffnessState.question, stiffnessState.value, null)
        setClickListener(stiffnessLayout, layoutQuestionnaire, stiffnessLayout.question, stiffnessLayout.value)

        // Clamped so the index stays valid. Example: position 12 with 9 children inserts at index
        // 9, the end of the layout.
        layoutQuestionnaire.addView(
            stiffnessLayout,
            stiffnessState.position.coerceAtMost(layoutQuestionnaire.childCount)
        )
        viewModel.collectAnswers(layoutQuestionnaire.children)
        // Scroll to the bottom after the stiffness removal animation duration.
        scrollView.postDelayed({
            scrollView.fullScroll(View.FOCUS_DOWN)
        }, resources.getInteger(R.integer.remove_stiffness_duration).toLong())
    }

    /**
     * Finds the row whose question id equals the previous muscle name and refreshes it, skipping
     * children that are not indication rows.
     */
    private fun updateStiffness(
        stiffnessState: StiffnessState.Update,
        layoutQuestionnaire: LinearLayout
    ) {
        layoutQuestionnaire.children.forEach { view ->
            val indicationLayout = view as? IndicationQuestionLayout ?: return@forEach

            if (indicationLayout.question.id == stiffnessState.previousMuscleName) {
                indicationLayout.updateStiffness(stiffnessState.question, stiffnessState.value)
                // Rebinds the listeners so a later tap opens the body map with the edited question
                // and value, not the old ones.
                setClickListener(view, layoutQuestionnaire, stiffnessState.question, stiffnessState.value)
            }
        }
        viewModel.collectAnswers(layoutQuestionnaire.children)
    }

    /**
     * Wires the remove icon and the row body of an indication row. The captured question and value
     * are what a later edit starts from.
     */
    private fun setClickListener(
        stiffnessView: View,
        layoutQuestionnaire: LinearLayout,
        question: Question,
        value: Int
    ) {
        stiffnessView.apply {
            findViewById<AppCompatImageView>(R.id.imageView_removeStiffness).setOnClickListener {
                // Removes the row, lowers the view model's indication count, then re-collects
                // answers from the remaining rows.
                layoutQuestionnaire.removeView(stiffnessView)
                viewModel.reduceIndicationCount()
                viewModel.collectAnswers(layoutQuestionnaire.children)
            }

            findViewById<RelativeLayout>(R.id.layout_stiffness).setOnClickListener {
                val intent = Intent(requireContext(), BodyMapActivity::class.java)
                // Opens the body map prefilled with this row's question id, value and indication
                // id.
                intent.putExtras(BodyMapActivity.launchBundle(question.id, value, question.indicationId))
                bodyMapActivityResultLauncher.launch(intent)
            }
        }
    }

    companion object {

        /**
         * A null template id is stored as a null value, which formTemplateId reads back as -1.
         */
        fun newInstance(formTemplateId: Int?): WellBeingQuestionnaireFragment =
            WellBeingQuestionnaireFragment().apply {
                arguments = bundleOf(
                    "template_id" to formTemplateId
                )
            }
    }
}
