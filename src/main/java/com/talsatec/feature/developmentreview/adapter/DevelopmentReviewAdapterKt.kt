/*
 * Preview-only composable that stacks sample review rows in a column so the list item layout can
 * be seen without the adapter or paging data. The annotation keeps it out of the Jacoco coverage
 * report.
 */
@file:JvmName("DevelopmentReviewAdapterKt")

package com.talsatec.feature.developmentreview.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewListItemComposable
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi

private const val PREVIEW_ITEM_COUNT = 20

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewAdapter() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(PREVIEW_ITEM_COUNT) {
            // Numbering starts at 1, so iteration 0 builds id 1 with "Review name 1".
            val previewIndex = it + 1
            // Every row gets isNotLast true, unlike the adapter, which passes false for the final
            // row. Clicks do nothing here.
            DevelopmentReviewListItemComposable(
                developmentReviewUi = DevelopmentReviewUi(
                    id = previewIndex.toLong(),
                    name = "Review name $previewIndex",
                    description = "Review Description $previewIndex",
                    reportDate = "29 Oct, 2022",
                ),
                isNotLast = true,
                onClick = {},
            )
        }
    }
}
