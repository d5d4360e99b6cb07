/*
 * Picks which message types the user is offered from two permission checks, run on the injected
 * dispatcher.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.extensions.canCreateDirectMessage
import com.talsatec.chat.extensions.canCreatePrivateChannel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMessageTypeListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): List<MessageType> = withContext(dispatcher) {
        when {
            canCreateDirectMessage() && canCreatePrivateChannel() -> {
                listOf(
                    MessageType.DIRECT_MESSAGE,
                    MessageType.CREATE_CHANNEL,
                )
            }

            // This branch is reached only when direct messages are not allowed but private
            // channels are; every other case, including both checks false, falls to else and
            // offers direct messages alone.
            !canCreateDirectMessage() && canCreatePrivateChannel() -> {
                listOf(MessageType.CREATE_CHANNEL)
            }

            else -> listOf(MessageType.DIRECT_MESSAGE)
        }
    }
}
