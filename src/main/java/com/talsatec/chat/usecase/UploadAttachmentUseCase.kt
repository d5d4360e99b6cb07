/*
 * Uploads a local file as a media attachment on a new message in a conversation and reports its
 * progress as a Flow of UploadAttachmentState. Each collection looks up the conversation, builds a
 * message from the file's stream, MIME type and name, and sends it. An upload listener turns the
 * upload callbacks into Started, Progress, Complete or Failed states. The flow runs on the
 * injected dispatcher and ends when Complete or Failed closes its channel.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.views.templateui.extension.getFileNameFromFilePath
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import com.twilio.conversations.MediaUploadListenerBuilder
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.send
import com.twilio.util.TwilioException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Scales the uploaded fraction of the file to a whole percentage.
 */
private const val MAX_PERCENT = 100

class UploadAttachmentUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val getMimeTypeFromFileUseCase: GetMimeTypeFromFileUseCase,
) {
    @Throws(IOException::class)
    operator fun invoke(
        conversationSid: String,
        filePath: String
    ): Flow<UploadAttachmentState> = callbackFlow {
        try {
            val conversation = conversationStore.getConversation(conversationSid)
            val messageBuilder = MessageBuilder(conversation.prepareMessage())
            val file = File(filePath)
            // A missing file throws FileNotFoundException here; it is not a TwilioException, so it
            // ends the flow as an error instead of a Failed state.
            val fileInputStream = FileInputStream(file)
            val mimeType = getMimeTypeFromFileUseCase(file)

            val fileName = filePath.getFileNameFromFilePath()

            val mediaUploadListener = MediaUploadListenerBuilder().apply {
                onStarted {
                    // Callbacks arrive outside the flow's coroutine, so each state is sent from a
                    // new child coroutine; their delivery order is not guaranteed. The final state
                    // closes the channel, and a state that comes after that is dropped by trySend.
                    launch { trySend(UploadAttachmentState.Started) }
                }
                onCompleted {
                    launch { trySend(UploadAttachmentState.Complete); close() }
                }
                // Progress is bytes uploaded over the file length, times 100, truncated: 512 of
                // 2048 bytes gives 25.
                onProgress { bytesUploaded ->
                    val percent = (bytesUploaded.toDouble() / file.length() * MAX_PERCENT).toInt()
                    launch { trySend(UploadAttachmentState.Progress(percent)) }
                }
                onFailed {
                    launch { trySend(UploadAttachmentState.Failed); close() }
                }
            }
            messageBuilder.addMedia(
                inputStream = fileInputStream,
                mediaType = mimeType,
                mediaFileName = fileName,
                mediaUploadListener = mediaUploadListener.build(),
            )

            val message = messageBuilder.build()

            // The listener's callbacks report on the media attached to the message sent here.
            message.send()
        } catch (e: TwilioException) {
            Timber.e(e, "Error when uploading attachment")
            // A TwilioException from lookup, build or send yields Failed and closes the channel,
            // so awaitClose returns.
            trySend(UploadAttachmentState.Failed)
            close()
        }
        // Keep the channel open until the final state closes it, so upload callbacks can still
        // emit states
        awaitClose()
    }.flowOn(dispatcher)
}
