/*
 * Hosts the Compose screen for creating a development review inside an activity, forwarding every
 * user action to DevelopmentReviewCreateViewModel and ending the activity with a result code. The
 * review type id travels through the fragment arguments set by newInstance and reaches the view
 * model factory lazily, so arguments must exist before viewModel is first read. The composition
 * collects the review state and the save result, maps each failed save to a snackbar message kept
 * in saveable state, and finishes with RESULT_OK once a save succeeds. Dismissing the snackbar
 * tells the view model to clear its save notification.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.CreateReviewStateComposable
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel.SaveResult
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.getDurationOfSnackbar
import com.talsatec.views.templateui.extension.showMaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class DevelopmentReviewCreateFragment : Hilt_DevelopmentReviewCreateFragment() {

    @Inject
    lateinit var viewModelFactory: DevelopmentReviewCreateViewModelFactory
    /**
     * Lazy, so requireArguments is called only on first access, once the fragment is attached; it
     * throws if the fragment was built without an arguments bundle, and getLong gives 0 if the key
     * is absent.
     */
    private val typeId by lazy { requireArguments().getLong(ARG_TYPE_ID) }
    /**
     * The factory lambda runs only when the fragment-scoped view model is first created, which is
     * when typeId is first read.
     */
    internal val viewModel: DevelopmentReviewCreateViewModel by viewModels {
        DevelopmentReviewCreateViewModel.provideFactory(viewModelFactory, typeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {

                    val createReviewState by viewModel.createReviewStateFlow.collectAsStateWithLifecycle()
                    val scaffoldState = rememberScaffoldState()
                    // Defaults to the current time and survives configuration changes; the view
                    // model hears about the date only when the user picks one in the picker.
                    val reviewDate =
                        rememberSaveable { mutableStateOf(Calendar.getInstance().timeInMillis) }

                    val snackbarMessage = rememberSaveable { mutableStateOf<Message?>(null) }
                    // Starts as null until the flow emits, so nothing is mapped or shown on the
                    // first frame.
                    val saveResult = viewModel.saveResultFlow.collectAsStateWithLifecycle(null)

                    // This assignment runs on every recomposition while a result is held; Success
                    // and None clear any message, and each failure result maps to a title plus its
                    // own reason text.
                    saveResult.value?.let { result ->
                        snackbarMessage.value = when (result) {
                            SaveResult.Success -> null
                            SaveResult.Error -> Message(
                                stringResource(id = R.string.review_submission_failed),
                                stringResource(id = R.string.error_submitting_form),
                                SnackbarType.ERROR
                            )

                            SaveResult.None -> null
                            SaveResult.NoTitle -> Message(
                                stringResource(id = R.string.review_submission_failed),
                                stringResource(id = R.string.title_cannot_be_blank),
                                SnackbarType.ERROR
                            )

                            SaveResult.InvalidDate -> Message(
                                stringResource(id = R.string.review_submission_failed),
                                stringResource(id = R.string.date_cannot_be_in_the_future),
                                SnackbarType.ERROR
                            )
                        }
                    }

                    // Keyed on Unit, the effect starts when a message appears and keeps running
                    // while the message stays non-null; it is cancelled when the message becomes
                    // null and this block leaves composition.
                    snackbarMessage.value?.let { errorMessage ->
                        LaunchedEffect(Unit) {
                            val result = scaffoldState.snackbarHostState.showSnackbar(
                                message = errorMessage.text,
                                duration = getDurationOfSnackbar(errorMessage.type)
                            )
                            when (result) {
                                // showSnackbar reports Dismissed both on timeout and on manual
                                // dismissal, and either case clears the view model's save
                                // notification.
                                SnackbarResult.Dismissed -> {
                                    viewModel.onSaveNotificationCleared()
                                }
                                // No action button is passed to showSnackbar, so nothing is needed
                                // here.
                                SnackbarResult.ActionPerformed -> {
                                }
                            }
                        }
                    }

                    CreateReviewStateComposable(
                        scaffoldState,
                        snackbarMessage.value,
                        createReviewState,
                        reviewDate.value,
                        onBackClick = { setResultAndFinish(false) },
                        onAddClick = { viewModel.onSaveClick() },
                        onTitleUpdated = { viewModel.onTitleUpdated(it) },
                        onDateClicked = { date ->
                            childFragmentManager.showMaterialDatePicker(
                                date,
                                TAG
                            ) {
                                // The picked value is stored locally first so the screen and the
                                // next picker launch show it, then it is forwarded to the view
                                // model.
                                reviewDate.value = it
                                viewModel.onDateUpdated(reviewDate.value)
                            }
                        },
                        onUpdateFixture = { viewModel.onUpdateFixture(it) },
                        onAddField = { developmentReviewColumn ->
                            viewModel.onAddField(developmentReviewColumn)
                        },
                        onDeleteField = { columnId, fieldId ->
                            viewModel.onDeleteField(columnId, fieldId)
                        },
                        onUpdateField = { columnId, dropdownValues ->
                            viewModel.onUpdateField(columnId, dropdownValues)
                        },
                        onUpdateAttachments = { viewModel.onUpdateAttachments(it) }
                    )

                    // Checked during composition after the content is declared, so a Success
                    // result finishes the activity on the next recomposition that sees it; other
                    // results leave the screen open.
                    when (saveResult.value) {
                        is SaveResult.Success -> {
                            setResultAndFinish(true)
                        }
                        else -> {

                        }
                    }

                }
            }
        }
    }

    /**
     * setResult must come before finish so the launching activity receives RESULT_OK for a save or
     * RESULT_CANCELED for back.
     */
    internal fun setResultAndFinish(success: Boolean) {
        requireActivity().setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    companion object {
        private const val ARG_TYPE_ID = "ARG_TYPE_ID"

        /**
         * Used as the fragment tag for the date picker shown through childFragmentManager.
         */
        val TAG: String = DevelopmentReviewCreateFragment::class.java.simpleName

        /**
         * Builds the fragment with the type id in its arguments bundle, which the lazy typeId
         * reads back later.
         */
        fun newInstance(typeId: Long) = DevelopmentReviewCreateFragment().apply {
            arguments = bundleOf(ARG_TYPE_ID to typeId)
        }

    }
}
