package com.talsatec.chat.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsatec.chat.state.ChatSquadMemberState
import com.talsatec.chat.utils.ComposePreviewUtils

/**
 * Each preview case pairs a label with a factory, so its state is built only when that preview
 * renders.
 */
class ChatSquadMemberStateProvider : PreviewParameterProvider<Pair<String, () -> ChatSquadMemberState>> {
    override val values: Sequence<Pair<String, () -> ChatSquadMemberState>> = sequenceOf(
        "Default" to { ComposePreviewUtils.createChatSquadMemberState() },
    )
}
