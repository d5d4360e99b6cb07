/*
 * Renders a centred two-line note: the given name in bold above a fixed resource string. It sits
 * on a grey rounded background whose size and radius come from dimension resources.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

/**
 * Rounded note under the creation date of a conversation that has no messages yet.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ConversationEmptyStateMessageComposable(name: String) {
    // The minimum height holds even when both lines are short. The padding is applied after the
    // background, so the horizontal inset lies inside the grey shape. No vertical padding is set.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = dimensionResource(R.dimen.conversation_empty_state_msg_height))
            .background(
                color = colorResource(R.color.athlete_background_grey),
                shape = RoundedCornerShape(dimensionResource(R.dimen.conversation_empty_state_msg_radius))
            )
            .padding(horizontal = dimensionResource(R.dimen.conversation_empty_state_msg_padding_inner_horizontal)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A long name wraps and stays centred. Both lines use the same font size and differ only
        // in weight.
        Text(
            text = name,
            fontWeight = FontWeight.Bold,
            fontSize = dimensionResource(R.dimen.conversation_empty_state_msg_font_size).value.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.conversation_empty_state_message_created_channel),
            fontSize = dimensionResource(R.dimen.conversation_empty_state_msg_font_size).value.sp,
            textAlign = TextAlign.Center
        )
    }
}
