/*
 * Builds the message info header from plain strings: a row with a round avatar beside the name and
 * time, then the message body. Whether the image or the initials appear depends only on whether
 * imageUri is empty, and an empty messageText leaves out the body. Every text parameter defaults
 * to empty, so a caller can pass only imageUri.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials

/**
 * Sender avatar (or initials when there is no image), name, time and text of the message whose
 * read receipts are listed below it.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ChatMessageInfoHeaderComposable(
    imageUri: String,
    fullname: String = "",
    timestamp: String = "",
    messageText: String = "",
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.chat_media_message_padding)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image and the initials box share this size and circular clip, so both variants
            // take the same space.
            val avatarModifier = Modifier
                .size(dimensionResource(R.dimen.chat_info_list_initials_box_size))
                .clip(CircleShape)
            // Only an empty string selects initials. The check does not depend on whether the
            // image actually loads.
            if (imageUri.isNotEmpty()) {
                // Crop fills the circle and cuts the edges of non-square images. The sender's name
                // serves as the content description.
                AsyncImage(model = imageUri, contentDescription = fullname, modifier = avatarModifier, contentScale = ContentScale.Crop)
            } else {
                Box(
                    modifier = avatarModifier.background(colorResource(R.color.purple_200)),
                    contentAlignment = Alignment.Center
                ) {
                    // The initials are derived from fullname through extractInitials on a purple
                    // circle, and they show only when no image uri is given.
                    Text(
                        text = fullname.extractInitials(),
                        fontSize = dimensionResource(R.dimen.chat_info_list_initials_font_size).value.sp,
                        color = colorResource(com.talsatec.views.templateui.R.color.white)
                    )
                }
            }
            // The start padding separates the name and time from the avatar, and the two texts
            // stack in that order.
            Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.message_composable_sender_name_padding_start))) {
                Text(
                    text = fullname,
                    fontWeight = FontWeight.Bold,
                    fontSize = dimensionResource(R.dimen.chat_info_list_header_font_size).value.sp
                )
                Text(
                    text = timestamp,
                    fontSize = dimensionResource(R.dimen.timestamp_font_size).value.sp,
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_100)
                )
            }
        }
        // Skipping an empty body also skips its top padding, so the header has no gap below it.
        if (messageText.isNotEmpty()) {
            Text(
                text = messageText,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.message_info_list_top_padding))
            )
        }
    }
}
