/*
 * Shows the login screen as Compose content inside a fragment and runs the round trip for choosing
 * a server. Arguments set by newInstance provide the title and the reset password URL. Once the
 * view exists, a coroutine observes server selection effects. Each SelectServer effect starts
 * ServerSelectionActivity. When that activity returns RESULT_OK, the chosen server name goes to
 * the shared view model's onServerChanged, which closes the loop.
 */
package com.talsatec.views.login.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity
import com.talsatec.views.login.state.ServerSelectionEffect
import com.talsatec.views.login.viewmodel.LoginViewModel
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The title to be displayed in the top Title Bar. */
const val ARG_TITLE = "arg_title"

/** The background image to be displayed. */
const val ARG_BACKGROUND = "arg_background"

/** A boolean flag informing the Widget to load debug values, or production values */
const val ARG_IS_DEBUGGABLE = "ARG_IS_DEBUGGABLE"

/** The reset password url */
const val ARG_API_RESET_PASSWORD_URL = "arg_api_reset_password_url"

/**
 * Private to this file; newInstance stores the showLoginAndReturnMessage flag under this key.
 */
private const val ARG_SHOW_LOGIN_AND_RETURN_MESSAGE = "arg_show_login_and_return_message"

/**
 * Hosts the login screens; both view models are shared with the host activity.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Resolved lazily on first access from the store, extras and factory that the three providers
     * supply.
     */
    internal val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )

    /**
     * Same lazy pattern as loginViewModel, but it goes through the Alt provider classes.
     */
    internal val serverSelectionSharedViewModel: ServerSelectionSharedViewModel by createViewModelLazy(
        ServerSelectionSharedViewModel::class,
        ActivityViewModelStoreProviderAlt(this),
        ActivityViewModelExtrasProviderAlt(null, this),
        ActivityViewModelFactoryProviderAlt(this)
    )

    /**
     * requireArguments throws if no arguments bundle was set; a missing key yields an empty
     * string, as it does for apiResetPasswordURL below.
     */
    internal val title: String
        get() = requireArguments().getString(ARG_TITLE, "")

    internal val apiResetPasswordURL: String
        get() = requireArguments().getString(ARG_API_RESET_PASSWORD_URL, "")

    /**
     * An explicit argument wins; otherwise the value is true only when the application's flags
     * include the FLAG_DEBUGGABLE bit. The fallback reads requireContext, so it needs an attached
     * fragment even when the key is present.
     */
    private val isDebuggable: Boolean
        get() = requireArguments().getBoolean(
            ARG_IS_DEBUGGABLE,
            requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        )

    /**
     * Registered in a property initializer, so it runs at construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private val serverSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(KEY_EXTRA_KITMAN_SELECTED_SERVER)?.let {
                    serverSelectionSharedViewModel.onServerChanged(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content goes
            // away with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The fragment is passed to LoginFragmentContent, and the returned value is
                // invoked as the composable content.
                LoginFragmentContent(this@LoginFragment)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running in the view lifecycle scope cancels the observation when the view is destroyed.
        // A recreated view starts a fresh one here.
        viewLifecycleOwner.lifecycleScope.launch {
            observeServerSelectionEffects(viewLifecycleOwner)
        }
    }

    /**
     * The launch carries the current server, the full list and the debug flag. The answer comes
     * back through serverSelectionLauncher, not through a return value.
     */
    internal fun handleServerSelectionEffect(effect: ServerSelectionEffect) {
        when (effect) {
            is ServerSelectionEffect.SelectServer -> serverSelectionLauncher.launch(
                Intent(requireContext(), ServerSelectionActivity::class.java).putExtras(
                    ServerSelectionActivity.launchBundle(effect.serverName, effect.serverList, isDebuggable)
                )
            )
        }
    }

    companion object {
        /**
         * Extra read from the activity result to get the selected server name.
         */
        private const val KEY_EXTRA_KITMAN_SELECTED_SERVER = "KEY_EXTRA_KITMAN_SELECTED_SERVER"

        /**
         * ARG_IS_DEBUGGABLE is not set here, so isDebuggable falls back to the manifest flag for
         * fragments built this way.
         */
        fun newInstance(
            appName: String,
            resetOnKnackUrl: String,
            showLoginAndReturnMessage: Boolean
        ): LoginFragment {
            return LoginFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to appName,
                    ARG_API_RESET_PASSWORD_URL to resetOnKnackUrl,
                    ARG_SHOW_LOGIN_AND_RETURN_MESSAGE to showLoginAndReturnMessage
                )
            }
        }
    }
}
