/*
 * Loads the details of one chat message: it reads the message held by SelectedMessageManager,
 * fetches that conversation's participants, then builds the info list and publishes it through
 * msgDetailsState. Each step launches its own coroutine in viewModelScope and starts the next only
 * on success, so channelMembers is filled before the details step reads it. The state goes from
 * Loading to Complete or Error.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.data.manager.SelectedMessageManager
import com.talsatec.chat.models.KMLConversationParticipant
import com.talsatec.chat.models.message.ImageMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.VideoMessage
import com.talsatec.chat.state.MessageDetailsState
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase
import com.talsatec.chat.usecase.ParseMessageInfoListUseCase
import com.twilio.conversations.extensions.getTemporaryContentUrl
import com.twilio.util.TwilioException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MessageInformationViewModel @Inject constructor(
    private val parseMessageInfoListUseCase: ParseMessageInfoListUseCase,
    private val getConversationParticipantsUseCase: GetConversationParticipantsUseCase,
    private val selectedMessageManager: SelectedMessageManager,
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress until the first load ends.
     */
    private var _msgDetailsState = MutableStateFlow<MessageDetailsState>(MessageDetailsState.Loading)
    val msgDetailsState: StateFlow<MessageDetailsState> = _msgDetailsState.asStateFlow()

    private var channelMembers = ArrayList<KMLConversationParticipant>()

    init {
        getSelectedMessage()
    }

    internal fun getSelectedMessage() {
        viewModelScope.launch {
            // With no selected message there is nothing to show, so the state goes straight to
            // Error.
            selectedMessageManager.selectedMessage?.let { selectedMessage ->
                getParticipants(selectedMessage.conversationSid) {
                    getMessageDetails(selectedMessage.messageWrapper)
                }

            } ?: _msgDetailsState.update { MessageDetailsState.Error }
        }
    }

    internal fun getParticipants(sid: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            try {
                // onComplete runs only after the members are added, so the details step sees them;
                // an IOException skips it and sets Error, and other exceptions are not caught
                // here.
                channelMembers.addAll(getConversationParticipantsUseCase.invoke(sid))
                onComplete.invoke()
            } catch (e: IOException) {
                Timber.e(e, "Error in getting conversation members")
                _msgDetailsState.update { MessageDetailsState.Error }
            }
        }
    }

    internal fun getMessageDetails(messageBubbleWrapper: MessageBubbleWrapper) {
        viewModelScope.launch{
            _msgDetailsState.update {
                try {
                    // Only image and video messages have a temporary media URL; other types, or
                    // missing media, give an empty string.
                    val cachedUrl = when (val model = messageBubbleWrapper.anyBaseMessage) {
                        is ImageMessage -> {
                            model.messageData.media?.getTemporaryContentUrl()
                        }
                        is VideoMessage -> {
                            model.messageData.media?.getTemporaryContentUrl()
                        }
                        else -> null
                    } ?: ""

                    // The selection is read again here, and if it is now null the result is Error.
                    selectedMessageManager.selectedMessage?.let {
                        MessageDetailsState.Complete(
                            messageBubbleWrapper,
                            parseMessageInfoListUseCase.invoke(
                                currentMessageIndex = messageBubbleWrapper.anyBaseMessage.messageIndex,
                                userTwilioId = it.userTwilioId,
                                conversationParticipants = channelMembers
                            ),
                            cachedUrl,
                        )
                    } ?: MessageDetailsState.Error
                } catch (e: TwilioException) {
                    // A TwilioException while getting the URL turns the whole result into Error.
                    Timber.e(e, "Error in getting cached url.")
                    MessageDetailsState.Error
                }
            }
        }
    }

    /**
     * Sets Loading first so the screen shows progress, then repeats the whole load chain.
     */
    fun onReloadClick() {
        _msgDetailsState.update {
            MessageDetailsState.Loading
        }
        getSelectedMessage()
    }
}
