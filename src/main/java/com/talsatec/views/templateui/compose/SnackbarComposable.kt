/*
 * Draws typed snackbar cards with Jetpack Compose and maps each SnackbarType to a color resource
 * and a display duration. SnackbarHostComposable ties a SnackbarHostState to a Message and draws
 * whatever the host shows through SnackbarComposable. That card has a colored strip holding
 * SnackbarIcon, then a column with the title, an optional description and an optional clickable
 * link. SnackbarLaunchedEffect shows a plain text snackbar once and reports its result. The caller
 * must keep messageState in step with what the host is showing, because the card's content comes
 * only from that Message.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.R as CommonR
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

/**
 * The host's own SnackbarData is used only as the effect key, so its message text is never drawn.
 * When messageState is null, the host still holds the snackbar but nothing is rendered for it.
 */
@Composable
fun SnackbarHostComposable(
    snackbarHostState: SnackbarHostState,
    messageState: Message?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    SnackbarHost(
        modifier = modifier.padding(dimensionResource(id = R.dimen.snackbar_card_padding)),
        hostState = snackbarHostState,
        snackbar = {
            if (null != messageState) {
                if (messageState.link == null) {
                    // Keyed on the SnackbarData, so onClick fires once each time a new snackbar
                    // appears. Recomposing the same snackbar does not fire it again. This runs
                    // only when there is no link.
                    LaunchedEffect(it) { onClick() }
                }
                // With a link, onClick moves to the link and fires only when it is tapped. Without
                // one, the link handler is a no-op, since onClick already ran in the effect above.
                SnackbarComposable(
                    snackbarHostState = snackbarHostState,
                    snackbarType = messageState.type,
                    title = messageState.text,
                    description = messageState.description,
                    link = messageState.link,
                    onLinkClick = if (messageState.link != null) onClick else {
                        {}
                    },
                )
            }
        },
    )
}

@Composable
fun SnackbarLaunchedEffect(
    snackbarHostState: SnackbarHostState,
    text: String,
    messageResult: (SnackbarResult) -> Unit,
) {
    // Keyed on Unit, so the snackbar is shown once per entry into composition. A later change to
    // text does not show a new one.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar times out (Short) or is dismissed. If this
        // composable leaves composition first, the coroutine is cancelled and messageResult is
        // never called.
        val result =
            snackbarHostState.showSnackbar(
                message = text,
                duration = SnackbarDuration.Short,
            )
        // Receives ActionPerformed or Dismissed from the host, after the snackbar is gone.
        messageResult(result)
    }
}

/**
 * Builds the card: a fixed-width colored strip on the left with the type's icon, and on the right
 * the text column. Clicking the link calls onLinkClick and then dismisses whatever snackbar
 * snackbarHostState is currently showing.
 */
@Composable
fun SnackbarComposable(
    snackbarHostState: SnackbarHostState,
    snackbarType: SnackbarType,
    title: String,
    description: String? = null,
    link: String? = null,
    onLinkClick: () -> Unit = {},
) {
    // The same color fills the strip and tints the icon drawn in it.
    val color = colorResource(id = getSnackbarColourId(snackbarType))

    Card(
        modifier =
            Modifier
                .testTag(stringResource(R.string.test_tag_snackbar))
                .width(dimensionResource(id = R.dimen.snackbar_card_width))
                .height(IntrinsicSize.Min),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.snackbar_card_radius)),
        backgroundColor = Color.White,
    ) {
        // These locals shadow the parameters so the ERROR branch in the strip can rewrite them.
        // The strip is composed before the text column, so the column reads the rewritten values.
        var title = title
        var description = description

        // IntrinsicSize.Min lets the colored strip stretch to the height of the text column beside
        // it.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Box(
                modifier =
                    Modifier.background(
                        color = color,
                        shape =
                            RoundedCornerShape(
                                topStart = dimensionResource(id = R.dimen.snackbar_card_radius),
                                bottomStart = dimensionResource(id = R.dimen.snackbar_card_radius),
                            ),
                    ).requiredWidth(dimensionResource(id = R.dimen.snackbar_exit_width)),
            ) {
                // Example: ERROR, title "Save failed", no description and no link gives
                // description "Save failed" and the repeat-action string as the title. With link
                // "Retry", the title becomes "Retry", and "Retry" is also drawn as the link below.
                // A non-blank description skips this branch entirely.
                if (snackbarType == SnackbarType.ERROR && description.isNullOrBlank()) {
                    description = title
                    when (link.isNullOrBlank()) {
                        true -> title = stringResource(id = CommonR.string.action_error_repeat)
                        false -> title = link!!
                    }

                    Column(
                        modifier =
                            Modifier
                                .align(Alignment.Center)
                                .padding(vertical = dimensionResource(id = R.dimen.snackbar_vertical_align_padding)),
                    ) {
                        SnackbarIcon(snackbarType = snackbarType, tint = color)
                        // Drawn transparent with an empty content description, so it only reserves
                        // space under the error icon and is neither seen nor announced.
                        Icon(
                            imageVector = Icons.Outlined.Refresh,
                            tint = Color.Transparent,
                            contentDescription = "",
                            modifier =
                                Modifier.padding(
                                    top = dimensionResource(id = R.dimen.snackbar_refresh_icon_padding_top),
                                    start = dimensionResource(id = R.dimen.snackbar_icon_padding_start),
                                ),
                        )
                    }
                } else {
                    // All other cases keep the icon pinned to the top of the strip, while the
                    // ERROR branch above centers it.
                    Column(
                        modifier =
                            Modifier
                                .align(Alignment.TopCenter)
                                .padding(dimensionResource(id = R.dimen.snackbar_icon_padding_top)),
                    ) {
                        SnackbarIcon(snackbarType = snackbarType, tint = color)
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                modifier =
                    Modifier.fillMaxWidth().padding(
                        top = dimensionResource(id = R.dimen.snackbar_column_padding_top),
                        end = dimensionResource(id = R.dimen.snackbar_column_padding_end),
                        bottom = dimensionResource(id = R.dimen.snackbar_column_padding_bottom),
                        start = dimensionResource(id = R.dimen.snackbar_column_padding_start),
                    ),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.subtitle1,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Start,
                    modifier =
                        Modifier.padding(
                            start = dimensionResource(id = R.dimen.snackbar_title_padding_start),
                            end = dimensionResource(id = R.dimen.snackbar_title_padding_end),
                        ),
                )

                // The checks differ: a description of only spaces is drawn here, while the ERROR
                // branch treats it as missing and replaces it with the title.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description!!,
                        style = MaterialTheme.typography.body2,
                        modifier =
                            Modifier.padding(
                                top = dimensionResource(id = R.dimen.snackbar_description_padding_top),
                                start = dimensionResource(id = R.dimen.snackbar_description_padding_start),
                                end = dimensionResource(id = R.dimen.snackbar_description_padding_end),
                            ),
                    )
                }

                // An empty link string draws nothing, the same as null.
                if (!link.isNullOrEmpty()) {
                    Row {
                        Text(
                            text = link!!,
                            style = MaterialTheme.typography.body2,
                            color = Color(0xFF0072CE),
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.W600,
                            modifier =
                                Modifier
                                    .clickable {
                                        // The callback runs before the dismiss, so it sees the
                                        // snackbar still showing. The dismiss then makes the
                                        // pending showSnackbar call return Dismissed.
                                        onLinkClick()
                                        // The safe call skips the dismiss when the host is showing
                                        // nothing, as with the fresh states in the previews.
                                        snackbarHostState.currentSnackbarData?.dismiss()
                                    }.padding(
                                        top = dimensionResource(id = R.dimen.snackbar_description_padding_top),
                                        start = dimensionResource(id = R.dimen.snackbar_description_padding_start),
                                        end = dimensionResource(id = R.dimen.snackbar_description_padding_start),
                                        bottom = dimensionResource(id = R.dimen.snackbar_description_padding_bottom),
                                    ).testTag(stringResource(R.string.test_tag_snackbar)),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Exhaustive over SnackbarType. LOADING draws a spinner rather than an icon, with horizontal
 * padding and a fixed size instead of start padding only.
 */
@Composable
fun SnackbarIcon(
    snackbarType: SnackbarType,
    tint: Color,
) {
    when (snackbarType) {
        SnackbarType.SUCCESS -> {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = stringResource(id = CommonR.string.success_icon),
                modifier =
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.snackbar_icon_padding_start),
                    ),
                tint = tint,
            )
        }

        SnackbarType.INFORMATION -> {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = stringResource(id = CommonR.string.information_icon),
                modifier =
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.snackbar_icon_padding_start),
                    ),
                tint = tint,
            )
        }

        SnackbarType.WARNING -> {
            Icon(
                imageVector = Icons.Outlined.Warning,
                contentDescription = stringResource(id = CommonR.string.warning_icon),
                modifier =
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.snackbar_icon_padding_start),
                    ),
                tint = tint,
            )
        }

        SnackbarType.ERROR -> {
            Icon(
                imageVector = Icons.Outlined.Error,
                contentDescription = stringResource(id = CommonR.string.error_icon),
                modifier =
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.snackbar_icon_padding_start),
                    ),
                tint = tint,
            )
        }

        SnackbarType.LOADING -> {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.snackbar_progress_padding))
                        .size(dimensionResource(id = R.dimen.snackbar_progress_size)),
                color = tint,
                strokeWidth = dimensionResource(id = R.dimen.snackbar_progress_width),
            )
        }
    }
}

/**
 * Used as an expression with no else, so adding a SnackbarType constant fails to compile until a
 * color is chosen for it here.
 */
fun getSnackbarColourId(snackbarType: SnackbarType): Int =
    when (snackbarType) {
        SnackbarType.INFORMATION -> R.color.grey_200
        SnackbarType.SUCCESS -> R.color.green_100
        SnackbarType.WARNING -> R.color.yellow_100
        SnackbarType.ERROR -> R.color.red_200
        SnackbarType.LOADING -> R.color.grey_400
    }

/**
 * ERROR and LOADING stay up until dismissed in code or by the user, and every other type uses
 * Short. The list is rebuilt on each call.
 */
fun getDurationOfSnackbar(snackbarType: SnackbarType) =
    if (snackbarType in listOf(SnackbarType.ERROR, SnackbarType.LOADING)) {
        SnackbarDuration.Indefinite
    } else {
        SnackbarDuration.Short
    }

/**
 * Each preview passes a fresh SnackbarHostState, so its card renders in isolation and a link tap
 * finds no current snackbar.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableSuccess() {
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.SUCCESS,
        title = "Success title",
        description = "Success description",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableInformation() {
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.INFORMATION,
        title = "Information title",
        description = "Information description",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableError() {
    // Because a description is given, the ERROR branch keeps the title and description as passed,
    // with no swap.
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.ERROR,
        title = "Error title",
        description = "Error description",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableErrorWithRetry() {
    // This is the only preview with a link. Its description is set, so the title stays "Error
    // title" and "Retry" appears only as the link.
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.ERROR,
        title = "Error title",
        description = "Error description",
        link = "Retry",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableWarning() {
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.WARNING,
        title = "Warning title",
        description = "Warning description",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SnackBarComposableLoading() {
    // LOADING shows the spinner in the strip. This preview does not exercise the Indefinite
    // duration, which applies only when a caller passes getDurationOfSnackbar's result to the
    // host.
    SnackbarComposable(
        snackbarHostState = SnackbarHostState(),
        snackbarType = SnackbarType.LOADING,
        title = "Loading title",
        description = "Loading description",
    )
}
