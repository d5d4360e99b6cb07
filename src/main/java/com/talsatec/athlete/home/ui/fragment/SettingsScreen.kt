/*
 * Builds the settings screen in Compose from a SettingsFragment, which supplies the view model,
 * feature flags, navigation and actions. Sharing-success state is collected with lifecycle
 * awareness, and a one-time launch effect gets the snackbar host. The scaffold's top bar finishes
 * the host activity. Its content shows the app version and entries that the feature flags turn on
 * or off.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talsatec.athlete.common.AthleteFeatureFlag

@Composable
fun SettingsScreen(settingsFragment: SettingsFragment, view: ComposeView) {
  // Remembered so the same host survives recomposition; the scaffold state and the launch effect
  // share it.
  val snackbarHostState = remember { SnackbarHostState() }
  val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
  val sharingInfo by
      settingsFragment.viewModel.sharingSuccessInfoStateFlow.collectAsStateWithLifecycle()

  // The key is Unit, so this runs once when the screen enters composition and not on
  // recomposition.
  LaunchedEffect(key1 = Unit) { onLaunchedEffect(snackbarHostState, settingsFragment) }

  Scaffold(
      modifier = Modifier.fillMaxSize(),
      scaffoldState = scaffoldState,
      topBar = { SettingsTopBar { settingsFragment.requireActivity().finish() } },
      snackbarHost = { SettingsBody(sharingInfo, snackbarHostState, scaffoldState) }) {
          innerPadding ->
        val versionName =
            view.context.packageManager.getPackageInfo(view.context.packageName, 0).versionName

        SettingsMainComponent(
            versionName = versionName,
            paddingValues = innerPadding,
            showShareMedicalData =
                settingsFragment.featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_SHARING),
            showIntegrations =
                settingsFragment.featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_INTEGRATIONS),
            onShareMedicalData = { settingsFragment.onShareMedicalData() },
            onIntegrations = { settingsFragment.settingsNavigation.onIntegrations(settingsFragment.requireContext()) },
            onTermsAndPolicies = { settingsFragment.settingsNavigation.onTermsAndPolicies(settingsFragment.requireContext()) },
            onSignOut = settingsFragment::onSignOut,
        )
      }
}
