/*
 * Hosts a Compose screen for choosing squad members, builds its view model from the fragment
 * arguments, and turns one-shot effects from the view model into navigation or activity results.
 * `newInstance` writes the arguments bundle, and the `viewModels` factory and
 * `handleSquadMemberEffect` read it back under the same keys. State flows from the view model into
 * the composable, and user actions flow back as view-model calls. Effects either open
 * `ChatChannelDetailsActivity` for a result or set a result on the host activity and finish it. A
 * canceled details screen makes the fragment reload participants.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.ChatSquadMemberEffect
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ChatChannelDetailsActivity
import com.talsatec.chat.ui.compose.ChatSquadMemberScreenComposable
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModel
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
internal class ChatSquadMemberFragment : Hilt_ChatSquadMemberFragment() {
    @Inject
    lateinit var viewModelFactory: ChatSquadMemberViewModelFactory

    /**
     * The factory lambda runs lazily on first access to `viewModel`, after the arguments exist.
     * The conversation id, squad list and direct message list are required and throw
     * `IllegalArgumentException` when absent. Org id and the new-channel flag fall back to the
     * `Bundle` defaults of 0 and false.
     */
    internal val viewModel: ChatSquadMemberViewModel by viewModels {
        val orgId = requireArguments().getInt("KEY_EXTRA_ORG_ID")
        val conversationSid =
            requireArguments().getString("KEY_EXTRA_CONVERSATION_ID")
                ?: throw IllegalArgumentException("Required value was null.")
        // `getString` with a default returns "" here when the key is missing or holds null. The
        // same applies to the squad name below.
        val userId = requireArguments().getString("KEY_EXTRA_USER_ID", "")
        val squadList = requireArguments().getSerializableArrayList<KMLChatSquadMember>("EXTRAS_KEY_SQUAD_LIST")
            ?: throw IllegalArgumentException("Required value was null.")
        val directMessageList = requireArguments().getSerializableArrayList<KMLChannel>("EXTRAS_KEY_DIRECT_MESSAGE_LIST")
            ?: throw IllegalArgumentException("Required value was null.")
        val isNewChat = requireArguments().getBoolean("KEY_EXTRA_NEW_CHANNEL")
        val squadName = requireArguments().getString("EXTRAS_KEY_SQUAD_NAME", "")

        // The channel action travels as the type string that `newInstance` stores, and
        // `ChannelAction.fromType` maps it back.
        ChatSquadMemberViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            orgId = orgId,
            conversationSid = conversationSid,
            userId = userId,
            participants = squadList,
            directMessages = directMessageList,
            newChannel = isNewChat,
            squadName = squadName,
            channelAction = ChannelAction.fromType(requireArguments().getString(
                "KEY_EXTRA_CHANNEL_ACTION")))
    }

    /**
     * Registered as a property initializer so the launcher exists during fragment construction, as
     * activity result registration requires.
     */
    private val chatChannelDetailsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleChannelDetailsResult(activityResult)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // Recomposes on each new state, collecting only while the view lifecycle is at
                // least STARTED.
                val chatSquadMemberState by viewModel.chatSquadMemberState.collectAsStateWithLifecycle()
                // The left button finishes the host activity without setting a result. The other
                // callbacks only forward to the view model.
                ChatSquadMemberScreenComposable(
                    state = chatSquadMemberState,
                    onQueryChange = { viewModel.onSearchQueryChange(it) },
                    onSnackBarDismissed = { viewModel.onSnackBarDismissed() },
                    onClickUser = { viewModel.onClickUser(it) },
                    onClickMultipleUsers = { viewModel.onClickMultipleUsers(it.first, it.second) },
                    onLeftBtnClick = { requireActivity().finish() },
                    onRightBtnClick = { viewModel.onRightClick() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // This runs on every view creation, so a recreated view reloads participants. A canceled
        // details screen triggers the same call again.
        viewModel.getParticipants()
    }

    private fun setUpObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view lifecycle drops below STARTED and restarts on the
                // next start. Effects emitted while stopped are handled only as far as the view
                // model's flow keeps them.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.chatSquadMemberEffect.collectLatest { effect ->
                        handleSquadMemberEffect(effect)
                    }
                }
            }
        }
    }

    private fun handleChannelDetailsResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // Data is forwarded only when it is non-null. With null data no result is set
                // here, yet the host still finishes.
                activityResult.data?.let { requireActivity().setResult(Activity.RESULT_OK, it) }
                requireActivity().finish()
            }
            // Any other result code is ignored and the screen stays as it is.
            Activity.RESULT_CANCELED -> viewModel.getParticipants()
        }
    }

    internal fun handleSquadMemberEffect(effect: ChatSquadMemberEffect) {
        when (effect) {
            is ChatSquadMemberEffect.CreateChannel -> {
                // Org id and user id are copied from this fragment's own arguments. The selected
                // members come from the effect.
                chatChannelDetailsResult.launch(
                    Intent(requireContext(), ChatChannelDetailsActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "KEY_EXTRA_ORG_ID" to requireArguments().getInt(
                                    "KEY_EXTRA_ORG_ID"),
                                "KEY_EXTRA_USER_ID" to requireArguments().getString(
                                    "KEY_EXTRA_USER_ID"),
                                "KEY_EXTRA_SELECTED_PARTICIPANTS" to effect.squadMemberList
                            )
                        )
                    }
                )
            }
            is ChatSquadMemberEffect.DirectMessage -> {
                // Returns the new-chat arguments to the caller and closes the picker instead of
                // opening channel details.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("KEY_EXTRA_NEW_CHAT", effect.newChatArgs)
                })
                requireActivity().finish()
            }
            is ChatSquadMemberEffect.NewParticipantsAdded -> {
                // The caller receives only the snackbar message to show after participants were
                // added.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        "KEY_EXTRA_NEW_PARTICIPANTS_ADDED", effect.snackBarMessage)
                })
                requireActivity().finish()
            }
        }
    }

    companion object {
        fun newInstance(
            squadList: ArrayList<KMLChatSquadMember>,
            directMessageList: ArrayList<KMLChannel>,
            orgId: Int,
            conversationSid: String,
            userId: String,
            newChannel: Boolean,
            squadName: String,
            channelAction: ChannelAction
        ) = ChatSquadMemberFragment().apply {
            // These keys must match the reads in the `viewModels` factory and in
            // `handleSquadMemberEffect`. The lists are stored as serializable ArrayLists, and the
            // channel action is reduced to its type string.
            arguments = bundleOf(
                "EXTRAS_KEY_SQUAD_LIST" to squadList,
                "EXTRAS_KEY_DIRECT_MESSAGE_LIST" to directMessageList,
                "KEY_EXTRA_ORG_ID" to orgId,
                "KEY_EXTRA_CONVERSATION_ID" to conversationSid,
                "KEY_EXTRA_USER_ID" to userId,
                "KEY_EXTRA_NEW_CHANNEL" to newChannel,
                "EXTRAS_KEY_SQUAD_NAME" to squadName,
                "KEY_EXTRA_CHANNEL_ACTION" to channelAction.type
            )
        }
    }
}

// Reads a serializable ArrayList, using the typed lookup on API 33 and above.
@Suppress("DEPRECATION", "UNCHECKED_CAST")
private inline fun <reified T> Bundle.getSerializableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) {
        // The typed lookup checks only that the value is an ArrayList. The element type `T` is not
        // verified, so the cast is unchecked.
        getSerializable(key, ArrayList::class.java) as ArrayList<T>?
    } else {
        // `as?` yields null for a missing or non-ArrayList value, which the required reads in the
        // factory turn into an exception.
        getSerializable(key) as? ArrayList<T>
    }
