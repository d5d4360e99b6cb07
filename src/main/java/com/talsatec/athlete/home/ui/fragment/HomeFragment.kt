/*
 * Renders the Home tab as Compose content whose sections each read a StateFlow of the
 * activity-scoped HomeViewModel, and turns the view model's one-shot navigation flows into
 * activity launches. onCreateView builds the ComposeView, HomeScreen collects state and sends
 * clicks back to view model methods, and onViewCreated collects the profile and video flows while
 * the view is at least started. The pass button alone bypasses the view model: its visibility
 * comes from FeatureFlagManager and its click starts PassActivity directly.
 */
package com.talsatec.athlete.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.home.state.LatestActivityState
import com.talsatec.athlete.home.state.QuickActionsState
import com.talsatec.athlete.home.state.WidgetTodayCalendarState
import com.talsatec.athlete.home.ui.LatestActivitiesComponent
import com.talsatec.athlete.home.ui.QuickActionComponent
import com.talsatec.athlete.home.ui.composable.LatestActivitiesLoadingComposable
import com.talsatec.athlete.home.ui.composable.WidgetTodayCalendarComposable
import com.talsatec.athlete.home.ui.composable.WidgetTodayCalendarErrorComposable
import com.talsatec.athlete.home.ui.composable.WidgetTodayCalendarLoadingComposable
import com.talsatec.athlete.home.viewmodel.HomeViewModel
import com.talsatec.athlete.home.viewmodel.HomeViewModel.PoweredByBrand
import com.talsatec.athlete.ui.activity.PassActivity
import com.talsatec.feature.profile.ui.activity.ProfileActivity
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.views.common.compose.ui.ExosPoweredByLogo
import com.talsatec.views.common.compose.ui.PremierLeaguePoweredByLogo
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.CollapsibleHeaderTopBarActionComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Home tab over the host activity's [HomeViewModel]: header with the athlete's avatar, quick
 * actions, today's events, latest activity and the "powered by" brand; with the screening pass
 * flag on, a button opens the access pass.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Read only inside HomeScreen to decide whether the pass button shows, both at first
     * composition and on each flag change.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Scoped to the host activity, so this fragment shares one HomeViewModel instance with the
     * activity and with any fragment asking for it the same way, and the state outlives this
     * fragment being recreated.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * The view is a bare ComposeView, and all layout comes from HomeScreen inside KitmanTheme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    HomeScreen()
                }
            }
        }

    @Composable
    private fun HomeScreen() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
        // stopped screen does not recompose. Each value starts from the StateFlow's current value.
        val athleteDetails by viewModel.athleteDetailsStateFlow.collectAsStateWithLifecycle()
        val quickActionsState by viewModel.quickActionsStateFlow.collectAsStateWithLifecycle()
        val todayCalendarState by viewModel.todayCalendarEventsStateFlow.collectAsStateWithLifecycle()
        val latestActivityState by viewModel.latestActivitiesStateFlow.collectAsStateWithLifecycle()
        val poweredBy by viewModel.showPoweredByStateFlow.collectAsStateWithLifecycle()
        // One ScrollState drives both the Column's verticalScroll and the header, which is how the
        // header collapses as the content scrolls.
        val scroll = rememberScrollState()
        // Starts false, so the button stays hidden until the flag is read. It then re-reads the
        // flag on every flagChangeSubject emission rather than using the emitted item.
        // awaitDispose disposes the subscription when HomeScreen leaves composition, so no later
        // emission writes into a discarded state.
        val showPass by produceState(false) {
            value = featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_PASSES)
            val flagChanges = featureFlagManager.flagChangeSubject.subscribe { value = featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_PASSES) }
            awaitDispose { flagChanges.dispose() }
        }

        Scaffold(
            topBar = {
                CollapsibleHeaderComposable(
                    title = stringResource(com.talsatec.athlete.common.R.string.home),
                    actions = listOf({
                        // avatarInitials is nullable here, and orEmpty turns null into an empty
                        // string.
                        CollapsibleHeaderTopBarActionComposable(
                            initials = athleteDetails.avatarInitials.orEmpty(),
                            imageUrl = athleteDetails.avatarUrl,
                            onClick = viewModel::onAvatarClicked,
                        )
                    }),
                    scroll = scroll,
                )
            },
            floatingActionButton = {
                if (showPass) {
                    // Shown only while showPass is true, and the click goes straight to openPass
                    // without the view model.
                    FloatingActionButton(onClick = ::openPass, contentColor = Color.White) {
                        Icon(
                            painter = painterResource(com.talsatec.athlete.R.drawable.locked),
                            contentDescription = stringResource(com.talsatec.athlete.common.R.string.passes_single_pass_title),
                        )
                    }
                }
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(padding)
                    .verticalScroll(scroll)
            ) {
                (quickActionsState as? QuickActionsState.Complete)?.let {
                    // Any state other than Complete leaves the section out entirely, so quick
                    // actions appear only once their list is complete.
                    QuickActionComponent(it.quickActionItems, viewModel::onQuickActionsClick)
                }
                // Binding the state to a local val lets the Complete branch smart-cast and read
                // its fields. Error and Unauthorized share one error view whose retry calls
                // onTodayCalendarReloadClick, and None draws nothing.
                when (val state = todayCalendarState) {
                    WidgetTodayCalendarState.None -> Unit
                    WidgetTodayCalendarState.Loading -> WidgetTodayCalendarLoadingComposable()
                    WidgetTodayCalendarState.Error, WidgetTodayCalendarState.Unauthorized ->
                        WidgetTodayCalendarErrorComposable(viewModel::onTodayCalendarReloadClick)

                    is WidgetTodayCalendarState.Complete -> WidgetTodayCalendarComposable(
                        dayOfWeek = state.dayOfWeek,
                        dayOfMonth = state.dayOfMonth,
                        eventList = state.eventList,
                        onEventClick = viewModel::onTodayCalendarEventClick,
                    )
                }
                // Empty draws nothing. Complete passes the video and message widget states, with
                // their click and reload callbacks, to LatestActivitiesComponent.
                when (val state = latestActivityState) {
                    LatestActivityState.Loading -> LatestActivitiesLoadingComposable()
                    LatestActivityState.Empty -> Unit
                    is LatestActivityState.Complete -> LatestActivitiesComponent(
                        videoWidgetState = state.widgetVideoState,
                        msgWidgetState = state.widgetMessageState,
                        onVideoClick = viewModel::onVideoClick,
                        onMsgClick = viewModel::onWidgetMsgClick,
                        onMsgReloadClick = viewModel::onMsgReloadClick,
                        onVideosReloadClick = viewModel::onVideosReloadClick,
                    )
                }
                // Places the brand logo last in the scrolling column, and None leaves that spot
                // empty.
                when (poweredBy) {
                    PoweredByBrand.PremierLeague -> PremierLeaguePoweredByLogo()
                    PoweredByBrand.Exos -> ExosPoweredByLogo()
                    PoweredByBrand.None -> Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle rather than the fragment's, so it ends when the
        // view is destroyed. repeatOnLifecycle cancels both collectors on stop and restarts them
        // on the next start, so no screen is launched while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends for as long as
                // its flow stays active, so a second collect in the same coroutine would never
                // start.
                launch {
                    viewModel.startProfileSharedFlow.collect { athleteId ->
                        startActivity(
                            Intent(requireContext(), ProfileActivity::class.java)
                                .putExtras(ProfileActivity.launchBundle(athleteId))
                        )
                    }
                }
                launch {
                    viewModel.startVideoDetailsSharedFlow.collect { videoId ->
                        startActivity(
                            Intent(requireContext(), VideoDetailActivity::class.java)
                                .putExtras(VideoDetailActivity.launchBundle(videoId, null, null))
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens PassActivity with a plain intent and no extras, and is reached only from the pass
     * button.
     */
    private fun openPass() {
        startActivity(Intent(requireContext(), PassActivity::class.java))
    }

    companion object {
        /**
         * Takes no arguments, so everything the screen shows comes from the shared view model.
         */
        fun newInstance() = HomeFragment()
    }
}
