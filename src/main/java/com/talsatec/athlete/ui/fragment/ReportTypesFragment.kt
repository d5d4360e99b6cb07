package com.talsatec.athlete.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.talsatec.athlete.adapter.FormAdaptor
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.common.R
import com.talsatec.athlete.databinding.FragmentReportsBinding
import com.talsatec.athlete.interfaze.FormTemplatesListener
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.model.FormTemplate
import com.talsatec.athlete.model.FormTemplateResult
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.report.forms.FormTemplatesContract
import com.talsatec.athlete.report.forms.FormsTemplatePresenter
import com.talsatec.athlete.ui.activity.BaseActivity
import com.talsatec.athlete.utility.AlertUtils
import com.talsatec.athlete.utility.Constants
import com.talsatec.network.featureflag.FeatureFlagManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/***
 * This fragment shows the report types available to the athlete: either the static
 * musculoskeletal / well-being cards or, behind a feature flag, the dynamic list of forms
 * This uses the Fragment viewBinding to bind the layout
 */
@AndroidEntryPoint
class ReportTypesFragment : Hilt_ReportTypesFragment(), FormTemplatesContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentReportsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set in onDestroyView and cleared in onCreateView so late presenter callbacks can tell the
     * view is gone.
     */
    private var fragmentDestroyed = false

    /**
     * The adaptor / data manager for the form list
     */
    private var mFormAdaptor: FormAdaptor? = null

    /**
     * The data presenter for the forms
     */
    private var mFormPresenter: FormTemplatesContract.Presenter? = null

    /**
     * The cast listener back to the host activity
     */
    private var mFormTemplateListener: FormTemplatesListener? = null

    /**
     * Injected objects
     */
    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var gson: Gson

    /**
     * Here we overwite the onCreateView method to bind the layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        //Mark the view as alive again
        fragmentDestroyed = false
        //Return the root view
        return binding.root
    }

    //Now we do some stuff as usual like set up the listener / click handler etc
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpCompose()

        //Check if we are using the new or old style form system
        if (featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_FORM_LIST)){
            //Set up the presenter
            createPresenter()
            //Hide the old way
            //Set up the binding so the old static forms not visible
            binding.fragmentReportsStaticFormView.visibility = View.GONE
            //Make the refresh layout visible
            binding.fragmentReportsRefreshLayout.visibility = View.VISIBLE
            binding.fragmentReportsDynamicFormRecyclerView.visibility = View.VISIBLE
            //Show the refreshing state and set up the refreshLayout listener
            binding.fragmentReportsRefreshLayout.isRefreshing = true
            // The refresh listener is only attached on the flagged path, so swipes do nothing for
            // the static layout.
            binding.fragmentReportsRefreshLayout.setOnRefreshListener(this)
            //Load the forms
            mFormPresenter?.obtainFormTemplates()
        } else {
            //Display the old static views
            binding.fragmentReportsStaticFormView.visibility = View.VISIBLE
            //Hide the recyclerview thingy
            binding.fragmentReportsDynamicFormRecyclerView.visibility = View.GONE
            //Hide the refresh layout too
            binding.fragmentReportsRefreshLayout.visibility = View.GONE
        }

        //Set up button listeners and stuff
        binding.fragmentReportsMskView.setOnClickListener {
            // bridge may be null while detached; the click is then ignored.
            bridge?.openMusculoskeletal()
        }

        //Set up button listeners and such
        binding.fragmentReportsWellBeingView.setOnClickListener {
            bridge?.openWellBeingQuestionnaire()
        }

    }

    private fun setUpCompose() {
        binding.composeView.setContent {
        }
    }

    /**
     * Runs after onViewCreated, so binding is already set when the MSK card visibility is changed.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Hide or show the Musculuskeletal view card based on availability
        checkMusculoskeletalAvailability()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Get the form template listener from the host activity
        mFormTemplateListener = requireActivity() as FormTemplatesListener
    }

    private fun checkMusculoskeletalAvailability() {
        val squad = userManager.currentlySelectedSquad
        if (squad != null) {
            val organisation = userManager.getOrganisationById(squad.organisationId)
            if (organisation != null) {
                val questionGroups = organisation.questionGroups
                // Any missing squad, organisation or question group list leaves the card as the
                // layout set it.
                if (questionGroups != null) {
                    //Check if MSK is available for this squad
                    for (questionGroup in questionGroups) {
                        //Question group 3 is the musculoskeletal one
                        if (questionGroup.id == Constants.QUESTION_GROUP_ID_MUSCULOSKELETAL) {
                            // The card is only ever made visible here, never hidden, so its
                            // default visibility comes from the layout; the first matching group
                            // ends the search.
                            binding.fragmentReportsMskView.visibility = View.VISIBLE
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Set up the presenter
     * The presenter is the thing that loads the data and manages it
     */
    private fun createPresenter() {
        //Get a reference to the application object
        val application = athleteApplication
        //Only create the presenter when the application is available
        if (application != null) {
            // If athleteApplication is null no presenter exists, and both the first load and every
            // refresh become no-ops, leaving the spinner running.
            mFormPresenter = FormsTemplatePresenter(
                this,
                networkHelper,
                userManager,
                gson
            )
        }
    }

    /**
     * Set up the recycler view
     * @param formTemplates the list of form templates
     */
    private fun configureRecyclerView(formTemplates: List<FormTemplate>){
        //Set up the layout managers
        val layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        binding.fragmentReportsDynamicFormRecyclerView.layoutManager = layoutManager
        binding.fragmentReportsDynamicFormRecyclerView.setHasFixedSize(false)
        //Set up the form adaptor
        mFormAdaptor = FormAdaptor(
            ArrayList(formTemplates),
            mFormTemplateListener
        )
        binding.fragmentReportsDynamicFormRecyclerView.adapter = mFormAdaptor
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //Set the flag to true so we don't try to show anything
        fragmentDestroyed = true
        // Releases the view hierarchy; the fragment instance can outlive its view while on the
        // back stack.
        _binding = null
    }

    override fun getTitle(): String {
        return getString(R.string.title_report_types)
    }

    override fun getLocalTag(): String {
        return TAG
    }

    companion object {
        @JvmField
        val TAG: String = ReportTypesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ReportTypesFragment {
            val fragment = ReportTypesFragment()
            val args = Bundle()
            // An empty argument bundle is attached so arguments is non-null after recreation.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The form templates are back from the presenter
     */
    override fun showFormTemplates(formTemplateResult: FormTemplateResult) {
        //Sanity checking
        val activity = activity
        // The presenter may answer after the view is destroyed or the fragment is detached;
        // touching binding then would throw, so the result is dropped.
        if (activity == null || fragmentDestroyed) {
            //Return immediately
            return
        }
        //Have to run on the UI thread
        activity.runOnUiThread {
            //The view may have been destroyed before this block ran
            if (_binding == null) return@runOnUiThread
            //Check the list of templates
            if (formTemplateResult.formList.isEmpty()) {
                //Show the empty state
                binding.fragmentReportsEmptyState.visibility = View.VISIBLE
                //Hide the recycler view
                binding.fragmentReportsDynamicFormRecyclerView.visibility = View.GONE
                //Stop refreshing
                binding.fragmentReportsRefreshLayout.isRefreshing = false
                //Show a toast
                AlertUtils.broadcastToastAlertSingleLineIntent(
                    requireContext(),
                    getString(R.string.could_not_fetch_all_forms)
                )
                // An empty list ends here with the empty state and a toast, so the adaptor from an
                // earlier load stays attached but hidden.
                return@runOnUiThread
            }
            //Hide the empty state
            binding.fragmentReportsEmptyState.visibility = View.GONE
            //Load into the adaptor and set up the recycler view
            binding.fragmentReportsDynamicFormRecyclerView.visibility = View.VISIBLE
            // Each load builds a new layout manager and adaptor rather than updating the old one,
            // so a refresh replaces the whole list.
            configureRecyclerView(formTemplateResult.formList)
            //Stop refreshing
            binding.fragmentReportsRefreshLayout.isRefreshing = false
            //Look for error fetching forms
            if (formTemplateResult.errorFetchingForms) {
                //Show a toast
                AlertUtils.broadcastToastAlertSingleLineIntent(
                    requireContext(),
                    getString(R.string.could_not_fetch_all_forms)
                )
            }
        }
    }

    override fun onRequestUnauthorized() {
        //Check the activity
        val activity = activity
        if (activity is BaseActivity) {
            activity.onNetworkCallUnauthorised()
        }
    }

    /**
     * When we see a swipe to refresh
     */
    override fun onRefresh() {
        //Load the forms again
        mFormPresenter?.obtainFormTemplates()
    }
}
