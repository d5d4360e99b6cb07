/*
 * Drives a "new message" screen: it loads the organisation's channel users into a shared
 * participant list, groups and searches them, and exposes the result as one state flow plus
 * one-shot effects for navigation. Every list the screen shows (squad groups, search results,
 * selected members) is derived from `participants`, so nothing meaningful appears until
 * `getParticipants` or `refreshParticipants` has filled it. The selected message type decides what
 * a user click does. In direct-message mode a click opens or creates a direct chat. In channel
 * mode it records a selection and recomputes the header and groups.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.extensions.toNewChatArgs
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.ChatNewMessageEffect
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.usecase.ChannelHeaderType
import com.talsatec.chat.usecase.CreateNewDirectMessageUseCase
import com.talsatec.chat.usecase.GetChannelCreationHeaderUseCase
import com.talsatec.chat.usecase.GetChannelUsersUseCase
import com.talsatec.chat.usecase.GetDirectMessageChannelUseCase
import com.talsatec.chat.usecase.GetMessageTypeListUseCase
import com.talsatec.chat.usecase.GetSelectedSquadMemberListUseCase
import com.talsatec.chat.usecase.GetSquadGroupListUseCase
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.model.Message
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built through a Dagger assisted factory. `orgId`, `userId` and the existing `directMessageList`
 * come from the caller, and the use cases are injected.
 */
class ChatNewMessageViewModel @AssistedInject constructor(
    private val getChannelUsersUseCase: GetChannelUsersUseCase,
    private val createNewDirectMessageUseCase: CreateNewDirectMessageUseCase,
    private val getSquadGroupListUseCase: GetSquadGroupListUseCase,
    private val getChannelCreationHeaderUseCase: GetChannelCreationHeaderUseCase,
    private val getMessageTypeListUseCase: GetMessageTypeListUseCase,
    private val getSelectedSquadMemberListUseCase: GetSelectedSquadMemberListUseCase,
    private val searchMemberInAllGroupsUseCase: SearchMemberInAllGroupsUseCase,
    private val saveSelectedFilteredUserUseCase: SaveSelectedFilteredUserUseCase,
    private val getDirectMessageChannelUseCase: GetDirectMessageChannelUseCase,
    @Assisted private val orgId: Int,
    @Assisted("userId") private val userId: String,
    @Assisted private val directMessageList: ArrayList<KMLChannel>
) : ViewModel() {

    /**
     * The user list fetched in `fetchParticipants`, which is its only writer. All grouping,
     * searching and selection calls read its current value, and it stays empty until the first
     * fetch succeeds.
     */
    private val participants = MutableStateFlow<List<KMLChatSquadMember>>(emptyList())

    private val _chatNewMessageState = MutableStateFlow(ChatNewMessageState())
    val chatNewMessageState: StateFlow<ChatNewMessageState> = _chatNewMessageState.asStateFlow()

    /**
     * No replay: an effect emitted while nothing collects is not kept for a later collector, so
     * the screen must be collecting before it triggers actions.
     */
    private val _chatNewMessageEffect = MutableSharedFlow<ChatNewMessageEffect>()
    val chatNewMessageEffect: SharedFlow<ChatNewMessageEffect> = _chatNewMessageEffect.asSharedFlow()

    /**
     * Runs once per ViewModel, so the header and message-type switch are ready before any
     * participants are loaded.
     */
    init {
        getMessageTypeList()
    }

    private fun getMessageTypeList() {
        viewModelScope.launch {
            // The lambda passed to `update` can run more than once if the state changes
            // concurrently, so these use cases may be called again for one update.
            _chatNewMessageState.update {
                // Retrieve available message types
                val messageTypeList = getMessageTypeListUseCase()

                // Select the first message type from the list
                val firstMessageType = messageTypeList.first()

                // Retrieve header state for the channel creation
                val channelCreationHeader = getChannelCreationHeaderUseCase(
                    messageType = firstMessageType,
                    channelHeaderType = ChannelHeaderType.AllSquads
                )

                // Update the new message state with the retrieved header state and message type
                it.copy(
                    headerState = channelCreationHeader,
                    selectedMessageType = firstMessageType,
                    messageTypeList = messageTypeList
                )
            }
        }
    }

    /**
     * Loads the list of participants.
     */
    fun getParticipants() {
        fetchParticipants(LoadState.Data(isLoading = true))
    }

    /**
     * Refreshes the list of participants, displaying a refreshing indicator.
     */
    fun refreshParticipants() {
        fetchParticipants(LoadState.Data(isRefreshing = true))
    }

    /**
     * Fetches the list of participants and updates the state accordingly.
     */
    private fun fetchParticipants(loadState: LoadState) {
        // Sets the load state synchronously before the coroutine starts. The coroutine then reads
        // it back to decide whether to force a refresh, so this ordering carries the caller's
        // intent.
        _chatNewMessageState.update {
            it.copy(loadState = loadState)
        }
        viewModelScope.launch {
            try {
                _chatNewMessageState.update { state ->
                    val isRefreshing = state.loadState.run {
                        // Example: `refreshParticipants` stores `Data(isRefreshing = true)`, so
                        // `isForceRefresh` becomes true. An `Error` state always yields false.
                        when (this) {
                            is LoadState.Error -> {
                                false
                            }
                            is LoadState.Data -> {
                                this.isRefreshing
                            }
                        }
                    }

                    val squadGroups = getSquadGroupListUseCase(
                        participants.updateAndGet {
                            getChannelUsersUseCase(
                                orgId = orgId.toString(),
                                userId = KMLNewMessageUtils.getUserIdWithoutOrgId(userId),
                                isForceRefresh = isRefreshing
                            )
                        }
                    )

                    // Reuses the stored search query, so a reload keeps the user's current filter
                    // applied to the new list.
                    val searchResults = searchMemberInAllGroupsUseCase(
                        searchQuery = state.searchQuery,
                        participants = participants.value
                    )

                    // Clears both loading and refreshing flags in one copy, whichever of them
                    // started the fetch.
                    state.copy(
                        squadGroupList = squadGroups,
                        searchResult = searchResults,
                        loadState = LoadState.Data(
                            isLoading = false,
                            isRefreshing = false
                        )
                    )
                }
            } catch (e: IOException) {
                Timber.e(e, "Couldn't get chanel users")
                _chatNewMessageState.update { currentState ->
                    currentState.copy(loadState = LoadState.Error)
                }
            }
        }
    }

    /**
     * An existing channel for the target found in `directMessageList` is opened directly. Only
     * when none is found is a new one created on the server.
     */
    private fun handleDirectMessageFlow(targetId: String) {
        viewModelScope.launch {
            val doesDirectMessageExist = getDirectMessageChannelUseCase(
                orgId = orgId,
                userId = userId,
                selectedUserId = targetId,
                directMessageList = directMessageList
            )

            if (doesDirectMessageExist != null) {
                _chatNewMessageEffect.emit(
                    ChatNewMessageEffect.DirectMessage(
                        doesDirectMessageExist.toNewChatArgs(userId)
                    )
                )
            } else {
                // Called from inside a coroutine but launches its own, so creation runs as a
                // separate job.
                createNewDirectMessagePost(targetId)
            }
        }
    }

    private fun createNewDirectMessagePost(targetId: String) {
        // Replaces `createDirectMessage` with a fresh loading instance before the request starts.
        _chatNewMessageState.update {
            it.copy(createDirectMessage = CreateDirectMessage(isLoading = true))
        }
        viewModelScope.launch {
            try {
                val newChat = createNewDirectMessageUseCase.invoke(
                    orgId.toString(),
                    KMLNewMessageUtils.createNewDirectMessage(userId, targetId)
                )
                _chatNewMessageEffect.emit(
                    ChatNewMessageEffect.DirectMessage(newChat.toNewChatArgs(userId, true))
                )
            } catch (e: IOException) {
                Timber.e(e, "Error when creating direct message")
                _chatNewMessageState.update {
                    // Falls back to `e.toString()` when the exception has no message, so the
                    // snackbar text is never null.
                    it.copy(createDirectMessage = CreateDirectMessage(snackBarMessage = Message(e.message ?: e.toString())))
                }
            }
        }
    }

    /**
     * Rebuilds the header, the squad groups and the search results from the current message type,
     * query and participants. It is called after a mode switch and after each channel selection,
     * so all three stay consistent.
     */
    fun refreshSquadGroupListSelection() {
        viewModelScope.launch {
            _chatNewMessageState.update {
                val newChannelCreationHeader = getChannelCreationHeaderUseCase(
                    messageType = it.selectedMessageType,
                    channelHeaderType = ChannelHeaderType.AllSquads
                )

                val searchResults = searchMemberInAllGroupsUseCase(
                    searchQuery = it.searchQuery,
                    participants = participants.value
                )

                it.copy(
                    headerState = newChannelCreationHeader,
                    squadGroupList = getSquadGroupListUseCase(participants = participants.value),
                    searchResult = searchResults
                )
            }
        }
    }

    /**
     * Hands the whole participant list to the effect, along with the group name.
     */
    fun onClickSquadGroup(groupName: String) {
        viewModelScope.launch {
            _chatNewMessageEffect.emit(
                ChatNewMessageEffect.SquadMember(
                    groupName = groupName,
                    squadMembers = participants.value,
                    isChannel = when (chatNewMessageState.value.selectedMessageType) {
                        MessageType.DIRECT_MESSAGE -> false
                        MessageType.CREATE_CHANNEL -> true
                    }
                )
            )
        }
    }

    fun onSwitchIndexSelected(messageType: MessageType) {
        // The update is synchronous, so the `refreshSquadGroupListSelection` call below already
        // sees the new type.
        _chatNewMessageState.update {
            it.copy(selectedMessageType = messageType)
        }

        // Switching to direct messages clears the shared selection map, so members picked in
        // channel mode do not carry over.
        if (messageType == MessageType.DIRECT_MESSAGE) {
            SelectedUserIdMapController.clearSelectedMap()
        }
        refreshSquadGroupListSelection()
    }

    /**
     * The selected members are derived when the button is clicked, from the current participants
     * and the user id passed through `KMLNewMessageUtils.getUserIdWithoutOrgId`.
     */
    fun onNextClicked() {
        viewModelScope.launch {
            _chatNewMessageEffect.emit(
                ChatNewMessageEffect.CreateChannel(
                    squadMemberList = getSelectedSquadMemberListUseCase(
                        userId = KMLNewMessageUtils.getUserIdWithoutOrgId(userId),
                        participants = participants.value
                    )
                )
            )
        }
    }

    /**
     * Stores the query alongside its results, so later refreshes and reloads filter with the same
     * text.
     */
    fun onSearchQueryChange(searchQuery: String) {
        viewModelScope.launch {
            _chatNewMessageState.update {
                it.copy(
                    searchQuery = searchQuery,
                    searchResult = searchMemberInAllGroupsUseCase(
                        searchQuery = searchQuery,
                        participants = participants.value
                    )
                )
            }
        }
    }

    /**
     * The `userId` parameter shadows the ViewModel's own `userId` property. Inside this method it
     * is the clicked user, and it is passed on as the direct-message target.
     */
    fun onClickUser(userId: String, squadName: String) {
        viewModelScope.launch {
            when (chatNewMessageState.value.selectedMessageType) {
                MessageType.DIRECT_MESSAGE -> {
                    handleDirectMessageFlow(targetId = userId)
                }

                MessageType.CREATE_CHANNEL -> {
                    // Records the selection first, then refreshes, so the header and groups
                    // reflect the newly saved choice.
                    saveSelectedFilteredUserUseCase(userId, squadName, participants.value)
                    refreshSquadGroupListSelection()
                }
            }
        }
    }

    /**
     * Clears only the snackbar message and keeps the rest of `createDirectMessage`, including its
     * loading flag.
     */
    fun onSnackBarDismissed() {
        _chatNewMessageState.update {
            it.copy(createDirectMessage = it.createDirectMessage.copy(snackBarMessage = null))
        }
    }

    companion object {

        /**
         * Creates a factory for the [ChatNewMessageViewModel].
         *
         * @param assistedFactory The factory for creating [ChatNewMessageViewModel] instances.
         * @param orgId The organization ID for the chat messages.
         * @param userId The user ID for the chat messages.
         * @param directMessages The ArrayList of [KMLChannel] objects containing the direct messages.
         *
         * @return A ViewModelProvider.Factory for creating the ViewModel.
         */
        fun provideFactory(
            assistedFactory: ChatNewMessageViewModelFactory,
            orgId: Int,
            userId: String,
            directMessages: ArrayList<KMLChannel>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the assisted factory always returns a
            // `ChatNewMessageViewModel`, whatever `modelClass` is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(
                orgId = orgId,
                userId = userId,
                directMessages = directMessages
            ) as T
        }
    }
}
