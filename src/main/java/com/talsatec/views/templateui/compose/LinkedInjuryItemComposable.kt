/*
 * Draws one tappable row for a linked injury: the injury text, an optional date, and a trailing
 * chevron. The isInline flag picks the layout. When it is true, injury and date sit side by side.
 * When it is false, the date goes under the injury and is left out when blank. The selected flag
 * only changes the background colour. The three previews render the inline layout on a tablet, the
 * stacked layout on a phone, and the stacked layout with no date.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Both layouts apply this cap to the injury text; any text past three lines is cut off with an
 * ellipsis.
 */
private const val MAX_INJURY_LINES = 3

@Composable
fun LinkedInjuryItemComposable(
    modifier: Modifier = Modifier,
    injury: String,
    date: String? = null,
    isInline: Boolean = false,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the click area and the selection background come before the
    // padding, so taps and the highlight cover the padded edges too. The caller's modifier is
    // inserted between the background and the padding.
    Row(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_linked_injury_item))
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (selected) colorResource(id = R.color.neutral_100) else Color.Transparent)
            .then(modifier)
            .padding(
                horizontal = dimensionResource(id = R.dimen.linked_injury_dialog_padding),
                vertical = dimensionResource(id = R.dimen.linked_injury_dialog_vertical_padding)
            ),
        verticalAlignment = Alignment.Top
    ) {
        // Inline: injury and date side by side; otherwise the date is stacked below the injury
        if (isInline) {
            // The dimension's numeric value is reused as sp, so a 14dp resource gives 14.sp text
            // that scales with the user's font size. With weight 1f on both texts, the width left
            // after the spacer and chevron is split evenly.
            Text(
                text = injury,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.linked_injury_item_injury_font_size).value.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = MAX_INJURY_LINES
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_between_columns)))
            // A null date becomes empty text, so this half of the row still holds its width and
            // the injury text never widens into it. This text has no maxLines, so a long date
            // wraps.
            Text(
                text = date ?: "",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.linked_injury_item_injury_font_size).value.sp,
            )
        } else {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = injury,
                    color = colorResource(id = R.color.grey_300),
                    fontSize = dimensionResource(id = R.dimen.linked_injury_item_injury_font_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_INJURY_LINES
                )
                // The date line is skipped for null, empty or whitespace-only dates. The
                // isNullOrBlank contract smart-casts date to non-null inside the block.
                if (!date.isNullOrBlank()) {
                    // The different colour sets the date apart from the injury above it.
                    Text(
                        text = date,
                        color = colorResource(id = R.color.grey_100_10),
                        fontSize = dimensionResource(id = R.dimen.linked_injury_item_injury_font_size).value.sp,
                    )
                }
            }
        }

        // The null content description leaves the chevron out of accessibility output. The Row
        // aligns to the top, but this chevron is centred on its own, so it stays mid-row when the
        // injury wraps.
        Image(
            imageVector = Icons.Sharp.ChevronRight,
            contentDescription = null,
            modifier = Modifier
                .then(
                    Modifier
                        .size(dimensionResource(id = R.dimen.linked_injury_dialog_chevron_icon_size))
                        .align(Alignment.CenterVertically)
                ),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.grey_200))
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(
    name = "Linked injury item - tablet",
    device = Devices.TABLET,
    showBackground = false,
)
/**
 * The tablet preview uses the inline layout.
 */
private fun PreviewLinkedInjuryItemComposableOnTablet() {
    KitmanTheme {
        LinkedInjuryItemComposable(
            injury = "Achilles tendon strain",
            date = "15 Nov, 2024 - 26 Jul, 2025",
            isInline = true,
            onClick = { }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(
    name = "Linked injury item - smartphone",
    showBackground = false,
)
/**
 * The phone preview uses the default stacked layout, with the date under the injury.
 */
private fun PreviewLinkedInjuryItemComposableOnSmartphone() {
    KitmanTheme {
        LinkedInjuryItemComposable(
            injury = "Achilles tendon strain",
            date = "15 Nov, 2024 - 26 Jul, 2025",
            onClick = { }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(
    name = "Linked injury item - smartphone - without date",
    showBackground = false,
)
/**
 * With no date, the stacked layout shows only the injury line beside the chevron.
 */
private fun PreviewLinkedInjuryItemComposableWithoutDate() {
    KitmanTheme {
        LinkedInjuryItemComposable(
            injury = "Achilles tendon strain",
            onClick = { }
        )
    }
}
