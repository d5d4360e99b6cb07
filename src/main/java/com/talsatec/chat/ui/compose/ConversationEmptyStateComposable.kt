/*
 * Shows the placeholder for a conversation that has no messages. It is a white, full-width,
 * horizontally centred column holding the date in grey, a gap, and a message built from the
 * conversation name. The date arrives as an already formatted string, and the preview passes
 * sample values.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun ConversationEmptyStateComposable(date: String, conversationName: String) {
    // One dimension resource sets both the padding on all four sides and the height of the gap
    // below the date.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.conversation_empty_state_msg_padding_top))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The dimension's number is reused as an sp size, so 12dp becomes 12.sp.
        Text(
            text = date,
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.conversation_empty_state_msg_font_size)
                .value.sp
        )
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(id = R.dimen.conversation_empty_state_msg_padding_top)
            )
        )
        ConversationEmptyStateMessageComposable(name = conversationName)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewConversationNoMessageComposable() {
    ConversationEmptyStateComposable("21 May 2024", "u16s squad")
}
