/*
 * Shows the More tab as a Compose header over a grid fed by MoreViewModel's list state, and turns
 * the view model's navigation events into screen launches. Item clicks go to the view model, which
 * answers on navMoreFlow. onViewCreated maps each NavMore value either to a MoreChildFragment
 * launch or to the injected IMoreNavigation, passing the fragment's context.
 */
package com.talsatec.athlete.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.athlete.home.interfaze.IMoreNavigation
import com.talsatec.athlete.home.ui.MoreListComponent
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity.MoreChildFragment
import com.talsatec.athlete.home.viewmodel.MoreViewModel
import com.talsatec.athlete.home.viewmodel.MoreViewModel.NavMore
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The More tab: a grid of the secondary screens, each opened in [MoreChildHostActivity] except
 * the reminders, which go through [IMoreNavigation].
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    /**
     * Used only for the reminders destination.
     */
    @Inject
    lateinit var moreNavigation: IMoreNavigation

    /**
     * Scoped to this fragment, unlike the Home tab's activity-scoped view model, so the list and
     * navigation flow go away when this fragment is destroyed for good.
     */
    private val viewModel: MoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    val moreList by viewModel.moreListStateFlow.collectAsStateWithLifecycle()
                    // The header collapses with the grid's scroll offset.
                    val headerScroll = remember { ScrollState(0) }
                    // The grid reports its offset through onScrollStateUpdated, and each report is
                    // applied with scrollTo. Because scrollTo is a suspend call, it runs in this
                    // scope, which is cancelled when the content leaves composition.
                    val scope = rememberCoroutineScope()
                    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                        CollapsibleHeaderComposable(
                            title = stringResource(com.talsatec.athlete.common.R.string.title_more),
                            scroll = headerScroll,
                        )
                        MoreListComponent(
                            list = moreList,
                            onScrollStateUpdated = { offset -> scope.launch { headerScroll.scrollTo(offset) } },
                            onItemClick = viewModel::onItemClick,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected only while the view is at least STARTED, so a click cannot open a screen while
        // the fragment is stopped. Collection resumes on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navMoreFlow.collect { navMore ->
                    when (navMore) {
                        NavMore.Reports -> showMoreChild(MoreChildFragment.REPORTS)
                        NavMore.Videos -> showMoreChild(MoreChildFragment.VIDEOS)
                        NavMore.Documents -> showMoreChild(MoreChildFragment.DOCUMENTS)
                        NavMore.DevelopmentReviews -> showMoreChild(MoreChildFragment.DEVELOPMENT_REVIEWS)
                        NavMore.Settings -> showMoreChild(MoreChildFragment.SETTINGS)
                        // Reminders are the one destination that does not launch
                        // MoreChildHostActivity here; IMoreNavigation gets the context and starts
                        // whatever it chooses.
                        NavMore.Reminders -> moreNavigation.onReminders(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Each destination is a fresh MoreChildHostActivity launch carrying the chosen
     * MoreChildFragment in the bundle that createBundle builds.
     */
    private fun showMoreChild(moreChildFragment: MoreChildFragment) {
        startActivity(
            Intent(requireContext(), MoreChildHostActivity::class.java)
                .putExtras(MoreChildHostActivity.createBundle(moreChildFragment))
        )
    }

    companion object {
        fun newInstance() = MoreFragment()
    }
}
