/*
 * Hosts a Compose screen for naming and creating a chat channel from a participant list chosen
 * earlier, and hands the new chat back to the host activity. newInstance packs org id, user id and
 * participants into the arguments, and the view model is built lazily from those arguments through
 * an injected factory. The screen renders the view model's state and forwards name edits, user
 * removals and create requests to it. onViewCreated collects one-off effects, and a ChannelDetails
 * effect sets RESULT_OK with the new chat and finishes the activity.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.ChannelDetailsEffect
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.compose.NewChannelScreenComposable
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModel
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class ChatChannelDetailsFragment : Hilt_ChatChannelDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: ChatChannelDetailsViewModelFactory

    /**
     * Built on first access, so arguments must already be set, as newInstance does; a missing user
     * id becomes an empty string.
     */
    private val viewModel: ChatChannelDetailsViewModel by viewModels {
        ChatChannelDetailsViewModel.provideFactory(
            viewModelFactory,
            requireArguments().getInt("KEY_EXTRA_ORG_ID"),
            requireArguments().getString("KEY_EXTRA_USER_ID", ""),
            requireArguments().getSerializable("KEY_EXTRA_SELECTED_PARTICIPANTS") as ArrayList<KMLChatSquadMember>,
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(
            orgId: Int,
            userId: String,
            participantList: ArrayList<KMLChatSquadMember>,
        ) = ChatChannelDetailsFragment()
            .apply {
                // These keys must match the ones the view model provider reads, or
                // requireArguments lookups yield defaults or a failed cast.
                arguments = Bundle().apply {
                    putString("KEY_EXTRA_USER_ID", userId)
                    putInt("KEY_EXTRA_ORG_ID", orgId)
                    putSerializable("KEY_EXTRA_SELECTED_PARTICIPANTS", participantList)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {

                val state by viewModel.channelDetailsState.collectAsStateWithLifecycle()

                NewChannelScreenComposable(
                    state,
                    viewModel::onChannelNameChanged,
                    {
                        // Closing the screen finishes the whole host activity without setting a
                        // result.
                        requireActivity().finish()
                    },
                    { name, description, directMessages, isPublic ->
                        viewModel.createChannel(name, description, directMessages, isPublic)
                    },
                    viewModel::onRemoveUser)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so effects are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.channelDetailsEffect.collectLatest {
                    handleChannelDetailsEffect(it)
                }
            }
        }
    }

    private fun handleChannelDetailsEffect(channelDetailsEffect: ChannelDetailsEffect) {
        when (channelDetailsEffect) {
            is ChannelDetailsEffect.ChannelDetails -> {
                requireActivity().apply {
                    // The result is set before finish so the launching activity receives RESULT_OK
                    // with the new chat under this extra.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("KEY_EXTRA_NEW_CHAT", channelDetailsEffect.newChatArgs)
                        }
                    )
                }.also {
                    requireActivity().finish()
                }
            }
        }
    }
}
