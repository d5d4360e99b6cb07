/*
 * Shows a screen of forms split into tabs, one per FormListType, with a collapsing header,
 * pull-to-refresh and a list that opens an item through the view model. The starting tab comes
 * from the fragment arguments that newInstance writes. The same tab index seeds the view model
 * factory and the Compose tab state. Choosing a tab stores it back into the arguments and asks the
 * view model for that tab's list. The list and the refresh indicator both draw from one state
 * flow.
 */
package com.talsatec.athlete.forms.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.athlete.common.R
import com.talsatec.athlete.forms.ui.compose.FormList
import com.talsatec.athlete.forms.ui.compose.FormsTabsComponent
import com.talsatec.athlete.forms.ui.model.FormListType
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel
import com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Marks the fragment as a Hilt entry point, which the withCreationCallback lookup in the
 * viewModels extras depends on.
 */
@AndroidEntryPoint
class FormsListFragment : Hilt_FormsListFragment() {

    // -1 means no initial tab was passed in the arguments
    internal val initialTabIndex: Int? by lazy {
        // A null arguments bundle or a missing key falls back to NO_INDEX through getInt's
        // default, so both cases give null, like an explicit -1.
        arguments?.getInt(ARG_INITIAL_TAB, NO_INDEX)?.takeIf { it != NO_INDEX }
    }

    private val usesDarkToolbarTheme: Boolean by lazy {
        arguments?.getBoolean(ARG_USES_DARK_TOOLBAR_THEME) ?: false
    }

    /**
     * The factory receives the requested tab, or the last selected one after recreation, or 0 when
     * none was passed, so the first load matches the tab shown.
     */
    internal val viewModel: FormsListViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<FormsListViewModelFactory> { factory ->
            factory.create(initialTabIndex ?: 0)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().run {
        // The ComposeView is built with the fragment's context and returned as the fragment's
        // whole view, so onCreateView yields it directly.
        ComposeView(this).apply {
            setContent {
                KitmanTheme {
                    // Collection follows the view lifecycle, so list updates are not collected
                    // while the fragment is below STARTED.
                    val formListState by viewModel.formListFlow.collectAsStateWithLifecycle()
                    // rememberSaveable keeps the selected tab across configuration changes. An
                    // index outside FormListType's indices falls back to 0; with three types, an
                    // index of 5 would start on tab 0.
                    var tabIndex by rememberSaveable {
                        mutableStateOf(
                            initialTabIndex?.takeIf {
                                it in FormListType.values().indices
                            } ?: 0
                        )
                    }
                    val scroll = rememberScrollState()
                    // isRefreshing from the view model drives the spinner. A pull refetches the
                    // tab that is currently selected and passes true as the second argument, which
                    // the tab-switch and reload calls leave out.
                    val pullRefreshState = rememberPullRefreshState(formListState.isRefreshing, {
                        viewModel.fetchFormList(FormListType.values()[tabIndex], true)
                    })
                    Scaffold(
                        modifier = Modifier.testTag(stringResource(com.talsatec.views.templateui.R.string.test_tag_screen_scaffold)),
                        topBar = {
                            CollapsibleHeaderComposable(
                                title = stringResource(R.string.forms),
                                scroll = scroll,
                                bottomComponent = {
                                FormsTabsComponent(tabIndex) {
                                    // Three steps in order: update the visible tab, record it in
                                    // the arguments so a recreated fragment and its view model
                                    // factory start on it, then load its list.
                                    tabIndex = it
                                    arguments?.putInt(ARG_INITIAL_TAB, it)
                                    viewModel.fetchFormList(FormListType.values()[it])
                                }
                            })
                        }
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(it)
                                .pullRefresh(pullRefreshState),
                            contentAlignment = Alignment.Center
                        ) {
                            // The type is re-derived on each recomposition, so the reload callback
                            // always targets the tab on screen.
                            val formListType = FormListType.values()[tabIndex]
                            FormList(
                                formListType = formListType,
                                state = formListState,
                                onItemClick = { item ->
                                    viewModel.onItemClick(
                                        activity = requireActivity(),
                                        formId = item.formId,
                                        title = item.title
                                    )
                                },
                                scroll = scroll,
                                onReloadClick = {
                                    viewModel.fetchFormList(formListType)
                                }
                            )
                            // Placed after FormList in the Box so the indicator draws above the
                            // list, pinned to the top centre.
                            PullRefreshIndicator(
                                formListState.isRefreshing,
                                pullRefreshState,
                                Modifier.align(Alignment.TopCenter),
                                contentColor = MaterialTheme.colors.primary
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each entry's index is the tab position that newInstance stores under ARG_INITIAL_TAB,
         * from 0 to 2.
         */
        enum class InitialTab(val index: Int) { Outstanding(0), Medical(1), Individual(2) }

        private const val ARG_INITIAL_TAB = "arg_initial_tab"
        private const val ARG_USES_DARK_TOOLBAR_THEME = "arg_uses_dark_toolbar_theme"

        fun newInstance(
            usesDarkToolbarTheme: Boolean = false,
            initialTab: InitialTab? = null
        ) = FormsListFragment().apply {
            // ARG_INITIAL_TAB is always written. A null initialTab is stored as NO_INDEX, which
            // initialTabIndex later reads as null.
            arguments = bundleOf(
                ARG_USES_DARK_TOOLBAR_THEME to usesDarkToolbarTheme,
                ARG_INITIAL_TAB to (initialTab?.index ?: NO_INDEX)
            )
        }
    }
}

private const val ARG_INITIAL_TAB = "arg_initial_tab"
private const val ARG_USES_DARK_TOOLBAR_THEME = "arg_uses_dark_toolbar_theme"

/**
 * Sentinel shared by newInstance when writing and initialTabIndex when reading, so that "no tab"
 * survives the trip through the Bundle.
 */
private const val NO_INDEX = -1
