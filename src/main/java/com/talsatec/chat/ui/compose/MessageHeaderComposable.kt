/*
 * Draws the header of a chat screen: a full-width white column holding a fixed-height row and a
 * divider below it. The row holds a back button on the left, the avatar and title group in the
 * middle, and a menu icon on the right. The caller passes in the title, the avatar URL and two
 * click callbacks. The header keeps no state and only forwards taps to those callbacks. Each part
 * gets a test tag read from string resources so UI tests can find it, and two previews show a
 * short title and a long one.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * The title is held to one line, and with Ellipsis overflow a long name is cut off with an
 * ellipsis instead of wrapping past the fixed row height.
 */
private const val MAX_TITLE_LINE = 1

@Composable
fun MessageHeaderComposable(
    title: String,
    avatarUrl: String,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // The column stacks the row above the divider, and the white background keeps the header
    // opaque over whatever sits behind it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = TemplateUiR.color.white))
            .testTag(stringResource(id = R.string.test_tag_message_header_composable)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.message_header_height))
                .padding(horizontal = dimensionResource(id = R.dimen.message_header_padding_horizontal)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is a fixed square, and wrapContentWidth(Alignment.Start) pins the icon to
            // the left edge of that square instead of centring it; tint Unspecified keeps the
            // drawable's own colours.
            IconButton(
                onClick = { onBackClick() },
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.message_header_button_size))
                    .wrapContentWidth(Alignment.Start)
                    .testTag(stringResource(R.string.test_tag_message_header_back_btn)),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.back_button_cd),
                        tint = Color.Unspecified
                    )
                }
            )

            // weight(1f) gives this Box all the width left after the two fixed-size icon slots.
            // The inner Row wraps its content, so the avatar and title are centred as one group
            // between the icons.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.message_header_content_padding_horizontal)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar is drawn before the title, so it sits to the left of the title
                    // text.
                    ChannelAvatar(avatarUrl)
                    Text(
                        modifier = Modifier
                            .testTag(stringResource(R.string.test_tag_message_header_title))
                            .wrapContentWidth(),
                        text = title,
                        color = colorResource(id = TemplateUiR.color.grey_300),
                        fontSize = dimensionResource(R.dimen.message_header_title_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MAX_TITLE_LINE
                    )
                }
            }

            // This is a plain Icon made clickable. wrapContentWidth(Alignment.End) mirrors the
            // back button, so the icon hugs the right edge of its square slot.
            Icon(
                painter = painterResource(id = R.drawable.ic_menu),
                contentDescription = stringResource(id = R.string.more_button_cd),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.message_header_button_size))
                    .wrapContentWidth(Alignment.End)
                    .testTag(stringResource(R.string.test_tag_message_header_more_btn))
                    .clickable(
                        onClick = { onMoreClick() }
                    ),
                tint = Color.Unspecified
            )
        }

        // The divider spans the column's full width under the row.
        Divider(
            color = colorResource(id = TemplateUiR.color.neutral_300)
        )
    }
}

/**
 * The previews are marked so they are left out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun MessageHeaderPreview() {
    MessageHeaderComposable(
        title = "u16s squad",
        avatarUrl = "",
        onBackClick = { },
        onMoreClick = { }
    )
}

/**
 * The long title here shows how the one-line limit and the ellipsis behave.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun MessageHeaderLongNamePreview() {
    MessageHeaderComposable(
        title = "A very long squad name as message title",
        avatarUrl = "",
        onBackClick = { },
        onMoreClick = { }
    )
}
