/*
 * Shows a conversation settings screen built with Compose inside a fragment, and creates its view
 * model from the fragment's arguments through a Hilt factory. The composable draws the view
 * model's participant state and sends each user action (delete, exit, remove, notification toggle,
 * retry) back to the view model. Adding members starts AddNewParticipantsActivity for a result,
 * and any Message it returns goes to the view model. While the view is started, one-off effects
 * are collected; a Finish effect hands a snackbar text to the host activity and closes it.
 * Arguments must be set, as newInstance does, before the ids or the view model are read.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.state.ConversationSettingsEffect
import com.talsatec.chat.ui.activity.AddNewParticipantsActivity
import com.talsatec.chat.ui.compose.ConversationSettingScreenComposable
import com.talsatec.chat.ui.compose.SnackBarComposable
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel
import com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ConversationSettingsFragment : Hilt_ConversationSettingsFragment() {
    /**
     * Read lazily, once, on first access; by then the arguments must be attached, or
     * requireArguments throws. A missing key gives an empty string instead of a failure.
     */
    internal val conversationSid: String by lazy {
        requireArguments().getString("CONVERSATION_SID") ?: ""
    }
    internal val orgId: String by lazy { requireArguments().getString("ORG_SID") ?: "" }
    internal val userId: String by lazy { requireArguments().getString("USER_SID") ?: "" }
    /**
     * The creation callback runs only when no view model exists yet for this fragment, so the
     * arguments are read then and not again on recreation. A missing HEADER_TITLE makes
     * requireNotNull throw, while the three ids fall back to "".
     */
    internal val viewModel: ConversationSettingsViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ConversationSettingsViewModelFactory> { factory ->
            factory.create(
                requireNotNull(requireArguments().getString("HEADER_TITLE")),
                conversationSid,
                orgId,
                userId,
            )
        }
    })

    /**
     * Registered while the property initialises, because result launchers must be registered
     * before the fragment reaches STARTED. When the result carries no data, or no Message under
     * the key, nothing reaches the view model.
     */
    internal val addNewParticipantsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.let { data ->
                val onAddNewParticipantResult = IntentCompat.getParcelableExtra(
                    data,
                    "KEY_EXTRA_NEW_PARTICIPANTS_ADDED",
                    Message::class.java
                )
                onAddNewParticipantResult?.let {
                    viewModel.newParticipantsAdded(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // Collection stops while the lifecycle is below STARTED and resumes
                    // afterwards, so the screen always redraws from the latest state.
                    val uiState = viewModel.conversationParticipantStateFlow.collectAsStateWithLifecycle()
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ConversationSettingScreenComposable(
                            uiState.value,
                            onDeleteChannel = { viewModel.deleteChannel() },
                            onExitChannel = { viewModel.exitChannel() },
                            onClickStaffUser = { staffMember ->
                                viewModel.onClickStaffMember(staffMember)
                            },
                            onRemoveUser = { participant ->
                                viewModel.removeParticipant(participant)
                            },
                            onCheckedChange = { isEnabled ->
                                viewModel.updateConversationNotifications(isEnabled)
                            },
                            onAddMembers = {
                                val intent = Intent(
                                    requireContext(),
                                    AddNewParticipantsActivity::class.java
                                )
                                intent.putExtras(
                                    AddNewParticipantsActivity.launchBundle(
                                        orgId,
                                        conversationSid,
                                        userId
                                    )
                                )
                                addNewParticipantsResult.launch(intent)
                            },
                            onRetry = {
                                viewModel.getConversationParticipants()
                            }
                        )


                        // A message is shown only when its text is non-empty and no load is
                        // running. For example, text "Removed" with isLoading true gives null, so
                        // nothing is drawn until loading ends.
                        val snackBarMessage =
                            if (uiState.value.snackBarMessage.text.isNotEmpty() && !uiState.value.loadState.isLoading) {
                                uiState.value.snackBarMessage
                            } else {
                                null
                            }

                        snackBarMessage?.let {
                            // Declared after the screen inside the same Box, so it is drawn on top
                            // of it, pinned to the bottom. Dismissing lets the view model clear
                            // the message, which removes the snackbar on the next state.
                            SnackBarComposable(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter),
                                message = snackBarMessage,
                                onSnackBarDismissed = { viewModel.onSnackBarDismissed() },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are started here rather than in onCreate because they depend on
        // viewLifecycleOwner, which exists only once the view has been created.
        setUpObservers()
    }

    private fun setUpObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and is cancelled at
                // STOPPED, so an effect is never handled while the screen is hidden.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.conversationSettingsEffect.collectLatest { effect ->
                        when (effect) {
                            is ConversationSettingsEffect.Finish -> {
                                with(requireActivity()) {
                                    // The resource id is resolved to text here, so the calling
                                    // activity receives a plain string under the extra key.
                                    val result =
                                        Intent().putExtra(
                                            "KEY_CHANNEL_SNACKBAR_MESSAGE",
                                            getString(effect.messageResId)
                                        )
                                    // The result must be set before finish() so the caller
                                    // receives it along with RESULT_OK.
                                    setResult(Activity.RESULT_OK, result)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            conversationSid: String,
            isAdminUser: Boolean,
            orgId: String,
            userId: String,
            headerTitle: String,
        ) = ConversationSettingsFragment().apply {
            // These keys must match the strings read by the lazy properties and the factory
            // callback; a mismatch gives empty ids, or a crash for the title.
            arguments = bundleOf(
                "CONVERSATION_SID" to conversationSid,
                "IS_ADMIN_USER" to isAdminUser,
                "ORG_SID" to orgId,
                "USER_SID" to userId,
                "HEADER_TITLE" to headerTitle
            )
        }
    }
}
