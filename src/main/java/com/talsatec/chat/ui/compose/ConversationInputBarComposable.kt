/*
 * The bar holds no state. The caller keeps the text and receives each edit through
 * onChangeSendEnabled, and recomposing with the new value recomputes whether sending is allowed.
 * The attachment button calls onAdaptive and the send button calls onSendActionClick. Neither
 * button clears the text, so any reset after sending is up to the caller.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

/**
 * Text field between an attachment button and a send button; send is enabled only for non-blank
 * text.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ConversationInputBarComposable(
    inputTextValue: String,
    onChangeSendEnabled: (String) -> Unit,
    onAdaptive: () -> Unit,
    onSendActionClick: () -> Unit,
) {
    // The flag is recomputed on each recomposition. For example, "" and "   " disable sending,
    // while " a " enables it.
    val isSendEnabled = inputTextValue.isNotBlank()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.bottom_bar_vertical_padding))
            .testTag(stringResource(R.string.test_tag_conversation_input_bar)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            modifier = Modifier.testTag(stringResource(R.string.test_tag_conversation_input_bar_add_attachment)),
            onClick = onAdaptive
        ) {
            Icon(
                imageVector = Icons.Outlined.AttachFile,
                contentDescription = stringResource(R.string.add_attachment),
                tint = colorResource(R.color.athlete_blue)
            )
        }
        // The field is controlled. Unless the caller feeds the edited value back as
        // inputTextValue, typing does not change what is shown. weight(1f) lets it take all the
        // width between the two icons.
        TextField(
            value = inputTextValue,
            onValueChange = onChangeSendEnabled,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(fontSize = dimensionResource(R.dimen.input_bar_font_size).value.sp),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
        )
        // A disabled IconButton ignores clicks. The tint below reads the same flag, so the icon
        // colour always matches whether a tap will send.
        IconButton(
            modifier = Modifier.testTag(stringResource(R.string.test_tag_conversation_input_bar_send)),
            enabled = isSendEnabled,
            onClick = onSendActionClick
        ) {
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = stringResource(R.string.send),
                tint = colorResource(if (isSendEnabled) R.color.athlete_blue else R.color.chat_send_icon_disabled)
            )
        }
    }
}
