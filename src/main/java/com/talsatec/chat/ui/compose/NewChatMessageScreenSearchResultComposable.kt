/*
 * Shows the search results for starting a new chat as one scrolling list. The list opens with a
 * separator, followed by either a no-contacts message or, for each squad, a bold squad-name header
 * with that squad's users beneath it. Each user row reports its user id and squad name to
 * onClickUser, and a divider follows each row. The checkbox appears only when
 * isAllowMultiSelection is true, and its ticked state comes from each UserItem. The three previews
 * feed in a generated list of two squads with two users each, changing the checked state and the
 * selection mode.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.chat.data.local.SquadUserGroupItem
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R

// Number of sample squads and users shown in each preview
private const val COMPOSE_PREVIEWS_COUNT = 2

/**
 * This keeps no selection state of its own, so a tap only changes a checkbox if the caller passes
 * back items with an updated isChecked.
 */
@Composable
fun NewChatMessageScreenSearchResultComposable(
    squadUserGroupItems: List<SquadUserGroupItem>,
    isAllowMultiSelection: Boolean,
    onClickUser: (userId: String, squadName: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
    ) {
        // The separator is added before the empty check, so it appears whether or not any results
        // exist.
        item { ChatScreenSeparatorComposable() }
        // The message and the squad rows never appear together, because items() adds nothing for
        // an empty list.
        if (squadUserGroupItems.isEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.new_message_options_no_contacts_result_message),
                    modifier = Modifier
                        .padding(dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)),
                    style = TextStyle(color = colorResource(R.color.neutral_100)),
                )
            }
        }
        // Each squad is a single lazy item, so its header and all of its user rows are composed
        // together rather than one row at a time.
        items(items = squadUserGroupItems) { squadUserGroupItem ->
            Text(
                text = squadUserGroupItem.name,
                modifier = Modifier
                    .padding(top = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding))
                    .padding(horizontal = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)),
                color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
                fontSize = dimensionResource(com.talsatec.chat.R.dimen.squad_list_squad_name_font_size).value.sp,
                fontWeight = FontWeight.Bold,
            )
            for (userItem in squadUserGroupItem.userItems) {
                // The click lambda captures the squad name along with the user id, so the caller
                // learns which squad the row was tapped under when the same user shows up in
                // several squads.
                OptionComposable(
                    modifier = Modifier.padding(dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)),
                    text = userItem.fullName,
                    rightActionType = RightActionType.CheckBox(
                        isShowCheckbox = isAllowMultiSelection,
                        isChecked = userItem.isChecked,
                    ),
                    onClick = { onClickUser(userItem.userId, squadUserGroupItem.name) },
                )
                // A divider follows every user, including the last user of each squad.
                Divider(
                    Modifier.padding(
                        horizontal = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)
                    ),
                    color = colorResource(com.talsatec.views.templateui.R.color.neutral_300),
                )
            }
        }
    }
}

/**
 * Ids join the squad index and the user index, so squad 1 user 0 gets "1-0". Ids stay unique
 * across squads even though full names such as "User 0" repeat in every squad.
 */
private fun previewSquadUserGroupItems(isChecked: Boolean): List<SquadUserGroupItem> =
    List(COMPOSE_PREVIEWS_COUNT) { squadIndex ->
        SquadUserGroupItem(
            name = "Squad $squadIndex",
            userItems = List(COMPOSE_PREVIEWS_COUNT) { userIndex ->
                UserItem(
                    userId = "$squadIndex-$userIndex",
                    fullName = "User $userIndex",
                    isChecked = isChecked,
                )
            },
        )
    }

/**
 * Multi-selection with every checkbox shown and ticked.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewNewChatMessageScreenSearchResultComposableMultiSelectionChecked() {
    KitmanTheme {
        NewChatMessageScreenSearchResultComposable(
            squadUserGroupItems = previewSquadUserGroupItems(isChecked = true),
            isAllowMultiSelection = true,
            onClickUser = { _, _ -> },
        )
    }
}

/**
 * Multi-selection with every checkbox shown and unticked.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewNewChatMessageScreenSearchResultComposableMultiSelectionUnchecked() {
    KitmanTheme {
        NewChatMessageScreenSearchResultComposable(
            squadUserGroupItems = previewSquadUserGroupItems(isChecked = false),
            isAllowMultiSelection = true,
            onClickUser = { _, _ -> },
        )
    }
}

/**
 * Single selection, so the checkboxes are hidden and isChecked has no visible effect.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewNewChatMessageScreenSearchResultComposableSingleSelection() {
    KitmanTheme {
        NewChatMessageScreenSearchResultComposable(
            squadUserGroupItems = previewSquadUserGroupItems(isChecked = false),
            isAllowMultiSelection = false,
            onClickUser = { _, _ -> },
        )
    }
}
