/*
 * Shows linked injuries as a scrollable list with a divider under each row, followed by one extra
 * row that callers can pick to choose no existing injury. Each row reports a click through the
 * single onClick callback by passing a string: the row's id for a real entry, or an empty string
 * for the extra row. The three previews render the list on smartphone, on tablet and with no
 * entries.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.network.api.injury.model.LinkedInjury
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

private const val COMPOSE_PREVIEW_ITEMS = 5

/**
 * Composable representing the list of linked injuries.
 */
@Composable
fun LinkedInjuryListComposable(
    modifier: Modifier = Modifier,
    linkedInjuries: List<LinkedInjury>,
    isTablet: Boolean,
    onClick: (String) -> Unit
) {
    // LazyColumn composes only the rows on screen, and the white background spans the whole list,
    // including the extra row at the end.
    LazyColumn(
        modifier = modifier
            .background(colorResource(id = R.color.white))
    ) {
        // Entries appear in list order, and isTablet is forwarded as isInline, so the row layout
        // is chosen once for the whole list.
        items(linkedInjuries) { linkedInjuryItem ->
            LinkedInjuryItemComposable(
                injury = linkedInjuryItem.injury,
                date = linkedInjuryItem.date,
                isInline = isTablet,
            ) {
                // The entry's id is passed to the caller, not the injury text, so the caller looks
                // the injury up by id.
                onClick(linkedInjuryItem.id)
            }
            Divider(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.linked_injury_dialog_padding)),
                color = colorResource(id = R.color.neutral_300)
            )
        }
        // A special fake Item to represent an empty injury.
        // OnClick will call onClick with empty String.
        item {
            // This row passes no date or isInline, so it uses LinkedInjuryItemComposable's
            // defaults and does not follow isTablet.
            LinkedInjuryItemComposable(
                injury = stringResource(id = com.talsatec.views.common.R.string.label_injury_not_created),
            ) { onClick("") }
            // Only this divider adds bottom padding, because this row always comes last in the
            // list.
            Divider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.linked_injury_dialog_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.linked_injury_dialog_padding)),
                color = colorResource(id = R.color.neutral_300)
            )
        }
    }
}

@Preview("Smartphone", showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryListComposableOnSmartphone() {
    KitmanTheme {
        LinkedInjuryListComposable(
            linkedInjuries = listOf(
                LinkedInjury("123", "Strained abductor in left thigh", "25-May-2023"),
                LinkedInjury("234", "Lumbar strain", "02-Jun-2023"),
                LinkedInjury("345", "Fracture of tibia/fibula - Right leg", "28-Dec-2022")
            ),
            isTablet = false
        ) { }
    }
}

/**
 * The list data matches the smartphone preview, so the two previews differ only in isTablet and
 * the date strings.
 */
@Preview("Tablet", showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryListComposableOnTablet() {
    KitmanTheme {
        LinkedInjuryListComposable(
            linkedInjuries = listOf(
                LinkedInjury("123", "Strained abductor in left thigh", "2023-05-25"),
                LinkedInjury("234", "Lumbar strain", "2023-06-02"),
                LinkedInjury("345", "Fracture of tibia/fibula - Right leg", "2022-12-28")
            ),
            isTablet = true
        ) { }
    }
}
/**
 * With no entries, the items block adds nothing, but the extra row still renders because it sits
 * outside that block.
 */
@Preview("Empty list", showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryListComposableEmpty() {
    KitmanTheme {
        LinkedInjuryListComposable(
            linkedInjuries = listOf(),
            isTablet = false
        ) { }
    }
}
