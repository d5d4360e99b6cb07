/*
 * Renders a scrollable form menu inside a Scaffold that has a bottom navigation bar and an
 * optional snackbar. The content lists each group of `menuData.stateMenu` as a grey header band,
 * followed by one clickable card per menu item. Each card's leading divider colour and status icon
 * come from the item's state. Control goes back to the caller only through the `MenuData`
 * callbacks: the bottom bar's next and back handlers, and `onSectionPressed`, which receives the
 * tapped item's tag. The only state kept here is the scroll position and the scaffold state;
 * everything else is read from `menuData` on each composition.
 */
package com.talsatec.feature.forms.ui.compose.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DonutLarge
import androidx.compose.material.icons.outlined.ArrowForwardIos
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.forms.R
import com.talsatec.feature.forms.ui.model.menu.MenuData
import com.talsatec.feature.forms.ui.model.menu.MenuGroup
import com.talsatec.feature.forms.ui.model.menu.MenuItem
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.BottomBar

@Composable
fun BuildMenuView(
    state: ScaffoldState = rememberScaffoldState(),
    menuData: MenuData,
    message: Message? = null,
) {
    // The Next button is enabled only while `stateMenu.isValid()` returns true. Its label is the
    // submit string when `isSubmitNav` is set and the next string otherwise, so the last step of a
    // flow can reuse this screen.
    Scaffold(
        scaffoldState = state,
        bottomBar = {
            BottomBar(
                nextEnabled = menuData.stateMenu.isValid(),
                backEnabled = menuData.isBackEnabled,
                onNextBtnPressed = menuData.onNextBtnPressed,
                onBackBtnPressed = menuData.onBackBtnPressed,
                nextText = if (menuData.isSubmitNav) stringResource(com.talsatec.feature.common.R.string.submit) else stringResource(com.talsatec.views.common.R.string.next)
            )
        },
        snackbarHost = { snackbarHostState ->
            if (message != null) {
                // The host and its snackbar are composed only when `message` is non-null. With a
                // null message the slot is empty, so nothing posted to the scaffold's snackbar
                // host state is drawn.
                SnackbarHost(hostState = snackbarHostState, snackbar = { BuildMenuViewSnackbar(message, snackbarHostState) })
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // The whole column scrolls as one unit, so a long list of groups and cards stays
                // reachable. `paddingValues` keeps the list from sitting under the bottom bar.
                BuildContent(menuData)
            }
        },
    )
}

@Composable
private fun BuildContent(menuData: MenuData) {
    // Groups are emitted in list order, each header immediately followed by its own cards. An
    // empty groups list leaves the scroll area blank.
    menuData.stateMenu.groups.forEach { group ->
        MenuGroupComponent(menuData, group)
    }
}

@Composable
private fun MenuGroupComponent(
    menuData: MenuData,
    group: MenuGroup,
) {
    // The header band has a fixed height, and its title is aligned bottom-start, so the text sits
    // on the band's lower edge next to the first card.
    Box(
        modifier = Modifier
            .background(color = colorResource(com.talsatec.views.templateui.R.color.grey))
            .height(dimensionResource(id = R.dimen.menu_group_box_height))
            .padding(
                horizontal = dimensionResource(id = R.dimen.menu_group_box_padding_horz),
                vertical = dimensionResource(id = R.dimen.menu_group_box_padding_vert)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomStart
    ) {
        // `dimensionResource` returns a Dp, and `.value.sp` reuses that number as sp (for example
        // 16dp becomes 16.sp). The size is stored as a dimension but still scales with the user's
        // font setting.
        Text(
            text = group.title,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.menu_group_text_padding_start)),
            fontSize = dimensionResource(id = R.dimen.menu_group_text_size).value.sp,
            style = TextStyle(fontWeight = FontWeight.SemiBold)
        )
    }
    Column {
        // Cards are stacked with no spacing between them, and the same `menuData` is passed to
        // each so every card reports to the same callback.
        group.menuItems.forEach { s ->
            MenuItemComponent(menuData, s)
        }
    }
}

@Composable
private fun MenuItemComponent(
    menuData: MenuData,
    menuItem: MenuItem,
) {
    val shape = MaterialTheme.shapes.large

    // A tap passes this item's `tag` to `onSectionPressed`, which is how the caller knows which
    // section to open. Every card carries the same test tag, so UI tests will match several nodes.
    val cardModifier = Modifier
        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.menu_item_card_height))
        .testTag(stringResource(id = R.string.menu_card_test_tag))
        .clickable { menuData.onSectionPressed(menuItem.tag) }

    Card(
        modifier = cardModifier,
        shape = shape,
        elevation = dimensionResource(id = R.dimen.menu_card_elevation),
    ) {
        // The state is read once here and reused both for the divider colour and for the status
        // icon, so both always agree.
        val status = menuItem.state()

        // The leading divider reflects the section's completion state
        val dividerColor = when (status) {
            // This `when` is used as a value, so it must cover every `State` case; adding a state
            // means adding a branch here and in the icon `when` below.
            MenuItem.State.INCOMPLETE -> colorResource(id = com.talsatec.views.templateui.R.color.grey_100)
            MenuItem.State.COMPLETE -> colorResource(id = com.talsatec.views.templateui.R.color.green_100)
            MenuItem.State.NONE -> Color.Transparent
        }

        // `IntrinsicSize.Max` sizes the row to its tallest child, usually the text column. This
        // lets the Divider's `fillMaxHeight` span exactly that height instead of taking the
        // unbounded height inside the vertical scroll.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.menu_group_divider_width)),
                color = dividerColor
            )

            // `weight(1f)` gives the text column all width left over after the divider and icons,
            // so long titles wrap instead of pushing the icons out of the card.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(
                        start = dimensionResource(id = R.dimen.menu_row_padding_horz),
                        top = dimensionResource(id = R.dimen.menu_row_padding_vert),
                        end = dimensionResource(id = R.dimen.menu_row_padding_horz),
                        bottom = dimensionResource(id = R.dimen.menu_row_padding_vert)
                    )
            ) {
                Text(
                    text = menuItem.title,
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                    fontSize = dimensionResource(id = R.dimen.menu_item_text_size).value.sp,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.menu_item_spacer_height)))

                // The format string receives `completedQuestions` first and `totalQuestions`
                // second; for example, 5 and 10 fill the two placeholders in that order. Swapping
                // the arguments would swap the displayed numbers.
                Text(
                    text = stringResource(
                        id = com.talsatec.feature.common.R.string.questions_counts,
                        menuItem.completedQuestions,
                        menuItem.totalQuestions
                    ),
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                    fontSize = dimensionResource(id = R.dimen.menu_item_question_text_size).value.sp,
                )
            }

            // A NONE item gets no status icon and no divider colour. The weighted text column
            // absorbs the freed space, so the arrow stays at the card's end.
            when (status) {
                MenuItem.State.NONE -> Unit
                MenuItem.State.INCOMPLETE -> {
                    Icon(
                        imageVector = Icons.Filled.DonutLarge,
                        contentDescription = stringResource(com.talsatec.views.common.R.string.information_icon),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.menu_item_icon_size))
                            .align(Alignment.CenterVertically)
                            .testTag(stringResource(R.string.menu_progress_icon_test_tag)),
                        tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_100)
                    )
                }

                MenuItem.State.COMPLETE -> {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = stringResource(com.talsatec.views.common.R.string.success_icon),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.menu_item_icon_size))
                            .align(Alignment.CenterVertically)
                            .testTag(stringResource(R.string.menu_complete_icon_test_tag)),
                        tint = colorResource(id = com.talsatec.views.templateui.R.color.green_100)
                    )
                }
            }

            // The forward arrow is drawn for every state. Its end padding keeps it off the card
            // edge.
            Icon(
                imageVector = Icons.Outlined.ArrowForwardIos,
                contentDescription = stringResource(com.talsatec.views.common.R.string.add_icon),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.menu_item_icon_padding))
                    .size(dimensionResource(id = R.dimen.menu_item_icon_size))
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
            )
        }
    }
}

@Preview(name = "MenuItemComponentPreview-0", group = "MenuItemComponentPreview")
@Composable
private fun MenuItemComponentPreviewInitial() {
    // All three previews share an empty `StateMenu` and a `MenuData` built with no-op lambdas, so
    // tapping a preview card does nothing.
    val menuItemStateMenu = StateMenu("", 1, StateMenu.Type.OVERVIEW, "", emptyList())
    MenuItemComponent(
        MenuData(menuItemStateMenu, 0f, false, false, false, {}, {}, {}),
        MenuItem("tag", 2, "MenuItemComponentPreview", 10, 0)
    )
}

/**
 * This preview uses a long title, so it shows how wrapping behaves within the weighted column.
 */
@Preview(name = "MenuItemComponentPreview-1", group = "MenuItemComponentPreview")
@Composable
private fun MenuItemComponentPreviewPartial() {
    val menuItemStateMenu = StateMenu("", 1, StateMenu.Type.OVERVIEW, "", emptyList())
    MenuItemComponent(
        MenuData(menuItemStateMenu, 0f, false, false, false, {}, {}, {}),
        MenuItem("tag", 2, "Address, phone, email, and emergency contact", 10, 5)
    )
}

/**
 * This preview differs from the other two only in its title and in the last `MenuItem` argument.
 */
@Preview(name = "MenuItemComponentPreview-2", group = "MenuItemComponentPreview")
@Composable
private fun MenuItemComponentPreviewComplete() {
    val menuItemStateMenu = StateMenu("", 1, StateMenu.Type.OVERVIEW, "", emptyList())
    MenuItemComponent(
        MenuData(menuItemStateMenu, 0f, false, false, false, {}, {}, {}),
        MenuItem("tag", 2, "Text", 10, 10)
    )
}
