/*
 * Hosts a Compose screen for editing one development review of one player, whose two IDs come from
 * intent extras built by launchBundle. It collects the view model's review, save-result and video
 * state flows and turns them into a single snackbar message. It forwards every UI callback to the
 * view model. Video and attachment URLs open outside the app through ACTION_VIEW intents.
 * Dismissing the snackbar resets both the save notification and the video state, and a completed
 * video state is launched and then reset to idle so it starts only once.
 */
package com.talsatec.feature.developmentreview.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewStateComposable
import com.talsatec.feature.developmentreview.state.VideoViewState
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModel
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.getDurationOfSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class DevelopmentReviewEditActivity : Hilt_DevelopmentReviewEditActivity() {

    @Inject
    lateinit var viewModelFactory: DevelopmentReviewEditViewModelFactory

    /**
     * The view model is created lazily on first access, passing player ID then review ID to the
     * factory; requireNotNull throws IllegalArgumentException when the intent has no extras at
     * all.
     */
    internal val viewModel: DevelopmentReviewEditViewModel by viewModels {
        DevelopmentReviewEditViewModel.provideFactory(
            viewModelFactory,
            requireNotNull(intent.extras?.getLong(ARG_PLAYER_ID)),
            requireNotNull(intent.extras?.getLong(ARG_DEVELOPMENT_REVIEW_ID))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KitmanTheme {
                val scaffoldState = rememberScaffoldState()
                val state = viewModel.developmentReviewEditState.collectAsStateWithLifecycle()

                // The initial value of null means no message is derived before the flow's first
                // emission.
                val saveResultFlow = viewModel.saveResultFlow.collectAsStateWithLifecycle(initialValue = null)
                val videoViewState = viewModel.videoViewState.collectAsStateWithLifecycle()
                // Held in rememberSaveable so a pending message outlives activity recreation.
                val message = rememberSaveable { mutableStateOf<Message?>(null) }

                // None clears the message, Success shows a success snackbar, and Error shows a
                // failure title plus body.
                saveResultFlow.value?.let {
                    message.value = when (it) {
                        DevelopmentReviewEditViewModel.SaveResult.None -> null
                        DevelopmentReviewEditViewModel.SaveResult.Success ->
                            Message(
                                text = stringResource(R.string.snackbar_save_success),
                                type = SnackbarType.SUCCESS
                            )
                        DevelopmentReviewEditViewModel.SaveResult.Error ->
                            Message(
                                text = stringResource(R.string.snackbar_save_failure_title),
                                description = stringResource(R.string.snackbar_save_failure_body),
                                type = SnackbarType.ERROR
                            )
                    }
                }
                // A video error only fills the message slot when no save message is pending, so
                // save feedback takes precedence; the retry link pairs with onRetryVideo below.
                if (message.value == null && videoViewState.value is VideoViewState.Error) {
                    message.value = Message(
                        text = stringResource(R.string.something_went_wrong),
                        description = stringResource(R.string.video_cannot_be_played),
                        type = SnackbarType.ERROR,
                        link = stringResource(R.string.retry)
                    )
                }

                message.value?.let {
                    // Keyed on Unit, the effect starts when message turns non-null and is
                    // cancelled when this branch leaves composition because message returns to
                    // null.
                    LaunchedEffect(Unit) {
                        val snackbarResult = scaffoldState.snackbarHostState.showSnackbar(
                            message = it.text,
                            duration = getDurationOfSnackbar(it.type)
                        )
                        // Only a Dismissed result (timeout or an explicit dismiss()) resets state;
                        // ActionPerformed leaves the save notification and video state untouched.
                        if (snackbarResult == SnackbarResult.Dismissed) {
                            viewModel.onSaveNotificationCleared()
                            viewModel.setVideoViewStateIdle()
                        }
                    }
                }
                DevelopmentReviewStateComposable(
                    scaffoldState = scaffoldState,
                    state = state.value,
                    message = message.value,
                    onRetryClick = { viewModel.fetchData() },
                    onBackClick = { finish() },
                    onSaveClick = { viewModel.onSaveClick() },
                    onSwitchUpdate = {
                        if (it) viewModel.onViewModeSelected() else {
                            // Switching to edit mode dismisses any visible snackbar, which makes
                            // the effect above see Dismissed and run its resets.
                            viewModel.onEditModeSelected()
                            scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                        }
                    },
                    onAddField = { id -> viewModel.onAddField(id) },
                    onDeleteField = { fieldGroupId, fieldId ->
                        viewModel.onDeleteField(fieldGroupId, fieldId)
                    },
                    onVideoSelected = { videoId, url -> viewModel.onVideoSelected(videoId, url) },
                    onRetryVideo = {
                        val errorState = videoViewState.value as? VideoViewState.Error
                        errorState?.let { viewModel.onVideoSelected(it.remoteId, it.streamUrl) }
                    },
                    onUpdateField = { fieldId, optionId ->
                        viewModel.onUpdateField(fieldId, optionId)
                    },
                    onUpdateFixture = viewModel::onUpdateFixture,
                    onAttachmentClick = {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                        startActivity(intent)

                    },
                    onUpdateAttachments = {
                        viewModel.onUpdateAttachments(it)
                    }
                )

                // On Complete the player is launched during composition and the state is set to
                // Idle straight away, so later recompositions do not launch it again; Loading
                // draws a progress indicator on top of the screen content.
                when (val videoViewState2 = videoViewState.value) {
                    is VideoViewState.Complete -> {
                        launchVideo(videoViewState2.url)
                        viewModel.setVideoViewStateIdle()
                    }
                    is VideoViewState.Loading -> CircularProgressComposable()
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds and starts an ACTION_VIEW intent for the URL and returns that same intent to the
     * caller.
     */
    internal fun launchVideo(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
        return intent
    }

    companion object {
        private const val ARG_DEVELOPMENT_REVIEW_ID = "ARG_DEVELOPMENT_REVIEW_ID"
        private const val ARG_PLAYER_ID = "ARG_PLAYER_ID"

        /**
         * Keys must match those read when the view model is created; for example launchBundle(7,
         * 42) yields ARG_PLAYER_ID=7 and ARG_DEVELOPMENT_REVIEW_ID=42, which reach the factory as
         * player 7 and review 42.
         */
        fun launchBundle(playerId: Long, developmentReviewId: Long) = bundleOf(
            ARG_PLAYER_ID to playerId,
            ARG_DEVELOPMENT_REVIEW_ID to developmentReviewId
        )
    }
}
