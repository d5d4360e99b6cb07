/*
 * Hosts the add-participants screen as a Compose view inside a fragment, wiring UI callbacks to
 * AddParticipantsViewModel and turning its one-off effects into navigation. UI state flows from
 * the view model into the composable, while effects are collected separately in onViewCreated.
 * Each effect either opens ChatSquadMemberActivity for a result or finishes the host activity with
 * a result. The org id, conversation sid and user id come from the arguments bundle that
 * newInstance builds.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.state.AddNewParticipantsEffect
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ChatSquadMemberActivity
import com.talsatec.chat.ui.compose.AddNewParticipantsCallbacks
import com.talsatec.chat.ui.compose.AddNewParticipantsComposable
import com.talsatec.chat.viewmodel.AddParticipantsViewModel
import com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class AddParticipantsFragment : Hilt_AddParticipantsFragment() {

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. On RESULT_OK the squad-member screen's reply is passed on as
     * this activity's result and the activity finishes. On RESULT_CANCELED the view model
     * refreshes the selection. Any other result code is ignored.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // When the returned intent is null, the activity still finishes below, just
                // without a result intent set here.
                result.data?.let {
                    requireActivity().setResult(Activity.RESULT_OK, it)
                }
                requireActivity().finish()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.refreshParticipantsSelection()
            }
        }

    /**
     * Lazy, so the arguments are read only on first use after they are attached. requireNotNull
     * throws if the key is absent.
     */
    private val conversationSid: String by lazy {
        requireNotNull(requireArguments().getString("KEY_EXTRA_CONVERSATION_ID"))
    }

    private val userId: String by lazy {
        requireNotNull(requireArguments().getString("KEY_EXTRA_USER_ID"))
    }

    /**
     * The Hilt creation callback hands the argument-derived ids to the assisted factory. Reading
     * this property before arguments exist throws, as do the lazy ids it uses.
     */
    @VisibleForTesting
    internal val viewModel: AddParticipantsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddParticipantsViewModelFactory> {
                it.create(
                    requireNotNull(
                        requireArguments().getString(
                            "KEY_EXTRA_ORG_ID",
                        ),
                    ),
                    conversationSid = conversationSid,
                    userId = userId,
                )
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // collectAsStateWithLifecycle pauses collection while the lifecycle is below
                // STARTED and recomposes on each new state.
                val state by viewModel.addNewParticipantsState.collectAsStateWithLifecycle()

                AddNewParticipantsComposable(
                    state = state,
                    callbacks = AddNewParticipantsCallbacks(
                        onNavigateBackClick = { requireActivity().finish() },
                        onAddClick = { viewModel.addParticipants() },
                        onReloadClick = { viewModel.getNewParticipants() },
                        onSquadGroupClick = { viewModel.onClickSquadGroup(it) },
                        onUserClick = { userId, squadName ->
                            viewModel.onUserClick(userId, squadName)
                        },
                        onSearchTextChanged = { viewModel.onSearchTextChanged(it) },
                    ),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so no
        // effects are handled while the screen is stopped. collectLatest would cancel a handler
        // still running when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addNewParticipantsEffect.collectLatest { effect ->
                    handleAddParticipantsEffect(effect)
                }
            }
        }
    }

    internal fun handleAddParticipantsEffect(effect: AddNewParticipantsEffect) {
        when (effect) {
            is AddNewParticipantsEffect.SquadMember -> {
                // Launches the squad-member screen in channel mode with ADD_PARTICIPANTS. Its
                // result comes back through activityResult above.
                val intent = Intent(context, ChatSquadMemberActivity::class.java)
                intent.putExtras(
                    ChatSquadMemberActivity.launchBundle(
                        groupName = effect.groupName,
                        squadMembers = effect.squadMembers,
                        isChannel = true,
                        orgId = effect.orgId,
                        conversationSid = conversationSid,
                        userId = userId,
                        channelAction = ChannelAction.ADD_PARTICIPANTS,
                    ),
                )
                activityResult.launch(intent)
            }

            is AddNewParticipantsEffect.NewParticipantsAdded -> {
                // Returns the snackbar message to the caller under
                // KEY_EXTRA_NEW_PARTICIPANTS_ADDED, then closes the screen.
                val activity = requireActivity()
                val intent = Intent()
                intent.putExtra(
                    "KEY_EXTRA_NEW_PARTICIPANTS_ADDED",
                    effect.snackBarMessage,
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    companion object {
        fun newInstance(orgId: String, conversationSid: String, userId: String) =
            AddParticipantsFragment().apply {
                // These keys must match the ones read by the lazy properties and the view model
                // factory. A mismatch makes requireNotNull throw on first access.
                arguments = bundleOf(
                    "KEY_EXTRA_ORG_ID" to orgId,
                    "KEY_EXTRA_CONVERSATION_ID" to conversationSid,
                    "KEY_EXTRA_USER_ID" to userId,
                )
            }
    }
}
