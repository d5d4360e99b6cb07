/*
 * Runs a three-step sharing flow inside one Compose view and hands the outcome back to the host
 * activity. The view model owns the flow: its sharing state picks the step drawn (identity
 * verification, organisation selection, review), and every user action on a step is passed back to
 * it. Loading and exit-dialog flags from the view model are drawn as overlays on the current step.
 * When the state reaches Complete, the organisation name and shared date go back to the caller as
 * a RESULT_OK intent and the activity finishes. The toolbar Up button leaves through a
 * confirmation dialog instead of navigating directly.
 */
package com.talsatec.feature.sharing.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.feature.common.R
import com.talsatec.feature.common.utils.setAppBarBackButtonState
import com.talsatec.feature.sharing.state.SharingState
import com.talsatec.feature.sharing.ui.compose.ReviewAndShareComponent
import com.talsatec.feature.sharing.ui.compose.ReviewDetails
import com.talsatec.feature.sharing.ui.compose.SelectOrgComponent
import com.talsatec.feature.sharing.ui.compose.VerifyIdentityComponent
import com.talsatec.feature.sharing.viewmodel.SharingViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ExitFormDialog
import com.talsatec.views.templateui.state.LoadingState
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to display the sharing flow
 * Contains verifyIdentity screen, org selection screen and review and share screen
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class SharingFragment : Hilt_SharingFragment() {

    /**
     * Lazy, so arguments are read on first use, when onCreateView composes. requireArguments
     * throws if the fragment was built without a bundle, so creation must go through newInstance.
     * A missing phone key gives an empty string.
     */
    private val phoneNumber: String by lazy { requireArguments().getString(ARG_PHONE_NUMBER).orEmpty() }

    /**
     * Scoped to this fragment, so the flow's state survives configuration changes but is not
     * shared with the activity or other fragments.
     */
    private val viewModel: SharingViewModel by viewModels()

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // Each flow is collected only while the lifecycle is at least STARTED, and
                    // each new value recomposes this block.
                    val sharingData = viewModel.sharingStateFlow.collectAsStateWithLifecycle()
                    val loadingState = viewModel.loadingStateFlow.collectAsStateWithLifecycle()
                    val showCancelFormDialog = viewModel.exitDialogStateFlow.collectAsStateWithLifecycle()
                    // Error flag for the verification step, kept across recompositions. It is
                    // seeded from the state below and cleared by the component, so the view model
                    // does not need to emit a new state to hide the error.
                    var showFormError = remember { mutableStateOf(false) }

                    // The dialog is composed before the step content and stays up until
                    // closeCancelFormDialog clears the flag. Choosing exit finishes the activity
                    // without calling setResult, so the caller gets Android's default
                    // RESULT_CANCELED.
                    if (showCancelFormDialog.value) {
                        ExitForm(
                            onCancelClick = {
                                viewModel.closeCancelFormDialog()
                            },
                            onExitClick = {
                                requireActivity().finish()
                            },
                        )
                    }

                    // Steps advance only when the view model emits a new state; this block never
                    // changes steps on its own.
                    when (val currentState = sharingData.value) {
                        is SharingState.Verification -> {
                            // Copies the state's error flag into local state whenever a new
                            // Verification state arrives, so the component can clear it
                            // through onErrorShown without waiting for a new state from the view
                            // model.
                            LaunchedEffect(currentState) {
                                showFormError.value = currentState.showError
                            }
                            VerifyIdentity(
                                showFormError.value,
                                phoneNumber,
                                onSendAnotherCodeClick = {
                                    viewModel.requestCode()
                                },
                                onErrorShown = {
                                    showFormError.value = false
                                },
                                onSubmitClick = { code ->
                                    viewModel.submitCode(code)
                                }
                            )
                        }

                        is SharingState.OrgSelection -> {
                            // Back and reload go straight to the view model, which decides which
                            // state comes next.
                            SelectOrg(
                                currentState.data,
                                onReloadClick = {
                                    viewModel.getOrganisations()
                                },
                                onBackClick = {
                                    viewModel.onBackPressed()
                                },
                                onNextClick = { selectedOrg ->
                                    viewModel.orgSelected(selectedOrg)
                                }
                            )
                        }

                        is SharingState.Review -> {
                            // onNextClick captures this same object, so the organisation submitted
                            // is the one shown in the current review state.
                            val reviewDetails = currentState.data
                            Review(
                                reviewDetails,
                                onBackClick = {
                                    viewModel.onBackPressed()
                                },
                                onNextClick = {
                                    viewModel.submitSharingRequest(reviewDetails.org)
                                }
                            )
                        }

                        is SharingState.Complete -> {
                            // The caller must read these extras with the same keys as the private
                            // constants below. For example, a completed share with organisation
                            // name "Alpha" puts "Alpha" under arg_shared_org, together with its
                            // sharedDate under arg_shared_date.
                            val resultIntent = Intent()
                            with(currentState.data) {
                                resultIntent.putExtra(SHARED_ORG_ARG, org.name)
                                resultIntent.putExtra(SHARED_DATE_ARG, sharedDate)
                            }
                            requireActivity().apply {
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            }
                        }
                    }

                    // Composed after the step content so the spinner draws over it. Any
                    // LoadingState other than Show hides it.
                    if (loadingState.value == LoadingState.Show) {
                        CircularProgressComposable()
                    }
                }
            }
        }

    @Composable
    private fun VerifyIdentity(
        showError: Boolean,
        playerPhoneNumber: String,
        onSendAnotherCodeClick: () -> Unit,
        onErrorShown: () -> Unit,
        onSubmitClick: (String) -> Unit
    ) {
        // The wrappers only forward callbacks, so the reusable component stays unaware of the view
        // model.
        VerifyIdentityComponent(
            showError = showError,
            playerPhoneNumber = playerPhoneNumber,
            onSendAnotherCodeClick = { onSendAnotherCodeClick.invoke() },
            onErrorShown = onErrorShown,
            onSubmitClick = { code -> onSubmitClick.invoke(code) }
        )
    }

    @Composable
    private fun SelectOrg(
        orgs: List<SharingOrganisation>,
        onReloadClick: () -> Unit,
        onBackClick: () -> Unit,
        onNextClick: (SharingOrganisation) -> Unit
    ) {
        // The organisation list is passed as received from the state, with no filtering or sorting
        // here.
        SelectOrgComponent(
            orgs = orgs,
            onReloadClick = { onReloadClick.invoke() },
            onBackClick = { onBackClick.invoke() },
            onNextClick = { selectedOrg -> onNextClick.invoke(selectedOrg) }
        )
    }

    @Composable
    private fun Review(
        details: ReviewDetails,
        onBackClick: () -> Unit,
        onNextClick: () -> Unit
    ) {
        // The review component gets only the organisation name and date, not the whole
        // ReviewDetails.
        ReviewAndShareComponent(
            teamName = details.org.name,
            sharedDate = details.sharedDate,
            onBackClick = { onBackClick.invoke() },
            onNextClick = { onNextClick.invoke() }
        )
    }

    @Composable
    private fun ExitForm(
        onCancelClick: () -> Unit,
        onExitClick: () -> Unit,
    ) {
        // Title and question text come from the common feature module's string resources.
        ExitFormDialog(
            title = stringResource(R.string.exit_form),
            text = stringResource(R.string.exit_form_question),
            onCancelClick = {
                onCancelClick.invoke()
            },
            onExitClick = {
                onExitClick.invoke()
            },
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setAppBarBackButtonState(false)
        setupMenu()
    }

    private fun setupMenu() {
        val menuHost = requireActivity() as MenuHost
        // Tying the provider to viewLifecycleOwner at RESUMED adds it only while the view is
        // resumed and removes it when the view is destroyed, so recreated views do not stack
        // duplicate providers.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No need to add items here, we'll handle the standard Up button
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // The Up button opens the exit dialog instead of performing normal up
                    // navigation.
                    android.R.id.home -> viewModel.showCancelFormDialog()
                }
                // Returns true for every item, so any menu selection reaching this provider is
                // reported as handled, not only the home item.
                return true
            }

            override fun onPrepareMenu(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    companion object {
        /**
         * Bundle and result-intent keys, shared between newInstance, the lazy argument read and
         * the Complete branch.
         */
        private const val ARG_PHONE_NUMBER = "arg_phone_number"
        private const val SHARED_ORG_ARG = "arg_shared_org"
        private const val SHARED_DATE_ARG = "arg_shared_date"

        /**
         * The only place in this class that sets the phone-number argument the lazy property
         * depends on.
         */
        fun newInstance(phoneNumber: String) = SharingFragment().apply {
            arguments = bundleOf(ARG_PHONE_NUMBER to phoneNumber)
        }
    }
}
