/*
 * Hosts a Compose screen for picking a server and environment, passing user actions to
 * ServerSelectionViewModel and reacting to its one-off effects. newInstance writes the arguments
 * that the viewModels factory reads back, so the fragment has to be created through it before the
 * view model is first used. Screen state flows from the view model into the composable, while
 * effects are collected separately whenever the view is started. Picking a server opens a
 * confirmation dialog; confirming hands the name back to the calling activity as its result and
 * finishes it. The toolbar home item goes to the view model's back handling.
 */
package com.talsatec.views.common.serverselection.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.serverselection.state.ServerSelectionAction
import com.talsatec.views.common.serverselection.state.ServerSelectionEffect
import com.talsatec.views.common.serverselection.ui.composable.ServerSelectionScreenComposable
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModel
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ServerSelectionFragment : Hilt_ServerSelectionFragment() {

    @Inject
    lateinit var viewModelFactory: ServerSelectionViewModelFactory
    /**
     * The factory lambda runs only on first access to viewModel and reads the three keys written
     * by newInstance. A missing server list throws because of the !!, while a missing flag or
     * server falls back to false or an empty string.
     */
    internal val viewModel: ServerSelectionViewModel by viewModels(factoryProducer = {
        val isDebuggable = requireArguments().getBoolean("KEY_EXTRA_IS_DEBUGGABLE", false)
        val currentServer = requireArguments().getString("KEY_EXTRA_KITMAN_CURRENT_SERVER", "")
        val serverNameList = requireArguments().getStringArrayList("KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST")!!
        ServerSelectionViewModel.provideFactory(viewModelFactory, isDebuggable, currentServer, serverNameList)
    })

    companion object {

        fun newInstance(
            currentServer: String,
            serverNameList: ArrayList<String>,
            isDebuggable: Boolean
        ): ServerSelectionFragment {
            return ServerSelectionFragment().apply {
                // These keys must match the ones read in the viewModel factory exactly; a
                // mismatched list key makes the lookup return null and the factory crash.
                arguments = bundleOf(
                    "KEY_EXTRA_KITMAN_CURRENT_SERVER" to currentServer,
                    "KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST" to serverNameList,
                    "KEY_EXTRA_IS_DEBUGGABLE" to isDebuggable
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed when the view is destroyed and built again on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KitmanTheme {
                    // Collection stops while the view lifecycle is below STARTED, so state updates
                    // pause while the screen is in the background.
                    val state by viewModel.serverSelectionStateFlow.collectAsStateWithLifecycle()

                    // Checkbox and list-visibility changes go through the action dispatcher,
                    // environment clicks call setEnvironmentType directly, and server clicks never
                    // reach the view model but open the confirmation dialog.
                    ServerSelectionScreenComposable(
                        state = state,
                        onServerCheckedUpdate = { isChecked ->
                            viewModel.onServerSelectionActionUpdate(
                                ServerSelectionAction.ServerChecked(isChecked)
                            )
                        },
                        onShowServerListUpdate = { showList ->
                            viewModel.onServerSelectionActionUpdate(
                                ServerSelectionAction.ServerList(showList)
                            )
                        },
                        onClickEnvironmentType = { environmentType ->
                            viewModel.setEnvironmentType(environmentType)
                        },
                        onClickServerType = { serverName ->
                            showConfirmationDialog(serverName)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()
        handleNavigationBack()
    }

    private fun setUpObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and is cancelled at
                // STOPPED; collectLatest cancels a running handler when a newer effect arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.serverSelectionEffectFlow.collectLatest(::handleServerSelectionEffect)
                }
            }
        }
    }

    internal fun showConfirmationDialog(serverName: String) {
        val builder = AlertDialog.Builder(requireContext())
        // With cancelling turned off, only the two buttons close the dialog, so the server is
        // applied only on an explicit confirmation.
        builder.setMessage(getString(R.string.server_selection_warning))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.server_selection_set)) { dialog, _ ->
                serverSelected(serverName)
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.label_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create()
        builder.show()
    }

    private fun serverSelected(serverName: String) {
        val activity = requireActivity()
        val result = Intent()
        result.putExtra("KEY_EXTRA_KITMAN_SELECTED_SERVER", serverName)
        // The caller receives RESULT_OK with the chosen name under
        // KEY_EXTRA_KITMAN_SELECTED_SERVER once finish delivers the result.
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    internal fun handleServerSelectionEffect(effect: ServerSelectionEffect) {
        when (effect) {
            is ServerSelectionEffect.Quit -> {
                requireActivity().finish()
            }

            is ServerSelectionEffect.RestartApp -> {
                // Builds a task that clears the existing one and starts the package's launcher
                // activity, then ends the process with exit(0) so the app comes back up from
                // scratch.
                val intent = requireContext().packageManager
                    .getLaunchIntentForPackage(requireContext().packageName)
                startActivity(Intent.makeRestartActivityTask(intent?.component))
                Runtime.getRuntime().exit(0)
            }
        }
    }

    private fun handleNavigationBack() {
        // Registering with viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not stack up providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // nothing to do here
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning true consumes the home click so nothing else handles it; any other
                // item returns false and is passed on.
                return if (menuItem.itemId == android.R.id.home) {
                    viewModel.handleBackNavigationAction()
                    true
                } else {
                    false
                }
            }
        }, viewLifecycleOwner)
    }

}
