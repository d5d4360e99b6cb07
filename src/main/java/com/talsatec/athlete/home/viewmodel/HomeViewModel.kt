/*
 * Drives the athlete home screen: initData starts loaders that fill separate state flows for the
 * header, quick actions, calendar, video and message widgets, and the powered-by brand, while
 * click handlers emit one-shot navigation events through shared flows. Athlete details act as
 * shared state, since the chat and avatar loaders collect that flow and need its org id and id.
 * Calendar and video loading wait for the TSO auth subject to reach the set state, and feature
 * flags decide which widgets load at all. The video and message states merge into one
 * latest-activity state, and the Rx subscriptions are held in fields so onCleared can dispose
 * them.
 */
package com.talsatec.athlete.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.common.privacypolicy.IPrivacyPolicyHelper
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment.Companion.InitialTab
import com.talsatec.athlete.home.model.HomeEffect
import com.talsatec.athlete.home.state.LatestActivityState
import com.talsatec.athlete.home.state.QuickActionsState
import com.talsatec.athlete.home.state.WidgetMessageState
import com.talsatec.athlete.home.state.WidgetTodayCalendarState
import com.talsatec.athlete.home.state.WidgetVideoState
import com.talsatec.athlete.home.ui.model.AthleteDetails
import com.talsatec.athlete.home.ui.model.QuickActionItem
import com.talsatec.athlete.home.usecase.ChatLoginUseCase
import com.talsatec.athlete.home.usecase.GetAthleteDetailsUseCase
import com.talsatec.athlete.home.usecase.GetPendingFormsSizeUseCase
import com.talsatec.athlete.home.usecase.GetUserLatestMessageUseCase
import com.talsatec.athlete.home.usecase.LogoutUseCase
import com.talsatec.chat.client.KMLChatClient
import com.talsatec.chat.client.KMLChatClientStatus
import com.talsatec.chat.interfaces.channels.ChannelSyncListener
import com.talsatec.chat.models.KMLChannel
import com.talsatec.feature.calendar.usecase.GetTodayCalendarEventsUseCase
import com.talsatec.feature.profile.ui.model.UIProfileItem
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase
import com.talsatec.feature.videos.usecase.GetVideosUseCase
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.UnauthorizedException
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.network.tso.usecase.GetTeamsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

private const val VIDEO_WIDGET_ITEM_OFFSET = 0L
private const val VIDEO_WIDGET_PAGE_VALUE = 5L

private const val ERROR_ORG_ID = -1

/**
 * Also acts as the chat client's channel listener, which initChat registers when the client is not
 * yet synchronised.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getAthleteDetailsUseCase: GetAthleteDetailsUseCase,
    private val getProfileDetailsUseCase: GetProfileDetailsUseCase,
    private val getPendingFormsSizeUseCase: GetPendingFormsSizeUseCase,
    private val getTeamsUseCase: GetTeamsUseCase,
    private val getVideosUseCase: GetVideosUseCase,
    private val getTodayCalendarEventsUseCase: GetTodayCalendarEventsUseCase,
    private val tsoAuthProvider: ApiProvider.NullableBoxSubjectProvider<TsoAuth>,
    private val featureFlagManager: FeatureFlagManager,
    private val getUserLatestMsgUseCase: GetUserLatestMessageUseCase,
    private val loginChatUseCase: ChatLoginUseCase,
    private val kmlChatClient: KMLChatClient,
    private val privacyPolicyHelper: IPrivacyPolicyHelper,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel(), ChannelSyncListener {
    /**
     * These hold the Rx subscriptions so the callbacks and onCleared can dispose them, because
     * unlike coroutines they are not tied to viewModelScope.
     */
    private var featureFlagDisposable: Disposable? = null
    private var tsoDisposable: Disposable? = null

    private val _athleteDetailsStateFlow = MutableStateFlow(AthleteDetails())
    val athleteDetailsStateFlow = _athleteDetailsStateFlow.asStateFlow()
    private val _quickActionsStateFlow =
        MutableStateFlow<QuickActionsState>(QuickActionsState.Loading)
    val quickActionsStateFlow = _quickActionsStateFlow.asStateFlow()
    /**
     * Navigation events use shared flows with no replay or buffer, so emit suspends until the
     * current collectors take the value, and a value emitted with no collector is dropped.
     */
    private val _startProfileSharedFlow = MutableSharedFlow<Int>()
    val startProfileSharedFlow = _startProfileSharedFlow.asSharedFlow()
    private val _todayCalendarEventsStateFlow =
        MutableStateFlow<WidgetTodayCalendarState>(WidgetTodayCalendarState.None)
    val todayCalendarEventsStateFlow = _todayCalendarEventsStateFlow.asStateFlow()
    private val _startVideoDetailsSharedFlow = MutableSharedFlow<Long>()
    val startVideoDetailsSharedFlow = _startVideoDetailsSharedFlow.asSharedFlow()
    private val widgetVideoStateFlow = MutableStateFlow<WidgetVideoState>(WidgetVideoState.Loading)
    private val widgetMessageStateFlow =
        MutableStateFlow<WidgetMessageState>(WidgetMessageState.Loading)
    /**
     * The merged state is Empty only when the video widget finished with no videos and the message
     * widget finished with no message. Any other pair, including loading or error states, is
     * passed on as Complete so each widget renders its own part. Both sources start with values,
     * so combine emits at once: Loading with Loading gives Complete(Loading, Loading), which
     * replaces the Loading start value as soon as the eager collection starts.
     */
    val latestActivitiesStateFlow: StateFlow<LatestActivityState> =
        widgetVideoStateFlow.combine(widgetMessageStateFlow) { tv, chat ->
            if (tv is WidgetVideoState.Complete && tv.videoList.isEmpty()) {
                if (chat is WidgetMessageState.Complete && chat.messageData == null) {
                    LatestActivityState.Empty
                } else {
                    LatestActivityState.Complete(tv, chat)
                }
            } else {
                LatestActivityState.Complete(tv, chat)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LatestActivityState.Loading)
    /**
     * Stays None until the feature flag client reports that it is available.
     */
    private val _showPoweredByStateFlow: MutableStateFlow<PoweredByBrand> =
        MutableStateFlow(PoweredByBrand.None)
    val showPoweredByStateFlow = _showPoweredByStateFlow.asStateFlow()
    private val _homeEffect = MutableSharedFlow<HomeEffect>()
    val homeEffect = _homeEffect.asSharedFlow()

    /**
     * Disposing the Rx subscriptions here stops their callbacks from writing state after the view
     * model is gone, while the coroutines end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        tsoDisposable?.dispose()
        tsoDisposable = null
        featureFlagDisposable?.dispose()
        featureFlagDisposable = null
    }

    fun initData() {
        // Header details load first and synchronously, so the collectors started next begin from
        // the fetched details rather than the default.
        getHeaderAthleteData()
        getLatestUnreadMsg()
        getTsoDependentData()
        getQuickActionsData()
        initShowPoweredBy()
        checkPrivacyPolicies()
        initAvatarProfile()
    }

    private fun checkPrivacyPolicies() {
        viewModelScope.launch {
            if (privacyPolicyHelper.privacyPoliciesAvailable()) {
                // The effect flow keeps nothing for later collectors, so this waits for the host's.
                _homeEffect.subscriptionCount.first { it > 0 }
                _homeEffect.emit(HomeEffect.ShowPrivacyPolicy)
            }
        }
    }

    private fun initShowPoweredBy() {
        // False availability values are ignored, leaving the brand at None until a true value or
        // an error arrives.
        featureFlagManager.isClientAvailableSubject.subscribe({ isClientAvailable ->
            if (isClientAvailable) {
                viewModelScope.launch {
                    _showPoweredByStateFlow.emit(
                        when {
                            // Premier League is checked before Exos, so it wins when both flags
                            // are active.
                            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_POWERED_BY_PREMIER_LEAGUE) -> {
                                PoweredByBrand.PremierLeague
                            }

                            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_POWERED_BY_EXOS) -> {
                                PoweredByBrand.Exos
                            }

                            else -> PoweredByBrand.None
                        },
                    )
                }
                featureFlagDisposable?.dispose()
                featureFlagDisposable = null
            }
        }, { throwable ->
            Timber.e(throwable, "Could not get feature flag client")
            viewModelScope.launch {
                _showPoweredByStateFlow.emit(PoweredByBrand.None)
            }
            featureFlagDisposable?.dispose()
            featureFlagDisposable = null
        }).also { featureFlagDisposable = it }
    }

    internal fun getLatestUnreadMsg() {
        // With chat off, the message widget is set straight to Complete with no message, which
        // counts as empty for the latest-activity state.
        if (featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_CHAT)) {
            viewModelScope.launch {
                // Runs again for each new details value, and details without an org id are
                // skipped. The message collection runs inside this one, so a later details value
                // is handled only after the message flow ends or fails.
                athleteDetailsStateFlow.collect { athleteDetails ->
                    val orgId = athleteDetails.orgId ?: return@collect

                    try {
                        // Login runs before initChat and the message query, and an IOException
                        // from any of them sets the widget to Error.
                        loginChatUseCase(orgId.toString())
                        initChat()
                        getUserLatestMsgUseCase().collectLatest { latestMessageState ->
                            widgetMessageStateFlow.value = latestMessageState
                        }
                    } catch (e: IOException) {
                        Timber.e("Couldn't get token")
                        widgetMessageStateFlow.value = WidgetMessageState.Error
                    }
                }
            }
        } else {
            widgetMessageStateFlow.value = WidgetMessageState.Complete(null)
        }
    }

    private fun initChat() = viewModelScope.launch {
        // Only connect to chat if user is not already synchronised
        if (kmlChatClient.connectionState != KMLChatClientStatus.SYNCHRONISED) {
            // Clears the widget to no message before marking the client disconnected and
            // registering this view model for channel events.
            widgetMessageStateFlow.value = WidgetMessageState.Complete(null)
            kmlChatClient.connectionState = KMLChatClientStatus.DISCONNECTED
            kmlChatClient.setListeners(this@HomeViewModel)
        }
    }

    private fun getHeaderAthleteData() {
        _athleteDetailsStateFlow.value = getAthleteDetailsUseCase()
    }

    private fun initAvatarProfile() {
        viewModelScope.launch {
            // A missing org id is sent as -1. The first Avatar profile item supplies the URL, or
            // null when there is none. Only avatarUrl is replaced through copy, and since a state
            // flow skips equal values, writing the same URL again does not start another pass.
            athleteDetailsStateFlow.collect { athleteDetails ->
                try {
                    val avatarUrl =
                        getProfileDetailsUseCase(athleteDetails.id, athleteDetails.orgId ?: -1)
                            .profileItems.find { item -> item is UIProfileItem.Avatar }
                            .run { (this as? UIProfileItem.Avatar)?.url }

                    _athleteDetailsStateFlow.value = _athleteDetailsStateFlow.value.copy(
                        avatarUrl = avatarUrl,
                    )
                } catch (e: IOException) {
                    Timber.e("Couldn't get avatar")
                }
            }
        }
    }

    fun getQuickActionsData() {
        viewModelScope.launch {
            // The count goes to a string and back, so 3 gives the badge label "3", while 0 or less
            // gives null and no badge.
            val pendingFormsSize = getPendingFormsSizeUseCase().toString()
            val displaySize = if (pendingFormsSize.toInt() > 0) pendingFormsSize else null
            val quickActionItems = QuickActionItem.pendingFormBadgeLabel(displaySize)
            _quickActionsStateFlow.value = QuickActionsState.Complete(
                quickActionItems,
            )
        }
    }

    internal fun getTsoDependentData() {
        if (featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_CALENDAR)) {
            // The calendar widget shows Loading only when its flag is on; otherwise it stays None.
            _todayCalendarEventsStateFlow.value = WidgetTodayCalendarState.Loading
        }

        // Emissions are ignored until the box state is SET. The first SET box counts as a
        // successful sync only when it holds a value, and a subject error counts as a failed sync.
        tsoAuthProvider.nullableBoxSubject().subscribe({ nullableBox ->
            (nullableBox.takeIf { it.state == NullableBox.State.SET })?.let {
                handleTsoSyncResult(nullableBox.value != null)
                tsoDisposable?.dispose()
                tsoDisposable = null
            }
        }, { throwable ->
            Timber.w(throwable, "Could not get TSO user authenticated")
            handleTsoSyncResult(false)
            tsoDisposable?.dispose()
            tsoDisposable = null
        }).also { tsoDisposable = it }
    }

    private fun isTsoSynced(): Boolean {
        // Reads the subject's latest value without subscribing: no value yet, or a box that is not
        // NOT_SET and holds a value, gives true.
        return with(tsoAuthProvider.nullableBoxSubject() as BehaviorSubject<NullableBox<TsoAuth>>) {
            value.run {
                (this == null) || (this.state != NullableBox.State.NOT_SET && this.value != null)
            }
        }
    }

    private fun handleTsoSyncResult(isTsoSyncSuccess: Boolean) {
        // With the video flag off, the video widget is Complete with an empty list, so only the
        // message widget decides whether latest activity is Empty.
        if (featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_VIDEO)) {
            getMostRecentFiveVideos(isTsoSyncSuccess)
        } else {
            widgetVideoStateFlow.value = WidgetVideoState.Complete(
                videoList = emptyList(),
            )
        }

        if (featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_CALENDAR)) {
            getTodayCalendarEvents(isTsoSyncSuccess)
        }
    }

    internal fun getTodayCalendarEvents(tsoAuthSyncSuccessful: Boolean) {
        val calStart = Calendar.getInstance()
        // The range runs from now to the last day of next month at the current time of day. Called
        // on 31 January, adding a month clamps to the end of February, and the day is then set to
        // that month's last day, 28 or 29.
        val calEnd = Calendar.getInstance().apply {
            add(Calendar.MONTH, 1)
            // end of the next month
            set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        viewModelScope.launch {
            _todayCalendarEventsStateFlow.value = try {
                val todayEvents = getTodayCalendarEventsUseCase(
                    calStart.time,
                    calEnd.time,
                    tsoAuthSyncSuccessful,
                )

                val today = LocalDate.now()
                // Gives the short weekday in the device locale, such as "Mon" in English, while
                // the day of month has no leading zero, such as "7".
                val shortDayOfWeek = today.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault(),
                )

                WidgetTodayCalendarState.Complete(
                    dayOfWeek = shortDayOfWeek,
                    dayOfMonth = "${today.dayOfMonth}",
                    eventList = todayEvents,
                )
            } catch (ioException: IOException) {
                Timber.e(ioException, "Could not fetch today calendar events")
                // An IOException shows the error state, while an unauthorized error gets its own
                // state so the widget can show it apart.
                WidgetTodayCalendarState.Error
            } catch (unauthorizedException: UnauthorizedException) {
                // There has been an unauthorized error fetching GraphQL calendar events
                Timber.e(unauthorizedException, "Unauthorized error fetching GraphQL calendar events")
                WidgetTodayCalendarState.Unauthorized
            }
        }
    }

    internal fun getMostRecentFiveVideos(tsoAuthSyncSuccessful: Boolean) {
        viewModelScope.launch {
            widgetVideoStateFlow.value = try {
                // After a failed sync no request is made. Otherwise the teams are fetched first
                // because their ids go into the video query.
                if (!tsoAuthSyncSuccessful) {
                    WidgetVideoState.SyncFailed
                } else {
                    val teamIds = getTeamsUseCase()
                    val videos =
                        getVideosUseCase(null, null, teamIds, null, 0L, 5L, allowDownloads = false)
                    WidgetVideoState.Complete(videos)
                }
            } catch (ioException: IOException) {
                Timber.e(ioException, "Could not fetch videos")
                WidgetVideoState.Error
            }
        }
    }

    fun onAvatarClicked() {
        // The id is read before launching, so the event carries the athlete shown at the moment of
        // the click.
        val athleteId = _athleteDetailsStateFlow.value.id
        viewModelScope.launch {
            _startProfileSharedFlow.emit(athleteId)
        }
    }

    fun onTodayCalendarEventClick() {
        viewModelScope.launch {
            _homeEffect.emit(HomeEffect.ShowCalendar)
        }
    }

    fun onQuickActionsClick(quickActionItem: QuickActionItem) {
        viewModelScope.launch {
            // Each quick action type maps to the forms list tab it opens.
            val formsTab = when (quickActionItem) {
                is QuickActionItem.Outstanding -> InitialTab.Outstanding
                is QuickActionItem.Medical -> InitialTab.Medical
                is QuickActionItem.Individual -> InitialTab.Individual
            }
            _homeEffect.emit(HomeEffect.ShowQuickAction(formsTab))
        }
    }

    fun onVideoClick(id: Long) {
        viewModelScope.launch {
            _startVideoDetailsSharedFlow.emit(id)
        }
    }

    fun onTodayCalendarReloadClick() {
        _todayCalendarEventsStateFlow.value = WidgetTodayCalendarState.Loading
        // Reloads with the current sync state read from the auth subject instead of waiting for a
        // new emission.
        getTodayCalendarEvents(tsoAuthSyncSuccessful = isTsoSynced())
    }

    fun onVideosReloadClick() {
        getMostRecentFiveVideos(tsoAuthSyncSuccessful = isTsoSynced())
    }

    fun onMsgReloadClick() {
        widgetMessageStateFlow.value = WidgetMessageState.Loading
        // Shows Loading first, then starts the message loading again, including chat login.
        getLatestUnreadMsg()
    }

    fun onWidgetMsgClick() {
        viewModelScope.launch {
            _homeEffect.emit(HomeEffect.ShowMessaging)
        }
    }

    fun logout() {
        logoutUseCase()
    }

    override fun onKMLChannelDeleted(channel: KMLChannel) {
    }

    override fun onKMLChannelJoined(channel: KMLChannel) {
    }

    /**
     * The brand named in the powered-by header; None is the default and the error fallback.
     */
    enum class PoweredByBrand {
        PremierLeague,
        Exos,
        None,
    }
}
