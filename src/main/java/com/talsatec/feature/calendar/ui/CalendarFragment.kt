/*
 * Hosts a Compose calendar screen inside a fragment, backed by a view model built from squad and
 * org ids read from the fragment arguments. The injected factory and both ids reach
 * CalendarViewModel.provideFactory, and the view model is created on its first use during
 * composition. The view model's state flow is collected into composition, which renders a spinner,
 * the calendar top bar with its events, or an error toast.
 */
package com.talsatec.feature.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.ComposeView
import com.talsatec.feature.calendar.viewmodel.CalendarViewModel
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory
import com.talsatec.views.calendar.ui.compose.CalendarTopBarComponent
import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.CircularIndeterminateProgressBar
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

/**
 * Fallback that getInt returns when an id key is missing, so a fragment built without newInstance
 * gets -1 for that id.
 */
private const val INVALID_ID: Int = -1

@AndroidEntryPoint
public class CalendarFragment : Hilt_CalendarFragment() {
    public companion object {
        public const val ARG_SQUAD_ID: String = "arg_squad_id"

        public const val ARG_ORG_ID: String = "arg_org_id"

        /**
         * Puts both ids into arguments, which the framework restores when it recreates the
         * fragment; constructor parameters would be lost.
         */
        public fun newInstance(squadId: Int, orgId: Int): CalendarFragment {
            return CalendarFragment().apply {
                arguments = bundleOf(
                    ARG_SQUAD_ID to squadId,
                    ARG_ORG_ID to orgId
                )
            }
        }
    }

    @Inject
    public lateinit var viewModelFactory: CalendarViewModelFactory

    /**
     * Built lazily on first access, inside setContent, after injection has set viewModelFactory.
     * requireArguments throws if the fragment has no arguments bundle.
     */
    private val viewModel: CalendarViewModel by
            viewModels {
                CalendarViewModel.provideFactory(viewModelFactory, requireArguments().getInt(ARG_SQUAD_ID, INVALID_ID), requireArguments().getInt(ARG_ORG_ID, INVALID_ID))
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // Cut to whole minutes. These locals are recomputed on every recomposition; only
                // selectedDateTime is kept across recompositions through remember.
                var date = LocalDateTime.now().withSecond(0).withNano(0)
                // With now in month M, the window runs from the first day of M-1 to the last day
                // of M+1 and keeps the current time of day, so three months are visible.
                var firstVisibleMonthDate = date.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth())
                var lastVisibleMonthDate = date.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())
                var selectedDateTime: LocalDateTime by remember {
                    mutableStateOf(date)
                }
                // Collection follows the view lifecycle, and each new emission recomposes this
                // block with the latest state.
                val calendarViewState = viewModel.calendarEventListStateFlow.collectAsStateWithLifecycle().value
                // Selecting a date or changing the visible date writes selectedDateTime, and the
                // top bar reads it back through selectedDateProvider.
                when (calendarViewState) {
                    is CalendarViewModel.CalendarState.Loading -> {
                        CircularIndeterminateProgressBar()
                    }

                    is CalendarViewModel.CalendarState.Success -> CalendarTopBarComponent(
                        events = calendarViewState.events,
                        startDate = firstVisibleMonthDate,
                        endDate = lastVisibleMonthDate,
                        date = date,
                        selectedDateProvider = { selectedDateTime },
                        onDateSelected = { dateTime ->
                            selectedDateTime = dateTime
                            date = dateTime
                        },
                        onVisibleDateChanged = { dateTime ->
                            selectedDateTime = dateTime
                        }
                    )

                    is CalendarViewModel.CalendarState.Error -> {
                        // A null or empty localized message falls back to the generic error
                        // string.
                        Toast.makeText(
                            requireActivity(),
                            calendarViewState.throwable.localizedMessage?.ifEmpty { getString(R.string.error_something_went_wrong_but_it_wasnt_your_fault) }
                                ?: getString(
                                    R.string.error_something_went_wrong_but_it_wasnt_your_fault
                                ), Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }
    }
}
