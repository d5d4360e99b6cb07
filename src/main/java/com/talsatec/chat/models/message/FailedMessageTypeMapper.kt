/*
 * Turns locally stored failed messages into the same BaseMessage kinds used elsewhere, picking the
 * kind from the attachment's file extension, or text when there is no attachment.
 * mapFailedMessageTypes does the work on the injected dispatcher and returns results in reverse of
 * input order, while from wraps it for a single message. Every result is marked outgoing, has an
 * empty sid and index -1, and carries the stored message id as failedMessageId.
 */
package com.talsatec.chat.models.message

import com.talsatec.chat.data.db.FailedMessage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FailedMessageTypeMapper @Inject constructor(private val dispatcher: CoroutineDispatcher) {
    /**
     * The one-element list always yields exactly one result, so first() cannot throw here.
     */
    suspend fun from(message: FailedMessage): BaseMessage<*> = mapFailedMessageTypes(listOf(message)).first()

    suspend fun mapFailedMessageTypes(messages: List<FailedMessage>): List<BaseMessage<*>> {
        // Mapping runs on the injected dispatcher; the caller suspends until the whole list is
        // built.
        return withContext(dispatcher) {
            mutableListOf<BaseMessage<*>>().let { list ->
                messages.forEach { message ->
                    val userId = message.userId
                    val timestamp = message.timestamp
                    // A null attachmentPath means the failed message was plain text.
                    if (message.attachmentPath != null) {
                        // Only the name is parsed: extension is the text after the last dot, or
                        // empty when there is no dot, so such files fall through to the generic
                        // file branch.
                        val filePath = File(message.attachmentPath)
                        // Branches are tried in order, so an image match never reaches the video
                        // or audio tests; every comparison ignores case, e.g. photo.JpG is treated
                        // as an image.
                        when {
                            filePath.extension.equals("JPEG", ignoreCase = true) ||
                            filePath.extension.equals("JPG", ignoreCase = true) ||
                            filePath.extension.equals("PNG", ignoreCase = true) ||
                            filePath.extension.equals("SVG", ignoreCase = true) ||
                            filePath.extension.equals("HEIC", ignoreCase = true) -> {
                                // Positional payload: empty string, -1, null, then the stored
                                // attachment path.
                                list.add(
                                    ImageMessage(
                                        "",
                                        -1,
                                        userId,
                                        timestamp,
                                        true,
                                        ImageMessage.MessageData(
                                            "",
                                            -1,
                                            null,
                                            message.attachmentPath
                                        ),
                                        message.id
                                    )
                                )
                            }
                            filePath.extension.equals(
                                "MOV",
                                ignoreCase = true
                            ) || filePath.extension.equals(
                                "MP4",
                                ignoreCase = true
                            ) -> {
                                list.add(
                                    VideoMessage(
                                        "",
                                        -1,
                                        userId,
                                        timestamp,
                                        true,
                                        VideoMessage.MessageData(
                                            "",
                                            -1,
                                            null,
                                            message.attachmentPath
                                        ),
                                        message.id
                                    )
                                )
                            }
                            // Uses contains rather than equals, so any extension holding MP3 in
                            // any case, such as mp3, lands here.
                            filePath.extension.contains(
                                "MP3",
                                ignoreCase = true
                            ) -> {
                                // The file name without extension becomes the body, e.g. voice.mp3
                                // gives body voice; sender name is empty, colour -1, no Media, and
                                // the local path is kept.
                                list.add(
                                    AudioMessage(
                                        sid = "",
                                        messageIndex = -1,
                                        senderId = userId,
                                        messageDate = timestamp,
                                        isOutgoingMessage = true,
                                        messageData = AudioMessage.MessageData(
                                            filePath.nameWithoutExtension,
                                            "",
                                            -1,
                                            null,
                                            message.attachmentPath
                                        ),
                                        failedMessageId = message.id
                                    )
                                )
                            }
                            else -> {
                                // Any other extension: body is the bare name and contentType the
                                // upper-cased extension, e.g. report.pdf gives report and PDF; the
                                // stored path goes into url.
                                list.add(
                                    FileMessage(
                                        sid = "",
                                        messageIndex = -1,
                                        senderId = userId,
                                        messageDate = timestamp,
                                        isOutgoingMessage = true,
                                        messageData = FileMessage.MessageData(
                                            filePath.nameWithoutExtension,
                                            "",
                                            -1,
                                            message.attachmentPath,
                                            filePath.extension.uppercase(),
                                        ),
                                        failedMessageId = message.id
                                    )
                                )
                            }
                        }
                    } else {
                        // Text failures carry the stored message text as the last payload
                        // argument.
                        list.add(
                            TextMessage(
                                "",
                                -1,
                                userId,
                                timestamp,
                                true,
                                TextMessage.MessageData(
                                    "",
                                    -1,
                                    message.message
                                ),
                                message.id
                            )
                        )
                    }
                }
                // reversed returns a new list in the opposite order to the input, e.g. [a, b, c]
                // becomes [c, b, a].
                return@let list.reversed()
            }
        }
    }
}
