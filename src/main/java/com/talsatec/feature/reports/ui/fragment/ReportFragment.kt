/*
 * Shows one report as a Compose screen hosted in a Fragment. The report id travels in the argument
 * bundle built by newInstance, is read lazily, and is handed to the view model factory, so each
 * view model is tied to that id. onCreateView returns a ComposeView that collects the view model's
 * name and widget-list flows, draws a top bar with a back icon and the name, and puts a time-scope
 * switch above the report body. Choosing a scope, or tapping reload on the error screen, calls
 * initReport with the selected scope value; the widget-list state then shows a spinner, an error,
 * an empty message or the report builder.
 */
package com.talsatec.feature.reports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.state.ReportBaseWidgetState
import com.talsatec.feature.reports.ui.compose.ReportBuilderComposable
import com.talsatec.feature.reports.ui.model.TimeScopeUI
import com.talsatec.feature.reports.viewmodel.ReportViewModel
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.compose.SwitchComposable
import com.talsatec.views.templateui.model.Choice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills viewModelFactory when the fragment is attached. That must happen before viewModel is
 * first read, because the factory lambda below dereferences the lateinit field.
 */
@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment(){

    /**
     * requireArguments throws if the fragment was built without a bundle, which can happen when
     * newInstance is bypassed. A bundle lacking the key falls back to the literal "NO_REPORT_ID",
     * and that value is passed on as the id. The key must match the one written in newInstance.
     */
    private val reportId: String by lazy {
        requireArguments().getString("ARG_REPORT_ID") ?: "NO_REPORT_ID"
    }

    @Inject
    lateinit var viewModelFactory: ReportViewModelFactory
    /**
     * The factory lambda runs only when the view model is first created, so it reads reportId and
     * the injected factory at that moment. Because the view model is fragment-scoped and outlives
     * configuration changes, the id it received at creation stays in use.
     */
    internal val viewModel: ReportViewModel by viewModels { ReportViewModel.provideFactory(viewModelFactory, reportId) }

    companion object {
        /**
         * Holds the class's simple name, e.g. "ReportFragment".
         */
        val TAG = ReportFragment::class.java.simpleName

        /**
         * Stores the id in the arguments bundle rather than in a constructor parameter. The bundle
         * is restored when the system recreates the fragment, so reportId can still be read
         * afterwards.
         */
        fun newInstance(reportId: String) : ReportFragment {
            val fragment = ReportFragment()
            fragment.arguments = bundleOf(
                "ARG_REPORT_ID" to reportId
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose; the returned ComposeView is this fragment's only view.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // Both flows are collected only while the lifecycle is at least STARTED. Each
                    // new value triggers recomposition of the readers below.
                    val reportName = viewModel.reportNameStateFlow.collectAsStateWithLifecycle()
                    val reportListState = viewModel.reportWidgetListStateFlow.collectAsStateWithLifecycle()

                    Scaffold(
                        topBar = {
                            Row(
                                modifier = Modifier.padding(
                                    start = dimensionResource(id = R.dimen.report_top_bar_row_padding_start),
                                    top = dimensionResource(id = R.dimen.report_top_bar_row_padding_top),
                                    end = 0.dp,
                                    bottom = dimensionResource(id = R.dimen.report_top_bar_row_padding_bottom)
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    modifier = Modifier.clickable {
                                        // Tapping back finishes the entire host activity instead
                                        // of popping this fragment from a back stack.
                                        requireActivity().finish()
                                    },
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = stringResource(id = com.talsatec.views.common.R.string.home_header_back_btn_cd)
                                )
                                // A null name is shown as empty text. The font size takes the
                                // dimension's numeric value as sp, so a 18dp resource becomes
                                // 18.sp and scales with the user's font setting.
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            start = dimensionResource(id = R.dimen.report_top_bar_text_padding_start)
                                        ),
                                    text = reportName.value ?: "",
                                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                                    fontSize = dimensionResource(id = R.dimen.report_top_bar_text_size).value.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        },
                        content = { paddingValues: PaddingValues ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(paddingValues)
                                    .background(Color.White),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Both values use remember, not a saved state, so they reset to
                                // index 0 and THIS_SEASON whenever the composition is rebuilt.
                                val selectedIndex = remember { mutableStateOf(0) }
                                val selectedValue = remember { mutableStateOf(TimeScopeUI.THIS_SEASON.value)}

                                // Choices follow the enum's declaration order, so the index
                                // reported back is a position in TimeScopeUI.values().
                                SwitchComposable(
                                    Modifier.padding(dimensionResource(id = com.talsatec.views.templateui.R.dimen.switch_row_padding)),
                                    TimeScopeUI.values().map { Choice(stringResource(it.label), it.value) },
                                    selectedIndex = selectedIndex.value
                                ) { itemValue, index ->
                                    selectedValue.value = itemValue
                                    selectedIndex.value = index
                                    // Nothing in this file calls initReport on first display; it
                                    // is called only here and on reload, with the scope value just
                                    // chosen.
                                    viewModel.initReport(selectedValue.value)
                                }
                                // Binding the state to a val lets the Complete branch smart-cast
                                // and read state.data.
                                when (val state = reportListState.value) {
                                    ReportBaseWidgetState.Loading -> {
                                        CircularProgressComposable()
                                    }
                                    ReportBaseWidgetState.Error -> {
                                        // Reload retries the whole report with the scope currently
                                        // selected in the switch.
                                        ErrorComponent(
                                            title = stringResource(id = com.talsatec.views.common.R.string.unable_to_load),
                                            description = stringResource(id = com.talsatec.views.common.R.string.something_went_wrong_on_our_end),
                                            onReload = { viewModel.initReport(selectedValue.value) }
                                        )
                                    }
                                    is ReportBaseWidgetState.Complete -> {
                                        // An empty list gets a "no reports" message with no reload
                                        // action, unlike the Error branch.
                                        if (state.data.isEmpty()) {
                                            ErrorComponent(
                                                iconRes = R.drawable.ic_no_reports,
                                                title = stringResource(id = com.talsatec.feature.common.R.string.no_reports_yet),
                                                description = stringResource(id = com.talsatec.feature.common.R.string.check_back_later_or_check_with_coach)
                                            )
                                        } else {
                                            // A per-widget reload passes the builder's argument
                                            // unchanged to reloadWidgetData rather than re-running
                                            // initReport for the whole report.
                                            ReportBuilderComposable(
                                                baseWidgetData = state.data,
                                                onReloadClick = { viewModel.reloadWidgetData(it) }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
