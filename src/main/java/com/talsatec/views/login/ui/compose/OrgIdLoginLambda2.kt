/*
 * Row content that renders the localized continue label as white text, sized from the login button
 * text dimension.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.talsatec.views.common.R as CommonRes
import com.talsatec.views.login.R as LoginRes

/**
 * The dimension resource is read as Dp, and its bare number is reused as sp, so the size follows
 * the user's font scale.
 */
internal val orgIdLoginLambda2: @Composable
RowScope.() -> Unit = {
    Text(
        text = stringResource(id = CommonRes.string.label_continue),
        color = Color.White,
        fontSize = dimensionResource(id = LoginRes.dimen.button_text_size).value.sp
    )
}
