/*
 * Holds one stored composable lambda that draws a filled back-arrow icon, so the same instance can
 * be passed wherever a back-button slot is needed.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R
import com.talsatec.views.templateui.R as templateUiR

/**
 * Back navigation icon used by the filter dialog.
 */
internal object ComposableSingletonsDevelopmentReviewFilterDialogComposable {

    /**
     * The label and tint are read from resources on each composition, so they follow the current
     * configuration.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.home_header_back_btn_cd),
            tint = colorResource(id = templateUiR.color.grey_200)
        )
    }
}
