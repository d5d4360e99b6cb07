/*
 * Draws an outlined Material chip with a grey border and transparent background that shows a
 * label, an optional leading icon taken from a drawable resource, and a trailing close icon. The
 * chip body and the close icon have separate click handlers, and enabled turns both off together.
 */
package com.talsatec.views.templateui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsatec.views.templateui.R

/**
 * Label and optional leading icon of a header chip.
 */
data class HeaderChipDetails(
    val label: String,
    @DrawableRes val startIcon: Int? = null,
)

/**
 * Outlined chip: a click on the chip calls onChipClick, the trailing close icon calls
 * onChipRemove.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OutlinedChipComposable(
    chipDetails: HeaderChipDetails,
    onChipClick: () -> Unit,
    onChipRemove: () -> Unit,
    enabled: Boolean = true,
) {
    /**
     * The whole chip handles onChipClick, but the close icon has its own clickable modifier, so a
     * tap on the icon goes to onChipRemove instead.
     */
    Chip(
        onClick = onChipClick,
        enabled = enabled,
        border = BorderStroke(1.dp, colorResource(R.color.grey_300)),
        colors = ChipDefaults.outlinedChipColors(backgroundColor = Color.Transparent),
        leadingIcon = chipDetails.startIcon?.let { icon ->
            {
                // This is built only when startIcon is non-null. A null startIcon leaves the
                // leading slot null, so Chip draws no icon there. A null content description makes
                // accessibility services skip the icon.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = colorResource(R.color.grey_300)
                )
            }
        },
    ) {
        Text(text = chipDetails.label, color = colorResource(R.color.grey_300))
        // The close icon's size comes from a dimension resource and it has its own clickable,
        // which keeps removal apart from the chip click. enabled = false disables the icon as
        // well.
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.component_label_delete_button_size))
                .clickable(enabled = enabled, onClick = onChipRemove),
            tint = colorResource(R.color.grey_300)
        )
    }
}
