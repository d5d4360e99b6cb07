/*
 * Defines a composable lambda that draws a close icon tinted with a grey colour resource, held in
 * one top-level value so every use shares it. Its content description is a dismiss label from the
 * common package's resources.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R

internal val redFlagDialogComposableLambda1:
  @Composable () -> Unit = {
    Image(
      imageVector = Icons.Filled.Close,
      contentDescription = stringResource(id = com.talsatec.views.common.R.string.label_dismiss),
      colorFilter = ColorFilter.tint(
        color = colorResource(id = R.color.grey_200),
      ),
    )
  }
