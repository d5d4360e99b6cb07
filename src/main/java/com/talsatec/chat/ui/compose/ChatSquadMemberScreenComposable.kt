/*
 * Renders the screen for picking squad members: a header, a search box, an optional squad title
 * and a body chosen from the query and search results. The function keeps no state of its own.
 * Every value comes from ChatSquadMemberState, and every user action goes out through a callback,
 * so the caller owns all updates. The loading indicator and the snackbar share a Box with the list
 * and are drawn over it. Two previews render the first provider state, once as is and once with
 * loading turned on.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsatec.chat.state.ChatSquadMemberState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.SearchBox

import kotlin.Pair

@Composable
fun ChatSquadMemberScreenComposable(
    state: ChatSquadMemberState,
    onQueryChange: (String) -> Unit,
    onSnackBarDismissed: () -> Unit,
    onClickUser: (String) -> Unit,
    onClickMultipleUsers: (Pair<Boolean, List<String>>) -> Unit,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit,
) {
    // The keyboard controller can be null, which is why the search click hides the keyboard
    // through a safe call; the focus manager is used only while a direct message is loading.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.background(colorResource(R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The left button's visibility comes from leftButtonState. The right button's type and
        // visibility come from rightButtonState, but whether it is enabled depends only on
        // isSubmissionAllowed.
        MessagingHeaderComponent(
            title = state.headerState.title,
            subtitle = state.headerState.subtitle,
            displayLeftBtn = state.headerState.leftButtonState.toDisplay,
            rightBtnType = state.headerState.rightButtonState.rightButton,
            displayRightBtn = state.headerState.rightButtonState.toDisplay,
            enableRightBtn = state.isSubmissionAllowed,
            onLeftBtnClick = { onLeftBtnClick() },
            onRightBtnClick = { onRightBtnClick() },
        )
        // Box stacks its children in order, so the progress indicator and snackbar declared after
        // the column are drawn on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                SearchBox(
                    searchQuery = state.searchQuery,
                    onTextChange = { onQueryChange(it) },
                    showTrailingSearchIcon = true,
                    showElevation = false,
                    showFocusedColor = true,
                    cornerRounding = ROUNDED_CORNER_PERCENT,
                    onSearchClick = { keyboardController?.hide() },
                )
                // The squad name heading appears only in multi-selection mode.
                if (state.isAllowMultiSelection) {
                    Text(
                        text = state.squadName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = com.talsatec.chat.R.dimen.squad_list_padding)),
                        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                        fontSize = dimensionResource(id = com.talsatec.chat.R.dimen.chat_squad_member_title_font_size).value.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                when {
                    // A query of only spaces counts as blank. For "  ", the else branch shows the
                    // full grouped list even when searchResult has items; results are shown only
                    // for a non-blank query with at least one match.
                    state.searchQuery.isNotBlank() && state.searchResult.isNotEmpty() ->
                        ChatSquadMemberScreenSearchResultComposable(
                            members = state.searchResult,
                            isAllowMultiSelection = state.isAllowMultiSelection,
                            onClickUser = onClickUser,
                        )

                    // A non-blank query with no matches shows the empty state, and its click
                    // lambda does nothing.
                    state.searchQuery.isNotBlank() && state.searchResult.isEmpty() ->
                        SearchResultEmptyStateComposable {}

                    else ->
                        UserPositionGroupListComposable(
                            userPositionGroupItems = state.squadMemberListItem.userPositionGroupItems,
                            isAllowMultiSelection = state.isAllowMultiSelection,
                            type = state.squadMemberListItem.groupType,
                            isSelectAll = state.squadMemberListItem.isChecked,
                            onClickUser = { onClickUser(it) },
                            onClickMultipleUsers = { onClickMultipleUsers(it) },
                        )
                }
            }
            when {
                // Focus is cleared on every recomposition while loading, so the search field
                // cannot hold the keyboard open under the progress indicator.
                state.createDirectMessage.isLoading -> {
                    focusManager.clearFocus()
                    CircularProgressComposable()
                }
            }

            // The snackbar is always composed and pinned to the bottom. Dismissal is reported
            // through the callback so the state owner can clear the message.
            SnackBarComposable(
                modifier = Modifier.align(Alignment.BottomCenter),
                message = state.createDirectMessage.snackBarMessage,
                onSnackBarDismissed = { onSnackBarDismissed() },
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewChatSquadMemberScreenComposableList() {
    KitmanTheme {
        // The provider's first value is a Pair whose second element is called to build the state.
        val state = ChatSquadMemberStateProvider().values.first().second()
        ChatSquadMemberScreenComposable(
            state = state,
            onQueryChange = {},
            onSnackBarDismissed = {},
            onClickUser = {},
            onClickMultipleUsers = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewChatSquadMemberScreenComposableCreateDirectMessageLoading() {
    KitmanTheme {
        val defaultState = ChatSquadMemberStateProvider().values.first().second()
        // Only the nested createDirectMessage is copied with isLoading set to true, so this
        // preview shows the list under the progress overlay.
        val state = defaultState.copy(createDirectMessage = defaultState.createDirectMessage.copy(isLoading = true))
        ChatSquadMemberScreenComposable(
            state = state,
            onQueryChange = {},
            onSnackBarDismissed = {},
            onClickUser = {},
            onClickMultipleUsers = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Passed to SearchBox as its cornerRounding.
 */
private const val ROUNDED_CORNER_PERCENT = 3
private const val COMPOSE_PREVIEWS_COUNT = 2
