/*
 * Hosts a form screen: it reads FormHostArgs from the launching intent, builds a FormHostViewModel
 * from them, and draws a Compose top bar and overlay (progress spinner, exit dialog) above a
 * fragment container. While the activity is at least STARTED it collects two view-model flows.
 * Effects may broadcast a snackbar message and finish the activity with a result. Navigation root
 * lists pick the section or menu fragment to show. Fragments are keyed by tag, so going back to
 * one pops the back stack rather than adding a copy, and launchBundle writes the extra under the
 * same key the activity reads.
 */
package com.talsatec.feature.forms.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.setStatusBarColor
import com.talsatec.feature.forms.R
import com.talsatec.feature.forms.databinding.ActivityFormHostBinding
import com.talsatec.feature.forms.ui.fragment.MenuFragment
import com.talsatec.feature.forms.ui.fragment.SectionFragment
import com.talsatec.feature.forms.ui.model.FormHostArgs
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.NavigationRoot
import com.talsatec.feature.forms.viewmodel.FormHostViewModel
import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory
import com.talsatec.feature.forms.viewmodel.formhost.FormHostEffect
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.utility.emitMessageBroadcastReceiver
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ExitFormDialog
import com.talsatec.views.templateui.compose.TopBar
import com.talsatec.views.templateui.extension.isFragmentNotExist
import com.talsatec.views.templateui.state.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class FormHostActivity : Hilt_FormHostActivity() {
    /**
     * Hilt sets this during super.onCreate, so it is ready before anything touches
     * formHostViewModel.
     */
    @Inject
    lateinit var formHostViewModelFactory: FormHostViewModelFactory

    private lateinit var viewBinding: ActivityFormHostBinding

    /**
     * Lazy, so the intent is read only on first use. requireNotNull throws if the extra is missing
     * or is not a FormHostArgs, which means a start without launchBundle crashes on the first
     * access.
     */
    private val formHostArgs: FormHostArgs by lazy {
        requireNotNull(
            IntentCompat.getParcelableExtra(
                intent,
                "arg_form_host",
                FormHostArgs::class.java,
            ),
        )
    }

    /**
     * The factory lambda runs only when the view model is first created. A retained instance after
     * a configuration change reuses its original args.
     */
    private val formHostViewModel: FormHostViewModel by viewModels {
        FormHostViewModel.provideFactory(formHostViewModelFactory, formHostArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before setUpCompose reaches its two
        // ComposeViews.
        viewBinding = ActivityFormHostBinding.inflate(layoutInflater)
        setStatusBarColor(com.talsatec.views.templateui.R.color.grey_200_50)
        setContentView(viewBinding.root)

        setUpCompose()
        setUpObservers()
    }

    private fun setUpObservers() {
        lifecycleScope.launch {
            // Collectors are cancelled below STARTED and restarted on start. Fragment transactions
            // and finish therefore never run while stopped, where commit() after state saving
            // would throw IllegalStateException.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an unfinished handler when a newer value arrives. Both
                    // handlers here return without suspending, so each value is still handled in
                    // full.
                    formHostViewModel.finishFormHostFlow.collectLatest {
                        handleFormEffect(it)
                    }
                }

                launch {
                    formHostViewModel.navigationRootListFlow.collectLatest {
                        handleNavigation(it)
                    }
                }
            }
        }
    }

    private fun setUpCompose() {
        viewBinding.composeViewTopBar.setContent {
            KitmanTheme {
                val uiStateTopBar = formHostViewModel.formTopBarFlow.collectAsStateWithLifecycle()
                TopBar(
                    title = uiStateTopBar.value.formTitle,
                    subtitle = uiStateTopBar.value.athleteFullName.takeIf { uiStateTopBar.value.showAthleteFullName },
                    avatarUrl = uiStateTopBar.value.examinerAvatarUrl,
                    onCancelBtnPressed = {
                        formHostViewModel.onExit()
                    },
                )
            }
        }

        viewBinding.composeViewContent.setContent {
            KitmanTheme {
                val loadingStateUi = formHostViewModel.loadingStateFlow.collectAsStateWithLifecycle()
                // Only LoadingState.Show draws the spinner. Every other state draws nothing over
                // the fragments.
                when (loadingStateUi.value) {
                    LoadingState.Show -> {
                        CircularProgressComposable()
                    }
                    else -> Unit
                }

                val showExitDialogUi =
                    formHostViewModel.exitDialogStateFlow.collectAsStateWithLifecycle()
                // The dialog stays composed while the flag is true. Its buttons only report the
                // choice to the view model, which decides what happens next.
                if (showExitDialogUi.value) {
                    ExitFormDialog(
                        title = stringResource(id = com.talsatec.feature.common.R.string.exit_form_title),
                        message = stringResource(id = com.talsatec.feature.common.R.string.exit_form_message),
                        onCancelClick = { formHostViewModel.onExitDialogCancel() },
                        onExitClick = { formHostViewModel.onExitDialogExit() },
                    )
                }
            }
        }
    }

    /**
     * Uses the tag both as the fragment tag and as the back stack entry name, which keeps the two
     * branches consistent.
     */
    private fun launchFragment(tag: String, fragment: Fragment) {
        if (supportFragmentManager.isFragmentNotExist(tag)) {
            // replace rather than add, so only the top fragment is visible
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment, tag)
                // Naming the entry with the same tag is what lets popBackStack(tag, 0) below find
                // it. Flag 0 keeps the matching entry itself on the stack.
                addToBackStack(tag)
                commit()
            }
        } else {
            // fragment already exists, so pop back to it and clear the fragments above it
            supportFragmentManager.popBackStack(tag, 0)
        }
    }

    /**
     * Dismiss closes with formSent false. A Section snackbar only broadcasts and stays on the
     * form. A FormList snackbar broadcasts and then closes with formSent true.
     */
    private fun handleFormEffect(formHostEffect: FormHostEffect) {
        when (formHostEffect) {
            is FormHostEffect.Dismiss -> {
                finishForResult(isFormSent = false)
            }
            is FormHostEffect.ShowSnackbar.Section -> {
                emitMessageBroadcastReceiver(
                    formHostEffect.action,
                    getString(formHostEffect.errorResId),
                    formHostEffect.snackbarType,
                )
            }
            is FormHostEffect.ShowSnackbar.FormList -> {
                emitMessageBroadcastReceiver(
                    formHostEffect.action,
                    getString(formHostEffect.errorResId),
                    formHostEffect.snackbarType,
                )
                finishForResult(isFormSent = true)
            }
        }
    }

    private fun handleNavigation(navigationRootList: List<NavigationRoot>) {
        // An empty list means there is nothing to show yet, so the current fragment stays as is.
        if (navigationRootList.isEmpty()) {
            return
        }

        // Takes the first root marked current. If none is marked, the null branch below closes the
        // form.
        val currentNavigationRoot = navigationRootList.firstOrNull { it.isCurrent }
        when (currentNavigationRoot?.formRootNode?.type) {
            FormRootNode.Type.SECTION -> {
                val sectionFragment = SectionFragment.newInstance(
                    formHostArgs.formKey,
                    currentNavigationRoot.formRootNode.tag,
                    formHostArgs.prepopulateData,
                )
                launchFragment(currentNavigationRoot.formRootNode.tag, sectionFragment)
            }
            FormRootNode.Type.MENU_OVERVIEW -> {
                // Shows a selected section if there is one, keyed by the section tag. Otherwise it
                // shows the menu, keyed by the root tag. For example, selectedSectionTag "s1"
                // opens SectionFragment "s1", while null opens MenuFragment under the root's tag.
                currentNavigationRoot.selectedSectionTag?.let { selectedTag ->
                    SectionFragment.newInstance(
                        formKey = formHostArgs.formKey,
                        sectionTag = selectedTag,
                        prepopulateData = formHostArgs.prepopulateData,
                    ).also {
                        launchFragment(selectedTag, it)
                    }
                } ?: MenuFragment.newInstance(
                    formHostArgs.formKey,
                    currentNavigationRoot.formRootNode.tag,
                ).also {
                    launchFragment(currentNavigationRoot.formRootNode.tag, it)
                }
            }
            FormRootNode.Type.MENU_SEQUENTIAL -> {
                // Sequential menus must always have a selected section. A null selection throws
                // IllegalArgumentException instead of showing a menu.
                requireNotNull(currentNavigationRoot.selectedSectionTag).let { selectedTag ->
                    val selectedFragment = SectionFragment.newInstance(
                        formKey = formHostArgs.formKey,
                        sectionTag = selectedTag,
                        prepopulateData = formHostArgs.prepopulateData,
                    )
                    launchFragment(selectedTag, selectedFragment)
                }
            }
            // Reached when no root is current, or the current root yields no node type.
            null -> {
                Timber.e("No navigation root selected to view currently, exiting form")
                finishForResult(isFormSent = false)
            }
        }
    }

    /**
     * The result code is always RESULT_OK. Callers tell the outcomes apart through the
     * ACTIVITY_RESULT_FORM_SENT extra.
     */
    private fun finishForResult(isFormSent: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "ACTIVITY_RESULT_SUCCESSFUL_SUBMISSION",
            true,
        )
        resultIntent.putExtra("ACTIVITY_RESULT_FORM_SENT", isFormSent)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * The key must match the one formHostArgs reads, or the activity fails on its first access
         * to the args.
         */
        fun launchBundle(formHostArgs: FormHostArgs): Bundle {
            return bundleOf(
                "arg_form_host" to formHostArgs,
            )
        }
    }
}
