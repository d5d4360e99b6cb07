/*
 * Builds a channel-creation payload from a NewChannel and sends it through the chat creation store
 * on the injected dispatcher. The name and description are trimmed. Each selected user becomes a
 * member: the sender is made channel admin, and other staff and athletes get members built with
 * the matching send permission. A 422 HTTP response returns null, while any other HTTP error is
 * rethrown as an IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.UserRoleType
import com.talsatec.chat.data.network.IChatCreationStore
import com.talsatec.chat.data.network.model.ChatCreationResponse
import com.talsatec.chat.models.KMLChannelMember
import com.talsatec.chat.models.KMLNewChatAttribute
import com.talsatec.chat.models.KMLNewChatPayload
import com.talsatec.chat.utils.KMLNewMessageUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

/**
 * HTTP status treated as a duplicate channel name; invoke returns null for it instead of throwing.
 */
const val ERROR_CODE_DUPLICATE_CHANNEL_NAME = 422

class CreateNewChannelUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatCreationStore: IChatCreationStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(newChannel: NewChannel): ChatCreationResponse? =
        withContext(dispatcher) {
            try {
                chatCreationStore.createNewChannel(
                    newChannel.orgId.toString(),
                    KMLNewChatPayload(
                        newChannel.channelName.trim(),
                        KMLNewChatAttribute(newChannel.channelDescription.trim()),
                        newChannel.userRoleItems.map {
                            // The org part is removed from the sender id before comparing it with
                            // each member's userId, so the creator gets the admin role whatever
                            // their role type; toInt throws on a non-numeric userId.
                            if (KMLNewMessageUtils.getUserIdWithoutOrgId(newChannel.senderUserId) == it.userId) {
                                KMLChannelMember(it.userId.toInt(), "channel admin")
                            } else {
                                // The when is used as a value, so it must cover every UserRoleType
                                // and a new role type will not compile until it gets a branch
                                // here.
                                when (it.userRoleType) {
                                    UserRoleType.Staff -> KMLNewMessageUtils.createStaffChannelMember(
                                        newChannel.staffCanSend,
                                        it.userId.toInt()
                                    )
                                    UserRoleType.Athlete -> KMLNewMessageUtils.createAthleteChannelMember(
                                        newChannel.athleteCanSend,
                                        it.userId.toInt()
                                    )
                                }
                            }
                        }
                    )
                )
            } catch (exception: HttpException) {
                // Only 422 is swallowed; other HTTP codes are wrapped with the original as cause,
                // and non-HTTP exceptions from the store pass through unchanged.
                if (exception.code() != ERROR_CODE_DUPLICATE_CHANNEL_NAME) {
                    Timber.e("Couldn't create new channel")
                    throw IOException(exception)
                }
                Timber.e("Channel name already exists")
                // Null tells the caller the name is taken, which is kept apart from a thrown
                // failure.
                null
            }
        }
}
