/*
 * Holds two composable lambdas. One draws a close icon from a drawable, sized from a dimension
 * resource and labelled with a string from the common module. The other renders
 * BottomSheetContentComposable with the forgot-org-id title and description strings, a corner
 * radius resource and a no-op dismiss handler.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsBottomSheetContentComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        val tint = Color.Unspecified
        val painter = painterResource(R.drawable.ic_close)
        val modifier  = Modifier.size(dimensionResource(R.dimen.org_id_login_bottom_sheet_close_btn_size))
        val description = stringResource(CommonR.string.close_icon)
        Icon(
            painter = painter,
            tint = tint,
            contentDescription = description,
            modifier = modifier,
        )
    }

    /**
     * The strings and radius are resolved during composition, so they follow the current
     * configuration, such as locale.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = { ->
        BottomSheetContentComposable(title = stringResource(CommonR.string.forgot_org_id), description = stringResource(CommonR.string.org_id_is_in_email), cornerRadius = dimensionResource(R.dimen.org_id_screen_bottom_sheet_radius), onDismiss = {})
    }
}
