/*
 * Groups composable functions that take no arguments and each draw one fixed piece of UI. Some are
 * icons: back arrows and a play arrow whose tint, size and description come from app resources.
 * Others call the message-info list or the messaging header with hard-coded sample arguments. The
 * functions share no state and can be called in any order, but as composables they must run inside
 * a composition so the resource lookups resolve.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.chat.R
import com.talsatec.chat.state.RightButtonState.RightButton
import com.talsatec.chat.utils.ComposePreviewUtils
import unnamed.FileMessagePlayIcon

internal object ComposableSingletons {

    @Composable
    internal fun FileMessageComposableLambda1() = FileMessageLambda1()

    @Composable
    internal fun FileMessageComposableLambda2() = FileMessageLambda2()

    @Composable
    internal fun FileMessageComposableLambda3() = FileMessageLambda3()

    @Composable
    internal fun FileMessageComposableLambda4() {
        FileMessagePlayIcon()
    }

    @Composable
    internal fun MessageHeaderComposableLambda1() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(id = com.talsatec.views.common.R.string.back_btn_icon_cd),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
        )
    }

    @Composable
    internal fun LazyItemScope.MessageInfoListComposableLambda1() {
        // No implementation needed
    }

    @Composable
    internal fun MessageInfoListComposableLambda2() {
        // The white background comes from the shared template colours, not this module's
        // resources. The sample data is two lists of two display names each, and
        // createMessageInfoItemList decides how those names become list items.
        MessageInfoListComposable(
            modifier = Modifier.background(colorResource(com.talsatec.views.templateui.R.color.white)),
            messageInfoList = ComposePreviewUtils.createMessageInfoItemList(
                listOf("Jamie Rowe", "Casey Brandt"),
                listOf("Morgan Ellis", "Taylor Quinn")
            )
        )
    }

    @Composable
    internal fun MediaMessageComposableLambda1() {
        // A null contentDescription makes the icon decorative, so accessibility services skip it.
        // Its size comes from the play_icon_size dimension.
        Icon(
            imageVector = Icons.Outlined.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(size = dimensionResource(id = R.dimen.play_icon_size)),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.white),
        )
    }

    @Composable
    internal fun MessagingHeaderComponentLambda1() {
        // This matches the earlier back arrow in icon and grey tint. Only the description differs:
        // it uses this module's close_channel_creation string instead of the shared back-button
        // string.
        Icon(imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(id = R.string.close_channel_creation),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200))
    }

    @Composable
    internal fun MessagingHeaderComponentLambda2() {
        // This is the baseline header: clickable, not loading, right button hidden. The variants
        // below each change one or two of these flags from this baseline.
        MessagingHeaderComponent(title = "Add participant",
            rightButton = SAMPLE_RIGHT_BUTTON,
            isRightButtonClickable = true,
            isLoading = false,
            showRightButton = false,
            onCloseClicked = {},
            onRightButtonClicked = {})
    }

    @Composable
    internal fun MessagingHeaderComponentLambda3() {
        // This is the same as the baseline except the right button is not clickable. Because
        // showRightButton is still false, any visible difference depends on how
        // MessagingHeaderComponent uses that flag.
        MessagingHeaderComponent(title = "Add participant",
            rightButton = SAMPLE_RIGHT_BUTTON,
            isRightButtonClickable = false,
            isLoading = false,
            showRightButton = false,
            onCloseClicked = {},
            onRightButtonClicked = {})
    }

    @Composable
    internal fun MessagingHeaderComponentLambda4() {
        // This adds a "0 selected" subtitle and passes RightButton.NEXT directly instead of
        // SAMPLE_RIGHT_BUTTON. The right button stays hidden.
        MessagingHeaderComponent(title = "Add participant",
            subTitle = "0 selected",
            rightButton = RightButton.NEXT,
            isRightButtonClickable = true,
            isLoading = false,
            showRightButton = false,
            onCloseClicked = {},
            onRightButtonClicked = {})
    }

    @Composable
    internal fun MessagingHeaderComponentLambda5() {
        // This turns on both loading and the right button, so the header is in its busy state with
        // the button shown.
        MessagingHeaderComponent(title = "Add participant",
            rightButton = SAMPLE_RIGHT_BUTTON,
            isRightButtonClickable = true,
            isLoading = true,
            showRightButton = true,
            onCloseClicked = {},
            onRightButtonClicked = {})
    }

    @Composable
    internal fun MessagingHeaderComponentLambda6() {
        // This has the same busy, visible-button state as the previous variant, plus the "0
        // selected" subtitle.
        MessagingHeaderComponent(title = "Add participant",
            subTitle = "0 selected",
            rightButton = SAMPLE_RIGHT_BUTTON,
            isRightButtonClickable = true,
            isLoading = true,
            showRightButton = true,
            onCloseClicked = {},
            onRightButtonClicked = {})
    }
}
