/*
 * Resolves the content URL of one media attachment and publishes it through a LiveData for the
 * view, and hands image loading for a URL and ImageView to KMLMediaUtils. loadMedia runs on the
 * injected dispatcher: when the attachment's URL has expired it refetches the message by channel
 * sid and message index and posts that message's attachment URL, otherwise it posts the stored
 * URL. The attachment comes per instance through Dagger assisted injection, and provideFactory
 * wraps the assisted factory so a ViewModelProvider can build it.
 */
package com.talsatec.chat.viewmodel

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.usecase.GetMessageByIndexUseCase
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.chat.utils.contentUrlExpired
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
internal class ChatImageViewModel @AssistedInject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val kmlMediaUtils: KMLMediaUtils,
    private val getMessageByIndexUseCase: GetMessageByIndexUseCase,
    @Assisted val kmlMediaAttachment: KMLMediaAttachment,
) : ViewModel() {

    companion object {
        fun provideFactory(
            assistedFactory: ChatImageViewModelFactory,
            kmlMediaAttachment: KMLMediaAttachment,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Whatever modelClass is requested, the assisted factory builds the instance with
                // the attachment captured in provideFactory, and the result is cast unchecked to
                // T.
                return assistedFactory.create(kmlMediaAttachment) as T
            }
        }
    }

    fun loadImage(url: String, imageView: ImageView) {
        kmlMediaUtils.loadImage(url, imageView)
    }

    private val mediaUrlLD: MutableLiveData<String> = MutableLiveData()
    fun mediaUrlLD(): LiveData<String> = mediaUrlLD

    fun loadMedia() {
        viewModelScope.launch(dispatcher) {
            try {
                when {
                    // An expired URL is refreshed by fetching the message again
                    kmlMediaAttachment.contentUrlExpired() -> {
                        // If the refetch returns no message, or a message without an attachment,
                        // nothing is posted and observers keep their previous value.
                        getMessageByIndexUseCase(
                            conversationSid = kmlMediaAttachment.channelSid,
                            index = kmlMediaAttachment.messageIndex,
                        )?.kmlMediaAttachment?.let { updatedMediaAttachment -> postContentUrl(updatedMediaAttachment.contentUrl) }
                    }
                    else -> postContentUrl(kmlMediaAttachment.contentUrl)
                }
            } catch (e: IOException) {
                Timber.e(e, "Couldn't update contentUrl")
            }
        }
    }

    private fun postContentUrl(contentUrl: String) {
        // postValue hands the value to the main thread, so it can be called from the dispatcher's
        // thread; several posts before delivery leave only the last.
        mediaUrlLD.postValue(contentUrl)
    }
}
