package com.talsatec.views.templateui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

/**
 * Heart toggle. The caller owns the state: a click reports the requested value through
 * onFavouriteClick, and the icon changes only when the caller passes a new isFavourite.
 */
@Composable
fun FavouriteIconComponent(
    isFavourite: Boolean,
    onFavouriteClick: (Boolean) -> Unit,
) {
    // onCheckedChange receives !isFavourite. If the caller doesn't store the new value, the icon
    // and tint stay as they are.
    IconToggleButton(checked = isFavourite, onCheckedChange = onFavouriteClick) {
        Icon(
            imageVector = if (isFavourite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = stringResource(CommonR.string.favourite_icon_cd),
            tint = colorResource(if (isFavourite) R.color.red_100 else R.color.grey_300),
        )
    }
}
