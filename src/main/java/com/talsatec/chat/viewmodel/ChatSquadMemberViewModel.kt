/*
 * Drives a squad member picker that works in one of two modes, chosen by newChannel: multi-select,
 * for creating a channel or adding participants, or single tap, which opens or creates a direct
 * message. Screen data lives in a StateFlow. One-shot navigation results go out through a
 * SharedFlow of effects. Selected ids are kept in SelectedUserIdMapController rather than in the
 * state, so every selection change is followed by getSquadMemberList, which rebuilds the header,
 * member list and search result. getParticipants must run once before the list has content, and
 * onRightClick later reads the selection from the controller.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.extensions.toNewChatArgs
import com.talsatec.chat.extensions.toNewParticipant
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.ChatSquadMemberEffect
import com.talsatec.chat.state.ChatSquadMemberState
import com.talsatec.chat.usecase.AddParticipantsUseCase
import com.talsatec.chat.usecase.ChannelHeaderType
import com.talsatec.chat.usecase.CreateNewDirectMessageUseCase
import com.talsatec.chat.usecase.GetChannelCreationHeaderUseCase
import com.talsatec.chat.usecase.GetDirectMessageChannelUseCase
import com.talsatec.chat.usecase.GetSelectedSquadMemberListUseCase
import com.talsatec.chat.usecase.GetSquadMemberListUseCase
import com.talsatec.chat.usecase.SearchMemberInGroupUseCase
import com.talsatec.chat.usecase.UpdateSelectorUserIdUseCase
import com.talsatec.chat.usecase.UpdateUserIdType
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.model.SnackbarType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ChatSquadMemberViewModel @AssistedInject constructor(
    private val createNewDirectMessageUseCase      : CreateNewDirectMessageUseCase,
    private val getSquadMemberListUseCase          : GetSquadMemberListUseCase,
    private val updateSelectorUserIdUseCase        : UpdateSelectorUserIdUseCase,
    private val getChannelCreationHeaderUseCase    : GetChannelCreationHeaderUseCase,
    private val getSelectedSquadMemberListUseCase  : GetSelectedSquadMemberListUseCase,
    private val getDirectMessageChannelUseCase     : GetDirectMessageChannelUseCase,
    private val searchMemberInGroupUseCase         : SearchMemberInGroupUseCase,
    private val addParticipantsUseCase             : AddParticipantsUseCase,
    @Assisted private val orgId                    : Int,
    @Assisted("userId") private val userId         : String,
    @Assisted private val participants             : ArrayList<KMLChatSquadMember>,
    @Assisted private val directMessageList        : ArrayList<KMLChannel>,
    @Assisted private val newChannel               : Boolean,
    @Assisted("squadName") private val squadName   : String,
    @Assisted("KEY_EXTRA_CHANNEL_ACTION") private val channelAction: ChannelAction,
    @Assisted("KEY_EXTRA_CONVERSATION_ID") private val conversationSid: String,
) : ViewModel() {
    /**
     * Only squadName and isAllowMultiSelection are set here; the header, list and search result
     * stay unfilled until getSquadMemberList completes.
     */
    private val _chatSquadMemberState =
        MutableStateFlow(
            ChatSquadMemberState(
                squadName = squadName,
                isAllowMultiSelection = newChannel,
            ),
        )
    val chatSquadMemberState: StateFlow<ChatSquadMemberState> = _chatSquadMemberState.asStateFlow()

    /**
     * There is no replay or buffer, so an effect emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _chatSquadMemberEffect = MutableSharedFlow<ChatSquadMemberEffect>()
    val chatSquadMemberEffect: SharedFlow<ChatSquadMemberEffect> = _chatSquadMemberEffect.asSharedFlow()

    /**
     * Public entry point for the first load; it runs the same refresh that selection changes
     * trigger.
     */
    fun getParticipants() {
        getSquadMemberList()
    }
    /**
     * Looks for an existing direct message channel with the tapped user in directMessageList and
     * navigates to it; only when none is found does it create a new one.
     */
    private fun handleDirectMessageFlow(selectedUserId: String) {
        viewModelScope.launch {
            val chatRoom = getDirectMessageChannelUseCase(
                orgId = orgId,
                userId = userId,
                selectedUserId = selectedUserId,
                directMessageList = directMessageList
            )

            if (chatRoom != null) {
                _chatSquadMemberEffect.emit(
                    ChatSquadMemberEffect.DirectMessage(
                        chatRoom.toNewChatArgs(userId)
                    )
                )
            } else {
                createNewDirectMessagePost(selectedUserId)
            }
        }
    }

    /**
     * Loading is flagged synchronously, before the coroutine starts, so the UI can show progress
     * at once.
     */
    private fun createNewDirectMessagePost(targetId: String) {
        _chatSquadMemberState.update { chatState ->
            chatState.copy(
                createDirectMessage = CreateDirectMessage(
                    isLoading = true
                )
            )
        }
        viewModelScope.launch {
            // Only IOException is handled here; the success path emits the navigation effect
            // without touching createDirectMessage again.
            try {
                val response = createNewDirectMessageUseCase(
                    orgId = "$orgId",
                    payload = KMLNewMessageUtils.createNewDirectMessage(
                        creatorId = userId,
                        targetId = targetId,
                    )
                ).toNewChatArgs(senderId = userId, isDirectMessage = true)

        _chatSquadMemberEffect.emit(
                    ChatSquadMemberEffect.DirectMessage(response)
                )
            } catch (exception: IOException) {
                Timber.e(exception, "Error when creating direct message")
                // The snackbar text falls back to exception.toString() when the exception has no
                // message.
                val message = com.talsatec.views.common.model.Message(
                    text = exception.message ?: exception.toString()
                )

                // A fresh CreateDirectMessage holds only the message, so isLoading goes back to
                // its constructor default.
                _chatSquadMemberState.update { chatState ->
                    chatState.copy(
                        createDirectMessage = CreateDirectMessage(
                            snackBarMessage = message
                        )
                    )
                }
            }
        }
    }

    /**
     * Optimistic update loop: it reads a snapshot, derives header, list and search result from it,
     * then writes with compareAndSet. If another update, such as onSearchQueryChange, changed the
     * state in between, the write fails and the loop recomputes from the newer snapshot, so that
     * query is not lost. The use cases can therefore run more than once per call.
     */
    private fun getSquadMemberList(){
        viewModelScope.launch {
            while (true) {
                val oldValue                = _chatSquadMemberState.value
                val squadName               = oldValue.squadName
                // newChannel true gives CREATE_CHANNEL, and false gives DIRECT_MESSAGE.
                val messageType             = if (newChannel) MessageType.CREATE_CHANNEL else MessageType.DIRECT_MESSAGE
                val channelCreationHeader   = ChannelHeaderType.SingleSquad(
                    channelAction   = channelAction,
                    squadName       = squadName
                )
                val chatCreationHeader      = getChannelCreationHeaderUseCase.invoke(
                    messageType       = messageType,
                    channelHeaderType = channelCreationHeader
                )
                // The current search query is applied again, so the filtered list reflects the
                // selection change that triggered this refresh.
                val participantsList        = searchMemberInGroupUseCase(
                    searchQuery = oldValue.searchQuery,
                    groupName   = squadName,
                    participants= participants
                )
                val chatSquadMemberListItem = getSquadMemberListUseCase.invoke(
                    squadName   = squadName,
                    squadMembers= participants,
                )

                // MutableStateFlow.compareAndSet compares by equality, so the write succeeds when
                // the state still equals the snapshot read at the top of the loop.
                val isSuccess               = _chatSquadMemberState.compareAndSet(
                    oldValue,
                    oldValue.copy(
                        headerState                 = chatCreationHeader,
                        squadMemberListItem         = chatSquadMemberListItem,
                        searchResult                = participantsList
                    )
                )
                if (isSuccess) {
                    break
                }
            }
        }
    }

    /**
     * The parameter userId shadows the property, so inside this method userId is the tapped
     * member, not the current user.
     */
    fun onClickUser(userId: String){
        viewModelScope.launch {
            if(newChannel){
                // In multi-select mode the selection is recorded in the shared controller and the
                // list is rebuilt to show it.
                SelectedUserIdMapController.updateSelectedUserId(userId)
                getSquadMemberList()

            }else{
                handleDirectMessageFlow(userId)
            }
        }
    }

    fun onClickMultipleUsers(isChecked: Boolean, userIds: List<String>){
        viewModelScope.launch {
            // isChecked true adds all userIds to the selection, and false removes them.
            val updateType = if(isChecked) UpdateUserIdType.Add else UpdateUserIdType.Remove
            updateSelectorUserIdUseCase.invoke(
                userIds = userIds,
                updateUserIdType = updateType,
            )
            // This runs after the update in the same coroutine, so the rebuilt list already sees
            // the new selection.
            getSquadMemberList()
        }
    }

    fun onRightClick(){
        when(channelAction){
            ChannelAction.CREATE_CHANNEL    -> {
                viewModelScope.launch {
                    // The current user's id goes through getUserIdWithoutOrgId before the use case
                    // builds the selected member list passed to channel creation.
                    val currentParticipant = getSelectedSquadMemberListUseCase.invoke(
                        userId              = KMLNewMessageUtils.getUserIdWithoutOrgId(userId),
                        participants        = participants,
                    )
                    _chatSquadMemberEffect.emit(
                        ChatSquadMemberEffect.CreateChannel(currentParticipant)
                    )
                }
            }
            ChannelAction.ADD_PARTICIPANTS  -> {
               addParticipants()
            }
        }
    }


    /**
     * Loading is flagged before the request starts. The participants sent are those whose userId
     * is in the controller's selection, each converted with toNewParticipant. The use case returns
     * a snackbar message instead of throwing, and its type decides the outcome.
     */
    private fun addParticipants() {
        _chatSquadMemberState.update { chatState ->
            chatState.copy(
                createDirectMessage = CreateDirectMessage(
                    isLoading = true
                )
            )
        }
        viewModelScope.launch {

            // getAllSelectedUserIds is called once per participant inside the filter.
            val selectedParticipants = participants.filter { participant ->
                SelectedUserIdMapController.getAllSelectedUserIds().contains(participant.userId)
            }.map{ it.toNewParticipant(orgId = orgId.toString()) }
            val snackBarMessage = addParticipantsUseCase.invoke(
                conversationSid     = conversationSid,
                orgId               = orgId.toString(),
                userId              = userId,
                newParticipants     = selectedParticipants
            )
            // On SUCCESS the message travels with the navigation effect; any other type is shown
            // through the state's snackbar, with isLoading reset to its default.
            if(snackBarMessage.type == SnackbarType.SUCCESS){
                _chatSquadMemberEffect.emit(
                    ChatSquadMemberEffect.NewParticipantsAdded(snackBarMessage)
                )
            }else{
                _chatSquadMemberState.update { chatState ->
                    chatState.copy(
                        createDirectMessage = CreateDirectMessage(
                            snackBarMessage = snackBarMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * Same retry-on-conflict loop as getSquadMemberList. The query is stored together with its
     * result, so a later selection refresh filters with the same text.
     */
    fun onSearchQueryChange(searchQuery: String) {
        viewModelScope.launch {
            while (true)  {
                val oldState                = _chatSquadMemberState.value
                // Filtering uses the constructor squadName, while getSquadMemberList reads
                // squadName from the state.
                val filteredParticipants    = searchMemberInGroupUseCase(
                    searchQuery = searchQuery,
                    groupName   = squadName,
                    participants= participants
                )
                val isValueChanged          = _chatSquadMemberState.compareAndSet(
                    oldState,
                    oldState.copy(
                        searchQuery     = searchQuery,
                        searchResult    = filteredParticipants
                    )
                )
                if(isValueChanged) break
            }
        }
    }

    fun onSnackBarDismissed() {
        // Only the snackbar is cleared; copy keeps the current isLoading value.
        _chatSquadMemberState.update { chatState ->
            chatState.copy(
                createDirectMessage = chatState.createDirectMessage.copy(
                    snackBarMessage = null
                )
            )
        }
    }

    companion object{
        /**
         * conversationSid fills the KEY_EXTRA_CONVERSATION_ID parameter used by addParticipants.
         */
        fun provideFactory(
            assistedFactory: ChatSquadMemberViewModelFactory,
            orgId: Int,
            conversationSid: String,
            userId: String,
            participants: ArrayList<KMLChatSquadMember>,
            directMessages: ArrayList<KMLChannel>,
            newChannel: Boolean,
            squadName: String,
            channelAction: ChannelAction
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because modelClass is ignored and this ViewModel is returned
            // whatever class was requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Forwards every captured value to the assisted factory, which supplies the
                // injected use cases.
                return assistedFactory.create(
                    orgId           = orgId,
                    userId          = userId,
                    participants    = participants,
                    directMessages  = directMessages,
                    newChannel      = newChannel,
                    squadName       = squadName,
                    channelAction   = channelAction,
                    conversationSid = conversationSid
                ) as T
            }
        }
    }
}
