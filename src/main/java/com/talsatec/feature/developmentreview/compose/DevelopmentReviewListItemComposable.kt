/*
 * Renders one tappable row of a development review list in Jetpack Compose. The row shows the
 * review's name, description and report date on the left and a chevron icon on the right. An
 * optional divider sits below the row. Tapping anywhere in the item sends the item's
 * DevelopmentReviewUi to the caller's onClick. The caller decides whether the divider is drawn
 * through isNotLast.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi

/**
 * Each of the three texts is capped at this many lines, and TextOverflow.Ellipsis cuts longer
 * content with an ellipsis so every item keeps the same height.
 */
private const val MAX_ONE_LINE = 1

/**
 * Stateless item. The caller supplies the data, whether a divider follows, and the click handler,
 * so a list can reuse one lambda for all items.
 */
@Composable
fun DevelopmentReviewListItemComposable(
    developmentReviewUi: DevelopmentReviewUi,
    isNotLast: Boolean,
    onClick: (DevelopmentReviewUi) -> Unit
) {
    // The test tag and clickable are on the outer Column, so the divider's area is also part of
    // the click target.
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_development_review_list_item))
            .clickable {
                // The whole item is passed back rather than just its id, so the handler can use
                // any field without a lookup.
                onClick(developmentReviewUi)
            }
    ) {
        // Top and bottom padding read the same dimension, which keeps the row vertically
        // symmetric. Start and end padding can differ.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.development_review_item_start_padding),
                top = dimensionResource(id = R.dimen.development_review_item_vertical_padding),
                end = dimensionResource(id = R.dimen.development_review_item_end_padding),
                bottom = dimensionResource(id = R.dimen.development_review_item_vertical_padding)
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width left after the icon. Long text then
            // ellipsizes instead of pushing the chevron off screen.
            Column(
                modifier = Modifier
                    .padding(
                        end = dimensionResource(
                            id = R.dimen.development_review_item_icon_end_padding
                        )
                    )
                    .weight(weight = 1f)
            ) {
                // The font size is stored as a dimension. Its numeric value is re-wrapped as sp,
                // so a 16dp resource becomes 16.sp and follows the user's font scale.
                Text(
                    text = developmentReviewUi.name,
                    modifier = Modifier
                        .testTag(
                            stringResource(R.string.test_tag_development_review_list_item_title)
                        )
                        .fillMaxWidth(),
                    color = colorResource(
                        id = com.talsatec.views.templateui.R.color.grey_300
                    ),
                    fontSize = dimensionResource(
                        id = R.dimen.development_review_item_title_font_size
                    ).value.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_ONE_LINE,
                )
                // The description and date share the lighter grey, which sets them apart from the
                // bold title.
                Text(
                    text = developmentReviewUi.description,
                    modifier = Modifier
                        .testTag(
                            stringResource(R.string.test_tag_development_review_list_item_description)
                        )
                        .fillMaxWidth(),
                    color = colorResource(
                        id = com.talsatec.views.templateui.R.color.grey_100_10
                    ),
                    fontSize = dimensionResource(
                        id = R.dimen.development_review_item_subtitle_font_size
                    ).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_ONE_LINE,
                )
                Text(
                    text = developmentReviewUi.reportDate,
                    modifier = Modifier
                        .testTag(
                            stringResource(R.string.test_tag_development_review_list_item_date)
                        )
                        .fillMaxWidth(),
                    color = colorResource(
                        id = com.talsatec.views.templateui.R.color.grey_100_10
                    ),
                    fontSize = dimensionResource(
                        id = R.dimen.development_review_item_date_font_size
                    ).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_ONE_LINE,
                )
            }
            // The chevron takes its content description from the common module's strings, so
            // screen readers announce the row's action.
            Icon(
                painter = painterResource(id = com.talsatec.views.templateui.R.drawable.ic_round_chevron_right_24),
                contentDescription = stringResource(
                    id = com.talsatec.feature.common.R.string.label_open_development_review
                ),
                modifier = Modifier.size(
                    size = dimensionResource(
                        id = R.dimen.development_review_loading_placeholder_chevron_icon_size
                    )
                ),
            )
        }
        // The divider separates items and is not drawn after the last one. For three items the
        // caller passes true, true, false.
        if (isNotLast) {
            // The divider uses the same start padding as the row, so its line begins where the
            // text does.
            Divider(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_development_review_list_divider))
                    .padding(
                        start = dimensionResource(
                            id = R.dimen.development_review_item_start_padding
                        )
                    ),
                color = colorResource(
                    id = com.talsatec.views.templateui.R.color.neutral_300
                ),
            )
        }
    }
}

/**
 * Preview only, and excluded from coverage reports through the annotation.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewListItemComposable() {
    val developmentReviewUi = DevelopmentReviewUi(
        id = 1,
        name = "Defensive assessment",
        description = "Coach evaluation - Blackrod Athletic",
        reportDate = "29 Oct, 2022"
    )
    // The trailing lambda is an empty onClick, so taps in the preview do nothing.
    DevelopmentReviewListItemComposable(developmentReviewUi, true) {
    }
}
