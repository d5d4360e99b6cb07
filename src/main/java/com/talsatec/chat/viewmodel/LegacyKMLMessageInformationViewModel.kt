/*
 * Loads and exposes details for one chat message preview. On creation it fetches a list of info
 * items for the sender identity and participants into a StateFlow. On demand it resolves a media
 * URL for the preview's attachment into LiveData. The attachment URL is reused while it has not
 * expired; otherwise it is refreshed by fetching the message again by channel and index. Instances
 * come from the assisted factory through provideFactory.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.models.KMLChatMessagePreview
import com.talsatec.chat.models.KMLMessageInfoItem
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.usecase.GetMessageByIndexUseCase
import com.talsatec.chat.usecase.LegacyGetMessageInfoListUseCase
import com.talsatec.chat.utils.contentUrlExpired
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the legacy message information screen.
 */
@ExcludeFromJacocoGeneratedReport
class LegacyKMLMessageInformationViewModel @AssistedInject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getMessageByIndexUseCase: GetMessageByIndexUseCase,
    private val legacyGetMessageInfoListUseCase: LegacyGetMessageInfoListUseCase,
    @Assisted private val messagePreview: KMLChatMessagePreview,
) : ViewModel() {
    /**
     * Starts empty and is replaced as a whole once the info list call returns, so collectors see
     * an empty list until then.
     */
    private val _messageInfoItems: MutableStateFlow<List<KMLMessageInfoItem>> = MutableStateFlow(emptyList())
    val messageInfoItems: StateFlow<List<KMLMessageInfoItem>> = _messageInfoItems.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * mediaUrlLD below is initialized; code reached from here must not touch it.
     */
    init {
        getMessageInfoList()
    }

    private val mediaUrlLD = MutableLiveData<String>()

    private fun getMessageInfoList() {
        // This uses viewModelScope's default main dispatcher rather than the injected one, so
        // assigning value directly is allowed; the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _messageInfoItems.value = legacyGetMessageInfoListUseCase(
                messagePreview.senderIdentity,
                messagePreview.conversationParticipants,
            )
        }
    }

    fun mediaUrlLD(): LiveData<String> = mediaUrlLD

    /**
     * To be used with messages that have an attachment
     */
    fun loadMedia() {
        // This runs on the injected dispatcher, which is why results go through postValue instead
        // of setting the value.
        viewModelScope.launch(context = dispatcher) {
            // A preview without an attachment posts nothing, so observers keep whatever URL they
            // last received.
            val attachmentPreview = messagePreview.attachment ?: return@launch

            if (!attachmentPreview.contentUrlExpired()) {
                postContentUrl(contentUrl = attachmentPreview.contentUrl)
                return@launch
            }

            // Only IOException is caught and logged. If the message is not found or has no media
            // attachment, nothing is posted.
            try {
                getMessageByIndexUseCase(attachmentPreview.channelSid, attachmentPreview.messageIndex)
                    ?.kmlMediaAttachment
                    ?.let { postContentUrl(it.contentUrl) }
            } catch (e: IOException) {
                Timber.e(e, "Couldn't update contentUrl")
            }
        }
    }

    /**
     * postValue hands the value to the main thread; if several values are posted before it runs,
     * observers see only the latest.
     */
    private fun postContentUrl(contentUrl: String) {
        mediaUrlLD.postValue(contentUrl)
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts without a check, so it must only be
         * asked for this ViewModel type.
         */
        fun provideFactory(
            assistedFactory: LegacyKMLMessageInformationViewModelFactory,
            messagePreview: KMLChatMessagePreview,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(messagePreview) as T
            }
        }
    }
}
