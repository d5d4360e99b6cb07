/*
 * Renders squad members as plain Compose rows. The list function composes one row per
 * configuration, in order. Each row shows a round badge with the name's initials, the name itself,
 * an optional trailing element picked by the configuration's right action, and a divider below. No
 * state is kept: everything comes from the configuration and from color, dimension and string
 * resources.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.data.local.SquadMemberListConfiguration
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.views.templateui.R
import com.talsatec.chat.R as ChatR

/**
 * Rows are composed directly, with no lazy container or keys, so every row is built at once and an
 * empty list emits nothing.
 */
@Composable
fun SquadMemberListComposable(
    configs: List<SquadMemberListConfiguration>
) {
    configs.forEach { configuration ->
        SquadMemberComposable(
            config = configuration,
        )
    }
}

/**
 * Emits a Row followed by a Divider as siblings in the caller's layout, so the divider appears
 * below the row only when the parent stacks children vertically, as the Column in the list preview
 * does.
 */
@Composable
fun SquadMemberComposable(
    modifier: Modifier = Modifier,
    config: SquadMemberListConfiguration,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .padding(dimensionResource(ChatR.dimen.chat_info_list_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape comes before the background, so the green fill is drawn as a
        // circle inside the fixed-size box.
        Box(
            modifier = Modifier
                .size(dimensionResource(ChatR.dimen.chat_info_list_initials_box_size))
                .clip(CircleShape)
                .background(colorResource(R.color.light_green)),
            contentAlignment = Alignment.Center,
        ) {
            // The font size takes the raw number of a dimension resource and reuses it as sp, so a
            // resource of 14dp gives 14sp text, which then scales with the user's font setting.
            Text(
                text = config.name.extractInitials(),
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(ChatR.dimen.chat_info_list_initials_font_size).value.sp,
            )
        }
        // weight(1f) gives the name all width left after the badge and trailing element, so a long
        // name wraps and is cut with an ellipsis after two lines instead of pushing the trailing
        // element out of the row.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(ChatR.dimen.chat_info_list_name_padding),
                    vertical = 0.dp,
                )
                .weight(
                    weight = 1f,
                ),
            text = config.name,
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(ChatR.dimen.chat_info_list_squad_member_font_size).value.sp,
            maxLines = MAX_TWO_LINES,
            overflow = TextOverflow.Ellipsis,
        )
        // Binding rightAction to a val lets each branch use it as the matched subtype, which is
        // how showIcon is read in the chevron case.
        when (val rightAction = config.rightAction) {
            is SquadMemberListConfiguration.RightAction.ChevronIcon -> {
                // A ChevronIcon with showIcon false leaves the trailing slot empty, so the name's
                // weight takes that space.
                if (rightAction.showIcon) {
                    // A null contentDescription marks the chevron as decorative, so accessibility
                    // services skip it.
                    Image(
                        modifier = Modifier.padding(horizontal = dimensionResource(ChatR.dimen.conversation_message_error_icon_padding_start), vertical = 0.dp),
                        imageVector = Icons.Sharp.ChevronRight,
                        colorFilter = ColorFilter.tint(color = colorResource(R.color.grey_300_50)),
                        contentDescription = null,
                    )
                }
            }
            is SquadMemberListConfiguration.RightAction.ShowAdminLabel -> {
                // The admin label is a fixed string resource, not taken from the configuration.
                Text(
                    modifier = Modifier.padding(horizontal = dimensionResource(ChatR.dimen.chat_info_list_name_padding), vertical = 0.dp),
                    text = stringResource(ChatR.string.channel_admin),
                    color = colorResource(R.color.grey_300_50),
                    fontSize = dimensionResource(ChatR.dimen.chat_info_list_squad_member_subtitle_font_size).value.sp,
                    maxLines = MAX_TWO_LINES,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
    // The divider uses the same horizontal inset as the row padding, so its ends line up with the
    // row content.
    Divider(
        modifier = Modifier.padding(horizontal = dimensionResource(ChatR.dimen.chat_info_list_padding), vertical = 0.dp),
        color = colorResource(R.color.neutral_300),
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewSquadMemberListComposable() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three samples cover a hidden chevron, a shown chevron and the admin label.
        SquadMemberListComposable(
            configs = listOf(
                SquadMemberListConfiguration("User 1", SquadMemberListConfiguration.RightAction.ChevronIcon(showIcon = false)),
                SquadMemberListConfiguration("User 2", SquadMemberListConfiguration.RightAction.ChevronIcon(showIcon = true)),
                SquadMemberListConfiguration("User 3", SquadMemberListConfiguration.RightAction.ShowAdminLabel),
            ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewSquadMemberComposable() {
    SquadMemberComposable(
        config = SquadMemberListConfiguration(
            name = "Wedge Antilles",
            rightAction = SquadMemberListConfiguration.RightAction.ChevronIcon(showIcon = false),
        ),
    )
}

/**
 * Shared by the name and the admin label, so both stop at two lines.
 */
private const val MAX_TWO_LINES = 2
