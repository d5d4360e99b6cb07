/*
 * Holds ready-built composable lambdas as fields of nested objects, grouped by the composable file
 * that uses them. Some fill icon slots with file-message icons. Others render the conversation
 * list or input bar with placeholder data and empty callbacks. The rest supply two participant
 * header rows for a lazy list and a bottom sheet drag handle. No state is shared: each lambda is
 * built once when its object is first accessed and draws only when invoked inside a composition.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.talsatec.chat.R
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.utils.ComposePreviewUtils
import kotlinx.coroutines.flow.flowOf
import unnamed.FileMessageMessageFileIcon
import unnamed.FileMessagePlayIcon

// Shared composable lambdas, grouped by the file that uses them.
object ChatComposableSingletons {

    object ConversationItemComposableKt {
        @JvmField
        val lambda_1: @Composable () -> Unit = @Composable {
            FileMessagePlayIcon()
        }
        @JvmField
        val lambda_2: @Composable () -> Unit = @Composable {
            FileMessageMessageFileIcon()
        }
    }

    object ConversationListComposableKt {
        @JvmField
        val lambda_1: @Composable () -> Unit = @Composable {
            // Wraps one sample text message in a single-emission paging flow and collects it here,
            // so the list shows exactly that message with empty name and date strings.
            ConversationListComposable(
                lazyPagingItems = flowOf(PagingData.from(listOf<BaseMessage<*>>(
                    ComposePreviewUtils.createTextMessage()
                ))).collectAsLazyPagingItems(),
                creationDate = "",
                conversationName = "",
                onClickMedia = {},
                onErrorIconClick = {},
                isAdminUser = true,
                onClickMessageInfo = {},
                onClickFile = { _, _ -> },
                placeHolderMessageState = emptyList()
            )
        }
    }

    object ConversationInputBarComposableKt {
        @JvmField
        val lambda_1: @Composable() () -> Unit = @Composable {
            // The first three lambdas in this object are identical, each with empty input text;
            // only the fourth differs.
            ConversationInputBarComposable(
                "",
                onSendActionClick = {},
                onAdaptive = {},
                onChangeSendEnabled = {}
            )
        }
        @JvmField
        val lambda_2: @Composable() () -> Unit = @Composable {
            ConversationInputBarComposable(
                "",
                onSendActionClick = {},
                onAdaptive = {},
                onChangeSendEnabled = {}
            )
        }

        @JvmField
        val lambda_3: @Composable() () -> Unit = @Composable {
            ConversationInputBarComposable(
                "",
                onSendActionClick = {},
                onAdaptive = {},
                onChangeSendEnabled = {}
            )
        }

        @JvmField
        val lambda_4: @Composable() () -> Unit = @Composable {
            // Starts the bar with prefilled text rather than an empty field.
            ConversationInputBarComposable(
                "New message",
                onSendActionClick = {},
                onAdaptive = {},
                onChangeSendEnabled = {}
            )
        }

    }

    object FileMessageComposableKt {
        @JvmField
        val lambda_1: @Composable() (() -> Unit) = @Composable {
            FileMessagePlayIcon()
        }

        @JvmField
        val lambda_2: @Composable () -> Unit = @Composable {
            FileMessagePlayIcon()
        }

        @JvmField
        val lambda_3: @Composable () -> Unit = @Composable {
            FileMessagePlayIcon()
        }
    }

    object ConversationSettingScreenComposableKt {
        @JvmField
        val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
            ParticipantHeaderComposable(
                title = R.string.kitman_chat_staff
            )
        }

        @JvmField
        val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
            ParticipantHeaderComposable(
                title = R.string.kitman_chat_athletes
            )
        }
    }

    object FailedMessageBottomSheetComposableKt {
        @JvmField
        val lambda_1: @Composable () -> Unit = @Composable {
            // Width and height are read from another module's dimension resources at composition
            // time, so they follow the current configuration.
            BottomSheetDefaults.DragHandle(
                width = dimensionResource(com.talsatec.views.templateui.R.dimen.bottom_sheet_drag_icon_width),
                height = dimensionResource(com.talsatec.views.templateui.R.dimen.bottom_sheet_drag_icon_height)
            )
        }
    }

}
