package com.talsatec.feature.developmentreview.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewTypesComposable
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi
import com.talsatec.feature.developmentreview.state.DevelopmentReviewTypesState
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import com.talsatec.views.tso.ui.compose.TopBarComposable

/**
 * Renders one of three screens from the state under a shared top bar, so the back action stays
 * available while loading or after an error.
 */
@Composable
internal fun DevelopmentReviewTypesStateComposable(
    state: DevelopmentReviewTypesState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onNextClick: (selectedReportId: Long) -> Unit
) {
    KitmanTheme {
        Scaffold(
            topBar = {
                TopBarComposable(
                    name = stringResource(R.string.label_choose_review_type),
                    onBackClick = onBackClick
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // The when has no else branch, so adding a new state subtype stops this from
                // compiling until it is handled here.
                when (state) {
                    is DevelopmentReviewTypesState.Loading -> {
                        CircularProgressComposable()
                    }

                    is DevelopmentReviewTypesState.Error -> {
                        // Retry only reports the click; the caller must move the state back to
                        // Loading or Complete for this screen to change.
                        UnableToLoadListStateComposable(onClick = { onRetryClick() })
                    }

                    is DevelopmentReviewTypesState.Complete -> {
                        DevelopmentReviewTypesComposable(
                            developmentReportTypesUi = state.developmentReviewTypesUi,
                            onNextClick = onNextClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews are left out of the coverage report because they only render sample states.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewTypesStateComposableComplete() {
    // Ids start at 1 while names start at 0, so the first item is id 1 named "Report name 0".
    val mockData = List(15) { DevelopmentReviewTypeUi(it.toLong() + 1L, "Report name $it") }
    val state = DevelopmentReviewTypesState.Complete(mockData)

    DevelopmentReviewTypesStateComposable(
        state = state,
        onBackClick = {},
        onRetryClick = {},
        onNextClick = {}
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewTypesStateComposableLoading() {
    DevelopmentReviewTypesStateComposable(
        state = DevelopmentReviewTypesState.Loading,
        onBackClick = {},
        onRetryClick = {},
        onNextClick = {}
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewTypesStateComposableError() {
    DevelopmentReviewTypesStateComposable(
        state = DevelopmentReviewTypesState.Error,
        onBackClick = {},
        onRetryClick = {},
        onNextClick = {}
    )
}
