/*
 * Holds two prebuilt composable lambdas, each drawing one semibold Text inside a RowScope, ready
 * to pass as button content. Strings come from the common module, colors from the template UI
 * module and font sizes from the home module.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.views.templateui.R as TemplateR

// Text contents of the settings screen's text buttons
object ComposableSingletonsSettingsFragmentKt {
    /**
     * The font size is read as a dimension resource and only its number is reused as sp. A dimen
     * of 14dp therefore gives 14.sp, and the dimen's unit is ignored.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CommonR.string.terms_and_policies),
            color = colorResource(TemplateR.color.grey_200),
            fontSize = dimensionResource(HomeR.dimen.settings_t_and_c_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Follows the same pattern as lambda_1 but in red with justified alignment. Its size comes
     * from a separate dimen, so the two buttons can be resized independently.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CommonR.string.sign_out),
            color = colorResource(TemplateR.color.red_100),
            fontSize = dimensionResource(HomeR.dimen.settings_sign_out_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Justify,
        )
    }
}
