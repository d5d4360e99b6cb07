/*
 * Renders the settings screen of a chat channel from one ConversationSettingComposableData and
 * reports user choices back through callbacks. It does not change the data itself. When loading
 * succeeds, it shows a notification switch and a lazy list with these rows: an optional
 * add-members row, staff and athlete sections, and optional exit and delete rows. Below the list
 * it shows bottom sheets and dialogs, each driven by saveable flags that it keeps locally. A
 * selected participant first opens an action sheet, and that sheet can hand over to a removal
 * confirmation. The private helpers show each sheet only while their flag is true, and the preview
 * feeds in sample data.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ChannelSettingsBottomSheetData
import com.talsatec.chat.data.local.ConversationSettingComposableData
import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.data.network.model.ExitChannelOptions
import com.talsatec.chat.models.UserType
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.utils.ComposePreviewUtils
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable

/**
 * Entry point of the screen, switching on data.loadState. All sheet and dialog state lives inside
 * the Data branch, so leaving that branch drops it. onRemoveUser and onRetry default to no-ops, so
 * callers that never remove users or retry can leave them out.
 */
@Composable
fun ConversationSettingScreenComposable(
    data: ConversationSettingComposableData,
    onDeleteChannel: () -> Unit,
    onExitChannel: () -> Unit,
    onClickStaffUser: (ConversationSettingsUser) -> Unit,
    onRemoveUser: (ConversationSettingsUser) -> Unit = {},
    onCheckedChange: (Boolean) -> Unit,
    onAddMembers: () -> Unit,
    onRetry: () -> Unit = {}
) {
    when (val loadState = data.loadState) {
        is LoadState.Data -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.athlete_background_grey)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The switch is drawn above the list, outside the LazyColumn, so it stays in place
                // while the list scrolls.
                GetSwitch(data.notificationsEnabled, onCheckedChange)

                // These flags use rememberSaveable, so an open sheet or dialog survives recreation
                // of the activity. The only way to close one is through the callbacks below.
                val showDeleteDialog = rememberSaveable { mutableStateOf(false) }
                val showExitDialog = rememberSaveable { mutableStateOf(false) }
                val showDeleteConfirmation = rememberSaveable { mutableStateOf(false) }
                // The item content of both sections receives this state. The participant bottom
                // sheet appears only while it holds a non-null value.
                val selectedParticipant = rememberSaveable { mutableStateOf<ConversationSettingsUser?>(null) }
                // The same name is used as the title argument for both the delete sheet and the
                // exit sheet.
                val channelNameToDelete = data.channelName

                LazyColumn {
                    if (data.isAddMembersAllowed) {
                        item {
                            with(AddMembersItem(onAddMembers)) { invoke() }
                        }
                    }

                    // Staff rows appear only when the map contains a STAFF key. If that key maps
                    // to an empty list, the header is still shown with zero rows beneath it.
                    val staffMembers = data.squadMembers[UserType.STAFF]
                    if (staffMembers != null) {
                        item {
                            ParticipantHeaderComposable(R.string.staff)
                        }
                        items(staffMembers.size) { index ->
                            with(SquadItemContent(
                                staffMembers,
                                selectedParticipant
                            )) { invoke(index) }
                        }
                    }
                    // The athlete section follows the same rules as staff, but builds each row by
                    // calling ConversationSettingItemContent with the item scope and index passed
                    // explicitly.
                    val athleteMember = data.squadMembers[UserType.ATHLETE]
                    if (athleteMember != null) {
                        item {
                            ParticipantHeaderComposable(R.string.athlete)
                        }
                        items(athleteMember.count()) { index ->
                            ConversationSettingItemContent(
                                athleteMember,
                                selectedParticipant
                            )(this, index)
                        }
                    }

                    // showExit decides only whether the row appears. allowExit, checked later in
                    // ExitDialogComposable, decides whether exiting can actually go ahead.
                    if (data.exitChannelOptions.showExit) {
                        item {
                            with(ExitChannelItem(showExitDialog)) { invoke() }
                        }
                    }
                    if (data.canDeleteChannel) {
                        item {
                            with(DeleteChannelItem(
                                data = data,
                                showDeleteDialog = showDeleteDialog
                            )) { invoke() }
                        }
                    }
                }

                // The confirm lambda clears the flag before calling onDeleteChannel, so the sheet
                // is closed by the time the caller reacts.
                DeleteDialogComposable(
                    showDeleteDialog.value,
                    channelNameToDelete,
                    { showDeleteDialog.value = false },
                    {
                        showDeleteDialog.value = false
                        onDeleteChannel()
                    }
                )
                // Same order as the delete sheet: hide the exit sheet, then call onExitChannel.
                ExitDialogComposable(
                    showExitDialog.value,
                    data.exitChannelOptions.allowExit,
                    channelNameToDelete,
                    { showExitDialog.value = false },
                    {
                        showExitDialog.value = false
                        onExitChannel()
                    }
                )

                // Two steps: while showDeleteConfirmation is false the action sheet is shown, and
                // its third callback sets the flag to true, which replaces the sheet with the
                // confirmation dialog. Cancel and Remove both clear the flag and the selection,
                // and Remove calls onRemoveUser before the state is reset.
                selectedParticipant.value?.let { participant ->
                    if (showDeleteConfirmation.value) {
                        ConfirmationAlertDialogComposable(
                            title = stringResource(R.string.remove_this_member),
                            cancelButtonText = stringResource(com.talsatec.views.common.R.string.cancel),
                            destructiveButtonText = stringResource(R.string.remove),
                            onCancel = {
                                showDeleteConfirmation.value = false
                                selectedParticipant.value = null
                            },
                            onRemove = {
                                onRemoveUser(participant)
                                showDeleteConfirmation.value = false
                                selectedParticipant.value = null
                            }
                        )
                    } else {
                        // Null when the participant cannot be made admin, so no admin action text
                        // is passed. Otherwise the text depends on the current role; for example,
                        // canMakeAsAdmin true and isAdmin true gives remove_admin.
                        val adminActionText = if (participant.canMakeAsAdmin) {
                            stringResource(if (participant.isAdmin) R.string.remove_admin else R.string.assign_admin)
                        } else {
                            null
                        }
                        val removeMemberText = stringResource(R.string.remove_member)
                        // Shown when the selected member is the current user and they are not allowed to exit
                        val errorText = if (
                            KMLNewMessageUtils.getUserIdWithoutOrgId(participant.identity) == data.userId &&
                            !data.exitChannelOptions.allowExit
                        ) {
                            stringResource(R.string.remove_admin_error)
                        } else {
                            null
                        }
                        ChannelSettingsBottomSheetComposable(
                            ChannelSettingsBottomSheetData(
                                participant.friendlyName,
                                errorText,
                                adminActionText,
                                removeMemberText,
                                com.talsatec.views.templateui.R.color.grey_300,
                                com.talsatec.views.templateui.R.color.grey_300_50
                            ),
                            { selectedParticipant.value = null },
                            {
                                // The admin action goes through onClickStaffUser, and the
                                // selection is then cleared, which closes the sheet.
                                onClickStaffUser(participant)
                                selectedParticipant.value = null
                            },
                            { showDeleteConfirmation.value = true }
                        )
                    }
                }
            }
            // Shown on top of the Data branch, so content that has already loaded stays in place
            // while isLoading is set.
            if (loadState.isLoading) {
                CircularProgressComposable()
            }
        }
        is LoadState.Error -> ErrorComposable { onRetry() }
    }
}

/**
 * Shows the delete confirmation sheet only while showDeleteDialog is true; the channel name is
 * formatted into the title.
 */
@Composable
private fun DeleteDialogComposable(
    showDeleteDialog: Boolean,
    channelName: String,
    onClickDismiss: () -> Unit,
    onClickButton: () -> Unit
) {
    if (showDeleteDialog) {
        ChannelSettingsBottomSheetComposable(
            channelSettingsBottomSheetData = ChannelSettingsBottomSheetData(
                titleString = stringResource(R.string.delete_current_channel, channelName),
                errorMessage = null,
                buttonText = stringResource(R.string.delete_channel),
            ),
            onClickDismiss = onClickDismiss,
            onClickButton = onClickButton
        )
    }
}

/**
 * The first parameter is the exit flag despite its name. When allowExit is false, the sheet shows
 * an error message and gets no onClickButton, so dismissing it is the only action.
 */
@Composable
private fun ExitDialogComposable(
    showDeleteDialog: Boolean,
    allowExit: Boolean,
    channelName: String,
    onClickDismiss: () -> Unit,
    onClickButton: () -> Unit
) {
    if (showDeleteDialog) {
        if (allowExit) {
            ChannelSettingsBottomSheetComposable(
                channelSettingsBottomSheetData = ChannelSettingsBottomSheetData(
                    titleString = stringResource(R.string.exit_current_channel, channelName),
                    buttonText = stringResource(R.string.exit_channel),
                ),
                onClickDismiss = onClickDismiss,
                onClickButton = onClickButton
            )
        } else {
            // The data for this branch comes from
            // ComposePreviewUtils.createChannelSettingsBottomSheetData rather than from the
            // constructor used in the other branch.
            ChannelSettingsBottomSheetComposable(
                channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
                    titleString = stringResource(R.string.cannot_exit_channel, channelName),
                    errorMessage = stringResource(R.string.you_must_assign_at_least_one),
                    buttonText = stringResource(R.string.exit_channel),
                ),
                onClickDismiss = onClickDismiss
            )
        }
    }
}

/**
 * title is a string resource id. The font size reuses the number from a dimension resource as sp;
 * for example, a 14dp resource gives 14.sp.
 */
@Composable
internal fun ParticipantHeaderComposable(title: Int) {
    Text(
        text = stringResource(title),
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.new_channel_selected_top_padding))
            .padding(horizontal = dimensionResource(id = R.dimen.squad_list_padding)),
        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
        fontSize = dimensionResource(id = R.dimen.new_channel_selected_user_font_size).value.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A controlled switch: checked always reflects notification, and toggling only calls
 * onCheckedChange. The switch changes visually only once the caller passes back a new value.
 */
@Composable
fun GetSwitch(
    notification: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(colorResource(com.talsatec.views.templateui.R.color.white))
            .padding(
                dimensionResource(
                    R.dimen
                        .chat_info_list_padding
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the label take all remaining width, which pushes the Switch to the end
        // of the row.
        Text(
            text = stringResource(
                id = R
                    .string
                    .kitman_chat_settings_push_option_title
            ),
            modifier = Modifier.weight(1f),
            fontSize = dimensionResource(R.dimen.chat_info_list_squad_member_font_size).value.sp
        )
        Switch(
            checked = notification,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Kept out of the coverage report by its annotation. It supplies both member types, enables every
 * optional row and sets allowExit to true, so the allowed-exit sheet is the one shown.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview("Preview")
private fun PreviewConversationSettingScreenComposable() {
    ConversationSettingScreenComposable(
        data = ConversationSettingComposableData(
            userId = "1||12345",
            channelName = "Channel Name",
            squadMembers = mapOf(
                UserType.STAFF to listOf(
                    ConversationSettingsUser(friendlyName = "First Staff Member", identity = "1||12345", isAdmin = true),
                    ConversationSettingsUser(friendlyName = "Second Staff Member", identity = "1||12347", isAdmin = false),
                ),
                UserType.ATHLETE to listOf(
                    ConversationSettingsUser(friendlyName = "First Athlete Member", identity = "1||12347", isAdmin = false),
                    ConversationSettingsUser(friendlyName = "Second Athlete Member", identity = "1||12347", isAdmin = false),
                ),
            ),
            isAddMembersAllowed = true,
            canDeleteChannel = true,
            notificationsEnabled = true,
            exitChannelOptions = ExitChannelOptions.Available(allowExit = true)
        ),
        onDeleteChannel = {},
        onClickStaffUser = {},
        onCheckedChange = {},
        onExitChannel = {},
        onAddMembers = {},
        onRetry = {}
    )
}
