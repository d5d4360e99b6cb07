/*
 * Renders a squad picker. A label shows the selected squad, and when there is more than one squad
 * it opens a dropdown listing every squad under its organisation heading. The input list is
 * flattened into heading and squad entries by toInternalItemList. The expanded flag lives in
 * saveable state, and each pick is passed to onSquadSelected with the squad's index in the
 * original list. After a pick the menu closes and, after a delay, the label row is asked to bring
 * itself into view.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.ui.model.UISquad
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.compose.DropDownMenuItemComposable
import com.talsatec.views.templateui.compose.DropDownMenuTestTag

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable responsible for displaying the UISquad item list retrieved.
 *
 * @param uiSquadList the UISquad item list
 * @param onSquadSelected the callback for squad  selections and its index
 */
@Composable
fun SquadSelectorComposable(
    uiSquadList: List<UISquad>,
    onSquadSelected: (uiSquad: UISquad, index: Int) -> Unit
) {
    // On an empty list nothing at all is emitted, not even the bordered box, as the empty-list
    // preview shows.
    if (uiSquadList.isNotEmpty()) {
        // If no squad is flagged the label shows empty text, and if several are flagged the first
        // one in list order wins.
        val selectedSquad = uiSquadList.firstOrNull { it.isSelected }
        // Rebuilt on every recomposition rather than remembered, so the menu always reflects the
        // list passed in this time.
        val internalItemList = uiSquadList.toInternalItemList()
        // rememberSaveable keeps the open or closed state across configuration changes, so a menu
        // open before a rotation is open again afterwards.
        var isDropDownExpanded by rememberSaveable { mutableStateOf(false) }
        // Attached to the label row below, so a later bringIntoView call scrolls that row back
        // into view.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // Coroutines launched here are cancelled when this composable leaves composition, so a
        // pending delayed scroll is dropped with it.
        val coroutineScope = rememberCoroutineScope()
        BoxWithConstraints(
            modifier = Modifier
                .border(
                    dimensionResource(id = R.dimen.dropdown_border_width),
                    Color.Unspecified,
                    MaterialTheme.shapes.small
                )
                .wrapContentWidth()
        ) {
            // The row acts as the anchor. Its click and the arrow icon share the same size > 1
            // condition, so a single squad shows a plain, inert label.
            Row(
                modifier = Modifier
                    .testTag(DropDownMenuTestTag.ExpandMenu.tag)
                    .wrapContentWidth()
                    // The menu can only be opened when there is more than one squad to choose from
                    .clickable(enabled = uiSquadList.size > 1) { isDropDownExpanded = true }
                    .background(colorResource(id = R.color.white), MaterialTheme.shapes.medium)
                    .padding(dimensionResource(id = R.dimen.dropdown_menu_box_padding))
                    .bringIntoViewRequester(bringIntoViewRequester),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single line with ellipsis stops long squad names from wrapping and growing the
                // anchor.
                Text(
                    text = selectedSquad?.squadName ?: "",
                    modifier = Modifier
                        .testTag(DropDownMenuTestTag.SelectedItemLabel.tag)
                        .wrapContentWidth(),
                    color = colorResource(id = R.color.grey_200),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Both the icon and its content description switch with isDropDownExpanded, so the
                // arrow points up while the menu is open.
                if (uiSquadList.size > 1) {
                    Icon(
                        imageVector = if (isDropDownExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                        contentDescription = stringResource(
                            id = if (isDropDownExpanded) CommonR.string.label_dismiss_menu
                            else CommonR.string.label_expand_menu
                        ),
                        modifier = Modifier
                            .testTag(DropDownMenuTestTag.ArrowIcon.tag)
                            .size(ButtonDefaults.IconSize),
                        tint = colorResource(id = R.color.grey_200)
                    )
                }
            }

            // The menu is anchored inside the BoxWithConstraints and aligned to its end edge, and
            // any dismissal outside an item only resets the flag.
            DropdownMenu(
                expanded = isDropDownExpanded,
                onDismissRequest = { isDropDownExpanded = false },
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
            ) {
                // Entries render in the order toInternalItemList produced: each organisation
                // heading followed by its squads.
                internalItemList.forEach { item ->
                    when (item) {
                        is SquadSelectorInternalItem.Org -> DropDownMenuHeadingItem(item.text)
                        is SquadSelectorInternalItem.Squad ->
                            DropDownMenuItemComposable(
                                text = item.text,
                                selected = isDropDownExpanded && item.uiSquadItem.isSelected,
                                onClick = {
                                    isDropDownExpanded = false
                                    onSquadSelected(
                                        item.uiSquadItem,
                                        uiSquadList.indexOf(item.uiSquadItem)
                                    )
                                    coroutineScope.launch {
                                        // The request waits 700 ms after the tap before running,
                                        // and only runs if the scope is still active by then.
                                        delay(700L)
                                        // bringIntoView suspends until the row has been brought
                                        // into view, within whatever scrollable parent contains
                                        // it.
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            )
                    }
                }
            }
        }
    }
}

/**
 * groupBy keeps keys in order of first appearance and members in original order. For example,
 * [A(org1), B(org2), C(org1)] becomes Org(org1), A, C, Org(org2), B, so squads of one organisation
 * are gathered under a single heading even when not adjacent. Grouping is by organisationName, not
 * organisationId.
 */
private fun List<UISquad>.toInternalItemList(): List<SquadSelectorInternalItem> =
    mutableListOf<SquadSelectorInternalItem>().apply {
        // Each group's heading is added before any of its squads, so a heading never appears
        // without at least one squad after it.
        this@toInternalItemList.groupBy { it.organisationName }.forEach { (organisation, squadList) ->
            add(SquadSelectorInternalItem.Org(organisation))
            // Each squad is appended straight into the receiver list through add, keeping its own
            // name as the displayed text.
            squadList.map { uiSquadItem ->
                add(
                    SquadSelectorInternalItem.Squad(
                        text = uiSquadItem.squadName,
                        uiSquadItem = uiSquadItem
                    )
                )
            }
        }
    }

/**
 * The annotation keeps these previews out of the coverage report, and each preview passes a no-op
 * selection callback.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun SquadSelectorComposableEmptyListPreview() {
    // Exercises the empty branch, which draws nothing.
    val emptyUISquadList = emptyList<UISquad>()
    SquadSelectorComposable(emptyUISquadList) { _, _ -> }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun SquadSelectorComposableSingleItemPreview() {
    // One flagged squad shows the label "squad1" with no arrow, and tapping it does nothing.
    val emptyUISquadList = listOf(
        UISquad(
            squadId = 1,
            squadName = "squad1",
            organisationId = 5,
            organisationName = "org1",
            isSelected = true
        )
    )
    SquadSelectorComposable(emptyUISquadList) { _, _ -> }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun SquadSelectorComposableMultipleSquadSingleOrgPreview() {
    // Two squads in one organisation give a menu of one "org1" heading followed by "squad1"
    // (highlighted while open) and "squad2".
    val emptyUISquadList = listOf(
        UISquad(
            squadId = 1,
            squadName = "squad1",
            organisationId = 5,
            organisationName = "org1",
            isSelected = true
        ),
        UISquad(
            squadId = 2,
            squadName = "squad2",
            organisationId = 5,
            organisationName = "org1",
            isSelected = false
        )
    )
    SquadSelectorComposable(emptyUISquadList) { _, _ -> }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun SquadSelectorComposableMultipleSquadMultipleOrgsPreview() {
    // The last two squads share organisation 6, so the menu shows two headings, with "Northfield
    // Staff Club" holding two entries. The long name shows how a menu item handles text longer
    // than one line.
    val emptyUISquadList = listOf(
        UISquad(
            squadId = 1,
            squadName = "International Squad",
            organisationId = 5,
            organisationName = "Northfield Rugby Club",
            isSelected = true
        ),
        UISquad(
            squadId = 2,
            squadName = "Very long squad title that takes more than 1 line",
            organisationId = 6,
            organisationName = "Northfield Staff Club",
            isSelected = false
        ),
        UISquad(
            squadId = 3,
            squadName = "Northfield Tags",
            organisationId = 6,
            organisationName = "Northfield Staff Club",
            isSelected = false
        )
    )
    SquadSelectorComposable(emptyUISquadList) { _, _ -> }
}
