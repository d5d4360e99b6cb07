/*
 * Draws a full-screen, centered status view made of an icon, a title, a description or a
 * caller-supplied description slot, and an optional action button. UnableToLoadListStateComposable
 * fills that view with shared error strings and a reload button. The two previews feed it short
 * and long text. Each element reads its size, spacing, color and test tag from resources, so tests
 * can locate parts by tag rather than by text.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R as CoreR
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Short-text case with no action button; the annotation keeps it out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewListStateComponent() {
    ListStateComposable(
        title = "Test title",
        description = "Test description",
        icon = Icons.Outlined.Subscriptions,
        iconDescription = "Icon Description",
        showAction = false,
        actionText = "",
        hasCustomDescription = false,
        customDescription = { },
        onActionClick = { },
    )
}

/**
 * Long title and description with the button hidden, which shows how both centered Text elements
 * wrap over several lines.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewListStateComponentLongText() {
    ListStateComposable(
        title = "A Very Long Test Title That Is Quite Long As You Can Easily See",
        description = "Very long description that is very long and doesn't really contain any meaningful text, it's just something to fill up the space but hopefully it does fill up the space.",
        icon = Icons.Outlined.Subscriptions,
        iconDescription = "Icon Description",
        showAction = false,
        actionText = "",
        hasCustomDescription = false,
        customDescription = { },
        onActionClick = { },
    )
}

/**
 * Some arguments matter only when a flag allows them. description is ignored when
 * hasCustomDescription is true. actionText and onActionClick are used only when showAction is
 * true. With every default in place, it shows the plain description and no button.
 */
@Composable
fun ListStateComposable(
    title: String,
    description: String,
    icon: ImageVector,
    iconDescription: String,
    showAction: Boolean = false,
    actionText: String = "",
    hasCustomDescription: Boolean = false,
    customDescription: @Composable () -> Unit = { },
    onActionClick: () -> Unit = { },
) {
    // The column fills its parent and centers its children on both axes, so the group sits in the
    // middle of the screen whatever the content height.
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_list_state))
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.state_column_padding_horizontal),
                vertical = dimensionResource(id = R.dimen.state_column_padding_vertical),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon gets a fixed grey tint whatever color the ImageVector carries, and
        // iconDescription becomes its accessibility label.
        Icon(
            imageVector = icon,
            contentDescription = iconDescription,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.state_icon_size))
                .testTag(stringResource(R.string.test_tag_state_icon))
            ,
            tint = colorResource(id = R.color.grey_100_10),
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.state_icon_spacer)))
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_list_state_title)),
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.state_title_text_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.state_title_spacer)))
        // When the slot is used, it gets no color, size or test tag from here, and the description
        // test tag is absent from the tree.
        if (hasCustomDescription) {
            customDescription()
        } else {
            Text(
                text = description,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_list_state_description)),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.state_description_text_size).value.sp,
                textAlign = TextAlign.Center,
            )
        }

        // The spacer sits inside the check together with the button, so no empty gap is left below
        // the description when the action is hidden.
        if (showAction) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.state_reload_button_spacer)))
            PrimaryButtonComponent(
                text = actionText,
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onActionClick() },
                modifier = Modifier
                    .testTag(stringResource(id = R.string.state_action_btn_test_tag)),
            )
        }
    }
}

/**
 * Always shows the reload button, wired to onRetryClick. hasCustomDescription keeps its false
 * default, so the empty customDescription lambda is never invoked and the core "something went
 * wrong" string is displayed.
 */
@Composable
fun UnableToLoadListStateComposable(
    onRetryClick: () -> Unit,
) {
    ListStateComposable(
        title = stringResource(id = CoreR.string.unable_to_load),
        description = stringResource(id = CoreR.string.something_went_wrong_on_our_end),
        icon = Icons.Outlined.ErrorOutline,
        iconDescription = stringResource(id = CoreR.string.error),
        showAction = true,
        actionText = stringResource(id = CoreR.string.reload),
        customDescription = { },
        onActionClick = { onRetryClick() },
    )
}
