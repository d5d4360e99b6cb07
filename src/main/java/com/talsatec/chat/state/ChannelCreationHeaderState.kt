/*
 * Title, optional subtitle, and left and right button states for the channel creation header.
 */
package com.talsatec.chat.state

data class ChannelCreationHeaderState(
    val title: String = "",
    val subtitle: String? = null,
    val leftButtonState: LeftButtonState = LeftButtonState(),
    val rightButtonState: RightButtonState = RightButtonState(),
)
