/*
 * Draws a white, full-screen scrolling list where each SquadGroupListItem becomes a bold section
 * header followed by either one clickable row per SquadGroup or an empty-state composable. Each
 * row shows the group name, a selected-count label only when the count is above zero, a tinted
 * chevron and a divider. Clicks report only the group name, so the caller decides what happens
 * next. The channel action is not used here and is only passed on to the empty state. Two previews
 * build their input with getSquadGroupListItems, one with groups and one with two empty lists.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.models.SquadGroup
import com.talsatec.chat.models.UserType
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

/**
 * Shared cap for the group name and the selected-count text; anything longer is cut with an
 * ellipsis at the end of the third line.
 */
private const val MAX_THREE_LINES = 3


/**
 * Lists the squad and staff sections with their groups; a section without groups shows
 * [EmptySquadGroupListComposable] instead. Clicking a group passes its name to [onClickSquadGroup].
 */
@Composable
fun SquadGroupListComposable(
    squadGroupListItems: List<SquadGroupListItem>,
    action: ChannelAction = ChannelAction.CREATE_CHANNEL,
    onClickSquadGroup: (String) -> Unit
) {
    // Each lazy item is a whole section, not a single group, so a section's header and all its
    // rows are composed together once any part of it scrolls into view.
    LazyColumn(
        modifier = Modifier.background(color = colorResource(id = com.talsatec.views.templateui.R.color.white)).fillMaxSize()
    ) {
        // The two when expressions below are used as values and have no else branch, so they
        // compile only while Squads and Staff cover every SquadGroupListItem case; a new case has
        // to be handled in both.
        items(squadGroupListItems) { squadGroupItem ->
            Text(
                text = when (squadGroupItem) {
                    is SquadGroupListItem.Squads -> {
                        stringResource(R.string.kitman_chat_squads)
                    }

                    is SquadGroupListItem.Staff -> {
                        stringResource(R.string.kitman_chat_staff)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.squad_list_padding))
                    .padding(horizontal = dimensionResource(id = R.dimen.squad_list_padding)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                fontSize = dimensionResource(id = R.dimen.squad_list_header_font_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            // Only the section's own list is checked, so an empty section still shows its header
            // above the empty-state content.
            if (squadGroupItem.squadGroupItems.isEmpty()) {
                EmptySquadGroupListComposable(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.squad_list_padding)),
                    userType = when (squadGroupItem) {    // Either UserType.ATHLETE or UserType.STAFF
                        is SquadGroupListItem.Squads -> {
                            UserType.ATHLETE
                        }

                        is SquadGroupListItem.Staff -> {
                            UserType.STAFF
                        }
                    },
                    channelAction = action
                )
            } else {
                // Rows are built with plain forEach inside one lazy item, so they carry no keys
                // and a long section is composed in full rather than row by row.
                squadGroupItem.squadGroupItems.forEach { squadGroup ->
                    Column(
                        modifier = Modifier
                            .testTag(stringResource(R.string.test_tag_squad_group_list_item))
                            .clickable {
                                // Only groupName goes to the callback, so two groups with the same
                                // name cannot be told apart by the caller. Nothing here changes
                                // selectedCount; it is read only from the input.
                                onClickSquadGroup(squadGroup.groupName)
                            }
                    ) {
                        // The padding sits inside the clickable Column, so the whole padded area
                        // and the divider below it respond to a tap.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = dimensionResource(id = R.dimen.squad_list_padding)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the name only the width left after the count label
                            // and chevron are measured, so those keep their size while a long name
                            // wraps and then ellipsizes.
                            Text(
                                text = squadGroup.groupName,
                                modifier = Modifier
                                    .weight(1f),
                                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                                fontSize = dimensionResource(id = R.dimen.squad_list_squad_member_font_size).value.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = MAX_THREE_LINES
                            )
                            // A count of zero or less shows no label. For example, a selectedCount
                            // of 3 is passed as the format argument of the participants-selected
                            // string.
                            if (squadGroup.selectedCount > 0) {
                                Text(
                                    text = stringResource(
                                        R.string.kitman_chat_participants_selected,
                                        squadGroup.selectedCount
                                    ),
                                    modifier = Modifier
                                        .padding(
                                            horizontal = dimensionResource(
                                                id = com.talsatec.views.templateui.R.dimen.athlete_item_chevron_icon_end_padding
                                            )
                                        ),
                                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                                    fontSize = dimensionResource(id = R.dimen.squad_group_list_item_selected_font_size).value.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = MAX_THREE_LINES
                                )
                            }
                            // A null contentDescription leaves the chevron without a spoken label,
                            // so accessibility services get nothing for it. The explicit
                            // CenterVertically repeats the Row's own vertical alignment.
                            Image(
                                imageVector = Icons.Sharp.ChevronRight,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(
                                        end = dimensionResource(
                                            id = com.talsatec.views.templateui.R.dimen.athlete_item_chevron_icon_end_padding
                                        )
                                    )
                                    .align(Alignment.CenterVertically),

                                colorFilter = ColorFilter.tint(
                                    colorResource(
                                        id = com.talsatec.views.templateui.R.color.grey_100_10
                                    )
                                )
                            )
                        }
                        // The divider is drawn under every group row, including the last one in a
                        // section, and is indented by the same list padding as the text.
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.squad_list_padding)),
                            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The annotation keeps this preview out of the coverage report; it only feeds the IDE preview.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSquadGroupListComposable() {
    KitmanTheme {
        // Three groups go in the first list and one in the second. getSquadGroupListItems turns
        // the two lists into sections, so it decides which header each list appears under.
        SquadGroupListComposable(
            squadGroupListItems = SquadGroupListItem.getSquadGroupListItems(
                listOf(
                    SquadGroup(
                        squadName = 1,
                        groupName = "Group 1",
                        isSelectable = true
                    ),
                    SquadGroup(
                        squadName = 1,
                        groupName = "Group 2",
                        isSelectable = true
                    ),
                    SquadGroup(
                        squadName = 1,
                        groupName = "Group 3",
                        isSelectable = true
                    )
                ),
                listOf(
                    SquadGroup(
                        squadName = 1,
                        groupName = "Group 4",
                        isSelectable = true
                    )
                )
            ),
            action = ChannelAction.CREATE_CHANNEL,
            onClickSquadGroup = {}
        )
    }
}

/**
 * Passing two empty lists exercises the empty-state branch for whatever sections
 * getSquadGroupListItems returns for empty input.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSquadGroupListComposableEmpty() {
    KitmanTheme {
        SquadGroupListComposable(
            squadGroupListItems = SquadGroupListItem.getSquadGroupListItems(
                emptyList(), emptyList()
            ),
            action = ChannelAction.CREATE_CHANNEL,
            onClickSquadGroup = {}
        )
    }
}
