/*
 * Draws a white, flat TopAppBar whose title fades in or out, with an optional back button and
 * optional action icons. Two flags control the title: toFadeInAppBarTitle enables it at all, and
 * showAppBarTitle toggles it while it is enabled. A non-null onBackClick both adds the back button
 * and switches the title to a different offset. A private preview renders the bar with a sample
 * title and one action.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Help
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R

/**
 * Long titles are cut to one line and end in an ellipsis.
 */
private const val HEADER_TITLE_MAX_LINE = 1
/**
 * Zero elevation keeps the bar without a shadow.
 */
private val HEADER_ZERO_ELEVATION = 0.dp

@ExperimentalAnimationApi
@Composable
fun CollapsibleHeaderTopBarComposable(
    title: String,
    toFadeInAppBarTitle: Boolean,
    showAppBarTitle: Boolean,
    actions: List<@Composable () -> Unit>?,
    onBackClick: (() -> Unit)?
) {
    // The title is visible only when both flags are true: toFadeInAppBarTitle true with
    // showAppBarTitle false hides it, and toFadeInAppBarTitle false hides it whatever
    // showAppBarTitle is. Changes fade over 500 ms.
    TopAppBar(
        title = {
            AnimatedVisibility(
                visible = if (toFadeInAppBarTitle) showAppBarTitle else false,
                modifier = Modifier
                    .offset(
                        if (onBackClick == null)
                            dimensionResource(id = R.dimen.top_app_bar_title_ono_offset)
                        else dimensionResource(id = R.dimen.top_app_bar_title_offset_value)
                    ),
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500))
            ) {
                // The dimension's raw number is reused as sp, so a 20dp resource gives 20sp text
                // that follows the user's font scale.
                Text(
                    text = title,
                    fontSize = dimensionResource(id = R.dimen.top_app_bar_title_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = HEADER_TITLE_MAX_LINE
                )
            }

        },
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_header_top_bar)),
        navigationIcon = onBackClick?.let {
            {
                // This lambda exists only when onBackClick is non-null; otherwise navigationIcon
                // is null and no back button is drawn.
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.top_app_bar_title_padding_start))
                        .size(dimensionResource(id = R.dimen.top_app_bar_back_btn_size))
                        .testTag(
                            stringResource(R.string.test_tag_header_back_btn)
                        )
                        .wrapContentSize()

                ) {
                    Image(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            }
        },
        actions = {
            if (actions != null) {
                // Actions render in list order; a null or empty list leaves the actions slot
                // empty.
                for (action in actions)
                    action()
            }
        },
        backgroundColor = Color.White,
        elevation = HEADER_ZERO_ELEVATION
    )
}

@Preview
@ExperimentalAnimationApi
@Composable
private fun CollapsibleHeaderTopBarPreview() {
    CollapsibleHeaderTopBarComposable(
        title = "Video",
        showAppBarTitle = true,
        toFadeInAppBarTitle = true,
        actions = listOf {
            Icon(
                imageVector = Icons.Filled.Help,
                contentDescription = "",
            )
        },
        onBackClick = {

        }

    )
}
