/*
 * Shows the integrations screen as Compose content inside a fragment, driven by two state flows
 * from a fragment-scoped view model. The list state decides whether a loader, an error view with
 * reload, or the integration list is drawn. Only while the list is complete, the separate
 * integration state can show a removal confirmation dialog or open a web view to authenticate,
 * after which it is reset to None. Each resume asks the view model to reload the list, so
 * returning from the web view refreshes what is shown.
 */
package com.talsatec.athlete.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.athlete.common.R
import com.talsatec.athlete.ui.activity.WebViewActivity
import com.talsatec.athlete.ui.compose.IntegrationListLoadingComponent
import com.talsatec.athlete.ui.compose.IntegrationsViewComponent
import com.talsatec.athlete.ui.compose.RemoveIntegrationAlertComposable
import com.talsatec.athlete.viewmodel.IntegrationsViewModel
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import dagger.hilt.android.AndroidEntryPoint

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class IntegrationsFragment : Hilt_IntegrationsFragment() {

    /**
     * Scoped to this fragment, so its flows and any pending integration state survive
     * configuration changes but not the fragment itself.
     */
    private val viewModel: IntegrationsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): IntegrationsFragment {
            return IntegrationsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code rather than inflated, so the inflater and container are not
        // used.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    val scrollState = rememberScrollState()

                    // Both flows are collected only while the lifecycle is at least STARTED; any
                    // change recomposes the whole content below.
                    val integrationsListStateFlow by viewModel.integrationsListStateFlow.collectAsStateWithLifecycle()
                    val integrationState by viewModel.integrationStateFlow.collectAsStateWithLifecycle()
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White),
                    ) {
                        CollapsibleHeaderComposable(
                            title = stringResource(id = R.string.integrations),
                            onBackClick = {
                                requireActivity().onBackPressed()
                            },
                            scroll = scrollState,
                        )
                        // Exactly one of the three list states is rendered under the header, which
                        // is always shown.
                        when (val state = integrationsListStateFlow) {
                            is IntegrationsViewModel.IntegrationsListState.Complete -> {
                                // This action state is read only in the Complete branch, so a
                                // pending remove or authenticate has no effect while loading or
                                // after an error.
                                when (val integrationStateValue = integrationState) {
                                    IntegrationsViewModel.IntegrationState.None -> {
                                        // do nothing
                                    }

                                    is IntegrationsViewModel.IntegrationState.Remove -> {
                                        // Cancel only resets the state; Remove passes the stored
                                        // integration name to the view model, which owns what
                                        // happens next.
                                        RemoveIntegrationAlertComposable(
                                            onCancelClick = viewModel::resetIntegrationState,
                                            onRemoveClick = {
                                                viewModel.removeIntegration(integrationStateValue.name)
                                            },
                                        )
                                    }

                                    is IntegrationsViewModel.IntegrationState.Authenticate -> {
                                        // Runs during composition; resetting right after makes the
                                        // next recomposition see None, so the same URL is not
                                        // launched again.
                                        launchWebViewActivity(integrationStateValue.url)
                                        viewModel.resetIntegrationState()
                                    }
                                }
                                // Drawn after the optional dialog, with the click handler sending
                                // the selected item to the view model to decide between remove and
                                // authenticate.
                                Box {
                                    IntegrationsViewComponent(
                                        integrationList = state.integrationsList,
                                        onItemClick = viewModel::onClickIntegration,
                                    )
                                }
                            }

                            // Reload goes through the same refresh path used on resume.
                            IntegrationsViewModel.IntegrationsListState.Error -> {
                                ErrorComposable(
                                    onReload = {
                                        refreshIntegrationList()
                                    },
                                )
                            }

                            // Loading shows its own placeholder with no list or dialog.
                            IntegrationsViewModel.IntegrationsListState.Loading -> {
                                IntegrationListLoadingComponent()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on first display and on every return, for example after the web view activity
        // finishes.
        refreshIntegrationList()
    }

    @VisibleForTesting
    internal fun refreshIntegrationList() {
        viewModel.refreshIntegrationList()
    }

    @VisibleForTesting
    internal fun launchWebViewActivity(redirectUrl: String) {
        val activity = requireActivity()
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtras(WebViewActivity.launchBundle(redirectUrl))
        activity.startActivity(intent)
    }
}
