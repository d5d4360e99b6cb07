package com.talsatec.athlete.home.usecase

import com.talsatec.athlete.home.state.WidgetMessageState
import com.talsatec.athlete.home.util.kmlChannelToMessageCompleteState
import com.talsatec.chat.state.ChannelListState
import com.talsatec.chat.usecase.GetChannelListUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class GetUserLatestMessageUseCase @Inject constructor(
    private val getChannelListUseCase: GetChannelListUseCase
) {
    operator fun invoke(): Flow<WidgetMessageState> =
        channelFlow {
            try {
                // collectLatest cancels handling of an earlier state when a newer one arrives, so
                // a stale list is not sent after a fresh one.
                getChannelListUseCase(
                    true,
                    null
                ).collectLatest { state ->
                    when (state) {
                        is ChannelListState.Complete -> {
                            if (state.channels.isEmpty()) {
                                send(WidgetMessageState.Complete(null))
                                // An empty list sends Complete(null), the same result as when no
                                // channel has unread messages.
                                return@collectLatest
                            }

                            // Channels without a timestamp are filtered out first, so the !!
                            // cannot throw. The result is null when nothing is unread.
                            val latestUnreadChannel = state.channels.asSequence()
                                .filter { it.unconsumedMessagesCount > 0 && it.lastMessageTimestamp != null }
                                .maxByOrNull { it.lastMessageTimestamp!! }
                                ?.kmlChannelToMessageCompleteState()

                            send(WidgetMessageState.Complete(latestUnreadChannel))
                        }

                        // A token refresh is shown to the widget as an error.
                        ChannelListState.RefreshToken, ChannelListState.Error -> {
                            send(WidgetMessageState.Error)
                        }

                        ChannelListState.Loading -> {
                            send(
                                WidgetMessageState.Loading
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // After an IOException the flow sends Error once and then completes.
                Timber.e(e, "Error getting channel list")
                send(WidgetMessageState.Error)
            }
        }
}
