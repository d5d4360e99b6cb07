/*
 * Shows a reports screen in Compose inside a fragment, with a collapsing header above a body that
 * follows the view model's list state. The state flow is collected with lifecycle awareness, and
 * each new value recomposes the body into a loading view, a retry view, an empty-state message or
 * the list. The header and the list share one scroll state, which the list's scroll callback feeds
 * through a paging helper. Tapping a report starts a separate activity with that report in its
 * extras, and retry asks the view model to reload.
 */
package com.talsatec.feature.reports.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.R
import com.talsatec.feature.reports.state.ReportListState
import com.talsatec.feature.reports.ui.activity.ReportActivity
import com.talsatec.feature.reports.ui.compose.ReportListErrorComposable
import com.talsatec.feature.reports.ui.compose.ReportListLoadingComposable
import com.talsatec.feature.reports.ui.compose.ReportListComposable
import com.talsatec.feature.reports.viewmodel.ReportListViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.utils.pagingListVerticalScrollOffsetHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportListFragment : Hilt_ReportListFragment() {

    /**
     * The view model is scoped to this fragment, so its state survives configuration changes and
     * is not lost on recomposition.
     */
    private val viewModel by viewModels<ReportListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a ComposeView, so no layout is inflated and the inflater and container
        // go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // The header reads this scroll state, and the list's scroll callback passes it
                    // on, so both must use this same remembered instance.
                    val scrollState = rememberScrollState()
                    // Collection pauses while the fragment's lifecycle is below started, so
                    // updates that arrive off-screen do not recompose the UI.
                    val reportListState = viewModel.reportListStateFlow.collectAsStateWithLifecycle()
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Back in the header calls the activity's onBackPressed, so it acts as the
                        // system back would.
                        CollapsibleHeaderComposable(
                            title = stringResource(id = R.string.reports),
                            onBackClick = {
                                requireActivity().onBackPressed()
                            },
                            scroll = scrollState
                        )
                        // Binding the value to state lets the Complete branch smart-cast and read
                        // reportList, while Loading and Error are matched as single objects.
                        when (val state = reportListState.value) {
                            ReportListState.Loading -> {
                                ReportListLoadingComposable()
                            }

                            ReportListState.Error -> {
                                ReportListErrorComposable(
                                    onReloadClick = {
                                        viewModel.reloadList()
                                    }
                                )
                            }

                            is ReportListState.Complete -> {
                                // A Complete state with an empty list shows the no-reports
                                // message, so the list composable only ever gets non-empty data.
                                if (state.reportList.isEmpty()) {
                                    ErrorComponent(
                                        title = stringResource(R.string.no_reports_yet),
                                        description = stringResource(R.string.check_back_later_or_check_with_coach),
                                        iconRes = com.talsatec.feature.reports.R.drawable.ic_no_reports
                                    )
                                } else {
                                    // Each scroll update from the list goes, with the shared
                                    // scroll state, to the paging helper called as an extension on
                                    // this fragment.
                                    ReportListComposable(
                                        data = state.reportList,
                                        onScrollStateUpdated = {
                                            this@ReportListFragment.pagingListVerticalScrollOffsetHandler(
                                                scrollState,
                                                it
                                            )
                                        },
                                        onItemClick = { report ->
                                            requireActivity().run {
                                                val intent = Intent(
                                                    requireActivity(),
                                                    ReportActivity::class.java
                                                ).apply {
                                                    // ReportActivity.launchBundle packs the report, so
                                                    // that activity decides how the extras are laid out.
                                                    putExtras(ReportActivity.launchBundle(report))
                                                }
                                                startActivity(intent)
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, which here is ReportListFragment.
         */
        val TAG: String = ReportListFragment::class.java.simpleName

        /**
         * No arguments bundle is set, so the screen's data comes only from the view model.
         */
        fun newInstance(): ReportListFragment {
            return ReportListFragment()
        }
    }
}
