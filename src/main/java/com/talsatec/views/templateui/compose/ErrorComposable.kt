/*
 * Draws a full-screen, centred error state: an optional icon, a title, a description and, only
 * when a callback is given, a reload button whose click runs that callback. ErrorComposable takes
 * a tinted vector icon that null hides and falls back to stock strings for both texts, while
 * ErrorComponent needs both texts and draws a drawable resource gated by a flag. Sizes, colours
 * and test tags all come from resources, so tests find each part by its tag string rather than by
 * its text. The private previews render both composables with and without the icon and the reload
 * button.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Creates a fully filled, centered column with an optional icon and 2 lines of text centered.
 *
 * If a lambda is passed as [onReload] a reload button will be rendered at the bottom.
 *
 * @param title            The string to use as the title.
 * @param description      The string to use as the description.
 * @param modifier         A modifier to use in the composable.
 * @param icon             The graphic icon to display on the composable.
 * @param onReload         If not null an option to reload will be displayed and the lambda will be executed as a callback.
 */
@Composable
fun ErrorComposable(
    modifier: Modifier = Modifier,
    title: String = stringResource(CommonR.string.label_unable_to_load),
    description: String = stringResource(CommonR.string.label_something_went_wrong_on_our_end),
    icon: ImageVector? = Icons.Filled.ErrorOutline,
    onReload: (() -> Unit)? = null
) {
    // The caller's modifier comes first, so anything it adds, such as the preview backgrounds,
    // covers the whole filled area including the horizontal padding added after it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.error_composable_horizontal_padding)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Passing null as icon leaves it out entirely, so the title becomes the top child and the
        // column still centres what remains; with a null content description, accessibility
        // services skip the icon.
        icon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_error_icon))
                    .size(dimensionResource(id = R.dimen.error_composable_icon)),
                tint = colorResource(id = R.color.grey_100_10)
            )
        }
        // The title is stretched to full width so TextAlign.Center centres every wrapped line, not
        // just the block. The font size takes the dimension's raw number and reuses it as sp: a
        // 20dp resource gives 20.sp, which then grows with the user's font scale.
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_error_title))
                .fillMaxWidth(),
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.error_composable_title_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The gap below the title comes from this text's own top padding rather than a spacer, so
        // the spacing goes with the description if it is moved or removed.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.test_tag_error_description))
                .padding(top = dimensionResource(id = R.dimen.error_composable_subtitle_top_padding)),
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.error_composable_subtitle_font_size).value.sp,
            textAlign = TextAlign.Center
        )
        // The button is built only when onReload is non-null, and the lambda is handed straight to
        // onClick, so every tap calls it.
        onReload?.let {
            Button(
                onClick = it,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_error_reload))
                    .padding(top = dimensionResource(id = R.dimen.error_composable_reload_top_padding)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.error_composable_reload_radius)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.grey_200)
                ),
                contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.error_composable_reload_padding))
            ) {
                // The label comes from a fixed string resource, so callers cannot change the
                // button text.
                Text(
                    text = stringResource(R.string.label_reload),
                    color = colorResource(id = R.color.grey_300)
                )
            }
        }
    }
}

/**
 * Renders once per preview font scale, so the resource-based sp sizes can be checked with larger
 * text; the default icon plus the empty onReload make all four parts appear.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewFontScale
@Composable
private fun PreviewErrorComposableWithIcon() {
    KitmanTheme {
        ErrorComposable(
            modifier = Modifier.background(colorResource(id = R.color.grey_250)),
            title = stringResource(id = R.string.failed_load_team_alerts),
            description = stringResource(id = R.string.generic_something_went_wrong),
            onReload = {}
        )
    }
}

/**
 * Same texts with icon set to null and onReload left at its null default, so only the title and
 * description are shown.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewFontScale
@Composable
private fun PreviewErrorComposableWithoutIcon() {
    KitmanTheme {
        ErrorComposable(
            modifier = Modifier.background(colorResource(id = R.color.grey_250)),
            title = stringResource(id = R.string.failed_load_team_alerts),
            description = stringResource(id = R.string.generic_something_went_wrong),
            icon = null
        )
    }
}

/**
 * The icon is null and onReload stays at its null default, so neither the icon nor the reload
 * button is drawn.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewFontScale
@Composable
private fun PreviewErrorComposableWithoutIconAndReload() {
    KitmanTheme {
        ErrorComposable(
            modifier = Modifier.background(colorResource(id = R.color.grey_250)),
            title = stringResource(id = R.string.failed_load_team_alerts),
            description = stringResource(id = R.string.generic_something_went_wrong),
            icon = null
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@PreviewFontScale
@Composable
private fun ErrorComponentPreviewFailedToLoad() {
    // Strings are resolved into locals before the call; onReload = {} makes the button render, and
    // showIcon keeps its default of true, so the icon shows as well.
    val title = stringResource(id = CommonR.string.failed_to_load)
    val message = stringResource(id = CommonR.string.loading_error_please_refresh_page)
    ErrorComponent(
        title = title,
        description = message,
        onReload = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ErrorComponentPreviewUnsupportedDocument() {
    // Literal texts and no onReload: the icon and both texts render, but no reload button.
    ErrorComponent(
        title = "Unsupported file type",
        description = "To view this document visit the website."
    )
}

/**
 * Reusable error component for layout reuse
 */
@Composable
fun ErrorComponent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    showIcon: Boolean = true,
    iconRes: Int = R.drawable.ic_error_outline_60,
    onReload: (() -> Unit)? = null
) {
    // Unlike ErrorComposable, the tag sits on the whole column, so tests can look up the error
    // state as one node; no horizontal padding is added here, and the description pads itself
    // instead.
    Column(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_error))
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (showIcon) {
            // Drawn from iconRes with no tint, so the drawable's own colours show; it has a
            // content description, so screen readers announce it.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(CommonR.string.error_state_icon_cd),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.tso_error_component_icon_padding_top))
            )
        }

        // With no fillMaxWidth or textAlign, the title wraps its text and the column centres that
        // box, so a title longer than one line has its lines aligned to the start within it.
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_error_title))
                .padding(top = dimensionResource(R.dimen.tso_error_component_title_padding_top)),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(R.dimen.tso_error_component_title_font_size).value.sp,
            fontWeight = FontWeight.SemiBold
        )

        // The description pads start and end by the same dimension and centres its lines, keeping
        // long messages away from the screen edges.
        Text(
            text = description,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_error_description))
                .padding(
                    start = dimensionResource(R.dimen.tso_error_component_refresh_msg_padding_horizontal),
                    top = dimensionResource(R.dimen.tso_error_component_refresh_msg_padding_top),
                    end = dimensionResource(R.dimen.tso_error_component_refresh_msg_padding_horizontal)
                ),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(R.dimen.tso_error_component_refresh_msg_font_size).value.sp,
            textAlign = TextAlign.Center
        )

        onReload?.let {
            // Top padding comes before height, so the fixed height applies to the button itself
            // and the gap is added on top: with, say, 16dp padding and a 40dp height, the slot is
            // 56dp tall. wrapContentWidth keeps the button only as wide as its label plus content
            // padding.
            Button(
                onClick = it,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.tso_error_component_reload_btn_padding_top))
                    .height(dimensionResource(R.dimen.tso_error_component_reload_btn_height))
                    .wrapContentWidth()
                    .testTag(stringResource(R.string.test_tag_error_state_reload_btn)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.tso_error_component_reload_btn_radius)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.grey_200)
                ),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.tso_error_component_reload_btn_content_padding_horizontal),
                    vertical = dimensionResource(R.dimen.tso_error_component_reload_btn_content_padding_vertical)
                )
            ) {
                // The label uses the same reload string and colour as the button in
                // ErrorComposable.
                Text(
                    text = stringResource(R.string.label_reload),
                    color = colorResource(id = R.color.grey_300),
                )
            }
        }
    }
}
