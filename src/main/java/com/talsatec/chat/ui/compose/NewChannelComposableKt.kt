/*
 * Renders the screen for creating a new chat channel from a ChannelDetailsState and reports user
 * actions through callbacks. The channel name is owned by the caller: edits go out through
 * onChannelNameChanged and come back in the next state. The description and the two permission
 * toggles are held in local remembered state. The submit callback combines the name from state
 * with those local values. The load state decides which header buttons appear and whether the body
 * shows a spinner, an error with retry, or the form followed by the selected athletes and staff
 * with remove actions. The private previews render fixed states of the screen.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.state.ChannelDetailsLoadState
import com.talsatec.chat.state.ChannelDetailsState
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.usecase.GroupSelectedSquadMember
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CustomFieldComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import com.talsatec.views.templateui.compose.SwitchItemComposable

/**
 * Stateless apart from the three remembered values, so the caller must feed every name change and
 * member removal back as a new state for the screen to reflect it.
 */
@Composable
fun NewChannelScreenComposable(
    state: ChannelDetailsState,
    onChannelNameChanged: (String) -> Unit,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: (name: String, description: String, allowAthletes: Boolean, allowStaff: Boolean) -> Unit,
    onRemoveUser: (userId: String) -> Unit,
) {
    // remember has no keys, so these are seeded only on first composition. Later changes to
    // channelDescription, allowAthletes or allowStaff in state do not overwrite what the user has
    // typed or toggled.
    val description = remember { mutableStateOf(state.channelDescription) }
    val allowAthletes = remember { mutableStateOf(state.allowAthletes) }
    val allowStaff = remember { mutableStateOf(state.allowStaff) }

    // Fills the screen on a white background and stacks the header above the body from the
    // top-left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.talsatec.views.templateui.R.color.white)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Header buttons follow the load state. The left button is hidden only while Loading. The
        // right button is shown only in Complete, and enabled only when that Complete carries
        // isAllowSubmission = true. For example, Error shows the left button and no right button,
        // while Complete(isAllowSubmission = false) shows a disabled create button.
        MessagingHeaderComponent(
            title = stringResource(id = R.string.kitman_chat_new_channel),
            displayLeftBtn = state.loadState !is ChannelDetailsLoadState.Loading,
            rightBtnType = RightButtonState.RightButton.CREATE,
            displayRightBtn = state.loadState is ChannelDetailsLoadState.Complete,
            enableRightBtn = (state.loadState as? ChannelDetailsLoadState.Complete)?.isAllowSubmission ?: false,
            onLeftBtnClick = onLeftBtnClick,
            onRightBtnClick = { onRightBtnClick(state.channelName, description.value, allowAthletes.value, allowStaff.value) }
        )

        // Picks the body from the load state. The Error branch retries by calling the same submit
        // callback with the current name, description and toggles, so a retry resends exactly what
        // the user last entered.
        when (state.loadState) {
            is ChannelDetailsLoadState.Loading -> NewChannelLoadingCompose()
            is ChannelDetailsLoadState.Error -> ErrorComposable(
                title = stringResource(id = R.string.kitman_chat_unable_to_create_channel_error),
                description = stringResource(id = R.string.kitman_chat_creating_channel_failure_error),
                onReload = { onRightBtnClick(state.channelName, description.value, allowAthletes.value, allowStaff.value) }
            )
            is ChannelDetailsLoadState.Complete -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The form fields sit in one list item so they scroll together with the member
                // rows added below.
                item {
                    // Shows state.channelName rather than local text, so typing only appears once
                    // the caller applies onChannelNameChanged and recomposes. fieldError is passed
                    // straight through as the field's error message.
                    CustomFieldComposable(
                        title = stringResource(id = R.string.kitman_chat_channel_name),
                        text = state.channelName,
                        onValueChange = { onChannelNameChanged(it) },
                        errorMessage = state.fieldError
                    )
                    // Bound to the local description state and limited to three lines. Its edits
                    // stay on this screen until the user submits or retries.
                    CustomFieldComposable(
                        title = stringResource(id = R.string.kitman_chat_channel_description),
                        text = description.value,
                        true,
                        false,
                        maxLines = 3,
                        onValueChange = {
                            description.value = it
                        }
                    )

                    // Heading for the two toggles. The font size takes the dimension resource's
                    // numeric value and reuses it as sp, so a 16dp resource becomes 16.sp.
                    Text(
                        stringResource(id = R.string.who_can_send_message),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = com.talsatec.views.common.R.dimen.padding_large),
                                bottom = dimensionResource(id = com.talsatec.views.common.R.dimen.padding_large)
                            ),
                        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                        fontSize = dimensionResource(id = R.dimen.who_can_send_messsage_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Athlete permission toggle. It writes only to local state, which is read when
                    // the user submits.
                    SwitchItemComposable(
                        title = stringResource(id = R.string.kitman_chat_athletes),
                        checked = allowAthletes.value,
                        onCheckedChange = { allowAthletes.value = it }
                    )
                    // Staff permission toggle, handled the same way as the athlete toggle.
                    SwitchItemComposable(
                        title = stringResource(id = R.string.kitman_chat_staff),
                        checked = allowStaff.value,
                        onCheckedChange = { allowStaff.value = it }
                    )
                }

                // Each group adds its own heading and rows, in the order of
                // groupSelectedSquadMembers. A group with no userRoleItems is skipped entirely
                // through return@forEach, so no orphan heading appears. For example, if there are
                // zero athletes and two staff, the list shows only the staff heading and two rows.
                state.groupSelectedSquadMembers.forEach { selectedSquadMember ->
                    val items = selectedSquadMember.userRoleItems.takeIf { it.isNotEmpty() } ?: return@forEach

                    // The heading text is chosen by the group's subtype, athletes or staff.
                    item {
                        // Padding is applied twice: top spacing first, then horizontal inset
                        // matching the member rows.
                        Text(
                            text = when (selectedSquadMember) {
                                is GroupSelectedSquadMember.SelectedAthletes -> stringResource(id = R.string.kitman_chat_selected_athletes)
                                is GroupSelectedSquadMember.SelectedStaff -> stringResource(id = R.string.kitman_chat_selected_staff)
                            },
                            modifier = Modifier
                                .padding(top = dimensionResource(id = R.dimen.new_channel_selected_top_padding))
                                .padding(horizontal = dimensionResource(id = R.dimen.squad_list_padding)),
                            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                            fontSize = dimensionResource(id = R.dimen.new_channel_selected_user_font_size).value.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // One row per user, with a remove action that passes that user's userId to
                    // onRemoveUser. The row stays until the caller removes the user from state.
                    items(items) { userRoleItem ->
                        OptionComposable(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = R.dimen.squad_list_padding),
                                vertical = dimensionResource(id = R.dimen.new_channel_user_item_padding)
                            ),
                            text = userRoleItem.fullName,
                            rightActionType = RightActionType.Remove,
                            onClick = { onRemoveUser(userRoleItem.userId) }
                        )
                        // A divider follows every row, including the last one in each group.
                        Divider(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(
                                    id = R.dimen.squad_list_padding
                                )
                            ),
                            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the ready form with a name entered and the create button enabled.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposablePreview() {
    KitmanTheme {
        NewChannelScreenComposable(state = ChannelDetailsState(
            channelName = "Group 1",
            fieldError = "",
            channelDescription = "",
            allowStaff = true,
            allowAthletes = false,
            groupSelectedSquadMembers = emptyList(),
            loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = true)
        ), onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> }, onRemoveUser = {})
    }
}

/**
 * With an empty name and isAllowSubmission false, the create button is shown but disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithEmptyNamePreview() {
    KitmanTheme {
        NewChannelScreenComposable(state = ChannelDetailsState(
            channelName = "",
            fieldError = "",
            channelDescription = "",
            allowStaff = true,
            allowAthletes = false,
            groupSelectedSquadMembers = emptyList(),
            loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = false)
        ), onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> }, onRemoveUser = {})
    }
}

/**
 * Seeds the description with "Description", so the field starts prefilled through the local
 * remembered state.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithEmptyDescriptionPreview() {
    KitmanTheme {
        NewChannelScreenComposable(
            state = ChannelDetailsState(
                channelName = "Group 1",
                fieldError = "",
                channelDescription = "Description",
                allowStaff = true,
                allowAthletes = false,
                groupSelectedSquadMembers = emptyList(),
                loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = true)
            ),
            onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> },
            onRemoveUser = {}
        )
    }
}

/**
 * Athletes toggle off and staff toggle on.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithAllowAthletesFalsePreview() {
    KitmanTheme {
        NewChannelScreenComposable(
            state = ChannelDetailsState(
                channelName = "Group 1",
                fieldError = "",
                channelDescription = "",
                allowStaff = true,
                allowAthletes = false,
                groupSelectedSquadMembers = emptyList(),
                loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = true)
            ),
            onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> },
            onRemoveUser = {}
        )
    }
}

/**
 * The opposite toggle combination: staff off and athletes on.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithAllowStaffFalsePreview() {
    KitmanTheme {
        NewChannelScreenComposable(
            state = ChannelDetailsState(
                channelName = "Group 1",
                fieldError = "",
                channelDescription = "",
                allowStaff = false,
                allowAthletes = true,
                groupSelectedSquadMembers = emptyList(),
                loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = true)
            ),
            onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> },
            onRemoveUser = {}
        )
    }
}

/**
 * Empty name with EmptyFieldError as fieldError, so the error text appears under the name field
 * and the create button is disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithFieldErrorPreview() {
    KitmanTheme {
        NewChannelScreenComposable(
            state = ChannelDetailsState(
                channelName = "",
                fieldError = EmptyFieldError,
                channelDescription = "",
                allowStaff = true,
                allowAthletes = false,
                groupSelectedSquadMembers = emptyList(),
                loadState = ChannelDetailsLoadState.Complete(isAllowSubmission = false)
            ),
            onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> },
            onRemoveUser = {}
        )
    }
}

/**
 * Loading state: both header buttons are hidden and the loading composable replaces the form.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithLoadingStatePreview() {
    KitmanTheme {
        NewChannelScreenComposable(state = ChannelDetailsState(
            channelName = "Group 1",
            fieldError = "",
            channelDescription = "",
            allowStaff = true,
            allowAthletes = false,
            groupSelectedSquadMembers = emptyList(),
            loadState = ChannelDetailsLoadState.Loading
        ), onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> }, onRemoveUser = {})
    }
}

/**
 * Error state: only the left header button is shown, and the body shows the error view whose
 * reload action resubmits.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NewChannelScreenComposableWithErrorStatePreview() {
    KitmanTheme {
        NewChannelScreenComposable(state = ChannelDetailsState(
            channelName = "Group 1",
            fieldError = "",
            channelDescription = "",
            allowStaff = true,
            allowAthletes = false,
            groupSelectedSquadMembers = emptyList(),
            loadState = ChannelDetailsLoadState.Error
        ), onChannelNameChanged = {}, onLeftBtnClick = {}, onRightBtnClick = { _, _, _, _ -> }, onRemoveUser = {})
    }
}

/**
 * Error text used only by the field-error preview in this file.
 */
private const val EmptyFieldError = "Channel name is required"
