/*
 * Drives the channel list screen: initChat fetches a chat token for the org, logs kmlChatClient in
 * and then loads channels, while refreshChannels reloads them for a user who is already logged in.
 * Results reach the UI through four StateFlows whose mutable backing fields are written only in
 * this class. loadChannels collects getChannelListUseCase, attaches each channel's last failed
 * message on Complete, and on RefreshToken calls back into initChat with the orgId kept from the
 * last initChat. All work runs in viewModelScope on the injected dispatcher.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.client.KMLChatClient
import com.talsatec.chat.models.KMLChatUser
import com.talsatec.chat.state.ChannelListState
import com.talsatec.chat.token.KMLChatPushClient
import com.talsatec.chat.usecase.GetAllConversationsLastFailedMessageUseCase
import com.talsatec.chat.usecase.GetChannelListUseCase
import com.talsatec.chat.usecase.GetChatTokenUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ChannelListViewModel @AssistedInject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val kmlChatClient: KMLChatClient,
    private val getChatTokenUseCase: GetChatTokenUseCase,
    private val getChannelListUseCase: GetChannelListUseCase,
    private val getAllConversationsLastFailedMessageUseCase: GetAllConversationsLastFailedMessageUseCase,
    @Assisted private val chatPushClient: KMLChatPushClient,
) : ViewModel() {

    companion object {
        /**
         * The returned factory does not look at modelClass. It always returns
         * assistedFactory.create(chatPushClient) cast to the requested type.
         */
        fun provideFactory(
            assistedFactory: ChannelListViewModelFactory,
            chatPushClient: KMLChatPushClient,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(chatPushClient) as T
        }
    }

    /**
     * Login status: Loading until initChat finishes, Complete carrying the logged-in user that
     * refreshChannels needs, or Error after an IOException.
     */
    sealed class MessagingClientState {
        object Loading : MessagingClientState()
        data class Complete(val user: KMLChatUser) : MessagingClientState()
        object Error : MessagingClientState()
    }

    private val _messagingClientStateFlow = MutableStateFlow<MessagingClientState>(MessagingClientState.Loading)
    val messagingClientStateFlow: StateFlow<MessagingClientState> = _messagingClientStateFlow.asStateFlow()

    private val _channelListStateFlow = MutableStateFlow<ChannelListState>(ChannelListState.Loading)
    val channelListStateFlow: StateFlow<ChannelListState> = _channelListStateFlow.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _snackBarMessageStateFlow = MutableStateFlow("")
    val snackBarMessageStateFlow: StateFlow<String> = _snackBarMessageStateFlow.asStateFlow()

    /**
     * Kept by initChat so a RefreshToken result can restart initChat for the same org. It is null
     * until initChat first runs, and in that case RefreshToken just shows Error.
     */
    private var orgId: Int? = null

    /**
     * Fetches the chat token for the org (the athlete token for the athlete app), logs the legacy
     * client in and loads the channels.
     */
    fun initChat(orgId: Int) {
        this.orgId = orgId
        // Both flows return to Loading before the coroutine starts, so a retry shows loading
        // straight away.
        _messagingClientStateFlow.value = MessagingClientState.Loading
        _channelListStateFlow.value = ChannelListState.Loading
        viewModelScope.launch(dispatcher) {
            try {
                val chatUserData = getChatTokenUseCase(
                    orgId = orgId.toString(),
                    isAthleteToken = chatPushClient == KMLChatPushClient.ATHLETE,
                )
                val user = KMLChatUser(identity = chatUserData.identity)
                kmlChatClient.login(chatUserData.token, user)
                _messagingClientStateFlow.value = MessagingClientState.Complete(user)
                loadChannels(showLoading = true, user = user, canRefreshToken = false)
            } catch (e: IOException) {
                Timber.e(e, "Couldn't start chat")
                _messagingClientStateFlow.value = MessagingClientState.Error
                _channelListStateFlow.value = ChannelListState.Error
            }
        }
    }

    /**
     * Reloads the channels once the client is up; only a pull to refresh shows the refresh
     * indicator.
     */
    fun refreshChannels(isCalledFromPullToRefresh: Boolean) {
        // Does nothing, not even showing the refresh indicator, until the client has reached
        // Complete.
        val state = _messagingClientStateFlow.value as? MessagingClientState.Complete ?: return
        if (isCalledFromPullToRefresh) _isRefreshing.value = true
        viewModelScope.launch(dispatcher) {
            loadChannels(showLoading = false, user = state.user, canRefreshToken = true)
            // Cleared only after loadChannels returns, that is, once the channel flow stops
            // emitting.
            _isRefreshing.value = false
        }
    }

    fun setSnackBarMessage(message: String) {
        _snackBarMessageStateFlow.value = message
    }

    private suspend fun loadChannels(showLoading: Boolean, user: KMLChatUser, canRefreshToken: Boolean) {
        getChannelListUseCase(showLoading, user.id).collect { state ->
            when (state) {
                is ChannelListState.Complete -> {
                    // Fetched once per Complete emission. Each channel takes the first failed
                    // message whose conversationSid equals its sid, or null when none matches. For
                    // channels A and B with one failed message for B, A gets null and B gets that
                    // message.
                    val failedMessages = getAllConversationsLastFailedMessageUseCase()
                    state.channels.forEach { channel ->
                        channel.failedMessage = failedMessages.firstOrNull { it.conversationSid == channel.sid }
                    }
                    _channelListStateFlow.value = state
                }
                // A token that ran out is fetched again through initChat, once; a fresh token that
                // still fails shows the error.
                ChannelListState.RefreshToken -> orgId?.takeIf { canRefreshToken }?.let { initChat(it) }
                    ?: run { _channelListStateFlow.value = ChannelListState.Error }
                else -> _channelListStateFlow.value = state
            }
        }
    }
}
