/*
 * Draws a screen header whose large title shrinks and fades out as a caller-owned ScrollState
 * moves, so that the title then shows in the top bar instead. On each recomposition the scroll
 * offset is copied into a local height, and a derived flag marks the header collapsed once the
 * offset passes zero or when collapsedOnly is set. That flag switches the top bar title on and
 * fades the large title out. The offset alone sets how tall the title box is. The previews render
 * the header with back buttons, actions, chips and the collapsed-only mode.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Offset used both to create the preview scroll states and to seed the header height, so every
 * preview starts fully expanded.
 */
internal const val INITIAL_SCROLL_STATE_VALUE = 0
/**
 * Any scroll offset above zero counts as collapsed, so one pixel of scrolling already hides the
 * large title.
 */
private const val HEADER_COMPONENT_COLLAPSED_STATE_VALUE = 0
/**
 * Fade-in and fade-out duration of the large title, in milliseconds.
 */
const val HEADER_TITLE_TWEEN = 500
val TEST_HEADER_BOTTOM_COMPONENT_BORDER = 2.dp
/**
 * The large title is clipped to one line and ends with an ellipsis when it is too long.
 */
private const val HEADER_TITLE_MAX_LINE = 1
const val TEST_PROFILE_INITIALS = "AK"
const val TEST_HEADER_TITLE = "Header Title"
const val TEST_ACTION_MENU = "Menu"
const val TEST_ACTION_MAIL = "Mail"

/**
 * Back button present because onBackClick is given, with one initials action.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableShowBackBtnPreview() {
    // Passes the same arguments as the initials preview below, so both render alike.
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        actions = listOf({ CollapsibleHeaderTopBarActionComposable(TEST_PROFILE_INITIALS) }),
        onBackClick = {}
    )
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableInitialsPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        actions = listOf({ CollapsibleHeaderTopBarActionComposable(TEST_PROFILE_INITIALS) }),
        onBackClick = {}
    )
}

/**
 * Leaves onBackClick null, so the top bar receives no back handler.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableHideBackBtnPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        actions = listOf({ CollapsibleHeaderTopBarActionComposable(TEST_PROFILE_INITIALS) })
    )
}

/**
 * A single list element whose lambda emits two actions, showing that one entry may hold several
 * icons.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableMultiActionPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        actions = listOf(
            {
                CollapsibleHeaderTopBarActionComposable(
                    R.drawable.ic_menu_24,
                    TEST_ACTION_MENU
                )
                CollapsibleHeaderTopBarActionComposable(
                    R.drawable.mail_24,
                    TEST_ACTION_MAIL
                )
            }
        ),
        onBackClick = {}
    )
}

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableWithBottomComponentPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        bottomComponent = {
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.header_title_padding_horizontal)
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                // Two chips, each followed by a spacer, so the row also ends with a trailing gap.
                repeat(2) {
                    OutlinedChipComposable(
                        HeaderChipDetails(
                            label = "label",
                            startIcon = R.drawable.ic_add_24
                        ),
                        onChipClick = {},
                        onChipRemove = {
                        },
                        enabled = true
                    )
                    Spacer(Modifier.size(dimensionResource(R.dimen.two_padding)))
                }
            }
        },
        actions = listOf({ CollapsibleHeaderTopBarActionComposable(TEST_PROFILE_INITIALS) }),
        onBackClick = {}
    )
}

/**
 * collapsedOnly forces the collapsed look at scroll zero, so the large title box has zero height
 * from the start.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableCollapsedOnlyNoBackBtnPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        collapsedOnly = true,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE)
    )
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun CollapsibleHeaderComposableCollapsedOnlyWithBackBtnPreview() {
    CollapsibleHeaderComposable(
        title = TEST_HEADER_TITLE,
        collapsedOnly = true,
        scroll = rememberScrollState(INITIAL_SCROLL_STATE_VALUE),
        onBackClick = {}
    )
}

/**
 * Reads scroll.value during composition, so the whole header recomposes on every scroll change.
 * showLeadingIcon is forwarded to the top bar as toFadeInAppBarTitle, not used here. Unless
 * ignoreSafeAreaInsetBottom is true, the column is padded by the bottom safe-drawing inset.
 */
@Composable
fun CollapsibleHeaderComposable(
    title: String,
    showLeadingIcon: Boolean = true,
    collapsedOnly: Boolean = false,
    actions: List<@Composable () -> Unit>? = null,
    onBackClick: (() -> Unit)? = null,
    scroll: ScrollState,
    bottomComponent: (@Composable () -> Unit)? = null,
    ignoreSafeAreaInsetBottom: Boolean = false,
) {
    // Header component collapse state.
    val headerHeight = remember { mutableStateOf(INITIAL_SCROLL_STATE_VALUE.dp) }
    // The integer scroll offset is used numerically as dp, so an offset of 30 becomes 30.dp of
    // height taken from the title box.
    headerHeight.value = scroll.value.dp
    // derivedStateOf only notifies readers when the boolean flips, not on every scroll pixel.
    // collapsedOnly is captured once by remember.
    val isCollapsed by remember {
        derivedStateOf {
            collapsedOnly || scroll.value > HEADER_COMPONENT_COLLAPSED_STATE_VALUE
        }
    }

    // Header box component.
    Box(
        modifier = Modifier.background(
            Color.Transparent
        )
    ) {
        // Header top bar component.
        Column(
            modifier = Modifier.background(Color.White).then(
                if (ignoreSafeAreaInsetBottom) Modifier
                else Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // isCollapsed lets the top bar show the title exactly when the large title is hidden,
            // so the title is always visible in one place.
            CollapsibleHeaderTopBarComposable(
                title = title,
                toFadeInAppBarTitle = showLeadingIcon,
                showAppBarTitle = isCollapsed,
                actions = actions,
                onBackClick = onBackClick,
            )

            // Header component.
            val headerPadding = if (!collapsedOnly &&
                dimensionResource(R.dimen.header_title_height) - headerHeight.value >= 0.dp
            ) {
                // The title box shrinks one dp per unit of scroll. For example, with an 80dp
                // header height and an offset of 30 the box is 50dp; at an offset of 80 it is 0dp.
                dimensionResource(R.dimen.header_title_height) - headerHeight.value
            } else {
                // Once the offset exceeds the header height, the difference would be negative, so
                // the height is clamped to zero. In collapsed-only mode the box is always zero.
                0.dp
            }
            // Header title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerPadding)
                    .padding(
                        horizontal = dimensionResource(R.dimen.header_title_padding_horizontal)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The fade is driven by isCollapsed, while the height shrinks with the offset.
                // Scrolling a little both starts the fade and begins shrinking the box, and the
                // two run independently.
                androidx.compose.animation.AnimatedVisibility(
                    visible = !isCollapsed,
                    enter = fadeIn(
                        animationSpec = tween(durationMillis = HEADER_TITLE_TWEEN)
                    ),
                    exit = fadeOut(
                        animationSpec = tween(durationMillis = HEADER_TITLE_TWEEN)
                    )
                ) {
                    // Header title text.
                    Text(
                        text = title,
                        modifier = Modifier.testTag(
                            stringResource(R.string.test_tag_header_title)
                        ),
                        color = colorResource(R.color.grey_200),
                        fontSize = dimensionResource(R.dimen.header_title_size).value.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = HEADER_TITLE_MAX_LINE
                    )
                }
            }
            // The bottom gap stays fixed, so it remains under the top bar even when the title box
            // is zero.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.header_padding_bottom))
            )
            // The optional bottom content sits below the shrinking box and is never hidden by
            // collapsing.
            bottomComponent?.invoke()
        }
    }
}
