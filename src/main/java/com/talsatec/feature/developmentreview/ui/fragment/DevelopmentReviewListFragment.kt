/*
 * Hosts a Compose screen that lists development reviews and connects it to Android navigation and
 * the view model. The view model is built from an injected factory and a boolean read from the
 * fragment arguments, so the fragment needs the arguments that newInstance sets. Once the view
 * exists, effects are collected while the view lifecycle is started. Adding a review goes through
 * a result launcher, and an OK result refreshes the list and reports success to the view model.
 * Editing a review starts a separate activity.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.launchActivityForResult
import com.talsatec.feature.developmentreview.adapter.DevelopmentReviewAdapter
import com.talsatec.feature.developmentreview.state.DevelopmentReviewListEffect
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewTypesActivity
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModel
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the same text as the argument key written by newInstance and read by hasTsoSyncFailure.
 */
const val HAS_TSO_SYNC_FAILURE = "hasTsoSyncFailure"

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class DevelopmentReviewListFragment : Hilt_DevelopmentReviewListFragment() {

    @Inject
    lateinit var viewModelFactory: DevelopmentReviewListViewModelFactory

    /**
     * requireArguments throws when no arguments were set, and a bundle without the key yields
     * false.
     */
    private val hasTsoSyncFailure: Boolean by lazy {
        requireArguments().getBoolean("hasTsoSyncFailure", false)
    }

    /**
     * Created on first access with the injected factory, so it must not be read before injection
     * has run.
     */
    internal val viewModel: DevelopmentReviewListViewModel by viewModels {
        DevelopmentReviewListViewModel.provideFactory(viewModelFactory, hasTsoSyncFailure)
    }

    internal val developmentReviewAdapter: DevelopmentReviewAdapter by lazy {
        // A click passes only the review id to the view model.
        DevelopmentReviewAdapter { developmentReview ->
            viewModel.selectedDevelopmentReview(developmentReview.id)
        }
    }

    /**
     * Registered as a field initializer because result callbacks must be registered before the
     * fragment is created; any result other than RESULT_OK is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                developmentReviewAdapter.refresh()
                val message = Message(
                    text = requireActivity().getString(com.talsatec.feature.common.R.string.your_review_is_added),
                    type = SnackbarType.SUCCESS
                )
                viewModel.onAddNewReviewSuccess(message)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    DevelopmentReviewListFragmentOnCreateView(this@DevelopmentReviewListFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the view is destroyed
            // and starts again for a new view.
            viewLifecycleOwner.observeFragmentStateWhileStarted(this@DevelopmentReviewListFragment)
        }
    }

    internal fun navigateToAddReview() {
        launchActivityForResult(
            DevelopmentReviewTypesActivity::class.java,
            activityResultLauncher
        )
    }

    internal fun handleBackAction() {
        val activity = requireActivity()
        activity.apply {
            // Pops this activity's back stack when it has entries; otherwise nothing is left to
            // return to inside the activity, so the activity closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onDetach() {
        // The action bar is hidden on every resume and shown again only here, so it stays hidden
        // while this fragment is paused but still attached.
        super.onDetach()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    internal fun handleEffect(effect: DevelopmentReviewListEffect) {
        when (effect) {
            is DevelopmentReviewListEffect.EditReview -> {
                val intent = Intent(context, DevelopmentReviewEditActivity::class.java)
                intent.putExtras(
                    DevelopmentReviewEditActivity.launchBundle(
                        playerId = effect.playerId,
                        developmentReviewId = effect.developmentReviewId
                    )
                )
                // Started without the result launcher, so returning from editing does not run the
                // refresh in activityResultLauncher.
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * The only place shown that stores the argument read by hasTsoSyncFailure.
         */
        fun newInstance(hasTsoSyncFailure: Boolean): DevelopmentReviewListFragment {
            return DevelopmentReviewListFragment().apply {
                arguments = bundleOf(
                    "hasTsoSyncFailure" to hasTsoSyncFailure,
                )
            }
        }
    }
}
