/*
 * Draws a skeleton of the development review list while it loads: a white full-size column of
 * fifteen shimmering placeholder rows. Each row has three grey bars of stacked text on the left
 * and a square placeholder on the right, and a divider sits between rows. All grey shapes come
 * from one private helper that takes its size from the caller's modifier. Test tags on the column,
 * rows, dividers and placeholders let UI tests find each part.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.valentinilk.shimmer.shimmer

/**
 * Number of placeholder rows drawn; it also sets the divider count, which is always one less.
 */
private const val ITEM_COUNT = 15
/**
 * Width fraction for the third text bar, so it fills half of its column.
 */
private const val FIFTY_PERCENT = 0.5f
/**
 * Used both as the weight of the text column and as the full-width fraction of the first two bars.
 */
private const val HUNDRED_PERCENT = 1f

@Composable
fun DevelopmentReviewListLoadingComposable() {
    // spacedBy inserts the same gap between every child, so a gap sits both above and below each
    // divider.
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_development_review_list_loading))
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.development_review_loading_placeholder_padding))
            .background(colorResource(com.talsatec.views.templateui.R.color.white)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.development_review_loading_placeholder_padding)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only to decide whether this row gets a trailing divider.
        repeat(ITEM_COUNT) { index ->
            Row(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_development_review_list_item_loading))
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.development_review_loading_placeholder_padding),
                    )
                    .shimmer(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // As the only weighted child, this column takes all width left after the padded
                // square placeholder.
                Column(
                    modifier = Modifier
                        .weight(HUNDRED_PERCENT)
                        .padding(
                            end = dimensionResource(R.dimen.development_review_loading_placeholder_chevron_padding),
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(id = R.dimen.development_review_loading_placeholder_text_padding),
                    ),

                    horizontalAlignment = Alignment.Start,
                ) {
                    TextPlaceHolderComposable(
                        modifier = Modifier
                            .fillMaxWidth(HUNDRED_PERCENT)
                            .height(dimensionResource(id = R.dimen.development_review_loading_placeholder_medium_height)),
                    )
                    TextPlaceHolderComposable(
                        modifier = Modifier
                            .fillMaxWidth(HUNDRED_PERCENT)
                            .height(dimensionResource(id = R.dimen.development_review_loading_placeholder_small_height)),
                    )
                    // At half width, this bar looks like a short last line of text.
                    TextPlaceHolderComposable(
                        modifier = Modifier
                            .fillMaxWidth(FIFTY_PERCENT)
                            .height(dimensionResource(id = R.dimen.development_review_loading_placeholder_small_height)),
                    )
                }
                // Sized square placeholder, centred vertically against the taller text column.
                TextPlaceHolderComposable(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.development_review_loading_placeholder_chevron_icon_size))
                        .align(Alignment.CenterVertically),
                )
            }
            // Skips the divider after the last row: with fifteen rows, index 14 fails 14 < 14, so
            // fourteen dividers are drawn.
            if (index < ITEM_COUNT - 1) {
                Divider(
                    modifier = Modifier.testTag(stringResource(R.string.test_tag_development_review_list_item_divider))
                        .padding(start = dimensionResource(id = R.dimen.development_review_item_start_padding)),
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
                )
            }
        }
    }
}

/**
 * Rounded grey box whose size comes from the caller's modifier. The clip comes before the
 * background so the fill gets rounded corners. Every box shares one test tag, so tests match many
 * nodes.
 */
@Composable
private fun TextPlaceHolderComposable(
    modifier: Modifier = Modifier,
) =
    Box(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_development_review_list_item_text_placeholder))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.development_review_loading_placeholder_radius)))
            .background(
                colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
            ),
    )

/**
 * Preview only, kept out of coverage reports by the annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewDevelopmentReviewLoadingComposable() {
    DevelopmentReviewListLoadingComposable()
}
