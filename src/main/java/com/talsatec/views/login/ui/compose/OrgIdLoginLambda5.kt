/*
 * Content with no receiver scope that draws the shield drawable as an icon, with a localized
 * content description for accessibility and horizontal padding from a login dimension.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R as CommonRes
import com.talsatec.views.login.R as LoginRes

/**
 * The white tint is drawn over the drawable's own colours, and the padding is added on the start
 * and end sides only.
 */
internal val orgIdLoginLambda5: @Composable
() -> Unit = {
    Icon(
        painter = painterResource(id = LoginRes.drawable.ic_shield),
        contentDescription = stringResource(id = CommonRes.string.organisation_shield_icon),
        modifier = Modifier.padding(horizontal = dimensionResource(id = LoginRes.dimen.org_shield_horizontal_padding)),
        tint = Color.White
    )
}
