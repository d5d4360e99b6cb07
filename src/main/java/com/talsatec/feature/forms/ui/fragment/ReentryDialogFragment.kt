/*
 * A dialog that asks whether to resume a form that has cached answers, and then opens the form.
 * showInstance puts FormHostArgs in the arguments bundle and keeps the launch callback in a plain
 * field. The view model is built from the form key in those arguments. The Compose content waits
 * for the view model's time text. onViewCreated collects the launch flow and the error flow, and
 * both lead to launchFormHostAndDismiss. That method uses the callback when one is set and
 * otherwise starts FormHostActivity from the stored arguments.
 */
package com.talsatec.feature.forms.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talsatec.feature.forms.ui.activity.FormHostActivity
import com.talsatec.feature.forms.ui.compose.dialog.ReentryDialogComponent
import com.talsatec.feature.forms.ui.model.FormHostArgs
import com.talsatec.feature.forms.viewmodel.ReentryViewModel
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks whether a form with cached answers is resumed or started again; either choice opens the form
 * through the callback given to [showInstance].
 */
@AndroidEntryPoint
class ReentryDialogFragment : Hilt_ReentryDialogFragment() {

    /**
     * Hilt fills this field, and the reentryViewModel factory lambda reads it, so the view model
     * can only be created after injection.
     */
    @Inject
    lateinit var reentryViewModelFactory: ReentryViewModelFactory

    /**
     * This is lazy so it is read only once arguments exist. An entry that is missing or of the
     * wrong type makes checkNotNull throw IllegalStateException.
     */
    private val formHostArgs: FormHostArgs by lazy {
        checkNotNull(BundleCompat.getParcelable(requireArguments(), ARG_FORM_HOST_ARGS, FormHostArgs::class.java))
    }

    /**
     * The view model is keyed to this fragment. The factory lambda is used only when no view model
     * is already stored for the fragment.
     */
    private val reentryViewModel: ReentryViewModel by viewModels {
        ReentryViewModel.provideFactory(reentryViewModelFactory, formHostArgs.formKey)
    }

    /**
     * showInstance sets this before the dialog is shown. It is not part of the saved fragment
     * state.
     */
    private var onLaunchFormHost: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // The value stays null until the view model posts a time text. Until then nothing
                // is composed inside the dialog.
                val timeText by reentryViewModel.timeTextLiveData.observeAsState()
                timeText?.let {
                    // Both buttons only notify the view model. The form opens when the view model
                    // emits on the flows collected in onViewCreated.
                    ReentryDialogComponent(
                        timeText = it,
                        onStartAgainPressed = reentryViewModel::onStartAgainClicked,
                        onResumePressed = reentryViewModel::onResumeClicked
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view lifecycle is at least STARTED, and it ends with the
        // view's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            reentryViewModel.launchFormHostFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { launchFormHostAndDismiss() }
        }
        // Without a time text there is nothing to ask, so the cached form simply opens.
        viewLifecycleOwner.lifecycleScope.launch {
            reentryViewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { launchFormHostAndDismiss() }
        }
    }

    private fun launchFormHostAndDismiss() {
        // A dialog recreated after rotation or process death has lost the callback, so it opens
        // the form itself.
        onLaunchFormHost?.invoke() ?: startActivity(
            Intent(requireContext(), FormHostActivity::class.java).putExtras(FormHostActivity.launchBundle(formHostArgs))
        )
        // Allowing state loss means the dismiss does not throw if the fragment's state was already
        // saved.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * This is the tag the dialog is added under in the fragment manager.
         */
        private const val TAG = "ReentryDialogFragment"
        /**
         * This is the bundle key for the Parcelable FormHostArgs, which formHostArgs reads back.
         */
        private const val ARG_FORM_HOST_ARGS = "arg_form_host_args"

        fun showInstance(
            fragmentManager: FragmentManager,
            formHostArgs: FormHostArgs,
            onLaunchFormHost: () -> Unit
        ) {
            // The arguments survive recreation, but the callback set on the next lines does not.
            ReentryDialogFragment().apply {
                arguments = bundleOf(ARG_FORM_HOST_ARGS to formHostArgs)
                this.onLaunchFormHost = onLaunchFormHost
            }.show(fragmentManager, TAG)
        }
    }
}
