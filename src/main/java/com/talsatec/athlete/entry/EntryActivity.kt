/*
 * Picks the app's first screen and runs sign-in. EntryViewModel reports LOGIN or HOME. For LOGIN,
 * any incoming dynamic link is applied to the selected server before LoginFragment is shown. When
 * LoginViewModel asks to start authorization, the activity builds an intent through
 * AppAuthLauncher and launches it with a result launcher registered in onCreate. An OK result goes
 * to EntryViewModel, and the token and nonce it emits are passed to LoginViewModel. A SUCCESSFUL
 * login state makes EntryViewModel switch to HOME, which opens MainNavBarHostActivity in a fresh
 * task. Flow collectors run only while the activity is at least STARTED.
 */
package com.talsatec.athlete.entry

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.talsatec.athlete.AthleteApplication
import com.talsatec.athlete.R
import com.talsatec.athlete.api.TalsaTecAPIClient
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.athlete.okta.AppAuthLauncher
import com.talsatec.network.NetworkUrlController
import com.talsatec.views.login.ui.LoginFragment
import com.talsatec.views.login.viewmodel.LoginViewModel
import com.talsatec.views.login.viewmodel.LoginViewModelFactory
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModel
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

private const val SIGN_IN_URL_SUFFIX = ":/callback"

private const val DEBUG_SUFFIX = ".debug"

@AndroidEntryPoint
class EntryActivity : Hilt_EntryActivity() {
    val TAG: String? = EntryActivity::class.simpleName

    @Inject
    lateinit var talsaTecAPIClient: TalsaTecAPIClient

    private val entryViewModel: EntryViewModel by viewModels()

    @Inject
    lateinit var networkUrlController: NetworkUrlController

    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    /**
     * Created lazily on first access in initViewModel, after super.onCreate, so the injected
     * factory is already set.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        LoginViewModel.provideFactory(loginViewModelFactory)
    }

    @Inject
    lateinit var serverSelectViewModelFactory: ServerSelectionSharedViewModelFactory

    /**
     * Seeded with the server NetworkUrlController holds at first access and the full list of
     * server names; because creation is lazy, networkUrlController must be injected before this is
     * first read.
     */
    private val serverSelectViewModel: ServerSelectionSharedViewModel by viewModels {
        ServerSelectionSharedViewModel.provideFactory(
            assistedFactory = serverSelectViewModelFactory,
            currentServer = networkUrlController.networkServer,
            serverList = NetworkUrlController.ServerList.serverNames
        )
    }

    // region LifecycleCallbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setSupportActionBar(findViewById(R.id.fragment_toolbar))
        // The toolbar becomes the action bar with the up arrow enabled, but it starts hidden.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            hide()
        }
        // Result launchers must be registered before the activity reaches STARTED, so this is done
        // here rather than when the authorization event arrives; results other than RESULT_OK are
        // dropped without changing the view.
        oauthConfigResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                entryViewModel.onSuccessfulAuthorizationResponse(result)
            }
        }
        initViewModel()
    }

    /**
     * Assigned once in onCreate, before initViewModel starts the collector that launches it.
     */
    private lateinit var oauthConfigResultLauncher: ActivityResultLauncher<Intent>

    // endregion LifecycleCallbacks
    private fun initViewModel() {
        // LiveData redelivers the latest view to a new observer, so after recreation LOGIN repeats
        // the dynamic-link check and replaces the fragment.
        entryViewModel.entryViewLiveData.observe(this) { entryView: EntryViewModel.EntryView ->
            when (entryView) {
                EntryViewModel.EntryView.LOGIN -> {
                    // The fragment is shown only once the dynamic-link lookup has finished, so the
                    // login screen sees any server a link selected.
                    checkForDynamicLinks {
                        launchFragment(
                            LoginFragment.newInstance(
                                appName = getString(R.string.app_name),
                                resetOnKnackUrl = networkUrlController.networkURL.apiResetPasswordURL,
                                showLoginAndReturnMessage = false
                            )
                        )
                    }
                }
                EntryViewModel.EntryView.HOME -> {
                    Intent(this@EntryActivity, MainNavBarHostActivity::class.java).apply {
                        // Clearing the task removes this activity and everything under it, so Back
                        // from home does not lead back to the entry flow.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        startActivity(it)
                    }
                    finish()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest abandons handling of an older state when a newer one arrives; only
                // SUCCESSFUL triggers the switch to HOME.
                loginViewModel.loginStateFlow.collectLatest {
                    if (it.loginState == LoginViewModel.LoginState.SUCCESSFUL) {
                        entryViewModel.onUserLogin()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.startAppAuthEvent.collect { event ->
                    // oauthConfigResultLauncher is registered in onCreate.
                    var redirectScheme = (packageName)
                    checkNotNull(redirectScheme)
                    // For example, a package name com.example.app.debug yields the redirect URI
                    // com.example.app:/callback.
                    if (redirectScheme.endsWith(".debug")) {
                        redirectScheme = redirectScheme.removeSuffix(".debug")
                    }
                    appAuthLauncher.initAppAuthAuthenticationServiceConfig(
                        event.clientId,
                        "${redirectScheme}:/callback"
                    ).also {
                        // The returned intent is launched here; its result arrives in the callback
                        // registered in onCreate.
                        oauthConfigResultLauncher.launch(it)
                    }
                }
            }
        }

        /**
         * Live data for selected server, triggers a network change only if selected server doesnt match current one and
         * does not subsequently change the UI at all.
         */
        serverSelectViewModel.currentServerLiveData.observe(this) {
            // LiveData replays its value on observe, so this comparison keeps the initial or an
            // unchanged server from triggering another update.
            if (networkUrlController.networkServer != it) {
                // Throws IllegalStateException if a null server arrives while the current server
                // is non-null.
                checkNotNull(it)
                networkUrlController.updateSelectedServer(it)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each token and nonce pair from a finished authorization goes to LoginViewModel,
                // whose resulting login state is collected above.
                entryViewModel.tokenResponse.collect { tokenRequestUIEvent ->
                    loginViewModel.onOktaTokenFetched(tokenRequestUIEvent)
                }
            }
        }
    }

    @Inject
    lateinit var appAuthLauncher: AppAuthLauncher

    private fun launchFragment(fragment: Fragment) {
        lifecycleScope.launch {
            // withStarted delays the transaction until the activity is at least STARTED, so the
            // commit does not run while it is stopped.
            withStarted {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit()
            }
        }
    }

    private fun checkForDynamicLinks(onComplete: () -> Unit) {
        // getDynamicLink reads the link carried by the launching intent; the success data is null
        // when there is none, and then no settings change.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let { pending ->
                    networkUrlController.updateSharedPrefs(pending.link)
                    // Runs after updateSharedPrefs has stored the link: the API client is reset,
                    // the application's init method is called when it is an AthleteApplication,
                    // and the selection view model is given the server NetworkUrlController now
                    // reports.
                    talsaTecAPIClient.resetRetrofit()
                    (application as? AthleteApplication)?.initUrbanAirship()
                    serverSelectViewModel.onServerChanged(networkUrlController.networkServer)
                }
            }
            .addOnCompleteListener(this) {
                // Fires on success or failure, so the login fragment is still shown when the
                // lookup fails.
                onComplete.invoke()
            }
    }
}
