/*
 * Content with no receiver scope that shows the localized organisation ID string as Text with
 * default styling.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R as CommonRes

internal val orgIdLoginLambda4: @Composable
() -> Unit = {
    Text(text = stringResource(id = CommonRes.string.organisation_i_d))
}
