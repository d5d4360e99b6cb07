/*
 * Sends a direct-message creation payload for an org through the chat creation store on the
 * injected dispatcher and returns the store's response. HTTP and I/O failures are both logged with
 * their cause. Each is then replaced by an IOException holding only the localized generic error
 * text, so callers handle one exception type.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IChatCreationStore
import com.talsatec.chat.data.network.model.ChatCreationResponse
import com.talsatec.chat.models.KMLNewChatPayload
import com.talsatec.feature.common.R
import com.talsatec.views.common.resources.StringResourcesUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class CreateNewDirectMessageUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatCreationStore: IChatCreationStore,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(orgId: String, payload: KMLNewChatPayload): ChatCreationResponse =
        withContext(dispatcher) {
            try {
                chatCreationStore.createNewDirectMessage(orgId, payload)
            } catch (e: HttpException) {
                // The original exception appears only in the log; the thrown IOException carries
                // just the localized message.
                Timber.e(e, "Couldn't create new direct message")
                throw IOException(
                    stringResourcesUtil.getString(
                        R.string.something_went_wrong
                    )

                )
            } catch (e: IOException) {
                // I/O errors from the store are rewrapped too, so their own message is replaced by
                // the same generic text.
                Timber.e(e, "Couldn't create new direct message")
                throw IOException(
                    stringResourcesUtil.getString(
                        R.string.something_went_wrong
                    )
                )
            }
        }
}
