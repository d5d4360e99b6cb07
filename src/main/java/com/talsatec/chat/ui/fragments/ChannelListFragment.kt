/*
 * Hosts a Compose screen listing the user's chat channels and routes the user from that list into
 * conversation and new-chat screens. Arguments from newInstance are read lazily from the arguments
 * Bundle, and screen state comes from flows on a view model scoped to the host activity. onResume
 * and pull-to-refresh reload the channels, and the composed content switches between loading,
 * error, empty and list views. Clicking a channel, or a matching deep-link id, starts a
 * conversation activity whose result can set a snackbar message. The add button starts a new-chat
 * activity whose result in turn opens the created conversation.
 */
package com.talsatec.chat.ui.fragments

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.R
import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.extensions.canCreateChannels
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.state.ChannelListState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ChatNewMessageActivity
import com.talsatec.chat.ui.activity.ConversationActivity
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity
import com.talsatec.chat.ui.compose.ChannelListComponent
import com.talsatec.chat.ui.compose.ChannelListLoadingComponent
import com.talsatec.chat.ui.compose.SnackBarComposable
import com.talsatec.chat.utils.KMLChannelUtils
import com.talsatec.chat.viewmodel.ChannelListViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.compose.ErrorComposable
import com.talsatec.views.templateui.compose.SecondaryButtonComposable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Must be created through newInstance, because every lazy property calls requireArguments, which
 * throws when no arguments Bundle is set.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ChannelListFragment : Hilt_ChannelListFragment() {

    /**
     * Argument keys. Some keys are written as inline literals instead, and "KEY_EXTRA_ORG_ID" is
     * also used as an extra for ChatNewMessageActivity, so the read and write sites must keep the
     * same spelling.
     */
    companion object {

        private const val EXTRA_HEADER_TITLE = "HEADER_TITLE"
        private const val USE_NEW_UI_FLOW_EXTRA = "USE_NEW_UI_FLOW"
        private const val CHANNEL_ID_TO_OPEN_EXTRA = "EXTRAS_KEY_CHANNEL_ID_TO_OPEN"
        private const val USER_ID_EXTRA = "KEY_EXTRA_USER_ID"
        /**
         * Evaluates to the class's simple name, "ChannelListFragment".
         */
        val TAG: String = ChannelListFragment::class.java.simpleName

        /**
         * A null channelIdToOpen is stored as a null value, so openChannelFromDeepLink later reads
         * null and opens nothing.
         */
        fun newInstance(
            headerTitle: String,
            orgId: Int,
            uriAuthority: String,
            useNewUiFlow: Boolean,
            channelIdToOpen: String? = null,
            userId: String,
        ) =
            ChannelListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_HEADER_TITLE, headerTitle)
                    putInt("KEY_EXTRA_ORG_ID", orgId)
                    putString(CHANNEL_ID_TO_OPEN_EXTRA, channelIdToOpen)
                    putString("URI_AUTHORITY", uriAuthority)
                    putBoolean(USE_NEW_UI_FLOW_EXTRA, useNewUiFlow)
                    putString(USER_ID_EXTRA, userId)
                }
            }
    }

    /**
     * A null title falls back to an empty header title at the composable.
     */
    private val headerTitle: String? by lazy { requireArguments().getString(EXTRA_HEADER_TITLE) }
    /**
     * getInt returns 0 if the key is missing.
     */
    private val orgId: Int by lazy { requireArguments().getInt("KEY_EXTRA_ORG_ID") }
    /**
     * A missing user id becomes "" rather than null.
     */
    private val userId: String by lazy { requireArguments().getString(USER_ID_EXTRA).orEmpty() }
    /**
     * Defaults to false, which selects LegacyChatConversationActivity in startChatMessageActivity.
     */
    private val useNewUiFlow: Boolean by lazy { requireArguments().getBoolean(USE_NEW_UI_FLOW_EXTRA, false) }
    private val uriAuthority: String? by lazy { requireArguments().getString("URI_AUTHORITY") }

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in that activity using the same view model type.
     */
    private val viewModel: ChannelListViewModel by activityViewModels()

    /**
     * Registered in a property initializer so it exists before the fragment reaches CREATED, which
     * the result API requires.
     */
    private val newChatMessageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleNewChatMessageResult(result)
        }

    /**
     * Despite the name, this launcher receives the results of the conversation activities started
     * by startChatMessageActivity.
     */
    private val channelSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleChannelSettingsResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built entirely in Compose; each flow below is collected only while the
        // lifecycle is at least STARTED.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    val state = viewModel.messagingClientStateFlow.collectAsStateWithLifecycle()
                    val channelListState = viewModel.channelListStateFlow.collectAsStateWithLifecycle()
                    val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
                    val snackBarMessage by viewModel.snackBarMessageStateFlow.collectAsStateWithLifecycle()

                    // Pull-to-refresh passes true, while onResume passes false, so the view model
                    // can tell the two triggers apart.
                    val pullRefreshState = rememberPullRefreshState(
                        refreshing = isRefreshing.value,
                        onRefresh = { viewModel.refreshChannels(true) },
                    )

                    Scaffold(
                        modifier = Modifier.testTag(
                            stringResource(id = com.talsatec.views.templateui.R.string.test_tag_screen_scaffold),
                        ),
                        topBar = {
                            val scrollState = rememberScrollState()
                            CollapsibleHeaderComposable(
                                title = headerTitle ?: "",
                                ignoreSafeAreaInsetBottom = true,
                                actions = listOf<@Composable () -> Unit> {
                                    // The add button appears only when the user may create
                                    // channels, the list is Complete and the messaging client is
                                    // Complete; otherwise the action slot renders nothing. The
                                    // click uses the channels and user id captured in this
                                    // composition.
                                    if (canCreateChannels()) {
                                        val value = channelListState.value
                                        if (value is ChannelListState.Complete) {
                                            val currentState = state.value
                                            if (currentState is ChannelListViewModel.MessagingClientState.Complete) {
                                                SecondaryButtonComposable(
                                                    modifier = Modifier
                                                        .width(dimensionResource(id = R.dimen.create_new_channel_button_width))
                                                        .padding(
                                                            horizontal = dimensionResource(
                                                                id = R.dimen.create_new_channel_button_horizontal_padding,
                                                            ),
                                                        ),
                                                    text = "",
                                                    buttonContentType = ButtonContentType.ADD_ICON_ONLY,
                                                    onClick = {
                                                        startCreateNewChannelActivity(
                                                            value.channels,
                                                            currentState.user.id,
                                                        )
                                                    },
                                                )
                                            }
                                        }
                                    }
                                },
                                scroll = scrollState,
                            )
                        },
                        content = {
                            val value = channelListState.value
                            if (value is ChannelListState.Complete) {
                                // An empty list is mapped to null so it takes the empty-state
                                // branch instead of drawing an empty list.
                                val channelList = value.channels.takeIf { it.isNotEmpty() }
                                if (channelList == null) {
                                    ErrorComponent(
                                        title = stringResource(id = R.string.kitman_chat_no_chats_yet),
                                        description =
                                        stringResource(id = R.string.kitman_chat_you_are_not_part_of_any_channels),
                                        iconRes = R.drawable.empty_channel_list_icon,
                                    )
                                } else {
                                    // Runs on every composition that has a non-empty list;
                                    // openChannelFromDeepLink clears the stored id, so a match is
                                    // opened at most once.
                                    openChannelFromDeepLink(channelList)
                                    ChannelListComponent(
                                        channels = channelList,
                                        pullRefreshState = pullRefreshState,
                                        isRefreshing = isRefreshing.value,
                                        onChannelClick = {
                                            startChatMessageActivity(
                                                conversationSid = it.sid,
                                                it.senderIdentity,
                                                it.isDirectMessage,
                                                it.displayName,
                                                it.avatarUrl.orEmpty(),
                                            )
                                        },
                                    )
                                }
                            } else if (value is ChannelListState.Loading) {
                                // Shown while channels load; it still receives the pull-refresh
                                // state, so the loading view is tied to the same refresh state.
                                ChannelListLoadingComponent(
                                    pullRefreshState = pullRefreshState,
                                    isRefreshing = isRefreshing.value,
                                )
                            } else {
                                // Any state other than Complete or Loading ends here; reload calls
                                // initChat with the org id rather than refreshChannels.
                                ErrorComposable(
                                    title = stringResource(id = com.talsatec.views.common.R.string.unable_to_load),
                                    description =
                                    stringResource(id = com.talsatec.views.common.R.string.something_went_wrong_on_our_end),
                                    onReload = { viewModel.initChat(orgId) },
                                )
                            }
                            val currentMessage = snackBarMessage.ifEmpty { null }
                            if (currentMessage != null) {
                                // A full-size box lets the snackbar align to the bottom center
                                // over the content. Dismissing sets the message to "", which
                                // ifEmpty turns into null, removing the snackbar on the next
                                // composition.
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // Every message is shown with the SUCCESS type, whatever its
                                    // source.
                                    SnackBarComposable(
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        message = Message(text = currentMessage, type = SnackbarType.SUCCESS),
                                        onSnackBarDismissed = { viewModel.setSnackBarMessage("") },
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Opens the channel whose sid equals the stored deep-link id. If no channel matches, for
     * example the id "abc" is not yet in the list, the early return keeps the id stored so a later
     * list that contains it still opens it.
     */
    private fun openChannelFromDeepLink(channels: List<KMLChannel>) {
        requireArguments().getString(CHANNEL_ID_TO_OPEN_EXTRA)?.let { channelIdToOpen ->
            val channelToOpen = channels.find { it.sid == channelIdToOpen } ?: return
            // The id is cleared before launching so the next recomposition, or returning to this
            // screen, does not open the channel again.
            requireArguments().putString(CHANNEL_ID_TO_OPEN_EXTRA, null)
            startChatMessageActivity(
                channelToOpen.sid,
                channelToOpen.senderIdentity,
                channelToOpen.isDirectMessage,
                channelToOpen.displayName,
                channelToOpen.avatarUrl.orEmpty(),
            )
        }
    }

    /**
     * The user id passed here comes from the messaging client state, not from the fragment's
     * argument.
     */
    private fun startCreateNewChannelActivity(
        channels: List<KMLChannel>,
        userId: String,
    ) {
        val intent = Intent(requireContext(), ChatNewMessageActivity::class.java).apply {
            // Only the direct-message channels, as selected by KMLChannelUtils, are passed to the
            // new-chat screen.
            val directMessages = KMLChannelUtils.getDirectMessages(channels)
            putExtras(
                bundleOf(
                    "EXTRAS_KEY_DIRECT_MESSAGE_LIST" to directMessages,
                    USER_ID_EXTRA to userId,
                    "KEY_EXTRA_ORG_ID" to orgId,
                )
            )
        }
        // Its result is handled by handleNewChatMessageResult.
        newChatMessageResult.launch(intent)
    }

    /**
     * Shared by list clicks, deep links and newly created chats.
     */
    private fun startChatMessageActivity(
        conversationSid: String,
        senderId: String,
        isDirectMessage: Boolean,
        headerTitle: String,
        avatarUrl: String,
    ) {
        // Dismiss any notification for this conversation
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Cancels the notification whose id is the sid's hashCode. If the service is unavailable
        // the cast yields null and nothing is cancelled.
        notificationManager?.cancel(conversationSid.hashCode())

        // useNewUiFlow picks the conversation screen; both screens receive the org id as a string.
        val channelMessageIntent = if (useNewUiFlow) {
            Intent(requireActivity(), ConversationActivity::class.java).apply {
                // Only this branch forwards the avatar URL.
                putExtras(
                    ConversationActivity.launchBundle(
                        conversationSid = conversationSid,
                        senderId = senderId,
                        orgId = orgId.toString(),
                        isDirectMessage = isDirectMessage,
                        headerTitle = headerTitle,
                        uriAuthority = uriAuthority.orEmpty(),
                        avatarUrl = avatarUrl,
                        userId = userId,
                    )
                )
            }
        } else {
            // The legacy launch bundle has no avatar parameter, so avatarUrl is dropped here.
            Intent(requireActivity(), LegacyChatConversationActivity::class.java).apply {
                putExtras(
                    LegacyChatConversationActivity.launchBundle(
                        conversationSid = conversationSid,
                        senderId = senderId,
                        uriAuthority = uriAuthority.orEmpty(),
                        isDirectMessage = isDirectMessage,
                        headerTitle = headerTitle,
                        orgId = orgId.toString(),
                        userId = userId,
                    )
                )
            }
        }

        // Launched through the result launcher so a returned snackbar message can be shown on this
        // list.
        channelSettingsResult.launch(channelMessageIntent)
    }

    /**
     * Sets the snackbar only for RESULT_OK with a non-blank "KEY_CHANNEL_SNACKBAR_MESSAGE". A
     * cancelled result, missing data or a blank message leaves the current snackbar unchanged.
     */
    private fun handleChannelSettingsResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.getStringExtra("KEY_CHANNEL_SNACKBAR_MESSAGE")
                ?.takeIf { it.isNotBlank() }
                ?.let { viewModel.setSnackBarMessage(it) }
        }
    }

    /**
     * On RESULT_OK with a NewChatArgs parcelable, opens that conversation at once. The avatar is
     * empty because NewChatArgs is not read for one, and the conversation's own result then goes
     * to handleChannelSettingsResult. Any other result is ignored.
     */
    private fun handleNewChatMessageResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let {
                // IntentCompat performs the typed parcelable lookup across API levels; a missing
                // or mistyped extra gives null.
                val channelData: NewChatArgs? =
                    IntentCompat.getParcelableExtra(it, "KEY_EXTRA_NEW_CHAT", NewChatArgs::class.java)
                channelData?.let {
                    startChatMessageActivity(
                        conversationSid = it.sid,
                        senderId = it.senderId,
                        isDirectMessage = it.isDirectMessage,
                        headerTitle = it.name,
                        avatarUrl = "",
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Also runs on return from every activity started here, so the list is refreshed after
        // each conversation or new-chat screen closes.
        viewModel.refreshChannels(isCalledFromPullToRefresh = false)
    }
}

/**
 * Top-level constants with the same string values as the companion's private keys; the companion's
 * constants are private, these are public.
 */
const val HEADER_TITLE = "HEADER_TITLE"

const val USE_NEW_UI_FLOW = "USE_NEW_UI_FLOW"

const val URI_AUTHORITY = "URI_AUTHORITY"
