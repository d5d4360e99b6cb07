/*
 * Shows a privacy policy's title and HTML body from PrivacyPolicyViewModel and lets the user
 * accept it. Clicking accept asks the view model to accept; its LiveData then drive a progress
 * bar, an error dialog whose retry repeats acceptance, and, on success, finishing the host
 * activity. All observers use the view lifecycle, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.talsatec.athlete.common.privacypolicy

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.talsatec.views.common.R
import com.talsatec.views.common.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    private var _viewBinding: FragmentPrivacyPolicyBinding? = null
    /**
     * Backing binding is non-null only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: PrivacyPolicyViewModel by viewModels()

    companion object {
        val TAG: String = PrivacyPolicyFragment::class.java.simpleName

        fun newInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            privacyFragmentAcceptButton.text =
                requireContext().getString(R.string.kitman_views_privacy_policy_accept_button_title)
            privacyFragmentAcceptTitleTV.text =
                requireContext().getString(R.string.kitman_views_privacy_policy_accept_disclaimer)
        }
        observeLiveData()
        viewBinding.privacyFragmentAcceptButton.setOnClickListener {
            viewModel.acceptPolicy()
        }
    }

    private fun observeLiveData() {
        // The pair fills the title string's two format arguments, first then second.
        viewModel.policyHeaderTitleLD().observe(viewLifecycleOwner) { pair ->
            viewBinding.privacyFragmentPolicyTitleTV.text = String.format(
                requireContext().getString(R.string.kitman_views_privacy_policy_page_title),
                pair.first,
                pair.second
            )
        }

        viewModel.errorMessageLD().observe(viewLifecycleOwner) { msg ->
            val builder = AlertDialog.Builder(context)
            // A null or blank message falls back to a generic error text.
            val error = if (msg.isNullOrBlank()) {
                requireContext().getString(R.string.kitman_views_error_something_wrong)
            } else {
                msg
            }
            builder.apply {
                setTitle(requireContext().getString(R.string.kitman_views_error_generic))
                setMessage(error)
                // Retry re-runs acceptance instead of only closing the dialog.
                setPositiveButton(requireContext().getString(R.string.kitman_views_retry)) { _, _ ->
                    viewModel.acceptPolicy()
                }
            }
            val dialog = builder.create()
            // Touches outside don't dismiss it, though back can still cancel it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // getButton returns the button only after show(), so the colour is set after showing.
            val buttonPositive: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            buttonPositive.setTextColor(
                ContextCompat.getColor(
                    buttonPositive.context, R.color.athlete_font_blue
                )
            )
        }

        viewModel.showProgressBarLD().observe(viewLifecycleOwner){ isVisible ->
            viewBinding.privacyFragmentProgressBar.visibility =
                if (isVisible) View.VISIBLE else View.INVISIBLE
        }

        viewModel.acceptSuccessLD().observe(viewLifecycleOwner){
            // Success closes the host activity, ending the privacy-policy screen.
            requireActivity().finish()
        }

        viewModel.policyDataLD().observe(viewLifecycleOwner) { policyData ->
            viewBinding.privacyFragmentContentTV.text =
                Html.fromHtml(policyData, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding avoids holding destroyed views while the fragment instance lives
        // on.
        _viewBinding = null
    }
}
