/*
 * Keeps two stored composable lambdas for the development review header. One renders the header
 * with fixed sample data, and the other draws a grey add icon. In the sample, every callback is an
 * empty lambda, so taps change nothing and the output only shows layout.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFilterUi
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.StaticCategory
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as templateUiR

/**
 * Reusable composable slots for the development review header: a sample header with preview data and the add icon.
 */
internal object ComposableSingletonsDevelopmentReviewHeaderComposable {
    /**
     * Builds a scroll state remembered across recompositions, two categories with only the first
     * selected, and one filter group labelled from a shared string resource.
     */
    val headerPreview: @Composable () -> Unit = {
        DevelopmentReviewHeaderComposable(
            scrollState = rememberScrollState(),
            categories = listOf(
                StaticCategory("Active", CategoryLabel.ACTIVE, isSelected = true),
                StaticCategory("Completed", CategoryLabel.COMPLETED),
            ),
            filters = listOf(
                DevelopmentReviewFilterUi(
                    filterLabel = stringResource(CommonR.string.label_type),
                    choicesUi = List(3) {
                        // For index it, the label is one-based and the value is zero-based; for
                        // example, it = 2 gives label "Choice 3" with value "2". All three choices
                        // start selected.
                        ChoiceUI(
                            label = "Choice ${it + 1}",
                            value = "$it",
                            selected = true
                        )
                    }
                )
            ),
            onCategorySelected = { },
            onFiltersChanged = { },
            onClickAddReview = { },
            onBackClick = { }
        )
    }

    /**
     * The vector comes from this feature module's drawables, while the label and tint come from
     * shared modules.
     */
    val addIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_add),
            contentDescription = stringResource(id = CommonR.string.label_add_review),
            tint = colorResource(id = templateUiR.color.grey_200)
        )
    }
}
