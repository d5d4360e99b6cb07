/*
 * Shows one form section as a Compose screen inside a fragment, driven by a section view model and
 * an activity-scoped host view model. The arguments supply the form key, section tag and optional
 * prepopulate data. These build the SectionViewModel together with settings read from
 * FormHostViewModel. Section state is rendered through BuildFormView: back, next and exit go to
 * the host, while value edits and repeatable changes go to the section view model. Effects, title
 * updates and form-post work status are observed on the view lifecycle from onViewCreated onward.
 */
package com.talsatec.feature.forms.ui.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.WorkManager
import com.talsatec.feature.common.R
import com.talsatec.feature.common.utils.getScreenWidthInDp
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData
import com.talsatec.feature.forms.ui.compose.section.BuildFormView
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.util.requireFormKeyFromArgs
import com.talsatec.feature.forms.ui.util.requirePrepopulateDataFromArgs
import com.talsatec.feature.forms.viewmodel.FormHostViewModel
import com.talsatec.feature.forms.viewmodel.SectionViewModel
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory
import com.talsatec.feature.forms.viewmodel.section.SectionEffect
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.utility.emitMessageBroadcastReceiver
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.templateui.CountryHelper
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.MessageBroadcastReceiverComposable
import com.talsatec.views.templateui.compose.getDurationOfSnackbar
import com.talsatec.views.templateui.extension.showMaterialDatePicker
import com.talsatec.views.templateui.state.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SectionFragment : Hilt_SectionFragment() {

    @Inject
    lateinit var sectionViewModelFactory: SectionViewModelFactory

    @Inject
    lateinit var countryHelper: CountryHelper

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Resolved lazily from the arguments bundle on first use, so the arguments must already be
     * set, as newInstance does.
     */
    private val formKey: FormKey by lazy { requireFormKeyFromArgs() }
    private val prePopulateData: PrePopulateData? by lazy { requirePrepopulateDataFromArgs() }
    /**
     * A missing tag becomes an empty string rather than null.
     */
    private val sectionTag: String by lazy { requireArguments().getString("arg_section_tag").orEmpty() }
    /**
     * The factory runs only when the view model is first created, so hasMenuOverview and
     * formValidationType are read from the host once, at that moment.
     */
    internal val sectionViewModel: SectionViewModel by viewModels {
        SectionViewModel.provideFactory(
            assistedFactory = sectionViewModelFactory,
            formKey = formKey,
            sectionTag = sectionTag,
            hasMenuOverview = formHostViewModel.hasMenuOverview(),
            formValidationType = formHostViewModel.formValidationType,
            prePopulateData = prePopulateData
        )
    }
    internal val formHostViewModel: FormHostViewModel by activityViewModels()
    /**
     * The callback stays enabled, so it always consumes the press; when the host disables back,
     * the press does nothing at all instead of falling through to the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (formHostViewModel.isBackBtnEnabled) {
                formHostViewModel.onBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // This stays null until the LiveData emits; a null value decides between the form
                // and the spinner below.
                val state by sectionViewModel.stateSectionLiveData.observeAsState()
                val loadingState: LoadingState by sectionViewModel.loadingStateFlow.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()
                // Being saveable, a message that has not yet been dismissed survives recreation
                // and is shown again.
                var message: Message? by rememberSaveable { mutableStateOf(null) }
                MessageBroadcastReceiverComposable(action = "emit_message_action_in_current_screen_key") {
                    message = it
                }

                // The effect is keyed on Unit, so it starts when message turns non-null and does
                // not restart for a different message until message has gone back to null.
                message?.let {
                    LaunchedEffect(Unit) {
                        val result = scaffoldState.snackbarHostState.showSnackbar(
                            message = it.text,
                            duration = getDurationOfSnackbar(it.type)
                        )
                        // Only a dismissal clears the message; any other result leaves it set and
                        // passed to BuildFormView.
                        when (result) {
                            SnackbarResult.Dismissed -> message = null
                            else -> {}
                        }
                    }
                }

                state?.let { section ->
                    val screenWidthDp = getScreenWidthInDp()
                    val isTablet = requireContext().isTablet
                    // This is the shorter side of the system display in pixels; for example,
                    // 1080x2400 gives 1080, which is passed as shortSideWidth.
                    val smallestScreenWidthDp = minOf(
                        Resources.getSystem().displayMetrics.widthPixels,
                        Resources.getSystem().displayMetrics.heightPixels
                    )

                    val data = SectionData(
                        stateSection = section,
                        screenWidthDp = screenWidthDp,
                        isTablet = isTablet,
                        shortSideWidth = smallestScreenWidthDp,
                        countryList = countryHelper.getCountryList(),
                        rootNodeType = requireNotNull(
                            formHostViewModel.getParentRootNodeTypeForEndNode(sectionTag)
                        ),
                        isSubmitNav = formHostViewModel.isSectionSubmittable(sectionTag),
                        backBtnEnabled = formHostViewModel.isBackBtnEnabled,
                        onBackBtnPressed = formHostViewModel::onBack,
                        onNextBtnPressed = formHostViewModel::onNext,
                        onAddRepeatable = sectionViewModel::onAddRepeatable,
                        onDeleteRepeatable = sectionViewModel::onDeleteRepeatable,
                        onValueChangeAtRepeatableIndex = sectionViewModel::onValueChangeAtRepeatableIndex,
                        onDatePickerBtnPressed = { dateType, givenTimeInMillis, updatedDateCallback ->
                            childFragmentManager.showMaterialDatePicker(
                                dateInMilliseconds = givenTimeInMillis,
                                tag = dateType,
                                onDateSelected = {
                                    updatedDateCallback(it)
                                }
                            )
                        },
                        onValueChange = { nodeTag, value, isFromCalculation ->
                            sectionViewModel.onValueChange(
                                tag = nodeTag,
                                value = value,
                                isFastInput = isFromCalculation
                            )
                        }
                    )

                    BuildFormView(
                        sectionData = data,
                        scaffoldState = scaffoldState,
                        message = message
                    )
                } ?: run {
                    // With no section state and loading not shown, nothing is drawn.
                    if (loadingState == LoadingState.Show) CircularProgressComposable()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it automatically when the view goes
        // away. The single callback field is re-added each time a new view is created.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
        // This runs after the view exists, because every observer is bound to viewLifecycleOwner.
        setUpObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the callback from the dispatcher along with the view, matching the
        // lifecycle-bound removal.
        backPressedCallback.remove()
    }

    private fun setUpObservers() {
        with(viewLifecycleOwner) {
            // flowWithLifecycle collects only while the view is at least STARTED, so effects are
            // not handled while the screen is in the background.
            lifecycleScope.launch {
                sectionViewModel.sectionEffectFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { handleMenuEffect(it) }
            }
        }

        // Each section emission updates the host top bar; a null or blank title falls back to the
        // generic form label.
        sectionViewModel.stateSectionLiveData.observe(viewLifecycleOwner) { section ->
            formHostViewModel.updateTopBar(
                title = section.title?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.label_form),
                showSubtitle = section.showSubtitle
            )
        }

        // The status of all work tagged for form posting is forwarded to the host, which decides
        // how to react.
        workManager.getWorkInfosByTagLiveData("work_tag_forms_post")
            .observe(viewLifecycleOwner) { workInfoList ->
                formHostViewModel.handleWorkState(workInfoList)
            }
    }

    /**
     * A Menu effect posts the message as a fragment result under the effect's action and then goes
     * back. A FormList effect sends the message through emitMessageBroadcastReceiver and then
     * force-exits the form.
     */
    private fun handleMenuEffect(sectionEffect: SectionEffect) {
        when (sectionEffect) {
            is SectionEffect.ShowSnackBar.Menu -> {
                val message = Message(
                    text = getString(sectionEffect.msgResId),
                    type = sectionEffect.type
                )
                setFragmentResult(sectionEffect.action, bundleOf("emit_message_content_key" to message))
                formHostViewModel.onBack()
            }

            is SectionEffect.ShowSnackBar.FormList -> {
                requireContext().emitMessageBroadcastReceiver(
                    sectionEffect.action,
                    getString(sectionEffect.msgResId),
                    sectionEffect.type
                )
                formHostViewModel.onForceExit()
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones read by the argument helpers and by sectionTag.
         * prepopulateData may be null.
         */
        fun newInstance(formKey: FormKey, sectionTag: String, prepopulateData: PrePopulateData?) =
            SectionFragment().apply {
                arguments = bundleOf(
                    "arg_form_key" to formKey,
                    "arg_section_tag" to sectionTag,
                    "arg_prepopulate_data" to prepopulateData
                )
            }
    }

}
