/*
 * Shows the reminders list as a Compose screen inside a Fragment. The view model's reminder flow
 * is collected and passed to the list component, which sits below a collapsible header. Both the
 * header's add action and taps on list items open the detail activity. The add action passes a
 * null id, while an item tap passes that item's id. Back presses from the header go to the host
 * activity.
 */
package com.talsatec.athlete.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.athlete.R
import com.talsatec.athlete.ui.activity.ReminderDetailActivity
import com.talsatec.athlete.ui.compose.RemindersListViewComponent
import com.talsatec.athlete.viewmodel.RemindersListViewModel
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@SuppressWarnings("UnusedPrivateMember")
@AndroidEntryPoint
class RemindersListFragment : Hilt_RemindersListFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared when the fragment is destroyed for good.
     */
    private val viewModel: RemindersListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // The scroll state is remembered across recompositions and is handed only to the
                // header.
                val scrollState: ScrollState = rememberScrollState()
                // Collection pauses while the lifecycle is below STARTED, and each new list
                // triggers a recomposition of this Column.
                val reminders by viewModel.remindersListStateFlow.collectAsStateWithLifecycle()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                ) {
                    CollapsibleHeaderComposable(
                        stringResource(com.talsatec.athlete.common.R.string.reminder_title),
                        actions = listOf(
                            {
                                // stringResource must run during composition, so the label is
                                // resolved inside the action lambda.
                                val addLabel = stringResource(id = com.talsatec.athlete.common.R.string.button_action_add)
                                Text(
                                    text = addLabel,
                                    modifier = Modifier
                                        .padding(dimensionResource(id = R.dimen.reminder_list_action_padding))
                                        .clickable { openReminderDetails(null) },
                                    color = Color.Black,
                                    fontSize = dimensionResource(id = R.dimen.reminder_list_action_text_size).value.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        ),
                        onBackClick = { requireActivity().onBackPressed() },
                        scroll = scrollState
                    )
                    RemindersListViewComponent(
                        reminderList = reminders,
                        onItemClick = { openReminderDetails(it.id) }
                    )
                }
            }
        }
    }

    /**
     * requireActivity() and requireContext() throw IllegalStateException if the fragment is no
     * longer attached when a click arrives.
     */
    private fun openReminderDetails(id: Int?) = with(requireActivity()) {
        startActivity(
            Intent(requireContext(), ReminderDetailActivity::class.java).apply {
                // The extras come from the activity's own launchBundle, so it decides how the id,
                // or null, is stored.
                putExtras(
                    ReminderDetailActivity.launchBundle(id)
                )
            }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): RemindersListFragment {
            return RemindersListFragment()
        }
    }
}
