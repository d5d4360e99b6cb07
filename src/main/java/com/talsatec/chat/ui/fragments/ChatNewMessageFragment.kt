/*
 * Hosts a Compose screen for starting a new chat and turns the view model's one-off effects into
 * activity navigation or results. The fragment arguments (org id, user id and the direct-message
 * list) feed both the view model factory and the bundles handed to the squad-member and
 * channel-details activities. UI callbacks go straight to the view model. Effects collected while
 * the view is started either end the host activity with a result or launch a child activity. Every
 * argument read goes through requireArguments, so instances must be built with newInstance.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.state.ChatNewMessageEffect
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ChatChannelDetailsActivity
import com.talsatec.chat.ui.activity.ChatSquadMemberActivity
import com.talsatec.chat.ui.compose.NewChatMessageScreenComposable
import com.talsatec.chat.viewmodel.ChatNewMessageViewModel
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ChatNewMessageFragment : Hilt_ChatNewMessageFragment() {

    @Inject
    lateinit var viewModelFactory: ChatNewMessageViewModelFactory

    /**
     * The factory lambda runs only on first access of viewModel, after arguments exist. A missing
     * user id becomes an empty string here, while the squad-member path uses requireNotNull on the
     * same key.
     */
    private val viewModel: ChatNewMessageViewModel by viewModels {
        ChatNewMessageViewModel.provideFactory(
            viewModelFactory,
            requireArguments().getInt("KEY_EXTRA_ORG_ID"),
            requireArguments().getString("KEY_EXTRA_USER_ID", ""),
            directMessages = requireArguments().getSerializable("EXTRAS_KEY_DIRECT_MESSAGE_LIST") as ArrayList<KMLChannel>
        )
    }

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. Both child-activity launches share this launcher and
     * callback.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    companion object {
        /**
         * Stores the three values under the same keys that the factory and effect handlers read
         * back. The list is read back with getSerializable.
         */
        fun newInstance(
            orgId: Int,
            userId: String,
            directMessageList: ArrayList<KMLChannel>
        ): ChatNewMessageFragment {
            return ChatNewMessageFragment().apply {
                arguments =
                    bundleOf(
                        "KEY_EXTRA_USER_ID" to userId,
                        "KEY_EXTRA_ORG_ID" to orgId,
                        "EXTRAS_KEY_DIRECT_MESSAGE_LIST" to directMessageList
                    )
            }
        }
    }


    /**
     * The view is a ComposeView built in code, so no layout is inflated. State collection follows
     * the view lifecycle and pauses while the view is not started.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                val state by viewModel.chatNewMessageState.collectAsStateWithLifecycle()

                // Most callbacks only forward to the view model. The left button finishes the host
                // without setting a result. The right button's outcome arrives later as an effect,
                // not directly.
                NewChatMessageScreenComposable(
                    state = state,
                    onQueryChange = { viewModel.onSearchQueryChange(it) },
                    onClickUser = { userId, squadName ->
                        viewModel.onClickUser(
                            userId,
                            squadName
                        )
                    },
                    onSnackBarDismissed = { viewModel.onSnackBarDismissed() },
                    onSwitchMessageType = { viewModel.onSwitchIndexSelected(it) },
                    onReloadClick = { viewModel.getParticipants() },
                    onPullToRefresh = { viewModel.refreshParticipants() },
                    onClickSquadGroup = { viewModel.onClickSquadGroup(it) },
                    onLeftBtnClick = { requireActivity().finish() },
                    onRightBtnClick = { viewModel.onNextClicked() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // Participants are requested each time a view is created, so a recreated view loads them
        // again.
        viewModel.getParticipants()
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so effects are handled only while started. collectLatest cancels an
            // unfinished handler when a newer effect arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chatNewMessageEffect.collectLatest(::handleChatNewMessageEffect)
            }
        }
    }

    private fun handleChatNewMessageEffect(effect: ChatNewMessageEffect) {
        when (effect) {
            is ChatNewMessageEffect.DirectMessage -> {
                // Ends the flow by returning newChatArgs to the host's caller as RESULT_OK.
                requireActivity().apply {
                    val returnIntent = Intent().apply {
                        putExtra("KEY_EXTRA_NEW_CHAT", effect.newChatArgs)
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }

            is ChatNewMessageEffect.SquadMember -> {
                // The org id is sent as a String here but as an Int in the CreateChannel branch.
                // The direct-message list is re-read from the fragment arguments, not from the
                // view model.
                Intent(context, ChatSquadMemberActivity::class.java).apply {
                    putExtras(
                        ChatSquadMemberActivity.launchBundle(
                            groupName = effect.groupName,
                            squadMembers = effect.squadMembers,
                            isChannel = effect.isChannel,
                            directMessageList = requireArguments().getSerializable(
                                "EXTRAS_KEY_DIRECT_MESSAGE_LIST"
                            ) as ArrayList<KMLChannel>,
                            orgId = requireArguments().getInt("KEY_EXTRA_ORG_ID").toString(),
                            userId = requireNotNull(requireArguments().getString("KEY_EXTRA_USER_ID")),
                            channelAction = ChannelAction.CREATE_CHANNEL
                        )
                    )
                    activityResult.launch(this)
                }
            }

            is ChatNewMessageEffect.CreateChannel -> {
                // Only org id, user id and the selected members are passed, so this screen gets no
                // direct-message list.
                Intent(requireContext(), ChatChannelDetailsActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "KEY_EXTRA_ORG_ID" to requireArguments().getInt("KEY_EXTRA_ORG_ID"),
                            "KEY_EXTRA_USER_ID" to requireArguments().getString("KEY_EXTRA_USER_ID"),
                            "KEY_EXTRA_SELECTED_PARTICIPANTS" to effect.squadMemberList
                        )
                    )
                    activityResult.launch(this)
                }
            }
        }
    }

    // Forwards a successful result to the caller; on cancel the squad group selection is reset
    private fun handleActivityResult(activityResult: ActivityResult) {
        // If data is null, the host still finishes but no new result is set. Result codes other
        // than OK and CANCELED are ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let {
                requireActivity().setResult(Activity.RESULT_OK, it)
            }
            requireActivity().finish()
        } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            viewModel.refreshSquadGroupListSelection()
        }
    }
}
