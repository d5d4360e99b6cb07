/*
 * Shows a profile screen in Compose inside a fragment, fed by a view model shared with the host
 * activity. The fragment reads an optional section id from its arguments, asks the view model to
 * load that item, and collects two state flows: profile details and a squad list. The details
 * state picks what is shown: a loading placeholder, an error message, or a collapsible header with
 * item content whose squad and section clicks go back to the view model. Create instances through
 * newInstance, because requireArguments throws if no arguments bundle was set.
 */
package com.talsatec.feature.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.state.ProfileState
import com.talsatec.feature.profile.ui.composable.ProfileDetailsComposable
import com.talsatec.feature.profile.ui.composable.ProfileMainLoadingComposable
import com.talsatec.feature.profile.viewmodel.ProfileViewModel
import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.utils.pagingListVerticalScrollOffsetHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment class for the Profile.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Profile view model.
     *
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read only on first use, after the fragment has them. It is null
     * when newInstance got no id, and that null is still passed to getProfileItemById.
     */
    private val sectionId: String? by lazy {
        requireArguments().getString(ARG_SECTION_ID, null)
    }

    /**
     * Inflate view and bind view with view model.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return the inflated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each onCreateView call, and all of its content is drawn
        // inside KitmanTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // States
                    val scrollState = androidx.compose.foundation.rememberScrollState()
                    // Both flows are collected with collectAsStateWithLifecycle, which by default
                    // collects only while the lifecycle is at least STARTED.
                    val profileDetailsState by viewModel.profileDetailsStateFlow.collectAsStateWithLifecycle()
                    val uiSquadListState by viewModel.uiSquadListStateFlow.collectAsStateWithLifecycle()
                    //  Load the list
                    LaunchedEffect(sectionId, profileDetailsState is ProfileState.Complete) {
                        // The effect is keyed on the section id and on whether the details are
                        // Complete. So the load runs on first composition and again whenever the
                        // state enters or leaves Complete. For example, going from Loading to
                        // Complete starts a second call.
                        viewModel.getProfileItemById(sectionId)
                    }
                    val onBack = {
                        requireActivity().run {
                            // If the fragment back stack has one or more entries, the top one is
                            // popped. If it has zero, the whole activity is finished.
                            if (supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.background(color = Color.White),
                    ) {
                        when (profileDetailsState) {
                            is ProfileState.Complete -> {
                                // The explicit cast is needed because a delegated by property
                                // cannot be smart-cast. The header is collapsedOnly whenever a
                                // section id was given.
                                val profileItemDetails =
                                    (profileDetailsState as ProfileState.Complete).profileDetails
                                // Header.
                                CollapsibleHeaderComposable(
                                    title = profileItemDetails.title,
                                    collapsedOnly = sectionId != null,
                                    scroll = scrollState,
                                    onBackClick = onBack
                                )
                                // Content.
                                ProfileDetailsComposable(
                                    profileItemDetails.profileItems,
                                    uiSquadListState,
                                    { offset ->
                                        this@ProfileFragment.pagingListVerticalScrollOffsetHandler(
                                            scrollState,
                                            offset
                                        )
                                    },
                                    viewModel::onSquadSelected,
                                    { viewModel.onSectionClick(it) }

                                )
                            }
                            // Loading and Error are matched by equality, not by an is type check.
                            ProfileState.Loading -> {
                                ProfileMainLoadingComposable()
                            }
                            ProfileState.Error -> {
                                // Only fixed title and description strings from the common
                                // resources are shown here, with no retry action passed.
                                ErrorComponent(
                                    title = stringResource(R.string.unable_to_load),
                                    description = stringResource(R.string.something_went_wrong_on_our_end)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * TAG is the class's simple name, for example "ProfileFragment".
     */
    companion object {

        /**
         * Tag of this fragment.
         */
        val TAG: String = ProfileFragment::class.java.simpleName

        /**
         * Constructs a new instance of the [ProfileFragment]
         *
         * @param selectedId the selected id.
         * @return the new fragment instance.
         */
        fun newInstance(selectedId: String? = null) = ProfileFragment().apply {
            // A null selectedId is still stored under the key, so reading it back with getString
            // returns null.
            arguments = bundleOf(
                ARG_SECTION_ID to selectedId
            )
        }
    }
}
