/*
 * Holds one reusable composable lambda that draws the filled back-arrow icon, tinted grey_200,
 * with a localized content description for screen readers. Because it lives in a singleton object,
 * every caller gets the same lambda instance rather than a new one on each composition.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR

object TopBarComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(CommonR.string.home_header_back_btn_cd),
                tint = colorResource(id = TemplateUiR.color.grey_200),
            )
        }
}
