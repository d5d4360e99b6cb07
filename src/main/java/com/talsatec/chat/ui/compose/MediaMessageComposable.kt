/*
 * Picks an image source in fixed priority: a local file first, then a url the caller already
 * knows, then a temporary url read from the Twilio Media. The chosen source is drawn in a rounded,
 * clickable box that can carry error, play and upload overlays. The caller keeps the resolved url,
 * and passing it back as mediaUrl stops further lookups.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.twilio.conversations.Media
import java.io.File

/**
 * Image or video bubble. A local file (pending or failed upload) is shown from disk; otherwise the
 * remote url is used, fetched once from the media when not known yet and handed back through
 * onSetMediaUrl. uploadPercent shows the progress of a pending upload.
 */
@OptIn(ExperimentalFoundationApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun MediaMessageComposable(
    mediaUrl: String?,
    media: Media?,
    mediaLocalPath: String?,
    uploadPercent: Int? = null,
    alignEnd: Boolean,
    isVideo: Boolean,
    showErrorIcon: Boolean,
    isFullScreen: Boolean,
    failedMessageId: Int,
    onClickMedia: () -> Unit,
    onClickMessageInfo: () -> Unit,
    onErrorIconClick: () -> Unit,
    onSetMediaUrl: (String) -> Unit,
    senderName: String? = null,
) {
    // A lookup happens only when no url is known, a Media object exists and there is no local
    // path. For example, an empty mediaUrl with a Media object and no path triggers
    // produceTemporaryMediaUrl, while a non-empty mediaUrl is used as it is.
    val remoteUrl = if (mediaUrl.isNullOrEmpty() && media != null && mediaLocalPath == null) {
        produceTemporaryMediaUrl(media).value
    } else {
        mediaUrl.orEmpty()
    }
    // Keyed on remoteUrl, this runs again only when the resolved url changes. It reports nothing
    // for an empty url or for one equal to mediaUrl, so the caller never hears back the value it
    // supplied.
    LaunchedEffect(remoteUrl) {
        if (remoteUrl.isNotEmpty() && remoteUrl != mediaUrl) onSetMediaUrl(remoteUrl)
    }
    // A local path wins even when a url also exists. An empty url becomes null, so AsyncImage is
    // never handed an empty string.
    val model: Any? = mediaLocalPath?.let { File(it) } ?: remoteUrl.takeIf { it.isNotEmpty() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.chat_media_message_padding)),
        horizontalArrangement = if (alignEnd) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The error button needs both the flag and a failed id other than -1. A flagged message
        // with id -1 shows no button.
        if (showErrorIcon && failedMessageId != -1) {
            IconButton(onClick = onErrorIconClick) {
                Icon(
                    imageVector = Icons.Outlined.Error,
                    contentDescription = stringResource(R.string.conversation_error_message_submission_failed),
                    tint = colorResource(com.talsatec.views.templateui.R.color.red_100)
                )
            }
        }
        Box(
            modifier = Modifier
                .widthIn(min = dimensionResource(R.dimen.chat_media_message_image_min_width))
                .then(if (isFullScreen) Modifier else Modifier.heightIn(max = dimensionResource(R.dimen.chat_media_message_image_max_height)))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.chat_media_message_padding)))
                .background(colorResource(com.talsatec.views.templateui.R.color.grey_200))
                .combinedClickable(onClick = onClickMedia, onLongClick = onClickMessageInfo)
                .testTag(stringResource(R.string.test_tag_media_message)),
            contentAlignment = Alignment.Center
        ) {
            // Videos load no image here. They show only the play icon over the grey background.
            if (model != null && !isVideo) {
                AsyncImage(model = model, contentDescription = senderName, contentScale = ContentScale.Fit)
            }
            if (isVideo) {
                Icon(
                    imageVector = Icons.Outlined.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.play_icon_size)),
                    tint = colorResource(com.talsatec.views.templateui.R.color.white)
                )
            }
            // The percentage is passed as the format argument of the progress string. A null value
            // hides the text.
            uploadPercent?.let {
                Text(
                    text = stringResource(R.string.kitman_chat_conversation_upload_progress, it),
                    fontSize = dimensionResource(R.dimen.chat_media_upload_progress_text_size).value.sp,
                    color = colorResource(com.talsatec.views.templateui.R.color.white)
                )
            }
        }
    }
}
