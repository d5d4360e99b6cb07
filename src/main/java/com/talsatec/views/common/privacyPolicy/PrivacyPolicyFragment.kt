/*
 * Shows a privacy policy as HTML and lets the user accept it, then closes the hosting activity
 * with a result code. newInstance packs the network controller and policy fields into the fragment
 * arguments, and onViewCreated reads them back to build the view model through
 * KVPrivacyPolicyVMFactory. observeLiveData binds the view model's LiveData to the labels,
 * progress bar, error dialog and activity result before configureUI is called. Taps on the accept
 * button and the dialog's retry button both go through acceptPolicy.
 */
package com.talsatec.views.common.privacyPolicy

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talsatec.views.common.R
import com.talsatec.views.common.databinding.FragmentPrivacyPolicyBinding

/**
 * A simple [Fragment] subclass.
 * Use the [PrivacyPolicyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PrivacyPolicyFragment : Fragment() {

    /**
     * Set in onCreateView and read by every later callback, so views must not be touched before
     * inflation.
     */
    private lateinit var binding: FragmentPrivacyPolicyBinding
    /**
     * Assigned only inside the arguments block of onViewCreated, so the fragment must be created
     * with arguments, as newInstance does.
     */
    private lateinit var viewModel: KVPrivacyPolicyViewModel

    companion object {
        @JvmStatic
        fun newInstance(
            networkController: KVPrivacyPolicyNetworkController,
            policyId: Int,
            orgId: Int,
            orgName: String?,
            athleteId: Int,
            policyData: String?,
            updateDate: String?
        ): PrivacyPolicyFragment {
            return PrivacyPolicyFragment().apply {
                // These keys must match the ones read in onViewCreated. The controller is stored
                // as a Serializable and cast back on read.
                arguments = bundleOf(
                    "PolicyNetworkController" to networkController,
                    "PolicyId" to policyId,
                    "OrgId" to orgId,
                    "OrgName" to orgName,
                    "AthleteId" to athleteId,
                    "PolicyData" to policyData,
                    "PolicyUpdateDate" to updateDate,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing id is read as -1 and passed on to the factory unchanged.
            val policyId = it.getInt("PolicyId", -1)
            val orgId = it.getInt("OrgId", -1)
            val athleteId = it.getInt("AthleteId", -1)
            // With a default given, getString returns "" both when the key is absent and when it
            // maps to null, so a null orgName from newInstance arrives as "".
            val orgName = it.getString("OrgName", "")
            val updateDate = it.getString("PolicyUpdateDate", "")
            val networkController = it.getSerializable(
                "PolicyNetworkController"
            ) as KVPrivacyPolicyNetworkController


            viewModel = ViewModelProvider(
                this,
                KVPrivacyPolicyVMFactory(
                    requireActivity().application,
                    networkController,
                    orgId,
                    orgName,
                    policyId,
                    athleteId,
                    updateDate
                )
            )[KVPrivacyPolicyViewModel::class.java]
            // Without PolicyData the content view stays empty until policyDataLD emits.
            it.getString("PolicyData")?.let { policyHtmlData ->
                binding.privacyFragmentContentTV.text =
                    Html.fromHtml(policyHtmlData, Html.FROM_HTML_MODE_LEGACY)
            }
        }

        observeLiveData()
        viewModel.configureUI()

        binding.privacyFragmentAcceptButton.setOnClickListener {
            viewModel.acceptPolicy()
        }
    }

    private fun observeLiveData() {
        viewModel.apply {
            acceptButtonTitleLD.observe(viewLifecycleOwner) {
                binding.privacyFragmentAcceptButton.text = it
            }
            acceptTitleDisclaimerLD.observe(viewLifecycleOwner) {
                binding.privacyFragmentAcceptTitleTV.text = it
            }
            policyHeaderTitleLD.observe(viewLifecycleOwner) {
                binding.privacyFragmentPolicyTitleTV.text = it
            }
            errorMessageLD.observe(viewLifecycleOwner) {
                // A null or blank message, such as "  ", falls back to the view model's default
                // text.
                val errorMsg = if (it.isNullOrBlank()) viewModel.getDefaultErrorMessage() else it
                AlertDialog.Builder(context).apply {
                    setTitle(viewModel.getSubmitErrorTitle())
                    setMessage(errorMsg)
                    // Retry sends the same accept request again, which can post another error and
                    // open a new dialog.
                    setPositiveButton(viewModel.getSubmitRetryText()) { _, _ ->
                        viewModel.acceptPolicy()
                    }
                }.create().apply {
                    // The dialog stays open on outside taps, so the user must use the retry button
                    // or back.
                    setCanceledOnTouchOutside(false)
                    show()
                    // The positive button exists only after show(), which is why it is recolored
                    // here.
                    getButton(AlertDialog.BUTTON_POSITIVE).apply {
                        context?.resources?.let { res ->
                            setTextColor(res.getColor(R.color.athlete_font_blue))
                        }
                    }
                }

            }
            progressBarEnabledLD.observe(viewLifecycleOwner) {
                // INVISIBLE hides the bar but keeps its layout space.
                binding.privacyFragmentProgressBar.visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
            }
            acceptSuccessLD.observe(viewLifecycleOwner) {
                // Result codes 70 and 71 let the caller tell a successful accept from the
                // unauthorized case.
                requireActivity().setResult(70)
                requireActivity().finish()
            }
            acceptUnAuthLD.observe(viewLifecycleOwner) {
                requireActivity().setResult(71)
                requireActivity().finish()
            }
            // Replaces any HTML shown from the arguments with the view model's policy text.
            policyDataLD.observe(viewLifecycleOwner) {
                binding.privacyFragmentContentTV.text = Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }
}
