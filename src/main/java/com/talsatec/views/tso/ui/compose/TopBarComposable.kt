/*
 * Draws a white Material app bar with a back arrow and, when a non-blank title is given, that
 * title beside it. Callers set only the title, whether the bar casts its default shadow, and the
 * back callback, while colours, sizes and padding come from resources. Test tags on the bar, the
 * button and the title let UI tests find each part.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.tso.R

/**
 * The empty default title leaves a bar with only the back button.
 */
@Composable
fun TopBarComposable(
    title: String = "",
    elevated: Boolean = true,
    onBackClick: () -> Unit
) {
    TopAppBar(
        modifier = Modifier.testTag(stringResource(R.string.test_tag_top_bar)),
        backgroundColor = colorResource(id = TemplateUiR.color.white),
        elevation = if (elevated) {
            AppBarDefaults.TopAppBarElevation
        } else {
            // With elevated set to false the bar gets no shadow instead of the Material default
            // elevation.
            NO_TOP_BAR_ELEVATION
        },
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.top_bar_padding_horizontal),
            end = dimensionResource(id = R.dimen.top_bar_padding_horizontal)
        )
    ) {
        Row(modifier = Modifier) {
            // The button is centred vertically in the row and sized as a square from one dimension
            // resource.
            IconButton(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_top_bar_back))
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.top_bar_back_size)),
                onClick = { onBackClick() }
            ) {
                // A null contentDescription gives accessibility services no text for this icon.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            // A title of only spaces, such as "  ", counts as missing, so no Text or title test
            // tag is emitted.
            if (title.isNotBlank()) {
                // The font size reuses a dp resource's number as sp, so a 16 dp value gives 16 sp
                // text, and long titles wrap to two lines and then end in an ellipsis.
                Text(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_top_bar_title))
                        .fillMaxWidth()
                        .padding(start = dimensionResource(id = R.dimen.top_bar_title_start_padding)),
                    text = title,
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                    fontSize = dimensionResource(id = R.dimen.top_bar_title_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_LINES
                )
            }
        }
    }
}

/**
 * This preview is kept out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewTopBarComposable() {
    TopBarComposable(
        title = "Choose review type",
        onBackClick = {}
    )
}

/**
 * An explicit zero elevation is used when elevated is false.
 */
private val NO_TOP_BAR_ELEVATION = 0.dp
private const val MAX_LINES = 2
