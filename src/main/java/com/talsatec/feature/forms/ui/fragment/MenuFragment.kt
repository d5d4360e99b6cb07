/*
 * Hosts a Compose menu for one form section and wires it to two view models. A fragment-scoped
 * MenuViewModel, built from an injected factory with the form key and section tag from the
 * arguments, supplies the menu state, the loading state and one-off effects. The activity-scoped
 * FormHostViewModel handles back, next, section navigation, top-bar updates and forced exit. A
 * message handed back as a fragment result by a previous screen is shown as a snackbar over the
 * menu. An error effect broadcasts a message and then makes the host exit. Build the fragment with
 * newInstance so its arguments carry the keys the lazy properties read.
 */
package com.talsatec.feature.forms.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talsatec.feature.common.utils.getScreenWidthInDp
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.compose.menu.BuildMenuView
import com.talsatec.feature.forms.ui.model.menu.MenuData
import com.talsatec.feature.forms.ui.util.requireFormKeyFromArgs
import com.talsatec.feature.forms.viewmodel.FormHostViewModel
import com.talsatec.feature.forms.viewmodel.MenuViewModel
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory
import com.talsatec.feature.forms.viewmodel.menu.MenuEffect
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.utility.emitMessageBroadcastReceiver
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.getDurationOfSnackbar
import com.talsatec.views.templateui.state.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    private val formKey: FormKey by lazy { requireFormKeyFromArgs() }
    /**
     * A missing section tag becomes an empty string rather than an error, and that value is passed
     * on to the factory and the host.
     */
    private val sectionTag: String by lazy { requireArguments().getString("arg_section_tag").orEmpty() }

    /**
     * The factory is only used on first access, so the first access must come after Hilt has
     * injected menuViewModelFactory.
     */
    private val menuViewModel: MenuViewModel by viewModels {
        MenuViewModel.provideFactory(menuViewModelFactory, formKey, sectionTag)
    }

    /**
     * This instance is scoped to the activity, so every fragment in the same activity shares its
     * state.
     */
    private val formHostViewModel: FormHostViewModel by activityViewModels()

    /**
     * The callback is enabled from the start, so it always takes the back press; when the host
     * turns back off, the press is swallowed and nothing happens.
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
                // This is false after recreation, so the fetch below is skipped and the retained
                // view model keeps the menu it already holds.
                val isInitialisation = savedInstanceState == null
                val menu by menuViewModel.stateMenuLiveData.observeAsState()
                val loadingState by menuViewModel.loadingStateFlow.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()

                // rememberSaveable keeps a pending message across recreation, which works because
                // Message is Parcelable.
                var message: Message? by rememberSaveable {
                    mutableStateOf(
                        null
                    )
                }

                // The Unit key makes this block run once while the composition lives, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    if (isInitialisation) menuViewModel.fetchStateMenu()

                    setFragmentResultListener("emit_message_action_in_previous_screen_key") { _, bundle ->
                        message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "emit_message_content_key",
                                Message::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>(
                                "emit_message_content_key"
                            ) as? Message
                        }
                    }
                }

                // The message is cleared only when the result is Dismissed, so any other result
                // leaves it set.
                message?.let {
                    LaunchedEffect(Unit) {
                        if (scaffoldState.snackbarHostState.showSnackbar(
                                it.text,
                                duration = getDurationOfSnackbar(it.type)
                            ) == SnackbarResult.Dismissed
                        ) {
                            message = null
                        }
                    }
                }

                // With no menu yet, the spinner appears only while loadingState is Show; otherwise
                // the screen stays blank.
                menu?.let { menu ->
                    val screenWidth = getScreenWidthInDp()
                    val isTablet = requireContext().isTablet
                    val areSectionsSubmittable = formHostViewModel.isSectionSubmittable(sectionTag)
                    val isBackBtnEnabled = formHostViewModel.isBackBtnEnabled
                    BuildMenuView(
                        state = scaffoldState,
                        menuData = MenuData(
                            stateMenu = menu,
                            screenWidthDp = screenWidth,
                            isTablet = isTablet,
                            isSubmitNav = areSectionsSubmittable,
                            isBackEnabled = isBackBtnEnabled,
                            onBackBtnPressed = formHostViewModel::onBack,
                            onNextBtnPressed = formHostViewModel::onNext,
                            onSectionPressed = formHostViewModel::onSectionPressed
                        ),
                        message = message
                    )
                } ?: run { if (loadingState == LoadingState.Show) CircularProgressComposable() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the callback to viewLifecycleOwner detaches it when the view is destroyed, so it
        // is not left registered while the fragment has no view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        setUpObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback object outlives each view, so it is removed by hand here and registered
        // again in the next onViewCreated.
        backPressedCallback.remove()
    }

    private fun setUpObservers() {
        with(menuViewModel) {
            // Every menu emission retitles the host top bar and always shows its subtitle.
            stateMenuLiveData.observe(viewLifecycleOwner) { menu ->
                formHostViewModel.updateTopBar(
                    title = menu.title,
                    showSubtitle = true,
                )
            }
        }
        // flowWithLifecycle collects only while the view is at least STARTED. collectLatest
        // cancels unfinished handling when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            menuViewModel.menuEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // Used as a statement, this when ignores any effect that is not an Error.
                    when (it) {
                        is MenuEffect.Error -> {
                            requireContext().emitMessageBroadcastReceiver(
                                action = it.emitMessageAction,
                                text = getString(it.messageRes),
                            )
                            // The broadcast goes out before the force exit, so the message is sent
                            // before the host leaves.
                            formHostViewModel.onForceExit()
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * The form key is stored under arg_form_key and the section tag under arg_section_tag,
         * which is the key sectionTag reads.
         */
        fun newInstance(
            formKey: FormKey,
            sectionTag: String
        ): MenuFragment =
            MenuFragment().apply {
                arguments = bundleOf(
                    "arg_form_key" to formKey,
                    "arg_section_tag" to sectionTag
                )
            }
    }
}
