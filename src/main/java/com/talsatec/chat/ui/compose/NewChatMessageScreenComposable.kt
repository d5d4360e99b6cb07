/*
 * Renders the new-chat screen from one ChatNewMessageState and reports user actions to the caller
 * through callbacks. Its only own state is the remembered pull-to-refresh state and the keyboard
 * and focus handles. The header is always drawn. Below it the load state picks either an error
 * view with a reload action or the data view. The data view stacks a message-type switch and a
 * search box above a pull-to-refresh area showing a shimmer, the squad group list or search
 * results, and it layers a progress overlay and a snackbar for direct-message creation on top.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.data.local.SquadGroupItem
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.data.local.SquadUserGroupItem
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.state.ChannelCreationHeaderState
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.state.LeftButtonState
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import com.talsatec.views.templateui.compose.SearchBox
import com.talsatec.views.templateui.compose.SwitchComposable
import com.talsatec.views.templateui.model.Choice

/**
 * Header state shared by every preview below: a "New chat" title, no subtitle, a visible left
 * button, and a NEXT right button that is neither shown nor enabled.
 */
internal val SAMPLE_HEADER_STATE = ChannelCreationHeaderState(
    title = "New chat",
    subtitle = null,
    leftButtonState = LeftButtonState(
        toDisplay = true
    ),
    rightButtonState = RightButtonState(
        rightButton = RightButtonState.RightButton.NEXT,
        toDisplay = false,
        toEnable = false
    )
)

/**
 * Stateless screen: every value it shows comes from state, and each interaction is forwarded
 * unchanged or wrapped in a lambda. The caller must produce a new state for anything to change on
 * screen, such as the query text, the selected message type or the refresh flag.
 */
@Composable
fun NewChatMessageScreenComposable(
    state: ChatNewMessageState,
    onQueryChange: (String) -> Unit,
    onClickUser: (userId: String, userTitle: String) -> Unit,
    onSnackBarDismissed: () -> Unit,
    onSwitchMessageType: (type: MessageType) -> Unit,
    onReloadClick: () -> Unit,
    onPullToRefresh: () -> Unit,
    onClickSquadGroup: (groupName: String) -> Unit,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit
) {
    // The outer white column keeps the header above the content in both the error branch and the
    // data branch.
    Column(
        modifier = Modifier.background(color = colorResource(id = R.color.white))
    ) {
        // with(...) lets the header fields be read unqualified; the left button passes only its
        // display flag, while the right button passes its type, display flag and enable flag.
        with(state.headerState) {
            MessagingHeaderComponent(
                title = title,
                subtitle = subtitle,
                displayLeftBtn = leftButtonState.toDisplay,
                rightBtnType = rightButtonState.rightButton,
                displayRightBtn = rightButtonState.toDisplay,
                enableRightBtn = rightButtonState.toEnable,
                onLeftBtnClick = onLeftBtnClick,
                onRightBtnClick = onRightBtnClick
            )
        }

        // Binding loadState to stateLoad lets the Data branch smart-cast and read isLoading and
        // isRefreshing.
        when (val stateLoad = state.loadState) {
            is LoadState.Error -> {
                // On error the whole content area, including the switch and search box, is
                // replaced, and only the header stays; the reload button just calls onReloadClick.
                ErrorComposable(
                    modifier = Modifier.background(
                        color = colorResource(id = R.color.white)
                    ),
                    description = stringResource(id = com.talsatec.chat.R.string.label_there_was_an_error_loading_this_page),
                    onReload = { onReloadClick() }
                )
            }

            is LoadState.Data -> {
                // Nullable keyboard controller, used with a safe call when the search action hides
                // the keyboard.
                val keyboardController = LocalSoftwareKeyboardController.current
                // Focus manager used further down to drop focus while a direct message is being
                // created.
                val focusManager = LocalFocusManager.current

                // The spinner is driven by stateLoad.isRefreshing and not by the gesture itself,
                // so a pull only calls onPullToRefresh, and the caller has to set isRefreshing to
                // true and then back to false.
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = stateLoad.isRefreshing,
                    onRefresh = { onPullToRefresh() }
                )

                // A fill-size Box so the progress overlay and the bottom-aligned snackbar can be
                // layered over the content column.
                Box(modifier = Modifier.fillMaxSize()) {

                    Column {
                        // Choices are built in list order, so selectedIndex from indexOf matches
                        // their positions; if selectedMessageType is absent from the list, indexOf
                        // gives -1. Tapping a choice passes its value back through
                        // MessageType.fromValue, and the caller then updates selectedMessageType,
                        // which moves the highlighted index.
                        SwitchComposable(
                            modifier = Modifier.padding(horizontal = dimensionResource(id = com.talsatec.chat.R.dimen.chat_new_message_switch_horizontal_padding)),
                            list = state.messageTypeList.map {
                                // Each label is a string resource id resolved here, so the shown
                                // text follows the device locale, while value stays the raw key
                                // used to map back to a MessageType.
                                Choice(
                                    label = stringResource(it.label),
                                    value = it.value
                                )
                            },
                            selectedIndex = state.messageTypeList.indexOf(state.selectedMessageType),
                            onTextClick = { value, _ ->
                                onSwitchMessageType(MessageType.fromValue(value))
                            }
                        )

                        // The search field is controlled: typed text goes to onQueryChange, and
                        // the field shows only what the caller stores in searchQuery. The search
                        // icon action only hides the keyboard and sends no callback, so filtering
                        // depends entirely on query changes.
                        SearchBox(
                            searchQuery = state.searchQuery,
                            showTrailingSearchIcon = true,
                            showElevation = false,
                            true,
                            cornerRounding = ROUNDED_CORNER_PERCENT,
                            onSearchClick = {
                                keyboardController?.hide()
                            },
                            onTextChange = { onQueryChange(it) }
                        )

                        // The pull-to-refresh modifier sits on this box only, so the switch and
                        // search box above it are outside the refresh area.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.white)
                                )
                                .pullRefresh(
                                    state = pullRefreshState
                                )
                        ) {
                            // On loading return a Shimmer view
                            if (stateLoad.isLoading) {
                                // While isLoading is true the shimmer replaces both the group list
                                // and the search results, whatever the query is.
                                SquadGroupListShimmerLoadingComposable()
                            } else {
                                // If no search query, then return the Squad List
                                // If search entered, show the search results with filtering by:
                                // 1. selectedMessageType --> DM if StaffUser | Channel if Group
                                if (state.searchQuery.isBlank()) {
                                    // isBlank also treats a whitespace-only query such as "  " as
                                    // empty, so the group list stays on screen until the query has
                                    // a visible character.
                                    SquadGroupListComposable(
                                        squadGroupListItems = state.squadGroupList,
                                        onClickSquadGroup = { onClickSquadGroup(it) }
                                    )
                                } else {
                                    // Results come already filtered in state.searchResult; this
                                    // code only chooses single or multiple selection from the
                                    // selected message type.
                                    NewChatMessageScreenSearchResultComposable(
                                        squadUserGroupItems = state.searchResult,
                                        isAllowMultiSelection = when (state.selectedMessageType) {
                                            // Direct messages allow picking one user only.
                                            MessageType.DIRECT_MESSAGE -> {
                                                false
                                            }

                                            // Channel creation allows picking several users.
                                            // Because this when is an expression with no else
                                            // branch, adding a new MessageType value will not
                                            // compile until it gets a branch here.
                                            MessageType.CREATE_CHANNEL -> {
                                                true
                                            }
                                        },
                                        onClickUser = onClickUser
                                    )
                                }
                            }
                            // Drawn after the list so it appears on top of it, centred at the top
                            // of the refresh area, using the same isRefreshing flag as the pull
                            // state.
                            PullRefreshIndicator(
                                refreshing = stateLoad.isRefreshing,
                                state = pullRefreshState,
                                modifier = Modifier.align(alignment = Alignment.TopCenter)
                            )
                        }
                    }

                    // Checked in the outer Box so the spinner covers the switch, search box and
                    // list while a direct message is being created.
                    if (state.createDirectMessage.isLoading) {
                        // Runs again on every recomposition while isLoading is true, so the search
                        // field cannot keep focus or the keyboard during creation.
                        focusManager.clearFocus()
                        CircularProgressComposable()
                    }

                    // Always composed in the data view and aligned to the bottom edge; its message
                    // comes from the direct-message creation state, and dismissal is reported so
                    // the caller can clear it.
                    SnackBarComposable(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        message = state.createDirectMessage.snackBarMessage,
                        onSnackBarDismissed = { onSnackBarDismissed() }
                    )
                }
            }
        }
    }
}

/**
 * Loaded preview: a blank query with isLoading false takes the group-list branch, showing one
 * Squads entry with five groups at zero selections, with channel creation selected.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, widthDp = 360, heightDp = 660)
@Composable
private fun PreviewNewChatMessageScreenComposableComplete() {
    KitmanTheme {
        NewChatMessageScreenComposable(
            state = ChatNewMessageState(
                headerState = SAMPLE_HEADER_STATE,
                loadState = LoadState.Data(
                    isLoading = false
                ),
                squadGroupList = listOf(
                    SquadGroupListItem.Squads(
                        listOf(
                            SquadGroupItem(groupName = "Total Squad", selectedCount = 0),
                            SquadGroupItem(groupName = "Backs", selectedCount = 0),
                            SquadGroupItem(groupName = "Forwards", selectedCount = 0),
                            SquadGroupItem(groupName = "Academy Backs", selectedCount = 0),
                            SquadGroupItem(groupName = "Academy Forwards", selectedCount = 0),
                        )
                    )
                ),
                selectedMessageType = MessageType.CREATE_CHANNEL,
                searchQuery = "",
                createDirectMessage = CreateDirectMessage()

            ),
            onQueryChange = {},
            onClickUser = { _, _ -> },
            onSnackBarDismissed = {},
            onSwitchMessageType = {},
            onReloadClick = {},
            onPullToRefresh = {},
            onClickSquadGroup = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Loading preview: isLoading true shows the shimmer in place of the empty group list.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, widthDp = 360, heightDp = 660)
@Composable
private fun PreviewNewChatMessageScreenComposableLoading() {
    KitmanTheme {
        NewChatMessageScreenComposable(
            state = ChatNewMessageState(
                headerState = SAMPLE_HEADER_STATE,
                loadState = LoadState.Data(
                    isLoading = true
                ),
                squadGroupList = listOf(),
                selectedMessageType = MessageType.DIRECT_MESSAGE,
                searchQuery = "",
                createDirectMessage = CreateDirectMessage()
            ),
            onQueryChange = {},
            onClickUser = { _, _ -> },
            onSnackBarDismissed = {},
            onSwitchMessageType = {},
            onReloadClick = {},
            onPullToRefresh = {},
            onClickSquadGroup = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Error preview: LoadState.Error leaves only the header and the error view with its reload action.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, widthDp = 360, heightDp = 660)
@Composable
private fun PreviewNewChatMessageScreenComposableError() {
    KitmanTheme {
        NewChatMessageScreenComposable(
            state = ChatNewMessageState(
                headerState = SAMPLE_HEADER_STATE,
                loadState = LoadState.Error,
                squadGroupList = listOf(),
                selectedMessageType = MessageType.DIRECT_MESSAGE,
                searchQuery = "",
                createDirectMessage = CreateDirectMessage()
            ),
            onQueryChange = {},
            onClickUser = { _, _ -> },
            onSnackBarDismissed = {},
            onSwitchMessageType = {},
            onReloadClick = {},
            onPullToRefresh = {},
            onClickSquadGroup = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Search preview: the non-blank "search term" takes the results branch, and DIRECT_MESSAGE sets
 * single selection over one group of three users.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, widthDp = 360, heightDp = 660)
@Composable
private fun PreviewNewChatMessageScreenComposableCompleteWithSearchResults() {
    KitmanTheme {
        NewChatMessageScreenComposable(
            state = ChatNewMessageState(
                headerState = SAMPLE_HEADER_STATE,
                loadState = LoadState.Data(
                    isLoading = false
                ),
                squadGroupList = listOf(),
                selectedMessageType = MessageType.DIRECT_MESSAGE,
                searchQuery = "search term",
                searchResult = listOf(
                    SquadUserGroupItem(
                        name = "Squad",
                        userItems = listOf(
                            UserItem(userId = "54", fullName = "Doe, Jane"),
                            UserItem(userId = "1", fullName = "Roe, Alex"),
                            UserItem(userId = "1", fullName = "Smith, Sam"),
                        )
                    )
                ),
                createDirectMessage = CreateDirectMessage()

            ),
            onQueryChange = {},
            onClickUser = { _, _ -> },
            onSnackBarDismissed = {},
            onSwitchMessageType = {},
            onReloadClick = {},
            onPullToRefresh = {},
            onClickSquadGroup = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Creation preview: createDirectMessage.isLoading true draws the progress overlay above an empty
 * group list and clears focus.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, widthDp = 360, heightDp = 660)
@Composable
private fun PreviewNewChatMessageScreenComposableCreateDirectMessageLoading() {
    KitmanTheme {
        NewChatMessageScreenComposable(
            state = ChatNewMessageState(
                headerState = SAMPLE_HEADER_STATE,
                loadState = LoadState.Data(
                    isLoading = false
                ),
                squadGroupList = listOf(),
                selectedMessageType = MessageType.DIRECT_MESSAGE,
                searchQuery = "",
                createDirectMessage = CreateDirectMessage(
                    isLoading = true
                )

            ),
            onQueryChange = {},
            onClickUser = { _, _ -> },
            onSnackBarDismissed = {},
            onSwitchMessageType = {},
            onReloadClick = {},
            onPullToRefresh = {},
            onClickSquadGroup = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
        )
    }
}

/**
 * Value passed as the search box's cornerRounding argument.
 */
private const val ROUNDED_CORNER_PERCENT = 3
