/*
 * Drives the full-screen media view for one message by resolving a URL into a state flow that
 * moves from Loading to Complete or Error. A URL given at creation is used directly; otherwise a
 * temporary one is fetched by conversation and message index. The fetch runs once from init and
 * runs again each time getTemporaryMediaUrl is called.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.state.MediaFullScreenState
import com.talsatec.chat.usecase.GetTemporaryMediaUrlUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MediaFullScreenViewModel @AssistedInject constructor(
    private val getTemporaryMediaUrlUseCase: GetTemporaryMediaUrlUseCase,
    @Assisted("KEY_CONVERSATION_SID") val conversationSid: String,
    @Assisted("KEY_MESSAGE_INDEX") val messageIndex: Long,
    @Assisted("KEY_URL") val url: String?,
) : ViewModel() {
    private val _mediaFullScreenState = MutableStateFlow<MediaFullScreenState>(MediaFullScreenState.Loading)
    val mediaFullScreenState: StateFlow<MediaFullScreenState> = _mediaFullScreenState.asStateFlow()

    init {
        getTemporaryMediaUrl()
    }

    fun getTemporaryMediaUrl() {
        // The state is reset to Loading synchronously, so a retry from Error shows Loading before
        // the coroutine runs.
        _mediaFullScreenState.update { MediaFullScreenState.Loading }
        viewModelScope.launch {
            try {
                // For example, if url is null and the use case returns "", the result is
                // Error(isAllowReload = false); a non-empty result gives Complete with that URL. A
                // non-null url, even an empty one, skips the call.
                _mediaFullScreenState.update { _ ->
                    url?.let {
                        MediaFullScreenState.Complete(it)
                    } ?: getTemporaryMediaUrlUseCase(conversationSid, messageIndex).takeIf { url -> url.isNotEmpty() }
                        ?.let { temporaryUrl -> MediaFullScreenState.Complete(temporaryUrl) }
                        ?: MediaFullScreenState.Error(isAllowReload = false)
                }
            } catch (e: IOException) {
                // Only an IOException yields an Error that allows reload; an empty fetched URL
                // does not.
                _mediaFullScreenState.update { MediaFullScreenState.Error(isAllowReload = true) }
            }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: MediaFullScreenViewModelFactory,
            conversationSid: String,
            messageIndex: Long,
            url: String?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(conversationSid, messageIndex, url) as T
            }
        }
    }
}
