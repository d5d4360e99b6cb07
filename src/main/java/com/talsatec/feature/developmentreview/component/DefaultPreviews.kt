/*
 * Annotation that applies a Compose preview with a background to the functions it marks.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
annotation class DefaultPreviews
