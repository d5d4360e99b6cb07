/*
 * Renders a scrollable, grouped list of users to pick from, with an optional multi-selection mode.
 * Data comes in as a three-level tree: each UserPositionGroupItem holds userPositionItems, and
 * each of those holds userItems. The LazyColumn turns the tree into rows in order: an optional
 * whole-list row, then for each group a header, a header for each position, and one row per user.
 * No selection state is kept here: checked flags come from the items and isSelectAll, and every
 * tap is reported upward, so the caller must pass updated items for the checks to change.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PeopleAlt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.GroupType
import com.talsatec.chat.data.local.UserPositionGroupItem
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

private const val COMPOSE_PREVIEWS_COUNT = 2
/**
 * Used both as the position index that gets no top gap and as that gap's dp value, so index 0 maps
 * to 0.dp.
 */
private const val NO_TOP_PADDING = 0
/**
 * The type parameter only picks the label of the whole-list row, and isSelectAll only drives that
 * row's checkbox. Single taps report one userId through onClickUser. Bulk taps report a Pair
 * through onClickMultipleUsers, holding the new checked state and the user ids it applies to.
 */
@Composable
fun UserPositionGroupListComposable(
    userPositionGroupItems: List<UserPositionGroupItem>,
    isAllowMultiSelection: Boolean,
    type: GroupType = GroupType.Squad,
    isSelectAll: Boolean = false,
    onClickUser: (String) -> Unit,
    onClickMultipleUsers: (Pair<Boolean, List<String>>) -> Unit,
) {
    LazyColumn(
        modifier =
        Modifier
            .fillMaxSize()
            .background(colorResource(com.talsatec.views.templateui.R.color.white))
    ) {

        // The "select everyone" option is only offered in multi-selection mode
        if (isAllowMultiSelection) {
            item {
                // Squad shows the entire-squad label and Staff shows the all-staff label; the when
                // must stay exhaustive if GroupType gains cases.
                val label = when (type) {
                    GroupType.Squad -> R.string.label_entire_squad
                    GroupType.Staff -> R.string.kitman_chat_all_staff
                }
                // The tap flattens every group and position down to user ids and asks for the
                // opposite of isSelectAll. For example, with isSelectAll false and users a, b and
                // c spread over two groups, it sends Pair(true, [a, b, c]).
                OptionComposable(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.squad_list_padding),
                        vertical = dimensionResource(id = R.dimen.user_position_group_option_vertical_padding),
                    ),
                    text = stringResource(id = label), vector = Icons.Outlined.PeopleAlt, avatarColor = colorResource(
                        id = com.talsatec.views.templateui.R.color.red_100_20
                    ), rightActionType = RightActionType.CheckBox(isShowCheckbox = true, isChecked = isSelectAll), onClick = {
                        val list = userPositionGroupItems.flatMap { it.userPositionItems }.flatMap { it.userItems }.map { it.userId }
                        onClickMultipleUsers(Pair(!isSelectAll, list))
                    }
                )
                // Separates the whole-list row from the first group header, using the same inset
                // and colour as the per-user dividers.
                Divider(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.squad_list_padding)),
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
                )
            }
        }

        // A group with a blank name gets no header row, but its positions and users are still
        // listed below.
        userPositionGroupItems.forEach { userPositionGroupItem ->
            if (userPositionGroupItem.name.isNotBlank()) {
                item {
                    // Tapping is enabled only in multi-selection mode, so in single mode the
                    // header is inert. The top padding sits outside clickable, so that gap is not
                    // tappable. The padding after clickable lies inside the touch area and
                    // enlarges the target.
                    Row(
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_user_position_select_all_parent))
                            .padding(top = dimensionResource(id = R.dimen.user_position_group_select_all_internal_padding))
                            .clickable(enabled = isAllowMultiSelection) {
                                // Collects every user id in this group across all its positions
                                // and asks for the group's checked flag to be flipped.
                                val list = userPositionGroupItem.userPositionItems.flatMap { it.userItems }.map { it.userId }
                                onClickMultipleUsers(Pair(!userPositionGroupItem.isChecked, list))
                            }.padding(
                                dimensionResource(id = R.dimen.squad_list_padding), dimensionResource(id = R.dimen.user_position_group_select_all_internal_padding)
                            ), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(1f),
                            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                            fontWeight = FontWeight.Bold,
                            fontSize = dimensionResource(id = R.dimen.squad_list_header_font_size).value.sp,
                            text = userPositionGroupItem.name
                        )
                        // The trailing label shows the action a tap will perform: deselect-all
                        // when the group is already checked, select-all otherwise.
                        if (isAllowMultiSelection) {
                            Text(
                                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                                fontSize = dimensionResource(id = R.dimen.squad_list_header_font_size).value.sp, text = stringResource(
                                    id = if (userPositionGroupItem.isChecked) R.string.label_deselect_all else R.string.kitman_chat_select_all
                                )
                            )
                        }
                    }
                }
            }

            // The index counts positions within the current group only, so the first position of
            // every group counts as index 0.
            userPositionGroupItem.userPositionItems.forEachIndexed { index, userPositionItem ->
                if (userPositionItem.name.isNotBlank()) {
                    item {
                        Row(
                            modifier = Modifier.testTag(stringResource(R.string.test_tag_user_position_group_select_all))
                                .padding(
                                    top = when (index) {
                                        // The first position header in a group (index 0) gets no
                                        // top gap; index 1 and above get
                                        // user_position_group_select_all_top_padding, which spaces
                                        // consecutive positions apart.
                                        NO_TOP_PADDING -> NO_TOP_PADDING.dp
                                        else -> dimensionResource(id = R.dimen.user_position_group_select_all_top_padding)
                                    }
                                ).clickable(enabled = isAllowMultiSelection) {
                                    // Only this position's users are affected, and they are
                                    // toggled to the opposite of the position's isChecked.
                                    val list = userPositionItem.userItems.map { it.userId }
                                    onClickMultipleUsers(Pair(!userPositionItem.isChecked, list))
                                }.padding(
                                    horizontal = dimensionResource(id = R.dimen.squad_list_padding), vertical = dimensionResource(
                                        id = R.dimen.user_position_group_select_all_internal_padding
                                    )
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                                fontSize = dimensionResource(id = R.dimen.squad_list_header_font_size).value.sp,
                                text = userPositionItem.name
                            )
                            if (isAllowMultiSelection) {
                                Text(
                                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                                    fontSize = dimensionResource(id = R.dimen.squad_list_header_font_size).value.sp, text = stringResource(
                                        id = if (userPositionItem.isChecked) R.string.label_deselect_all else R.string.kitman_chat_select_all
                                    )
                                )
                            }
                        }
                    }
                }
                // Each user becomes its own lazy item. The checkbox appears only in
                // multi-selection mode, but a tap always sends the user's id to onClickUser in
                // either mode. The caller therefore decides whether that tap toggles a check or
                // picks a single user.
                items(userPositionItem.userItems) { userItem ->
                    OptionComposable(modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.squad_list_padding), vertical = dimensionResource(id = R.dimen.user_position_group_option_vertical_padding)
                    ), text = userItem.fullName, rightActionType = RightActionType.CheckBox(
                        isShowCheckbox = isAllowMultiSelection, isChecked = userItem.isChecked
                    ), onClick = {
                        onClickUser(userItem.userId)
                    })
                    // A divider follows every user row, including the last row of each position.
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.squad_list_padding)
                        ),
                        color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
                    )
                }
            }
        }
    }
}

/**
 * Previews multi-selection with stub data and the Staff type, so the whole-list row shows the
 * all-staff label alongside the select-all labels and checkboxes.
 */
@Composable
@Preview(
    device = Devices.NEXUS_5, group = PREVIEW_MULTI_SELECTION_GROUP
)
@ExcludeFromJacocoGeneratedReport
private fun PreviewUserPositionGroupListComposableMultiSelection() {
    KitmanTheme {
        UserPositionGroupListComposable(
            userPositionGroupItems = ChatItemFactory.stubUserPositionGroupItems(),
            isAllowMultiSelection = true,
            isSelectAll = false,
            onClickUser = {},
            onClickMultipleUsers = {},
            type = GroupType.Staff
        )
    }
}

/**
 * Previews single selection with the same stub data, so there is no whole-list row, no select-all
 * labels and no checkboxes, and headers do not respond to taps.
 */
@Composable
@Preview(
    device = Devices.NEXUS_5, group = PREVIEW_SINGLE_SELECTION_GROUP
)
@ExcludeFromJacocoGeneratedReport
private fun PreviewUserPositionGroupListComposableSingleSelection() {
    KitmanTheme {
        UserPositionGroupListComposable(
            userPositionGroupItems = ChatItemFactory.stubUserPositionGroupItems(),
            isAllowMultiSelection = false,
            isSelectAll = false,
            onClickUser = {},
            onClickMultipleUsers = {},
            type = GroupType.Staff
        )
    }
}
