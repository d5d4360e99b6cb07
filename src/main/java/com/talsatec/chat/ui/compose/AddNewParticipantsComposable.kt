/*
 * Renders the add-participants screen from an AddNewParticipantsState snapshot and forwards user
 * actions to an AddNewParticipantsCallbacks instance, keeping no state of its own beyond the
 * pull-refresh state. A header always shows the selected count and an add button. Below it,
 * loadState chooses between an error view with a reload action and the data view. In the data
 * view, flags on loadState and the search text pick one body: shimmer while loading, a spinner
 * while submitting, search results while text is entered, otherwise the squad group list. Reload,
 * refresh, search edits and snackbar dismissal all go back through callbacks, so nothing changes
 * on screen until the caller supplies a new state.
 */
package com.talsatec.chat.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.state.AddNewParticipantsState
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import com.talsatec.views.templateui.compose.SearchBox

@Composable
fun AddNewParticipantsComposable(
    state: AddNewParticipantsState,
    callbacks: AddNewParticipantsCallbacks
) {
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The add button is always shown but is enabled only while state.isSubmissionAllowed is
        // true, and both header buttons only forward to callbacks.
        MessagingHeaderComponent(
            title = stringResource(id = com.talsatec.chat.R.string.add_participants),
            subtitle = String.format(
                stringResource(id = com.talsatec.chat.R.string.kitman_chat_participants_selected),
                state.selectedParticipants
            ),
            displayLeftBtn = true,
            rightBtnType = RightButtonState.RightButton.ADD,
            displayRightBtn = true,
            enableRightBtn = state.isSubmissionAllowed,
            onLeftBtnClick = {
                callbacks.onNavigateBackClick()
            },
            onRightBtnClick = {
                callbacks.onAddClick()
            }
        )
        // Binding loadState to a local val lets the Data branch read its flags through the smart
        // cast.
        when (val loadState = state.loadState) {
            is LoadState.Error -> {
                // In the Error state, this replaces the whole body below the header, and reload
                // uses the same callback as pull-to-refresh.
                ErrorComposable(
                    modifier = Modifier.background(colorResource(id = R.color.white)),
                    description = stringResource(id = com.talsatec.chat.R.string.label_there_was_an_error_loading_this_page),
                    onReload = {
                        callbacks.onReloadClick()
                    }
                )
            }

            is LoadState.Data -> {
                // The indicator follows loadState.isRefreshing, so it keeps spinning until the
                // caller delivers a state with that flag cleared.
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = loadState.isRefreshing,
                    onRefresh = {
                        callbacks.onReloadClick()
                    }
                )
                // The search box is not composed while isSubmitLoading is true, so the query
                // cannot be edited during submission.
                if (!loadState.isSubmitLoading) {
                    SearchBox(
                        state.searchText,
                        true,
                        false,
                        true,
                        integerResource(id = com.talsatec.chat.R.integer.search_box_radius),
                        {
                            // The ?. call makes this a no-op when no software keyboard controller
                            // is available.
                            keyboardController?.hide()
                        },
                        { newText ->
                            callbacks.onSearchTextChanged(newText)
                        }
                    )
                }
                // Putting pullRefresh on the Box makes the gesture work over whichever body the
                // when below picks.
                Box(modifier = Modifier
                    .background(colorResource(id = R.color.white))
                    .pullRefresh(pullRefreshState),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Branch order sets priority. If isLoading and isSubmitLoading are both true,
                    // the shimmer wins, and search results appear only when neither flag is set
                    // and searchText is non-empty.
                    when {
                        loadState.isLoading -> {
                            SquadGroupListShimmerLoadingComposable()
                        }

                        loadState.isSubmitLoading -> {
                            CircularProgressComposable()
                        }

                        state.searchText.isNotEmpty() -> {
                            // Each tapped user is reported with its userId and squad name, and
                            // multi-selection is always on for this screen.
                            NewChatMessageScreenSearchResultComposable(
                                squadUserGroupItems = state.squadUserGroupList,
                                isAllowMultiSelection = true,
                                onClickUser = { userId, squadName ->
                                    callbacks.onUserClick(userId, squadName)
                                }
                            )
                        }

                        else -> {
                            // A tapped group's channelId is handed to the caller, and the list is
                            // told it runs under ChannelAction.ADD_PARTICIPANTS.
                            SquadGroupListComposable(
                                squadGroupListItems = state.squadGroupList,
                                onClickSquadGroup = { channelId ->
                                    callbacks.onSquadGroupClick(channelId)
                                },
                                action = ChannelAction.ADD_PARTICIPANTS
                            )
                        }
                    }
                    // Because it is declared after the body, the indicator draws above the list
                    // inside the Box, pinned at the top center.
                    PullRefreshIndicator(
                        refreshing = loadState.isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )

                    // Shows loadState.snackBarMessage at the bottom, above the list, and reports
                    // dismissal to the caller.
                    SnackBarComposable(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        message = loadState.snackBarMessage
                    ) {
                        callbacks.onSnackBarDismissed()
                    }
                    // Back is intercepted only while search text exists, and it clears the search
                    // by sending an empty string. Because this sits inside the Data branch, back
                    // is never intercepted here in the Error state.
                    BackHandler(enabled = state.searchText.isNotEmpty()) {
                        callbacks.onSearchTextChanged("")
                    }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewAddNewParticipantsComposable() {
    KitmanTheme {
    }
}
