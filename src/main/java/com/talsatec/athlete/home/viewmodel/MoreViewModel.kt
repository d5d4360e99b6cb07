/*
 * Builds the More screen entries from feature flags and turns clicks into navigation events.
 * refreshMoreList runs at construction and again on each flag change signal. It keeps the reports,
 * videos, documents and development reviews entries only while their flags are active, always adds
 * reminders and settings, and then colours the kept entries by position. Clicks are matched by id
 * back to a NavMore object and emitted on a shared flow.
 */
package com.talsatec.athlete.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.ui.model.MoreListItem
import com.talsatec.network.featureflag.FeatureFlagManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import com.talsatec.athlete.common.R as CommonR

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    /**
     * Colours are given by position, so this list needs at least as many entries as the longest
     * possible More list; that list has six entries at most.
     */
    val backgroundColList = listOf(
        R.color.more_button_1,
        R.color.more_button_2,
        R.color.more_button_3,
        R.color.more_button_4,
        R.color.more_button_5,
        R.color.more_button_6,
    )

    private val _moreListStateFlow = MutableStateFlow<List<MoreListItem>>(emptyList())
    val moreListStateFlow: StateFlow<List<MoreListItem>> = _moreListStateFlow.asStateFlow()

    private val _navMoreFlow = MutableSharedFlow<NavMore>()
    val navMoreFlow: SharedFlow<NavMore> = _navMoreFlow.asSharedFlow()

    /**
     * The init block runs in declaration order, after the colour list and state flow above it are
     * set up; moved above them, refreshMoreList would find them still null.
     */
    init {
        refreshMoreList()
    }

    /**
     * Every flag change rebuilds the whole list, and errors are only logged.
     */
    private val flagChangeSubjectDisposable =
        featureFlagManager.flagChangeSubject.subscribe({
            refreshMoreList()
        },
            { error ->
                Timber.e(error, "Error observing feature flag updates")
            })


    override fun onCleared() {
        super.onCleared()
        flagChangeSubjectDisposable.dispose()
    }

    private fun refreshMoreList() {
        // Disabled entries come back as null and listOfNotNull drops them before colouring. With
        // only the video flag on, Videos, Reminders and Settings get the first, second and third
        // colours. The -1 background is always replaced by mapIndexed.
        _moreListStateFlow.value = listOfNotNull(
            execIfFlagActive(featureFlagManager, AthleteFeatureFlag.ATHLETE_MOBILE_REPORT) {
                MoreListItem(
                    NavMore.Reports.id,
                    backgroundColor = -1,
                    titleResId = CommonR.string.reports,
                    iconResId = R.drawable.ic_reports_outline,
                )
            },
            execIfFlagActive(featureFlagManager, AthleteFeatureFlag.ATHLETE_MOBILE_VIDEO) {
                MoreListItem(
                    NavMore.Videos.id,
                    backgroundColor = -1,
                    titleResId = CommonR.string.videos,
                    iconResId = R.drawable.ic_videos_outline,
                )
            },
            execIfFlagActive(
                featureFlagManager,
                AthleteFeatureFlag.ATHLETE_MOBILE_DOCUMENTS
            ) {
                MoreListItem(
                    NavMore.Documents.id,
                    backgroundColor = -1,
                    titleResId = CommonR.string.documents,
                    iconResId = R.drawable.ic_documents_outline,
                )
            },
            execIfFlagActive(
                featureFlagManager,
                AthleteFeatureFlag.ATHLETE_MOBILE_DEVELOPMENT_REVIEWS
            ) {
                MoreListItem(
                    NavMore.DevelopmentReviews.id,
                    backgroundColor = -1,
                    titleResId = CommonR.string.development_reviews,
                    iconResId = R.drawable.ic_development_reviews_outline,
                )
            },
            MoreListItem(
                NavMore.Reminders.id,
                backgroundColor = -1,
                titleResId = CommonR.string.reminders,
                iconResId = R.drawable.ic_reminders_outline,
            ),
            MoreListItem(
                NavMore.Settings.id,
                backgroundColor = -1,
                titleResId = CommonR.string.settings,
                iconResId = R.drawable.ic_settings_outline,
            ),
        ).mapIndexed { index, moreListItem ->
            moreListItem.copy(backgroundColor = backgroundColList[index])
        }
    }

    /**
     * Returns the block's result when the flag is active and null otherwise.
     */
    private fun <T> execIfFlagActive(
        flagManager: FeatureFlagManager,
        flag: AthleteFeatureFlag,
        block: () -> T,
    ) = flagManager.isFlagActive(flag).takeIf { it }?.let {
        block()
    }

    fun onItemClick(id: Long) {
        viewModelScope.launch {
            // Unknown ids only log a warning. With no collector, the emitted event is dropped,
            // since the shared flow keeps no replay.
            when (id) {
                NavMore.Reports.id -> _navMoreFlow.emit(NavMore.Reports)
                NavMore.Videos.id -> _navMoreFlow.emit(NavMore.Videos)
                NavMore.Documents.id -> _navMoreFlow.emit(NavMore.Documents)
                NavMore.DevelopmentReviews.id -> _navMoreFlow.emit(NavMore.DevelopmentReviews)
                NavMore.Reminders.id -> _navMoreFlow.emit(NavMore.Reminders)
                NavMore.Settings.id -> _navMoreFlow.emit(NavMore.Settings)
                else -> Timber.w("Unrecognized item ID $id for click")
            }
        }
    }

    /**
     * Each object's id serves both as the list item id and as the key matched in onItemClick, so
     * ids must stay distinct for clicks to reach the right screen.
     */
    sealed class NavMore(val id: Long) {
        object Reports : NavMore(NAV_MORE_REPORTS)
        object Videos : NavMore(NAV_MORE_VIDEOS)
        object Documents : NavMore(NAV_MORE_DOCUMENTS)
        object DevelopmentReviews : NavMore(NAV_MORE_DEVELOPMENT_REVIEWS)
        object Reminders : NavMore(NAV_MORE_REMINDERS)
        object Settings : NavMore(NAV_MORE_SETTINGS)
    }
}

private const val NAV_MORE_REPORTS = 1L
private const val NAV_MORE_VIDEOS = 2L
private const val NAV_MORE_DOCUMENTS = 3L
private const val NAV_MORE_DEVELOPMENT_REVIEWS = 4L
private const val NAV_MORE_REMINDERS = 5L
private const val NAV_MORE_SETTINGS = 6L
