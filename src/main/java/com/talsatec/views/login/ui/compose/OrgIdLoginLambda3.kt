/*
 * Row content that renders the localized forgot organisation ID label as white text, sized from
 * the same login button text dimension as the continue label.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talsatec.views.common.R as CommonRes
import com.talsatec.views.login.R as LoginRes

/**
 * FontWeight.Normal is set here, so this text stays regular weight even if the current text style
 * is bolder.
 */
internal val orgIdLoginLambda3: @Composable
RowScope.() -> Unit = {
    Text(
        text = stringResource(id = CommonRes.string.forgot_organisation_i_d),
        color = Color.White,
        fontSize = dimensionResource(id = LoginRes.dimen.button_text_size).value.sp,
        fontWeight = FontWeight.Normal
    )
}
