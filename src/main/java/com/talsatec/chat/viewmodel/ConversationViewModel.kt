/*
 * Drives one conversation screen: on creation it checks whether the sender may join, registers a
 * conversation listener and publishes a Complete state that carries a paged message flow, or else
 * Unauthorized or Error. The paged history is layered with two state flows: live NewMessage events
 * are added as header items, and persisted failed messages are placed after the message whose
 * index precedes theirs. Sends and uploads put placeholder entries into a separate flow while they
 * run, and failures are persisted, after which the database flow feeds them back into the failed
 * list. The listener is removed in onCleared.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import com.talsatec.chat.data.manager.SelectedMessageManager
import com.talsatec.chat.extensions.format
import com.talsatec.chat.models.message.AudioMessage
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.FailedMessageTypeMapper
import com.talsatec.chat.models.message.FileMessage
import com.talsatec.chat.models.message.ImageMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.MessageTypeMapper
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.models.message.VideoMessage
import com.talsatec.chat.paging.GetMessagePagingSource
import com.talsatec.chat.state.ConversationEffect
import com.talsatec.chat.state.MessageListState
import com.talsatec.chat.usecase.AddConversationListenerUseCase
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase
import com.talsatec.chat.usecase.CanUserViewMessageInfoUseCase
import com.talsatec.chat.usecase.DeleteFailedMessageUseCase
import com.talsatec.chat.usecase.GetConversationUseCase
import com.talsatec.chat.usecase.GetFailedMessagesUseCase
import com.talsatec.chat.usecase.GetMessagesUseCase
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase
import com.talsatec.chat.usecase.IsJoinConversationUseCase
import com.talsatec.chat.usecase.PersistFailedMessageUseCase
import com.talsatec.chat.usecase.SendTextMessageUseCase
import com.talsatec.chat.usecase.SetLastReadMessageIndexUseCase
import com.talsatec.chat.usecase.UploadAttachmentState
import com.talsatec.chat.usecase.UploadAttachmentUseCase
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import timber.log.Timber

private const val MESSAGE_PLACEHOLDER_THRESHOLD = 1000L

private const val CONVERSATION_EMPTY_STATE_DATE_FORMAT = "dd MMMM yyyy"

class ConversationViewModel @AssistedInject constructor(
    internal val messageTypeMapper: MessageTypeMapper,
    private val addConversationListenerUseCase: AddConversationListenerUseCase,
    private val isJoinConversationUseCase: IsJoinConversationUseCase,
    private val canUserSendMessagesUseCase: CanUserSendMessagesUseCase,
    private val isConversationAdminUserUseCase: IsConversationAdminUserUseCase,
    private val setLastReadMessageIndexUseCase: SetLastReadMessageIndexUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val selectedMessageManager: SelectedMessageManager,
    private val getConversationUseCase: GetConversationUseCase,
    private val canUserViewMessageInfoUseCase: CanUserViewMessageInfoUseCase,
    private val persistFailedMessageUseCase: PersistFailedMessageUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val getFailedMessagesUseCase: GetFailedMessagesUseCase,
    internal val failedMessageTypeMapper: FailedMessageTypeMapper,
    @Assisted("CONVERSATION_SID") val conversationSid: String,
    @Assisted("SENDER_ID") val senderId: String
) : ViewModel() {

    /**
     * Nothing in this class clears it, so every live message since the join stays here and is
     * applied again to the pages on each emission.
     */
    internal val conversationEventStateFlow = MutableStateFlow(emptyList<ConversationEvent>())
    /**
     * In-progress sends and uploads, kept apart from the paging data; text entries are removed by
     * uuid and media entries by file path.
     */
    internal val _placeHolderMessageStateFlow = MutableStateFlow(emptyList<PlaceHolderMessageEvent>())
    val placeHolderMessageStateFlow = _placeHolderMessageStateFlow.asStateFlow()
    /**
     * Failed messages shown in the list, filled from the database collection and filtered on
     * delete; each one is placed into the pages by its messageIndex.
     */
    internal val _failedMessageEventStateFlow = MutableStateFlow(emptyList<BaseMessage<*>>())
    val failedMessageEventStateFlow = _failedMessageEventStateFlow.asStateFlow()

    /**
     * Stays Loading until canJoinConversation resolves; only Complete carries the paging flow, so
     * the UI gets messages only after a successful join.
     */
    private val _messageListStateFlow = MutableStateFlow<MessageListState>(MessageListState.Loading)
    val messageListStateFlow = _messageListStateFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the effect, and an
     * effect sent while nobody collects is dropped.
     */
    private val _conversationEffect = MutableSharedFlow<ConversationEffect>()
    val conversationEffect = _conversationEffect.asSharedFlow()

    // One listener for the view model's life, so a repeated join registers the same one again
    private val conversationListener = getConversationListener()

    // The joined conversation, kept so onCleared can remove the listener without suspending
    private var conversation: Conversation? = null

    /**
     * Starts the join at construction, so the state leaves Loading without any call from the UI.
     */
    init {
        canJoinConversation()
    }

    /**
     * Can be called again, for example as a retry; it resets to Loading, and a successful join
     * builds a new paging flow and starts another failed-message collection.
     */
    fun canJoinConversation() {
        _messageListStateFlow.update { MessageListState.Loading }
        viewModelScope.launch {
            try {
                _messageListStateFlow.update { _ ->
                    if (isJoinConversationUseCase.invoke(conversationSid)) {
                        // The listener is added before the conversation is fetched, so messages
                        // that arrive during the fetch are already queued as events.
                        addConversationListenerUseCase.invoke(
                            conversationSid, conversationListener
                        )
                        val conversation = getConversationUseCase.invoke(conversationSid)
                        this@ConversationViewModel.conversation = conversation
                        // The paging flow is built here, once per successful join, and the send
                        // and admin permissions are read only at this moment.
                        MessageListState.Complete(
                            getMessagePagingSourceFlow(),
                            conversation.friendlyName,
                            conversation.dateCreatedAsDate.format("dd MMMM yyyy"),
                            canUserSendMessagesUseCase.invoke(conversationSid, senderId),
                            isConversationAdminUserUseCase.invoke(conversationSid, senderId),
                            "",
                            false
                        )
                    } else {
                        // A false result from the join check leads to Unauthorized, not Error;
                        // only an IOException leads to Error.
                        Timber.e(" ConversationViewModel: isJoinConversationUseCase returns false")
                        MessageListState.Unauthorized
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "Couldn't join conversation")
                _messageListStateFlow.update { MessageListState.Error }
            }
        }
    }

    /**
     * Builds three layers: a cached pager, live events added as headers, then failed messages
     * inserted as separators. Whenever the pages or either state flow emits, all accumulated
     * events and failed messages are applied again to the latest cached pages.
     */
    private fun getMessagePagingSourceFlow(): Flow<PagingData<BaseMessage<*>>> {

        // Pager calls this lambda for a new PagingSource after each invalidation, because Paging
        // cannot reuse an invalidated source.
        val getPaging = { GetMessagePagingSource(getMessagesUseCase, conversationSid, senderId) }

        // Starts loading persisted failures alongside the pager, so they show up in the failed
        // list as the database emits them.
        getPersistedFailedMessages()

        val pagingFlow = Pager(
            PagingConfig(pageSize = 20),
            pagingSourceFactory = getPaging
        ).flow

        // Caching lets the combine below apply events again to the pages already loaded, without
        // reloading them from the source.
        val messageFlow = pagingFlow.cachedIn(viewModelScope)

        // Live conversation events are applied on top of the paged history
        val conversationEventsFlow = messageFlow.combine(conversationEventStateFlow)
            { pagingMessages, events ->
                events.fold(pagingMessages) { acc, conversationEvent ->
                    handleConversationEvent(conversationEvent, acc)
                }
            }.cachedIn(viewModelScope)

        // Failed messages are applied last, so they can also land next to live messages that were
        // added as headers.
        return conversationEventsFlow.combine(failedMessageEventStateFlow)
            { pagingMessages, failedMessages ->
                failedMessages.fold(pagingMessages) { acc, message ->
                    insertFailedMessages(message, acc)
                }
            }
    }

    /**
     * Appends each emitted entry instead of replacing the list, so an entry the database emits
     * twice appears twice in the failed list.
     */
    private fun getPersistedFailedMessages() {
        viewModelScope.launch {
            getFailedMessagesUseCase.invoke(senderId, conversationSid).collect { persistedMessagesList ->
                persistedMessagesList.forEach {
                    val failedMessage = failedMessageTypeMapper.from(it)
                    _failedMessageEventStateFlow.update { events ->
                        events + failedMessage
                    }
                }
            }
        }
    }

    /**
     * Runs the generator on each adjacent pair and inserts the failed message right after the item
     * whose index is one lower. Example: failed index 8 goes after loaded index 7; if index 7 is
     * not loaded, the message is not shown. A null first neighbour never matches.
     */
    private fun insertFailedMessages(
        message: BaseMessage<*>, combinedPagingData: PagingData<BaseMessage<*>>
    ) = combinedPagingData.insertSeparators(generator = { anyPreviousMessage,
                                                          _, ->
        if (message.messageIndex - 1 == anyPreviousMessage?.messageIndex) {
            message
        } else {
            null
        }
    })

    /**
     * A new message becomes the top item, and its index is sent as the last read one. Because
     * events are applied again on every emission, this call repeats for each queued event.
     */
    private suspend fun handleConversationEvent(
        event: ConversationEvent, hybridConversation: PagingData<BaseMessage<*>>
    ): PagingData<BaseMessage<*>> = when (event) {
        is ConversationEvent.NewMessage -> {
            val paging = hybridConversation.insertHeaderItem(item = event.anyBaseMessage)
            setLastReadMessageIndexUseCase.invoke(
                conversationSid, event.anyBaseMessage.messageIndex
            )
            paging
        }
    }

    /**
     * An explicit message, as passed on resend, takes priority over the typed input. The input is
     * cleared in both cases before sending. Nothing happens unless the state is Complete.
     */
    fun sendTextMessage(message: String? = null) {
        viewModelScope.launch {
            val messageList = _messageListStateFlow.value as? MessageListState.Complete ?: return@launch
            _messageListStateFlow.value = messageList.copy(
                inputText = "",
                isSubmissionError = false
            )
            var placeHolderTextMessage : PlaceHolderMessageEvent.TextMessage? = null
            // The placeholder is added in a child job, so a failed send can cancel it if it has
            // not run yet.
            val addPlaceHolderTextMessage = launch {
                placeHolderTextMessage = PlaceHolderMessageEvent.TextMessage(message ?: messageList.inputText)
                _placeHolderMessageStateFlow.update { events ->
                    events + placeHolderTextMessage!!
                }
            }

            try {
                // A false result counts as failure just as an IOException does: the placeholder is
                // dropped and the text is persisted as failed.
                if (!sendTextMessageUseCase.invoke(
                        conversationSid,
                        message ?: messageList.inputText
                    )
                ) {
                    addPlaceHolderTextMessage.cancel()
                    handleFailedMessage(message ?: messageList.inputText)
                }
            } catch (e: IOException) {
                Timber.e(e, "Couldn't send text message")
                addPlaceHolderTextMessage.cancel()
                handleFailedMessage(message ?: messageList.inputText)
            }
            // Waiting for the child job makes sure placeHolderTextMessage is final before removal;
            // the placeholder is removed whether the send succeeded or failed.
            addPlaceHolderTextMessage.join()
            placeHolderTextMessage?.let { removePlaceHolderTextMessage(it.uuid) }
        }
    }
    /**
     * Attachments pass an empty body and put the file path in attachmentInfo.
     */
    internal suspend fun handleFailedMessage(message: String, attachmentInfo: String? = null) {
        persistFailedMessageUseCase.invoke(message, senderId, conversationSid, attachmentInfo)
    }

    /**
     * Matching by uuid keeps other pending texts with the same body, and every media placeholder
     * is kept.
     */
    private fun removePlaceHolderTextMessage(uuid: UUID) {
        _placeHolderMessageStateFlow.update { events ->
            events.filter {
                it is PlaceHolderMessageEvent.MediaMessage ||
                        it is PlaceHolderMessageEvent.TextMessage && it.uuid != uuid
            }
        }
    }

    /**
     * Every media placeholder with this path is removed, so two uploads of the same file disappear
     * together.
     */
    internal fun removePlaceHolderMediaMessage(filePath: String) {
        _placeHolderMessageStateFlow.update { events ->
            events.filter {
                it is PlaceHolderMessageEvent.TextMessage ||
                        (it is PlaceHolderMessageEvent.MediaMessage && it.filePath != filePath)
            }
        }
    }

    /**
     * The percent is set on each media placeholder with this path; text placeholders are left as
     * they are.
     */
    internal fun updatePlaceHolderMediaMessage(filePath: String, uploadPercent: Int) {
        _placeHolderMessageStateFlow.update { events ->
            events.map {
                if (it is PlaceHolderMessageEvent.MediaMessage && it.filePath == filePath) {
                    it.copy(percent = uploadPercent)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Input changes are ignored unless the state is Complete, since only Complete holds inputText.
     */
    fun onTextValueChange(textValue: String) {
        viewModelScope.launch {
            _messageListStateFlow.update { messageListState ->
                (messageListState as? MessageListState.Complete)?.copy(inputText = textValue)
                    ?: messageListState
            }
        }
    }

    /**
     * Clears only the submission error flag; any other state is left as it is.
     */
    fun onSubmissionErrorShown() {
        viewModelScope.launch {
            _messageListStateFlow.update { messageListState ->
                (messageListState as? MessageListState.Complete)?.copy(isSubmissionError = false)
                    ?: messageListState
            }
        }
    }

    /**
     * Each upload state maps to a placeholder step keyed by filePath: Started adds it, Progress
     * sets its percent, and Complete or Failed removes it. Failed also persists an entry with an
     * empty body.
     */
    fun uploadAttachment(filePath: String) {
        viewModelScope.launch {
            uploadAttachmentUseCase.invoke(conversationSid, filePath).collectLatest {
                when (it) {
                    UploadAttachmentState.Started -> {
                        _placeHolderMessageStateFlow.update { events -> events + PlaceHolderMessageEvent.MediaMessage(filePath) }
                    }

                    is UploadAttachmentState.Progress -> {
                        updatePlaceHolderMediaMessage(filePath, it.percent)
                    }

                    UploadAttachmentState.Complete -> {
                        removePlaceHolderMediaMessage(filePath)
                    }

                    UploadAttachmentState.Failed -> {
                        removePlaceHolderMediaMessage(filePath)
                        handleFailedMessage("", filePath)
                    }
                }
            }
        }
    }

    fun onLongClickOnMessage(messageBubbleWrapper: MessageBubbleWrapper) {
        viewModelScope.launch {
            // Only users allowed to view the message info open the info screen
            val isSentByUser =
                canUserViewMessageInfoUseCase.invoke(messageBubbleWrapper.anyBaseMessage.senderId, senderId)
            if (isSentByUser) {
                // The selection is stored before the effect is emitted, so the info screen can
                // read it from the shared manager once it starts.
                selectedMessageManager.setMessage(
                    messageBubbleWrapper,
                    conversationSid,
                    senderId
                )
                _conversationEffect.emit(ConversationEffect.StartMessageInfoActivity)
            }
        }
    }

    /**
     * Text is resent by body, audio, video and image by localPath, skipped when null, and files by
     * url. The stored failed entry is deleted even when nothing was resent, and the in-memory
     * failed list is not changed here.
     */
    fun resendMessage(anyBaseMessage: BaseMessage<*>) {
        when (anyBaseMessage) {
            is TextMessage -> {
                sendTextMessage(anyBaseMessage.messageData.body)
            }

            is AudioMessage -> {
                anyBaseMessage.messageData.localPath?.let { uploadAttachment(it) }
            }

            is VideoMessage -> {
                anyBaseMessage.messageData.localPath?.let { uploadAttachment(it) }
            }

            is ImageMessage -> {
                anyBaseMessage.messageData.localPath?.let { uploadAttachment(it) }
            }

            is FileMessage -> {
                uploadAttachment(anyBaseMessage.messageData.url)
            }
        }

        viewModelScope.launch {
            deleteFailedMessageFromDatabase(anyBaseMessage.failedMessageId)
        }
    }

    /**
     * Removes every in-memory entry that shares the messageSid, then deletes the stored row by
     * failedMessageId.
     */
    fun onDeleteFailedMessageClick(anyBaseMessage: BaseMessage<*>) {
        viewModelScope.launch {
            _failedMessageEventStateFlow.update {
                it.filterNot { message ->
                    message.messageSid == anyBaseMessage.messageSid
                }
            }
            deleteFailedMessageFromDatabase(anyBaseMessage.failedMessageId)
        }
    }

    /**
     * Internal so that FailedMessageDeleter can reach it.
     */
    internal suspend fun deleteFailedMessageFromDatabase(failedMessageId: Int) {
        deleteFailedMessageUseCase.invoke(failedMessageId)
    }

    override fun onCleared() {
        // The conversation outlives the view model, so its listener is removed here
        conversation?.removeListener(conversationListener)
        super.onCleared()
    }

    /**
     * Only onMessageAdded acts; every other callback is empty, so edits, deletions, participant
     * changes and typing do not affect this view model.
     */
    private fun getConversationListener(): ConversationListener {
        return object : ConversationListener {
            override fun onMessageAdded(message: Message) {
                // The callback is not suspending, so the work moves into viewModelScope and stops
                // once the view model is cleared.
                viewModelScope.launch {
                    val messageType = messageTypeMapper.from(
                        message,
                        senderId
                    )
                    // Every added message, from anyone, is queued as an event.
                    conversationEventStateFlow.update { events ->
                        events + ConversationEvent.NewMessage(messageType)
                    }
                }
            }

            override fun onMessageUpdated(
                message: Message, updateReason: Message.UpdateReason
            ) {
            }

            override fun onMessageDeleted(message: Message) {
            }

            override fun onParticipantAdded(participant: Participant) {
            }

            override fun onParticipantUpdated(
                participant: Participant, updateReason: Participant.UpdateReason
            ) {
            }

            override fun onParticipantDeleted(participant: Participant) {
            }

            override fun onTypingStarted(
                conversation: Conversation, participant: Participant
            ) {
            }

            override fun onTypingEnded(
                conversation: Conversation, participant: Participant
            ) {
            }

            override fun onSynchronizationChanged(conversation: Conversation) {
            }
        }
    }

    /**
     * Having a single subclass keeps the when in handleConversationEvent exhaustive without an
     * else; a new subclass needs a branch there.
     */
    sealed class ConversationEvent {
        data class NewMessage(val anyBaseMessage: BaseMessage<*>) : ConversationEvent()
    }

    /**
     * Each TextMessage gets a random uuid by default, so equal bodies stay distinct. MediaMessage
     * is identified only by filePath, and its percent starts at 0.
     */
    sealed class PlaceHolderMessageEvent {
        data class TextMessage(
            val messageBody: String, val uuid: UUID = UUID.randomUUID()
        ) : PlaceHolderMessageEvent()

        data class MediaMessage(val filePath: String, val percent: Int = 0) :
            PlaceHolderMessageEvent()
    }


    companion object {
        /**
         * Gives the same result as ProvidedConversationViewModelFactory: modelClass is ignored,
         * and the cast to T is unchecked.
         */
        fun provideFactory(
            assistedFactory: ConversationViewModelFactory,
            conversationSid: String,
            senderId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(conversationSid, senderId) as T
                }
            }
        }
    }
}
