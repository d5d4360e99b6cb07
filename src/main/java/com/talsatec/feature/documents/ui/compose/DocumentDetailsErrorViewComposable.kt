/*
 * Shows the shared error component with a caller-supplied title, description and optional retry
 * action.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.ErrorComponent

@Composable
fun DocumentDetailsErrorViewComposable (
  title: String,
  description: String,
  onRetry: (() -> Unit)? = null
) {
  // Without a size modifier the box wraps its content, so the neutral background covers only the
  // error component's area.
  Box(
    modifier = Modifier
      .background(colorResource(id = R.color.neutral_200)),
    contentAlignment = Alignment.TopStart
  ) {
    // When onRetry is left as its null default, null is passed on as onReload.
    ErrorComponent(
      title = title,
      description = description,
      onReload = onRetry
    )
  }
}
