/*
 * Hosts a Compose reminder screen inside a fragment. The reminder id comes from the fragment
 * arguments and is passed to the view model factory. The view model's state flow then drives the
 * screen and an error snackbar. Screen callbacks are forwarded directly to view model calls.
 * Effects from the view model's effect flow, collected while the view is started, close the
 * hosting activity. Instances should come from newInstance so the argument bundle carries the id
 * before the view model is first created.
 */
package com.talsatec.athlete.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.athlete.common.R
import com.talsatec.athlete.viewmodel.ReminderViewModel
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.SnackbarComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment to display and edit a reminder.
 *
 * Use the [ReminderDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class ReminderDetailFragment : Hilt_ReminderDetailFragment() {

    /**
     * Hilt sets this field when the fragment attaches, before onCreateView first touches
     * viewModel, whose factory lambda reads it.
     */
    @Inject
    lateinit var viewModelFactory: ReminderViewModelFactory

    /**
     * The arguments are read lazily, once, on first use. requireArguments throws if no bundle was
     * set, and a bundle without the key yields -1, which is passed on to the factory unchanged.
     */
    private val reminderId: Int by lazy {
        requireArguments().getInt(ARG_REMINDER_ID, -1)
    }

    /**
     * The factory lambda runs only when no ReminderViewModel exists yet in this fragment's store.
     * Later accesses and recreated views reuse that instance, so the id it was built with sticks.
     */
    private val viewModel by viewModels<ReminderViewModel> { ReminderViewModel.provideFactory(viewModelFactory, reminderId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses below STARTED, and each new state value triggers recomposition
                // of the content below.
                val reminderState by viewModel.reminderStateFlow.collectAsStateWithLifecycle()
                // A single host is remembered across recompositions, so a snackbar already on
                // screen is not dropped when state changes.
                val snackbarHostState = remember { SnackbarHostState() }
                val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

                // The Unit key runs the effect once for as long as isShowError stays true. If the
                // flag goes false and later true again, the effect leaves composition and runs
                // again.
                if (reminderState.isShowError) {
                    // showSnackbar suspends until the Short snackbar is dismissed or times out.
                    // Only after that is the view model told, through dismissSnackbar.
                    LaunchedEffect(Unit) {
                        snackbarHostState.showSnackbar("", duration = SnackbarDuration.Short)
                        viewModel.dismissSnackbar()
                    }
                }

                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    scaffoldState = scaffoldState,
                    snackbarHost = {
                        SnackbarHost(hostState = snackbarHostState) {
                            // The visible text comes from this string resource, not from the
                            // message passed to showSnackbar.
                            SnackbarComposable(
                                snackbarHostState,
                                SnackbarType.ERROR,
                                stringResource(R.string.reminders_saving_error)
                            )
                        }
                    }
                ) {
                    // The screen mode is recomputed from isEditMode through updateScreenState on
                    // every recomposition.
                    ReminderScreen(
                        reminderData = reminderState,
                        state = updateScreenState(reminderState.isEditMode),
                        onHeaderAction = {
                            requireActivity().finish()
                        },
                        onAddReminders = {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Collection restarts each time the view reaches STARTED and is
                                // cancelled when it stops.
                                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                    viewModel.reminderEffectFlow.collectLatest { uiAction ->
                                        when (uiAction) {
                                            is ReminderViewModel.ReminderEffect.QuitScreen -> {
                                                requireActivity().finish()
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        onNoteValueChanged = {
                            viewModel.updateNote(it)
                        },
                        onBroadcastViewerAction = {
                            viewModel.updateNote(it)
                        },
                        onEdit = {
                            viewModel.updateState(ReminderState.Edit())
                        },
                        onSave = {
                            viewModel.updateReminder()
                        },
                        onDismiss = {
                            viewModel.updateState(ReminderState.DefaultReminder())
                        },
                        onDelete = viewModel::deleteReminder
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // This collector lives as long as the view. It is suspended while the view is
                // stopped and resumed on each return to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels handling of an earlier effect if a newer one arrives
                    // before it finishes.
                    viewModel.reminderEffectFlow.collectLatest { uiEffect ->
                        when (uiEffect) {
                            ReminderViewModel.ReminderEffect.QuitScreen -> finishActivity()
                        }
                    }
                }
            }
        }
    }

    internal fun finishActivity() {
        // This ends the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    companion object {

        /**
         * The tag is derived from the class's simple name, so it follows any rename of the class.
         */
        val TAG: String = ReminderDetailFragment::class.java.simpleName

        private const val ARG_REMINDER_ID = "ARG_REMINDER_ID"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param reminderId id of the reminder to show.
         * @return A new instance of fragment ReminderDetailFragment.
         */
        fun newInstance(reminderId: Int) = ReminderDetailFragment().apply {
            // The id is stored under the same key that reminderId reads back. Fragment arguments
            // are kept across recreation, so the id survives configuration changes.
            arguments = bundleOf(ARG_REMINDER_ID to reminderId)
        }
    }
}
