/*
 * Renders a home-screen section with a title above a row of buttons, one per QuickActionItem, each
 * of which can carry a red badge. QuickActionComponent walks the list and chooses padding from
 * each item's position. QuickActionItemComponent turns the item's badgeLabel into an optional
 * badge and wraps the button in BadgeBox. QuickActionButtonComposable draws the button from the
 * item's resource ids. A click passes the item up through each onClick lambda to onActionClick,
 * and the preview functions feed in fixed sample items built from the label constants below.
 */
package com.talsatec.athlete.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.ui.model.QuickActionItem
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Sample badge label, used only by the single-item preview with a badge.
 */
const val TEST_BADGE_LABEL_99 = "99"
/**
 * Sample list built by calling QuickActionItem.pendingFormBadgeLabel without a label, and shown by
 * the no-pending-forms preview.
 */
val TEST_QUICK_ACTIONS_NO_PENDING = QuickActionItem.pendingFormBadgeLabel()
const val TEST_BADGE_LABEL_999 = "999"

/**
 * Sample list built with the three-digit label, so the all-displayed preview shows a badge wider
 * than its minimum size.
 */
val TEST_QUICK_ACTIONS_All = QuickActionItem.pendingFormBadgeLabel(TEST_BADGE_LABEL_999)

@Composable
fun QuickActionComponent(
    quickActions: List<QuickActionItem>,
    onActionClick: (QuickActionItem) -> Unit,
) {
    // The section's side and bottom spacing come from dimension resources, so the buttons' outer
    // edges line up with the title's left edge.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.home_section_padding_horizontal))
            .padding(bottom = dimensionResource(R.dimen.home_component_padding_bottom)),
    ) {
        // The dp resource's raw number is reused as sp, so a resource of 16dp gives a 16.sp font
        // that still scales with the user's font setting.
        Text(
            text = stringResource(com.talsatec.athlete.common.R.string.quick_actions),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
            fontSize = dimensionResource(R.dimen.home_section_title_size).value.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Every child gets weight 1f, so the row's width is split equally: with three items, each
        // slot takes a third before its own padding is applied.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The first item has no start padding and the last item has no end padding
            quickActions.forEachIndexed { index, quickActionItem ->
                QuickActionItemComponent(
                    modifier = Modifier.weight(1f),
                    displayStartPadding = index != 0,
                    displayEndPadding = index != quickActions.size - 1,
                    actionItem = quickActionItem,
                ) {
                    // The trailing lambda ignores its parameter and forwards the captured item,
                    // which is the same item the button passed in.
                    onActionClick(quickActionItem)
                }
            }
        }
    }
}


/**
 * Preview of the full list, with the long badge label.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun QuickActionComponentAllDisplayedPreview() {
    QuickActionComponent(
        quickActions = TEST_QUICK_ACTIONS_All,
        onActionClick = { _ -> },
    )
}

/**
 * Preview of the list built without a badge label.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun QuickActionComponentNoPendingFormsPreview() {
    QuickActionComponent(
        quickActions = TEST_QUICK_ACTIONS_NO_PENDING,
        onActionClick = { _ -> },
    )
}

/**
 * Only a non-null badgeLabel produces a badge lambda. With null, BadgeBox gets no badge and draws
 * the button alone.
 */
@Composable
fun QuickActionItemComponent(
    modifier: Modifier,
    displayStartPadding: Boolean,
    displayEndPadding: Boolean,
    actionItem: QuickActionItem,
    onClick: (QuickActionItem) -> Unit,
) {
    BadgeBox(
        modifier = modifier,
        badge = actionItem.badgeLabel?.let {
            {
                // White text, drawn on the red circle that BadgeBox supplies.
                Text(text = it, color = Color.White)
            }
        },
    ) {
        // The caller's weighted modifier goes to BadgeBox rather than to the button, so the badge
        // is placed against the whole slot, padding included.
        QuickActionButtonComposable(
            displayStartPadding = displayStartPadding,
            displayEndPadding = displayEndPadding,
            actionItem.titleLine1,
            actionItem.titleLine2,
            actionItem.iconResId,
            actionItem = actionItem,
            backgroundColorResId = actionItem.backgroundColorResId,
            contentColorResId = actionItem.contentColorResId,
            onClick = onClick,
        )
    }
}

/**
 * Shows a first-position item: no start padding, and a two-digit badge.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun QuickActionItemComponentWithBadgePreview() {
    QuickActionItemComponent(
        modifier = Modifier,
        displayStartPadding = false,
        displayEndPadding = true,
        actionItem = QuickActionItem.Outstanding(TEST_BADGE_LABEL_99),
        onClick = { _ -> },
    )
}

/**
 * Shows a middle-position item with no badge.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun QuickActionItemComponentWithoutBadgePreview() {
    QuickActionItemComponent(
        modifier = Modifier,
        displayStartPadding = true,
        displayEndPadding = true,
        actionItem = QuickActionItem.Individual,
        onClick = { _ -> },
    )
}

/**
 * Builds the visible button. Its outer padding depends on where the item sits in the row, and its
 * colours and texts come from resource ids.
 */
@Composable
fun QuickActionButtonComposable(
    displayStartPadding: Boolean,
    displayEndPadding: Boolean,
    titleLine1: Int,
    titleLine2: Int,
    iconId: Int,
    actionItem: QuickActionItem,
    backgroundColorResId: Int,
    contentColorResId: Int?,
    onClick: (QuickActionItem) -> Unit,
) {
    // The first item gets zero start padding and the last gets zero end padding, so the row stays
    // flush with the section edges and only inner gaps remain between buttons.
    val startPadding = if (displayStartPadding) {
        dimensionResource(R.dimen.quick_action_item_padding_horizontal)
    } else {
        dimensionResource(R.dimen.padding_zero)
    }
    val endPadding = if (displayEndPadding) {
        dimensionResource(R.dimen.quick_action_item_padding_horizontal)
    } else {
        dimensionResource(R.dimen.padding_zero)
    }
    // Top padding pushes the button down inside its slot, so the badge, which BadgeBox aligns to
    // the slot's top end, sits over the button's upper corner instead of being clipped.
    val topPadding = dimensionResource(R.dimen.quick_action_item_padding_top)

    Box(
        modifier = Modifier.padding(
            start = startPadding,
            top = topPadding,
            end = endPadding,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Zero content padding leaves all inner spacing to the Box below. The fixed height is what
        // lets fillMaxSize inside the button have a bounded size.
        Button(
            onClick = { onClick(actionItem) },
            modifier = Modifier
                .height(dimensionResource(R.dimen.more_item_height)),
            shape =
                RoundedCornerShape(dimensionResource(R.dimen.quick_action_item_corner)),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(backgroundColorResId),
                    contentColor = if (contentColorResId != null) {
                        // When contentColorResId is null, the text and icon fall back to white.
                        colorResource(contentColorResId)
                    } else {
                        Color.White
                    },
                ),
            contentPadding = PaddingValues(dimensionResource(R.dimen.padding_zero)),
        ) {
            // Filling the button lets the titles stay at the top while the icon is pinned to the
            // bottom-left corner of the same area.
            Box(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.quick_action_internal_padding))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(modifier = Modifier.align(Alignment.TopStart)) {
                    androidx.compose.material3.Text(
                        modifier = Modifier,
                        text = stringResource(titleLine1),
                        fontSize = dimensionResource(R.dimen.quick_action_title_size).value.sp,
                    )
                    androidx.compose.material3.Text(
                        modifier = Modifier,
                        text = stringResource(titleLine2),
                        fontSize = dimensionResource(R.dimen.quick_action_title_size).value.sp,
                    )
                }
                // The icon's content description is formatted with the first title line, so screen
                // readers can tell the buttons apart.
                Icon(
                    modifier = Modifier.align(Alignment.BottomStart),
                    painter = painterResource(iconId),
                    contentDescription = stringResource(
                        com.talsatec.athlete.common.R.string.form_icon_cd,
                        stringResource(titleLine1),
                    ),
                )
            }
        }
    }
}

/**
 * Lays the badge over the target content: the target is drawn first and the badge second, so the
 * badge appears on top.
 */
@Composable
fun BadgeBox(
    modifier: Modifier,
    badge: (@Composable () -> Unit)? = null,
    targetContent: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        targetContent()
        // Without a badge lambda, only the target is shown.
        if (badge != null) {
            // The minimum size keeps short labels round. A longer label such as "999" widens the
            // box, and CircleShape then draws a pill with rounded ends.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .defaultMinSize(
                        minWidth = dimensionResource(R.dimen.badge_min_size),
                        minHeight = dimensionResource(R.dimen.badge_min_size),
                    )
                    .background(
                        color = colorResource(com.talsatec.views.templateui.R.color.red_100),
                        shape = CircleShape,
                    )
                    .padding(
                        horizontal = dimensionResource(
                            R.dimen.notification_badge_padding_horizontal,
                        ),
                        vertical = dimensionResource(R.dimen.notification_badge_padding_vertical),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The badge is centred in the red shape, inside the horizontal and vertical badge
                // padding.
                badge()
            }
        }
    }
}
