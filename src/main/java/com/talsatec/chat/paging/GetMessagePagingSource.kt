/*
 * Pages a conversation's messages for the Paging library, keyed by message index. Each load passes
 * the key as the anchor to the use case and derives the next key from the last non-timestamp item,
 * so paging only moves in the append direction. Connectivity and HTTP failures are logged and
 * returned as error results.
 */
package com.talsatec.chat.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.Timestamp
import com.talsatec.chat.usecase.GetMessagesUseCase
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

const val INDEX_DECREMENT = 1

class GetMessagePagingSource(
    private val getMessagesUseCase: GetMessagesUseCase,
    private val conversationSid: String,
    private val userId: String,
) : PagingSource<Long, BaseMessage<*>>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, BaseMessage<*>> {
        return try {
            val anchor = params.key

            val response = getMessagesUseCase(conversationSid, userId, anchor)

            // Timestamp items are skipped so the next key comes from a real message. If the page
            // has none, the next key ends up null and paging stops.
            val lastValidMessage = response.lastOrNull {
                it !is Timestamp
            }

            LoadResult.Page(
                data = response,
                prevKey = null,
                // No further page once the oldest message index has been reached
                nextKey = if (lastValidMessage?.messageIndex?.let { it <= 0L } == true) {
                    null
                } else {
                    // For example, a last message index of 40 gives a next key of 39.
                    lastValidMessage?.messageIndex?.minus(INDEX_DECREMENT)
                },
            )
        } catch (exception: IOException) {
            Timber.e(exception, "Connectivity error when getting messages")
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            Timber.e(exception, "Error when getting messages")
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Long, BaseMessage<*>>): Long? {
        return null
    }
}
