/*
 * Draws the chat list's marker for a message that failed to send: a red error icon and a user
 * label, then a label that depends on what the message carried. Non-empty text gets a text-message
 * label. With empty text, the attachment path's file extension picks a media or file row from the
 * private helper below. With empty text and no attachment path, only the icon and user label
 * appear. The two private previews feed it one text case and one attachment case, and are left out
 * of the coverage report.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.models.MessageAttachmentType
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.utils.KMLChatStringUtils

import java.io.File

/**
 * Preview for the text case: the message is non-empty, so the component takes its first branch and
 * shows the text-message label.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChannelListItemWithFailedTextMessagePreview() {
    FailedMessageIndicatorComponent(
        FailedMessage(
            conversationSid = "CONVERSATION_SID",
            timestamp = "2024-02-27T15:54:48.186Z",
            message = "Please fill the form",
            userId = "6||24766",
        )
    )
}

/**
 * Preview for the attachment case: the message is empty and the path is set, so the label depends
 * on whether the extension jpeg is in the video or image set.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChannelListItemWithFailedMediaMessagePreview() {
    FailedMessageIndicatorComponent(
        FailedMessage(
            conversationSid = "CONVERSATION_SID",
            timestamp = "2024-02-27T15:54:48.186Z",
            message = "",
            userId = "6||24766",
            attachmentPath = "path.jpeg",
        )
    )

}

/**
 * Takes no modifier and fills the full width, so the caller controls only where the row sits, not
 * its width.
 */
@Composable
fun FailedMessageIndicatorComponent(
    failedMessage: FailedMessage
) {
    Row(modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start) {

            // The end padding spaces the icon from the labels, and its size comes from the same
            // dimension as the attachment icon in the helper, so both icons match.
            Icon(
                imageVector = Icons.Outlined.Error,
                contentDescription = stringResource(id = R.string.conversation_error_message_submission_failed),
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(id = R.dimen.conversation_message_error_icon_padding_start),
                        bottom = 0.dp
                    )
                    .size(dimensionResource(id = R.dimen.conversation_list_message_error_icon_size)),
                tint = colorResource(id = com.talsatec.views.templateui.R.color.red_100)
            )
            // This label is always shown. The label after it depends on the message content.
            Text(
                text = stringResource(R.string.conversation_error_message_label_user),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.conversation_list_message_error_label_font_size).value.sp

            )
            // Text wins over an attachment: a failed message with both text and a path still shows
            // the text label, and the path is never read.
            if (failedMessage.message.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.conversation_error_message_label),
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                    fontSize = dimensionResource(id = R.dimen.conversation_list_message_error_label_font_size).value.sp

                )
            }
            else {
                // If the path is null here, nothing is added after the user label.
                failedMessage.attachmentPath?.let {
                    // File.extension takes the text after the last dot in the file name only, so a
                    // dot in a folder name does not count. For example, "dir.v2/photo.JPG" gives
                    // "JPG", which becomes "jpg". A name with no dot gives an empty string.
                    val fileExtension = File(it).extension.lowercase()

                    // Both the set entries and the extension are lowercased, so the test ignores
                    // case: "JPG" and "jpg" match the same entry. A match in either set gives
                    // MEDIA. Anything else, including an empty extension, gives FILE.
                    if (KMLChatStringUtils.MediaTypeSets.SET_VIDEO
                            .map { it.lowercase() }
                            .toSet()
                            .contains(fileExtension) ||
                        KMLChatStringUtils.MediaTypeSets.SET_IMAGE
                            .map { it.lowercase() }
                            .toSet()
                            .contains(fileExtension)
                    ) {
                        CreateFailedMessageIndicatorComposable(type = MessageAttachmentType.MEDIA)
                    }
                    else{
                        CreateFailedMessageIndicatorComposable(type = MessageAttachmentType.FILE)

                    }
                }
            }
        }
}

/**
 * Draws the icon and label for one attachment type. Its Row only wraps its content, so it sits
 * after the user label in the parent row.
 */
@Composable
private fun CreateFailedMessageIndicatorComposable(
    type: MessageAttachmentType
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        Icon(
            painter = painterResource(
                id = when (type) {
                    MessageAttachmentType.MEDIA -> R.drawable.photo_camera_icon
                    MessageAttachmentType.FILE -> R.drawable.default_file_icon
                }
            ),
            contentDescription = stringResource(R.string.conversation_error_message_submission_failed),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.conversation_message_error_icon_padding_start),
                    bottom = 0.dp
                )
                .size(dimensionResource(id = R.dimen.conversation_list_message_error_icon_size)),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_100)
        )

        // The font size turns the dimension's dp number straight into sp. For example, 12 dp
        // becomes 12.sp, so the label also scales with the user's font setting.
        Text(
            text = when (type) {
                MessageAttachmentType.MEDIA -> stringResource(R.string.conversation_error_message_label_media)
                MessageAttachmentType.FILE -> stringResource(R.string.conversation_error_message_label_file)
            },
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
            fontSize = dimensionResource(id = R.dimen.conversation_list_message_error_label_font_size).value.sp
        )
    }
}
