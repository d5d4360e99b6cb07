/*
 * Shows the empty state of a squad or staff list as two centred grey lines. The bold title depends
 * only on the user type. The message below it depends on both the user type and the channel
 * action, giving four possible texts. The preview renders the composable once for each user type
 * and channel action pair that the preview provider supplies.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.models.UserType
import com.talsatec.chat.ui.providers.EmptySquadGroupListPreviewProvider
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * The caller's modifier applies only to the outer Column, and each Text builds its own modifier
 * from a fresh Modifier.
 */
@Composable
internal fun EmptySquadGroupListComposable(
    modifier: Modifier = Modifier,
    userType: UserType,
    channelAction: ChannelAction,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both when expressions list every UserType value with no else branch, so adding a new
        // UserType requires a new branch here and in the message below.
        Text(
            text = when (userType) {
                UserType.ATHLETE -> stringResource(R.string.label_no_squads)
                UserType.STAFF -> stringResource(R.string.label_no_staff)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.squad_list_padding))
                .padding(bottom = dimensionResource(R.dimen.squad_list_empty_state_title_bottom_padding)),
            color = colorResource(TemplateUiR.color.grey_300),
            fontSize = dimensionResource(R.dimen.squad_list_header_empty_state_font_size).value.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The message is picked first by user type and then by action; for example, STAFF with
        // ADD_PARTICIPANTS shows label_no_staff_members_available, while STAFF with CREATE_CHANNEL
        // shows label_staff_members_added_yet.
        Text(
            text = when (userType) {
                UserType.ATHLETE -> when (channelAction) {
                    ChannelAction.CREATE_CHANNEL -> stringResource(R.string.label_you_are_not_a_part_of_any_squads)
                    ChannelAction.ADD_PARTICIPANTS -> stringResource(R.string.label_no_squad_members_available)
                }

                UserType.STAFF -> when (channelAction) {
                    ChannelAction.CREATE_CHANNEL -> stringResource(R.string.label_staff_members_added_yet)
                    ChannelAction.ADD_PARTICIPANTS -> stringResource(R.string.label_no_staff_members_available)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.squad_list_padding)),
            color = colorResource(TemplateUiR.color.grey_300),
            fontSize = dimensionResource(R.dimen.squad_list_header_empty_state_font_size).value.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The preview is excluded from the coverage report. The provider's pairs carry the user type first
 * and the channel action second, and they are passed on in that order.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewEmptySquadGroupListComposable(
    @PreviewParameter(
        EmptySquadGroupListPreviewProvider::class
    ) parameters: Pair<UserType, ChannelAction>,
) {
    EmptySquadGroupListComposable(
        userType = parameters.first,
        channelAction = parameters.second,
    )
}
