/*
 * Keeps composable lambdas as fields of one object. Two of them take a RowScope receiver and draw
 * a bold reload label, so they can only run inside a row-like scope. The other three are sample
 * calls of the error composable that differ only in whether icon and onReload are passed.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R

@Suppress("ktlint", "detekt")
object ComposableSingletonsErrorComposableKt {
    /**
     * The dimension resource is a Dp, and its raw value is reused as sp, so a dimen of 14dp gives
     * a 14.sp font.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.talsatec.views.common.R.string.label_reload),
            fontSize = dimensionResource(R.dimen.error_composable_reload_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(R.color.white)
        )
    }

    /**
     * Omits icon, so the composable's default for that parameter applies.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ErrorComposable(
            title = "Unable to load",
            description = "Something when wrong on our end.",
            onReload = {},
        )
    }

    /**
     * Passes icon as an explicit null, while lambda_2 leaves icon to the default.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ErrorComposable(
            title = "Unable to load",
            description = "Something when wrong on our end.",
            icon = null,
            onReload = {},
        )
    }

    /**
     * Leaves out onReload, so that parameter takes the composable's default.
     */
    internal val lambda_4: @Composable () -> Unit = {
        ErrorComposable(
            title = "Unable to load",
            description = "Something when wrong on our end.",
            icon = null
        )
    }

    /**
     * Differs from lambda_1 in its string and dimension resources, and uses the fixed Color.White
     * instead of a colour resource.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.talsatec.views.common.R.string.reload),
            fontSize = dimensionResource(R.dimen.tso_error_component_reload_btn_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White
        )
    }
}
