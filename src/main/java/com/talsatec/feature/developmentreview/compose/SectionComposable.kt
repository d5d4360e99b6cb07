/*
 * Wraps caller-supplied content in a full-width column with a white background, spaced and inset
 * by the module's large padding dimension.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.talsatec.feature.developmentreview.R

@Composable
fun SectionComposable(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here: the first bottom padding lies outside the background, so it
    // leaves an unpainted gap below the white block. The second padding lies inside the background
    // and insets content on the start, end and bottom while the top edge stays flush. Children
    // stack from the top and align to the start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.development_review_large_padding))
            .background(
                color = colorResource(id = com.talsatec.views.templateui.R.color.white)
            )
            .padding(
                start = dimensionResource(id = R.dimen.development_review_large_padding),
                end = dimensionResource(id = R.dimen.development_review_large_padding),
                bottom = dimensionResource(id = R.dimen.development_review_large_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}
