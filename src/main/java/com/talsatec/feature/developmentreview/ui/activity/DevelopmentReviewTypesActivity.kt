/*
 * Shows a screen where the user picks a development review type, driven by the view model's state
 * flow. The activity collects that state with lifecycle awareness and passes it to a stateless
 * composable. That composable shows a spinner, an error with retry, or the list of types. Picking
 * a type launches DevelopmentReviewCreateActivity through the result launcher, with a bundle built
 * from the type id. A RESULT_OK from it is passed on to this screen's caller and the screen
 * closes.
 */
package com.talsatec.feature.developmentreview.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.launchActivityForResult
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewTypesComposable
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi
import com.talsatec.feature.developmentreview.state.DevelopmentReviewTypesState
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import com.talsatec.views.tso.ui.compose.TopBarComposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class DevelopmentReviewTypesActivity : Hilt_DevelopmentReviewTypesActivity() {

    private val viewModel: DevelopmentReviewTypeViewModel by viewModels()

    /**
     * Created as a property initializer so registration happens during construction, before the
     * activity reaches STARTED, which registerForActivityResult requires. Only RESULT_OK is acted
     * on; any other result code leaves this screen open so another type can be chosen.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Forwards success before finishing, so an activity that launched this one for a
                // result sees OK instead of the default cancelled code.
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below STARTED, and each new emitted state
            // recomposes the screen.
            val state by viewModel.developmentReviewTypesState.collectAsStateWithLifecycle()
            DevelopmentReviewTypesStateComposable(
                state = state,
                onBackClick = { finish() },
                onRetryClick = { viewModel.getDevelopmentReviewTypes() },
                onNextClick = { typeId ->
                    launchActivityForResult(
                        DevelopmentReviewCreateActivity::class.java,
                        activityResultLauncher,
                        DevelopmentReviewCreateActivity.launchBundle(typeId)
                    )
                }
            )
        }
    }
}

/**
 * Takes state and callbacks instead of the view model, so the previews below can render each state
 * without any view model.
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
                    title = stringResource(R.string.label_choose_review_type),
                    onBackClick = onBackClick
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Each state maps to one body inside the same Scaffold, so the top bar and its
                // back action stay available while loading and after an error.
                when (state) {
                    is DevelopmentReviewTypesState.Loading -> {
                        CircularProgressComposable()
                    }

                    is DevelopmentReviewTypesState.Error -> {
                        UnableToLoadListStateComposable(onRetryClick = { onRetryClick() })
                    }

                    is DevelopmentReviewTypesState.Complete -> {
                        DevelopmentReviewTypesComposable(
                            developmentReviewTypesUi = state.developmentReviewTypesUi,
                            onNextClick = onNextClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewDevelopmentReviewTypesStateComposableComplete() {
    // Ids start at one: index 0 gives id 1 and "Report name 0", index 14 gives id 15 and "Report
    // name 14".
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
    // Loading carries no data, so the preview passes it directly.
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
    // Error likewise carries no data; the no-op retry lets the error body render without a view
    // model.
    DevelopmentReviewTypesStateComposable(
        state = DevelopmentReviewTypesState.Error,
        onBackClick = {},
        onRetryClick = {},
        onNextClick = {}
    )
}
