/*
 * Draws the integrations screen in Jetpack Compose: a list of integrations, each with a name and a
 * switch, an empty state when there are none, a shimmering placeholder list while loading, and a
 * confirmation dialog for removing an integration. IntegrationsViewComponent picks between the
 * empty state and the list, and each row forwards taps to one callback with that row's
 * integration. The loading list and the dialog are separate entry points the caller shows itself.
 * State stays with the caller, since each switch only mirrors isAuthenticated.
 */
package com.talsatec.athlete.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.athlete.R
import com.talsatec.athlete.ui.model.IntegrationUI
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.DestructButtonComposable
import com.talsatec.views.templateui.compose.DestructButtonType
import com.talsatec.views.templateui.compose.EmptyStateComposable
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.valentinilk.shimmer.shimmer
import kotlin.random.Random

/**
 * Chooses by list size alone: an empty list gives the centered empty state, and any other list
 * gives the scrolling rows, with the same onItemClick passed down unchanged.
 */
@Composable
fun IntegrationsViewComponent(integrationList: List<IntegrationUI>, onItemClick: (IntegrationUI) -> Unit) {
    if (integrationList.isEmpty()) {
        IntegrationsListEmptyComponent()
    } else {
        IntegrationsListComponent(integrationList, onItemClick)
    }
}

@Composable
private fun IntegrationsListComponent(integrationList: List<IntegrationUI>, onItemClick: (IntegrationUI) -> Unit) {
    // The list fills all available space and scrolls inside it, and its test tag is read from a
    // string resource so UI tests can find it by the same text.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .testTag(stringResource(id = R.string.test_tag_integrations_list_lazy_column))
    ) {
        // No key is supplied, so rows are tracked by their position in the list.
        items(integrationList) {
            // The row callback takes no argument, so this lambda closes over `it`, the current
            // item from items; a tap on the third row reports the third integration.
            IntegrationsListItemComposable(integration = it) {
                onItemClick(it)
            }
        }
    }
}

@Composable
private fun IntegrationsListEmptyComponent() {
    // Centers the empty-state content both ways within the full screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateComposable(title = stringResource(id = com.talsatec.athlete.common.R.string.no_integrations_available))
    }
}

@Composable
private fun IntegrationsListItemComposable(integration: IntegrationUI, onItemClick: () -> Unit) {
    Column {
        // Modifier order matters here: clickable comes first so the touch area includes the
        // padding, and background comes before padding so the white fill spans the padded area
        // too.
        Row(modifier = Modifier
            .clickable(onClick = onItemClick)
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.integrations_list_padding_horizontal),
                vertical = dimensionResource(R.dimen.integrations_list_item_padding_vert)
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(stringResource(id = R.string.test_tag_integrations_list_item)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            // weight(1f) gives the name all the width the switch does not need, which keeps the
            // switch at the end, and long names are cut to one line with an ellipsis.
            Text(text = integration.name,
                modifier = Modifier.weight(1f),
                color = colorResource(id = com.talsatec.athlete.forms.R.color.tab_text_selected),
                fontSize = dimensionResource(id = R.dimen.integrations_list_item_title_size).value.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Toggling the switch is handled the same way as tapping the row
            Switch(checked = integration.isAuthenticated, onCheckedChange = {
                onItemClick()
            })
        }
        // The divider's thickness comes from the height modifier, and because it sits under the
        // row in the same Column, every item carries its own separator.
        Divider(modifier = Modifier.height(dimensionResource(id = R.dimen.integrations_list_item_divider_line_width)),
            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300))
    }
}

@Composable
fun IntegrationListLoadingComponent() {
    // The number of placeholder rows comes from an integer resource.
    val count = integerResource(R.integer.integrations_list_loading_list_count)
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .testTag(stringResource(id = R.string.test_tag_integrations_list_loading_lazy_column))
    ) {
        items(count) {
            // Each placeholder gets a random title width from 70 to 129 dp, since the upper bound
            // is exclusive, so the rows look like names of differing length.
            ChannelListLoadingItem(Random.nextInt(70, 130))
        }
    }
}

// Shimmering placeholder row shown while the integrations are loading
@Composable
internal fun ChannelListLoadingItem(width: Int) {
    // shimmer() is applied to the whole row so both blocks animate together, and SpaceBetween
    // pushes the second block to the end, where a real row has its switch.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(R.dimen.integrations_list_padding_horizontal))
        .shimmer()
        .testTag(stringResource(id = R.string.test_tag_integrations_list_loading_item_row)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // This rounded grey block stands in for the title, and its vertical padding sets the
        // placeholder row's height.
        Spacer(modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.integrations_list_item_padding_vertical))
            .height(dimensionResource(id = R.dimen.integrations_list_loading_item_height))
            .width(width.dp)
            .background(
                color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.integrations_loading_rounded_corner))
            )
            .testTag(stringResource(id = R.string.test_tag_integrations_list_loading_title)))

        // A fixed-width block at the end of the row takes the place of the switch.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.integrations_list_loading_item_height))
                .width(dimensionResource(id = R.dimen.integrations_list_loading_item_icon_width))
                .background(
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.integrations_loading_rounded_corner))
                )
                .testTag(stringResource(id = R.string.test_tag_integrations_list_loading_icon))
        )
    }
}

@Composable
fun RemoveIntegrationAlertComposable(onCancelClick: () -> Unit, onRemoveClick: () -> Unit) {
    // onDismissRequest is empty, so a back press or a tap outside does nothing, and the dialog
    // leaves only when the caller stops composing it, for example from one of the two button
    // callbacks.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = true),
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.integrations_dialog_column_padding)),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = com.talsatec.athlete.common.R.string.remove_integration),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.integrations_dialog_text_vertical_padding)),
                fontSize = dimensionResource(R.dimen.integrations_dialog_title_font_size).value.sp,
                fontWeight = FontWeight.Bold)
            // The buttons are aligned to the end, with cancel first and the destructive remove
            // button last.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.integrations_dialog_text_vertical_padding)),
                horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                SubtleButtonComposable(
                    stringResource(id = com.talsatec.views.common.R.string.cancel), ButtonContentType.TEXT_ONLY,
                    onClick = onCancelClick)
                DestructButtonComposable(text = stringResource(id = com.talsatec.athlete.common.R.string.remove),
                    destructButtonType = DestructButtonType.PRIMARY, onClick = onRemoveClick)
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewIntegrationListLoadingComponent() {
    IntegrationListLoadingComponent()
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewIntegrationsViewEmptyComponent() {
    // An empty list exercises the empty-state branch.
    IntegrationsViewComponent(listOf(), {})
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewIntegrationsViewComponent() {
    // One authenticated and one unauthenticated item, so both switch positions appear.
    IntegrationsViewComponent(listOf(
        IntegrationUI(1, "Oura", "", true),
        IntegrationUI(2, "Garmin", "", false)
    ), {})
}
