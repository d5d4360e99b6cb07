/*
 * Hosts a Compose screen whose whole content is the composable lambda held in
 * ComposableSingletonsTestBuildFormComponentsFragmentKt. onCreateView builds the ComposeView, and
 * onViewCreated then turns on the app bar back button of the host activity.
 */
package com.talsatec.feature.forms.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.talsatec.feature.common.utils.setAppBarBackButtonState

class TestBuildFormComponentsFragment : Fragment() {

    companion object {
        fun newInstance() = TestBuildFormComponentsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(
            context = requireContext(),
        ).apply {
            setContent(ComposableSingletonsTestBuildFormComponentsFragmentKt.lambda2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after each view creation, so the back button is shown again when the view is
        // recreated.
        requireActivity().setAppBarBackButtonState(true)
    }
}
