/*
 * Renders the bottom bar of a conversation screen as a full-width surface. The readOnly flag picks
 * its content: either a centred notice that writing is not permitted, or the input bar, which
 * receives the text value and all three callbacks unchanged. The two previews render each branch
 * with empty text and no-op callbacks.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun ConversationBottomBarComposable(
    inputTextValue: String,
    onTextValueChange : (String) -> Unit,
    readOnly : Boolean,
    onAttachmentClick : () -> Unit,
    onSendClick : () -> Unit
) {
    // defaultMinSize keeps the bar at least as tall as the dimension resource while still letting
    // taller content grow it.
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.bottom_bar_min_height))
    ) {
        // When readOnly is true, the text value and callbacks are never passed on, so typing,
        // attaching and sending are unreachable from this bar.
        if (readOnly)
            ReadOnlyComponent() else ConversationInputBarComposable(
            inputTextValue, onTextValueChange, onAttachmentClick, onSendClick
        )
    }
}

@Composable
private fun ReadOnlyComponent() {
    // The numeric value of a dimension resource is read as sp, so 14dp becomes 14.sp. The grey
    // background is applied before the padding, so it covers the text plus its vertical padding.
    Text(
        text = stringResource(id = R.string.kitman_chat_conversation_read_only_permission),
        textAlign = TextAlign.Center,
        fontSize = dimensionResource(R.dimen.read_only_text_font_size).value.sp,
        modifier = Modifier
            .background(colorResource(id = R.color.athlete_background_grey))
            .padding(vertical = dimensionResource(R.dimen.bottom_bar_vertical_padding))
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewConversationBottomBarComposable() {
    ConversationBottomBarComposable("", {}, false, {}, {})
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewConversationBottomBarComposableReadOnly() {
    ConversationBottomBarComposable("", {}, true, {}, {})
}
