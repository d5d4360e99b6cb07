/*
 * Feeds Compose previews four pairs of user type and channel action, so the same preview renders
 * once per pair.
 */
package com.talsatec.chat.ui.providers

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.models.UserType
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class EmptySquadGroupListPreviewProvider : PreviewParameterProvider<Pair<UserType, ChannelAction>> {
    /**
     * Grouped by action: CREATE_CHANNEL with STAFF then ATHLETE, followed by ADD_PARTICIPANTS in
     * the same user order.
     */
    override val values: Sequence<Pair<UserType, ChannelAction>> = sequenceOf(
        UserType.STAFF to ChannelAction.CREATE_CHANNEL,
        UserType.ATHLETE to ChannelAction.CREATE_CHANNEL,
        UserType.STAFF to ChannelAction.ADD_PARTICIPANTS,
        UserType.ATHLETE to ChannelAction.ADD_PARTICIPANTS
    )
}
