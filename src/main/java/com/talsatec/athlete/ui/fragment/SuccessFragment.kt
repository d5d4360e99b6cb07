/*
 * Shows a confirmation screen after a submission. If a warning message was passed in the
 * arguments, the warning text is shown and the tick waits. Otherwise the tick animation plays
 * straight away. Tapping the understand button fades the warning out, hides it and then plays the
 * tick. When the tick animation ends, the listener given to setSuccessFragmentListener receives
 * didAnimateSuccessTick, so that listener must be set before the animation finishes or the
 * callback is lost.
 */
package com.talsatec.athlete.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.FragmentSubmissionSuccessBinding
import com.talsatec.athlete.interfaze.SuccessFragmentListener

/**
 * Bundle key for the optional warning text; newInstance writes it and warningMessage reads it.
 */
private const val ARG_WARNING_MESSAGE = "ARG_WARNING_MESSAGE"
private const val ALPHA_ANIMATION_FROM = 1.0f
private const val ALPHA_ANIMATION_TO = 0.0f
private const val FADE_OUT_DURATION = 500L

class SuccessFragment : Fragment(),
    SuccessFragmentListener {

    private var _viewBinding: FragmentSubmissionSuccessBinding? = null
    private val viewBinding get() = _viewBinding!!

    private var successFragmentListener: SuccessFragmentListener? = null

    /**
     * Read once, on first access. It is null when newInstance was given null. requireArguments
     * throws if the fragment was created without an arguments bundle.
     */
    private val warningMessage by lazy {
        requireArguments().getString(ARG_WARNING_MESSAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSubmissionSuccessBinding.inflate(inflater, container, false)

        // The click listener is wired before setupView, so the button already works when the
        // warning view is shown.
        viewBinding.fragmentSuccessUnderstandButton.setOnClickListener { confirmationClicked() }
        setupView()

        return viewBinding.root
    }

    fun setSuccessFragmentListener(listener: SuccessFragmentListener) {
        successFragmentListener = listener
    }

    /**
     * This body is empty; tick completion is reported to successFragmentListener from the
     * animation listener instead.
     */
    override fun didAnimateSuccessTick() {}

    /**
     * This will animate the tick icon if no warning message is set, otherwise it will show the
     * warning text to the user
     */
    private fun setupView() {
        // A non-null message shows the warning view, while null falls through the elvis operator
        // to the tick animation.
        warningMessage?.let {
            showWarningView(it)
        } ?: showAnimationTick()
    }

    /**
     * This will animate the tick icon to show to the user that the form has been submitted successfully
     */
    private fun showAnimationTick() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.success_tick)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                successFragmentListener?.didAnimateSuccessTick()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        viewBinding.fragmentSuccessTickIv.apply {
            visibility = View.VISIBLE
            startAnimation(animation)
        }
    }

    /**
     * This will display the warning message to the user
     */
    private fun showWarningView(warningMessage: String) {
        viewBinding.fragmentSuccessWarningTextview.text = warningMessage
        viewBinding.fragmentSuccessWaningView.visibility = View.VISIBLE
    }

    /**
     * This will hide the warning view (if "Understand" button is clicked on) and proceeds to
     * animating the tick icon
     */
    private fun confirmationClicked() {
        // Fades the warning view from fully opaque to fully transparent over 500 ms.
        val fadeOutAnimation = AlphaAnimation(ALPHA_ANIMATION_FROM, ALPHA_ANIMATION_TO).apply {
            duration = FADE_OUT_DURATION
        }
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The view is hidden explicitly because fillAfter is not set, so the view would
                // otherwise snap back to full opacity when the fade ends.
                viewBinding.fragmentSuccessWaningView.visibility = View.GONE
                showAnimationTick()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        viewBinding.fragmentSuccessWaningView.startAnimation(fadeOutAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {
        /**
         * A null warningMessage is stored as null, which later selects the tick path in setupView.
         */
        fun newInstance(warningMessage: String?) = SuccessFragment().apply {
            arguments = bundleOf(ARG_WARNING_MESSAGE to warningMessage)
        }

        val TAG: String = SuccessFragment::class.java.simpleName
    }
}
