/*
 * Renders the composer row for writing a video comment or reply: an avatar, an outlined text field
 * that grows with its content, and a trailing control chosen by the posting state. The caller owns
 * the text and the posting state, and learns of text, layout and focus changes through the
 * callbacks. The composable keeps only two local flags: whether the field is focused, and whether
 * it has grown past its default height. Those flags decide whether the send icon is visible and
 * how the trailing control is aligned. The four previews show the empty, typed, loading and error
 * cases.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.state.VideoPostCommentState
import com.talsatec.views.templateui.compose.AvatarImageComposable
import com.talsatec.views.templateui.compose.AvatarInitialsComposable
import com.talsatec.views.templateui.compose.CustomOutlinedTextFieldComposable
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR

import kotlinx.coroutines.Job

/**
 * Empty text, the reply placeholder and the default state: the field is neither filled nor
 * focused, so no send icon is drawn. `{ Job() }` only satisfies the Job return type.
 */
@Preview
@Composable
private fun VideoAddCommentComposablePreview() {
    VideoAddCommentComposable(
        textValue = "",
        fullName = "Alex Sample",
        placeholderText = stringResource(id = CommonR.string.video_add_reply_placeholder_text),
        postVideoCommentState = VideoPostCommentState.Default,
        onTextLayoutChange = {},
        onTextChange = {},
        onFocusChange = {},
        onSendClick = { Job() },
    )
}

/**
 * Non-empty text in the default state, so the send icon is shown beside a single-line field.
 */
@Preview
@Composable
private fun VideoAddCommentComposableSendOneLinePreview() {
    VideoAddCommentComposable(
        textValue = "This is a send test msg",
        fullName = "Alex Sample",
        placeholderText = stringResource(id = CommonR.string.video_add_comment_placeholder_text),
        postVideoCommentState = VideoPostCommentState.Default,
        onTextLayoutChange = {},
        onTextChange = {},
        onFocusChange = {},
        onSendClick = { Job() },
    )
}

/**
 * The loading state replaces the send icon with a progress indicator.
 */
@Preview
@Composable
private fun VideoAddCommentComposableLoadingOneLinePreview() {
    VideoAddCommentComposable(
        textValue = "This is a loading test msg",
        fullName = "Alex Sample",
        placeholderText = stringResource(id = CommonR.string.video_add_comment_placeholder_text),
        postVideoCommentState = VideoPostCommentState.Loading,
        onTextLayoutChange = {},
        onTextChange = {},
        onFocusChange = {},
        onSendClick = { Job() },
    )
}

/**
 * The error state shows the retry text button where the send icon would be.
 */
@Preview
@Composable
private fun VideoAddCommentComposableRetryPreview() {
    VideoAddCommentComposable(
        textValue = "This is a retry test msg",
        fullName = "Alex Sample",
        placeholderText = stringResource(id = CommonR.string.video_add_comment_placeholder_text),
        postVideoCommentState = VideoPostCommentState.Error,
        onTextLayoutChange = {},
        onTextChange = {},
        onFocusChange = {},
        onSendClick = { Job() },
    )
}

/**
 * Input field used for writing outgoing video comment/reply.
 *
 * The text field grows with its content, from its default height up to its max height.
 *
 * The send icon is shown while there is text or the field is focused. It is centered
 * vertically while the field is on one line and moves to the bottom once the field
 * becomes multi-line.
 */
@Composable
fun VideoAddCommentComposable(
    textValue: String,
    avatarUrl: String? = null,
    fullName: String,
    placeholderText: String,
    postVideoCommentState: VideoPostCommentState,
    onTextLayoutChange: (TextLayoutResult) -> Unit,
    onTextChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onSendClick: () -> Job,
) {
    // Converts the default field height from dp to whole pixels so it can be compared with the
    // measured IntSize; for example, 40dp at density 2.5 gives 100px, and toInt drops any
    // fraction.
    val defaultHeightInPx = (
        dimensionResource(R.dimen.video_add_comment_field_default_height).value *
            LocalDensity.current.density
        ).toInt()
    // Set to true the first time the field is measured taller than its default height. Nothing
    // here sets it back to false, so the trailing control keeps its multi-line alignment
    // afterwards, even if the text is cleared.
    var multiLineLayout by remember {
        mutableStateOf(false)
    }
    // Keyed on the pixel height, so a density or resource change builds a callback that compares
    // against the new threshold. With a 100px threshold, a field measured at 100px keeps the
    // single-line layout, while 101px switches it.
    val onTitleTextSizeChanged = remember(defaultHeightInPx) {
        { size: IntSize ->
            if (size.height > defaultHeightInPx) {
                multiLineLayout = true
            }
            Unit
        }
    }
    var isInputFieldFocused by remember { mutableStateOf(false) }
    // Forwards each focus change to the caller first, then mirrors it locally so the send icon can
    // appear while the field is focused but still empty. It is keyed on onFocusChange, so a new
    // caller callback replaces the old one.
    val onFocusChanged: (Boolean) -> Unit = remember(onFocusChange) {
        {
            onFocusChange(it)
            isInputFieldFocused = it
            Unit
        }
    }
    // Shared by the tap handler, the keyboard Done action and the send and retry buttons, each of
    // which clears focus after acting.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.video_add_comment_padding_horizontal),
                vertical = dimensionResource(id = R.dimen.video_add_comment_padding_vertical),
            )
            .fillMaxWidth()
            .pointerInput(Unit) {
                // A tap on the row's padding or avatar clears focus. The Unit key installs the
                // detector once and keeps it across recompositions.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-null URL shows the remote avatar; otherwise initials are derived from fullName.
        if (avatarUrl != null) {
            AvatarImageComposable(
                avatarData = avatarUrl,
                size = dimensionResource(id = TemplateUiR.dimen.avatar_size),
            )
        } else {
            AvatarInitialsComposable(
                initials = fullName.extractInitials(),
            )
        }
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.video_add_comment_avatar_padding_right)),
        )
        // weight(1f) gives the field all the width left after the avatar, the spacer and the
        // trailing control have been measured.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Limited to two lines and held between the default and max heights. onSizeChanged
                // feeds multiLineLayout, and the Done key only clears focus; it does not send.
                CustomOutlinedTextFieldComposable(
                    inputValue = textValue,
                    placeholderText = placeholderText,
                    maxLines = 2,
                    enabled = true,
                    singleLine = false,
                    onFocusChanged = onFocusChanged,
                    onValueChange = onTextChange,
                    onSizeChanged = onTitleTextSizeChanged,
                    fieldPaddingValues = PaddingValues(
                        start = dimensionResource(id = R.dimen.video_add_comment_field_padding_horizontal),
                        top = dimensionResource(id = R.dimen.video_add_comment_field_padding_vertical),
                        end = dimensionResource(id = R.dimen.video_add_comment_field_padding_horizontal),
                        bottom = dimensionResource(id = R.dimen.video_add_comment_field_padding_vertical),
                    ),
                    fontSize = dimensionResource(id = R.dimen.video_add_comment_field_font_size).value.sp,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    borderShape = RoundedCornerShape(dimensionResource(id = R.dimen.video_add_comment_field_radius)),
                    onTextLayout = onTextLayoutChange,
                    minHeight = dimensionResource(id = R.dimen.video_add_comment_field_default_height),
                    maxHeight = dimensionResource(id = R.dimen.video_add_comment_field_max_height),
                )
            }
        }
        // Loading shows a spinner with no send action, Error offers a retry, and every other state
        // falls through to the send icon.
        when (postVideoCommentState) {
            is VideoPostCommentState.Loading -> {
                // Aligned to the top in multi-line layout and centered otherwise, matching the
                // retry button.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.video_post_comment_progress_indicator_padding_start),
                            top = dimensionResource(id = R.dimen.video_post_comment_progress_indicator_padding_top),
                        )
                        .size(dimensionResource(id = R.dimen.video_post_comment_progress_indicator_size))
                        .align(
                            if (multiLineLayout) Alignment.Top else Alignment.CenterVertically,
                        ),
                    color = colorResource(id = TemplateUiR.color.grey_200),
                    strokeWidth = dimensionResource(id = R.dimen.video_post_comment_progress_indicator_stroke_width),
                )
            }
            is VideoPostCommentState.Error -> {
                // Retry calls onSendClick again, and the caller still holds the text. The returned
                // Job is not awaited; focus is cleared right after the call returns.
                TextButton(
                    onClick = {
                        onSendClick()
                        focusManager.clearFocus()
                    },
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.video_post_comment_retry_btn_padding_start),
                        )
                        .align(
                            if (multiLineLayout) Alignment.Top else Alignment.CenterVertically,
                        ),
                    content = ComposableSingletonsVideoAddCommentComponentComposableKt1.lambda_1,
                )
            }
            else -> {
                // The icon shows while there is text or while the field has focus. For example, a
                // focused field holding "" shows the icon, but tapping it does nothing.
                if (textValue.isNotEmpty() || isInputFieldFocused) {
                    // In multi-line layout the send icon sits at the bottom, unlike the spinner
                    // and retry button, which move to the top.
                    IconButton(
                        onClick = {
                            if (textValue.isNotEmpty()) {
                                // Only non-empty text is sent. Whitespace such as " " still
                                // passes, because isNotEmpty does not trim.
                                onSendClick()
                                focusManager.clearFocus()
                            }
                        },
                        modifier = Modifier
                            .align(
                                if (multiLineLayout) Alignment.Bottom else Alignment.CenterVertically,
                            ),
                        content = ComposableSingletonsVideoAddCommentComponentComposableKt2.lambda_2,
                    )
                }
            }
        }
    }
}
