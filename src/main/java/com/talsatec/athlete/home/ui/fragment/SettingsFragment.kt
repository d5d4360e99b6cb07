/*
 * Hosts the settings screen as a Compose view inside a Hilt-injected fragment and wires its
 * actions to activities, dialogs and navigation. Sharing medical data launches SharingActivity for
 * a result, and an OK result is passed to the view model. onLaunchedEffect then collects the view
 * model's flow, shows a snackbar for each non-null sharing result, and clears the value once the
 * snackbar is dismissed. Sign-out asks for confirmation in a dialog before handing off to the
 * injected navigation. The composables below lay out the top bar, the optional list items and a
 * bottom section with the policy link, version and sign-out button.
 */
package com.talsatec.athlete.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.interfaze.AthleteDataProvider
import com.talsatec.athlete.home.interfaze.ISettingsNavigation
import com.talsatec.athlete.home.viewmodel.SettingsViewModel
import com.talsatec.athlete.home.ui.composable.DividerComposable
import com.talsatec.athlete.home.ui.composable.SimpleClickableListItemComposable
import com.talsatec.feature.sharing.ui.activity.SharingActivity
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.SnackbarComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extra key read from the Intent that SharingActivity returns; if the result carries no value
 * under this key, getStringExtra yields null.
 */
private const val SHARED_ORG_ARG = "arg_shared_org"
private const val SHARED_DATE_ARG = "arg_shared_date"

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var settingsNavigation: ISettingsNavigation

    @Inject
    lateinit var athleteDataProvider: AthleteDataProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Scoped to this fragment. It is internal so that the top-level onLaunchedEffect can read its
     * flow and report dismissals.
     */
    internal val viewModel: SettingsViewModel by viewModels()

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires. Cancelled or other non-OK results are ignored, so no
     * snackbar state is set for them.
     */
    private val sharingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Either value may be null when the result has no data Intent or lacks the extra;
                // the view model receives them unchanged.
                viewModel.onSharingSuccess(
                    result.data?.getStringExtra(SHARED_ORG_ARG),
                    result.data?.getStringExtra(SHARED_DATE_ARG),
                )
            }
        }

    /**
     * The view is built entirely in Compose, with no XML layout. SettingsScreen receives both the
     * fragment, for its callbacks and view model, and the ComposeView itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    SettingsScreen(this@SettingsFragment, this)
                }
            }
        }

    /**
     * A null phone number becomes an empty string through orEmpty, so launchBundle always receives
     * a non-null value. The result comes back through sharingLauncher.
     */
    fun onShareMedicalData() {
        sharingLauncher.launch(
            Intent(requireContext(), SharingActivity::class.java).putExtras(
                SharingActivity.launchBundle(athleteDataProvider.getUserShortPhoneNumber().orEmpty())
            )
        )
    }

    /**
     * Sign-out runs only from the positive button. The negative button has a null listener, so it
     * only closes the dialog.
     */
    fun onSignOut() {
        AlertDialog.Builder(requireContext())
            .setTitle(com.talsatec.athlete.common.R.string.alert_signout_title)
            .setMessage(com.talsatec.athlete.common.R.string.alert_signout_message_athlete)
            .setPositiveButton(com.talsatec.athlete.common.R.string.alert_signout_button_confirm) { _, _ ->
                settingsNavigation.onSignOut()
            }
            .setNegativeButton(com.talsatec.athlete.common.R.string.alert_signout_button_cancel, null)
            .show()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment depends on nothing passed in a Bundle.
         */
        fun newInstance() = SettingsFragment()
    }
}

/**
 * Shows the sharing success snackbar for each sharing result, then clears it.
 */
internal suspend fun onLaunchedEffect(snackbarHostState: SnackbarHostState, settingsFragment: SettingsFragment) {
    // Collecting a StateFlow never completes, so this suspends for as long as the caller's
    // coroutine lives. Null values are skipped. showSnackbar suspends until the snackbar goes
    // away, and only a Dismissed result clears the state. An ActionPerformed result leaves the
    // value set.
    settingsFragment.viewModel.sharingSuccessInfoStateFlow.collect { sharingInfo ->
        if (sharingInfo != null &&
            snackbarHostState.showSnackbar(sharingInfo.teamName) == SnackbarResult.Dismissed
        ) {
            settingsFragment.viewModel.onDismissSharingSuccessSnackbar()
        }
    }
}

/**
 * White app bar with no elevation whose back arrow calls onBackClick. Its height comes from the
 * same dimen that SettingsMainComponent subtracts for its header spacer.
 */
@Composable
fun SettingsTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        modifier = Modifier.height(dimensionResource(R.dimen.settings_top_bar_height)),
        backgroundColor = Color.White,
        elevation = dimensionResource(R.dimen.elevation_zero),
        title = { Text(text = stringResource(com.talsatec.athlete.common.R.string.settings)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(com.talsatec.views.templateui.R.drawable.arrow_back),
                    contentDescription = stringResource(com.talsatec.views.common.R.string.arrow_back_icon_cd),
                )
            }
        },
    )
}

/**
 * The snackbar host of the settings screen: the sharing success message with the team and date.
 */
@Composable
fun SettingsBody(
    sharingInfo: SettingsViewModel.SharingSuccessInfo?,
    snackbarHostState: SnackbarHostState,
    scaffoldState: ScaffoldState,
) {
    // The host listens to the scaffold's state, while the drawn SnackbarComposable is given the
    // separate snackbarHostState parameter. The lambda ignores the snackbar data and draws nothing
    // while sharingInfo is null.
    SnackbarHost(hostState = scaffoldState.snackbarHostState) {
        sharingInfo?.let {
            // The title joins the localized prefix and the team name with a single space, and the
            // shared date becomes the description.
            SnackbarComposable(
                snackbarHostState = snackbarHostState,
                snackbarType = SnackbarType.SUCCESS,
                title = "${stringResource(com.talsatec.feature.common.R.string.medical_data_shared_with)} ${it.teamName}",
                description = it.sharedDate,
            )
        }
    }
}

/**
 * Lays out the list items at the top and the bottom section at the bottom. The two flags decide
 * which list items appear, and each click is forwarded to the matching callback.
 */
@Composable
fun SettingsMainComponent(
    versionName: String,
    paddingValues: PaddingValues,
    showShareMedicalData: Boolean,
    showIntegrations: Boolean,
    onShareMedicalData: () -> Unit,
    onIntegrations: () -> Unit,
    onTermsAndPolicies: () -> Unit,
    onSignOut: () -> Unit
) {
    // SpaceBetween pushes the inner top column and the bottom section to opposite ends of the
    // full-size column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(paddingValues)
            .testTag(stringResource(R.string.settings_main_component_test_tag)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fills the part of the header that the top bar does not cover. For example, a 120dp
            // header with a 56dp bar leaves a 64dp spacer.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.settings_header_height)
                            - dimensionResource(id = R.dimen.settings_top_bar_height)
                )
            )
            // A single divider opens the list only when at least one item will follow, so an empty
            // list leaves no stray line.
            if (showShareMedicalData || showIntegrations) {
                DividerComposable()
            }
            if (showShareMedicalData) {
                SimpleClickableListItemComposable(
                    labelText = stringResource(id = com.talsatec.athlete.common.R.string.share_medical_data),
                    fontWeight = FontWeight.SemiBold,
                    labelFontSize = R.dimen.settings_item_label_font_size,
                    labelColor = com.talsatec.views.common.R.color.grey_300,
                    onClick = onShareMedicalData
                )
            }
            if (showIntegrations) {
                SimpleClickableListItemComposable(
                    labelText = stringResource(id = com.talsatec.athlete.common.R.string.integrations),
                    fontWeight = FontWeight.SemiBold,
                    labelFontSize = R.dimen.settings_item_label_font_size,
                    labelColor = com.talsatec.views.common.R.color.grey_300,
                    onClick = onIntegrations
                )
            }
        }
        // Placed last so that SpaceBetween anchors it to the bottom of the screen.
        SettingsBottomSettingsComposable(
            versionName,
            onTermsAndPolicies,
            onSignOut
        )
    }
}

@Composable
fun SettingsBottomSettingsComposable(
    versionName: String,
    onTermsAndPolicies: () -> Unit,
    onSignOut: () -> Unit
) {
    // Holds the policy and version row, a divider and the sign-out button, stacked under
    // horizontal screen padding.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.screen_padding_horizontal))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The policy link sits on the left and the version text on the right, both vertically
        // centred.
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Zero content padding and a rectangle shape make the button hug its text, with only
            // the explicit vertical padding around it.
            TextButton(
                onClick = { onTermsAndPolicies() },
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.settings_t_and_c_padding_vertical))
                    .height(height = dimensionResource(id = R.dimen.settings_t_and_c_height))
                    .wrapContentWidth(),
                shape = RectangleShape,
                contentPadding = PaddingValues(
                    dimensionResource(id = R.dimen.padding_zero)
                )
            ) {
                // The dimen's numeric value is reused as sp, so a 14dp resource gives 14sp text.
                Text(
                    text = stringResource(id = R.string.privacy_policy),
                    color = colorResource(id = com.talsatec.views.common.R.color.grey_300),
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(id = R.dimen.font_size_h6).value.sp
                )
            }
            // versionName fills the format argument of the version string resource.
            Text(
                text = stringResource(id = com.talsatec.athlete.common.R.string.version, versionName),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                fontSize = dimensionResource(id = R.dimen.version_font_size).value.sp
            )
        }
        DividerComposable()
        // Only calls onSignOut; the confirmation dialog belongs to the fragment's handler.
        TextButton(
            onClick = { onSignOut() },
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.sign_out_padding_vertical))
                .height(height = dimensionResource(id = R.dimen.sign_out_btn_height))
                .wrapContentWidth(),
            shape = RectangleShape,
            contentPadding = PaddingValues(
                dimensionResource(id = R.dimen.padding_zero)
            )
        ) {
            // Uses the same font-size dimen as the version text, with red colouring to set it
            // apart.
            Text(
                text = stringResource(id = R.string.sign_out),
                color = colorResource(id = R.color.red),
                fontWeight = FontWeight.SemiBold,
                fontSize = dimensionResource(id = R.dimen.version_font_size).value.sp
            )
        }
    }
}
