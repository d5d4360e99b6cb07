/*
 * Renders a chat conversation as a bottom-anchored, paged list of message bubbles, or an
 * empty-state view when the first load finishes with no messages. Paged messages go from
 * LazyPagingItems through mapBubbleStyle into one ConversationItemComposable row each. Placeholder
 * events for messages still being sent are drawn as separate rows in the Scaffold's bottom bar,
 * below the list. A remembered map keyed by message sid lets each row store a resolved media URL
 * and read it back after recomposition.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.Spacer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ConversationMedia
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.extensions.mapBubbleStyle
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.viewmodel.ConversationViewModel.PlaceHolderMessageEvent
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

import kotlinx.coroutines.flow.flowOf

/**
 * Supplies an empty PagingData flow, so the item count stays zero and the preview shows the
 * empty-state branch once refresh reports NotLoading.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewConversationListComposable() {
    KitmanTheme {
        ConversationListComposable(
            lazyPagingItems = flowOf(PagingData.empty<BaseMessage<*>>()).collectAsLazyPagingItems(),
            placeHolderMessageState = listOf(),
            creationDate = "25 Ene 2018",
            conversationName = "General",
            isAdminUser = false,
            onClickMedia = {},
            onClickMessageInfo = {},
            onClickFile = { _, _ -> },
            onErrorIconClick = {},
        )
    }
}

/**
 * isAdminUser is passed on as forceOutgoing for every row, and the click callbacks are handed to
 * each row unchanged or wrapped.
 */
@Composable
fun ConversationListComposable(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<BaseMessage<*>>,
    placeHolderMessageState: List<PlaceHolderMessageEvent>,
    creationDate: String,
    conversationName: String,
    isAdminUser: Boolean,
    onClickMedia: (ConversationMedia) -> Unit,
    onClickMessageInfo: (MessageBubbleWrapper) -> Unit,
    onClickFile: (fileUrl: String, contentType: String) -> Unit,
    onErrorIconClick: (BaseMessage<*>) -> Unit,
) {
    // White background filling the available space, with children aligned top-start.
    Box(
        modifier = modifier
            .background(colorResource(id = com.talsatec.views.templateui.R.color.white))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Hoisted here so the map survives recompositions.
        val cachedMediaUrls = remember { mutableStateMapOf<String, String>() }

        // Both conditions are needed: while refresh is Loading or Error with zero items, the else
        // branch runs instead, showing an empty list plus any pending placeholders rather than the
        // empty-state text.
        if (lazyPagingItems.loadState.refresh is LoadState.NotLoading && lazyPagingItems.itemCount == 0) {
            ConversationEmptyStateComposable(
                date = creationDate,
                conversationName = conversationName,
            )
        } else {
            // Recomputed on every recomposition from the loaded items only. This list can be
            // shorter than itemCount when some positions are not loaded, which is why rows below
            // use getOrNull instead of direct indexing.
            val bubbledMessages = lazyPagingItems.itemSnapshotList.items.mapBubbleStyle()

            // The placeholder list sits in the bottomBar slot, and the Scaffold padding is applied
            // to the message list, so messages are not drawn underneath pending ones.
            Scaffold(
                bottomBar = {
                    LazyColumn {
                        // One row per pending event, in the order of placeholderMessageState.
                        items(
                            count = placeHolderMessageState.size,
                        ) {
                            when (val event = placeHolderMessageState[it]) {
                                is PlaceHolderMessageEvent.MediaMessage -> {
                                    Box {
                                        // Both path arguments are filled from filePath, progress
                                        // comes from percent, and DEFAULT_FAILED_MESSAGE_ID is the
                                        // index. The four no-op callbacks make the placeholder
                                        // non-interactive.
                                        MediaMessageComposable(
                                            event.filePath,
                                            null,
                                            event.filePath,
                                            event.percent,
                                            true,
                                            false,
                                            true,
                                            false,
                                            DEFAULT_FAILED_MESSAGE_ID,
                                            {},
                                            {},
                                            {},
                                            {},
                                        )
                                    }
                                }

                                is PlaceHolderMessageEvent.TextMessage -> {
                                    // A pending text is always drawn as outgoing, with an empty
                                    // sender name and the loading flag set. Its callbacks are
                                    // no-ops until the real message replaces it.
                                    TextMessageComposable(
                                        text = event.messageBody,
                                        isIncomingMsg = false,
                                        senderName = "",
                                        color = colorResource(id = R.color.purple_200),
                                        messageStyle = MessageBubbleStyle.INDIVIDUAL,
                                        index = DEFAULT_FAILED_MESSAGE_ID,
                                        isLoading = true,
                                        onErrorIconClick = {},
                                        onLongClick = {},
                                    )
                                }
                            }
                        }
                    }
                },
            ) { padding ->
                val conversationListModifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.conversation_list_padding_horizontal),
                    )
                // With reverseLayout, index 0 sits at the bottom and higher indexes stack upward.
                // Scrolling up therefore reaches higher positions, which triggers the next page
                // load.
                LazyColumn(
                    modifier = conversationListModifier,
                    reverseLayout = true,
                ) {
                    items(
                        count = lazyPagingItems.itemCount,
                    ) { index ->
                        // Indexing lazyPagingItems tells paging which position is shown, so the
                        // next page loads as the list scrolls.
                        lazyPagingItems[index]
                        // When index is past the end of bubbledMessages, for example at position
                        // 30 with only 25 loaded items, the row renders nothing, not even the
                        // spacer.
                        bubbledMessages.getOrNull(index)?.let { message ->
                            // remember() wrappers so each ConversationItemComposable receives
                            // stable lambda references and only recomposes when inputs change.
                            val onMediaClicked = remember(onClickMedia) {
                                { conversationMedia: ConversationMedia -> onClickMedia(conversationMedia) }
                            }
                            // Keyed on onClickFile, so a new parent callback produces a new
                            // wrapper and a stale one is never kept.
                            val onFileClicked = remember(onClickFile) {
                                { fileUrl: String, contentType: String -> onClickFile(fileUrl, contentType) }
                            }
                            // The media cache is read and written by the message sid. A sid that
                            // was never stored restores as an empty string, and a URL reported
                            // through onMediaUrlUpdated is returned on later recompositions of
                            // that message.
                            ConversationItemComposable(
                                messageWrapper = message,
                                forceOutgoing = isAdminUser,
                                onRestoreMediaUrl = { cachedMediaUrls[message.anyBaseMessage.sid] ?: "" },
                                onMediaUrlUpdated = { cachedMediaUrls[message.anyBaseMessage.sid] = it },
                                onClickMedia = onMediaClicked,
                                onClickFile = onFileClicked,
                                onClickMessageInfo = { onClickMessageInfo(message) },
                                onErrorIconClick = onErrorIconClick,
                            )
                            // Added only after a rendered message, so rows without a bubble add no
                            // gap.
                            Spacer(
                                modifier = Modifier.height(
                                    dimensionResource(
                                        id = R.dimen.conversation_list_spacing_between_messages,
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
