/*
 * Checks LoginViewModel's field validation, login outcomes and back navigation, with every
 * collaborator faked and coroutines on the unconfined dispatcher. loginStateFlow and uiStateFlow
 * can therefore be read right after each call. Resource strings come back as "string:" plus the
 * id, so messages can be compared with resource ids. The login requester records each credential
 * pair, then returns or throws whatever loginOutcome holds, so one test can walk several outcomes
 * by swapping it. The OAuth config requester always throws, and analytics events are discarded.
 */
package com.talsatec.views.login.viewmodel

import android.app.Application
import android.content.res.Resources
import com.talsatec.views.common.R
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.ILoginRequester
import com.talsatec.views.login.data.IOauthConfigRequester
import com.talsatec.views.login.data.ISsoTokenLoginRequester
import com.talsatec.views.login.data.LoginException
import com.talsatec.views.login.data.LoginResult
import com.talsatec.views.login.model.UIOauthConfig
import com.talsatec.views.login.utility.AnalyticsManager
import com.talsatec.views.login.utility.IViewFirebaseAnalytics
import com.talsatec.views.login.viewmodel.LoginViewModel.LoginState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    /**
     * Every credential pair that reached the login requester, in call order.
     */
    private val logins = mutableListOf<Pair<String, String>>()
    /**
     * Swapped by tests to choose the next login result or exception.
     */
    private var loginOutcome: () -> LoginResult = { LoginResult.SUCCESS }

    private val viewModel = LoginViewModel(
        stringResourcesUtil = StringResourcesUtil(object : Application() {
            init {
                attachBaseContext(RuntimeEnvironment.getApplication())
            }

            override fun getResources(): Resources {
                val base = RuntimeEnvironment.getApplication().resources
                return object : Resources(base.assets, base.displayMetrics, base.configuration) {
                    override fun getString(id: Int) = "string:$id"
                }
            }
        }),
        loginRequester = object : ILoginRequester {
            override suspend fun login(username: String, password: String): LoginResult {
                logins += username to password
                return loginOutcome()
            }
        },
        ssoTokenLoginRequester = object : ISsoTokenLoginRequester {
            override suspend fun login(token: String, orgId: String, nonce: String) = LoginResult.SUCCESS
        },
        dispatcher = Dispatchers.Unconfined,
        oauthConfigRequester = object : IOauthConfigRequester {
            override suspend fun getOauthConfig(orgId: Int): UIOauthConfig = throw LoginException("no config")
        },
        analytics = AnalyticsManager(object : IViewFirebaseAnalytics {
            override fun trackEvent(category: String, action: String, label: String, metadata: HashMap<String, String>?) {}
        }),
    )

    /**
     * Checks that the login state is FAILED and that its message text equals the given text.
     */
    private fun assertFailed(text: String) {
        val state = viewModel.loginStateFlow.value
        assertEquals(LoginState.FAILED, state.loginState)
        assertEquals(text, state.message?.text)
    }

    @Test
    fun emptyFieldsAreRefusedWithoutARequest() {
        // A username of a single space is treated as empty, just like the empty password and the
        // empty org id below. The final check shows that none of them reached the login requester.
        viewModel.onKitmanLoginSubmit(" ", "secret")
        assertFailed("string:${R.string.alert_please_complete_all_fields}")
        viewModel.onKitmanLoginSubmit("athlete", "")
        assertFailed("string:${R.string.alert_please_complete_all_fields}")
        viewModel.onOrgIdContinueClick("")
        assertFailed("string:${R.string.alert_please_complete_all_fields}")
        assertEquals(emptyList<Pair<String, String>>(), logins)
    }

    @Test
    fun loginOutcomesSetTheirStates() {
        loginOutcome = { LoginResult.SUCCESS }
        viewModel.onKitmanLoginSubmit("athlete", "secret")
        assertEquals(LoginState.SUCCESSFUL, viewModel.loginStateFlow.value.loginState)
        assertEquals(listOf("athlete" to "secret"), logins)

        // ERROR_STAFF_CREDENTIALS is turned into the athlete-only message.
        loginOutcome = { LoginResult.ERROR_STAFF_CREDENTIALS }
        viewModel.onKitmanLoginSubmit("staff", "secret")
        assertFailed("string:${R.string.athlete_account_only}")

        // The message of any other LoginException is shown exactly as thrown.
        loginOutcome = { throw LoginException("Invalid username or password") }
        viewModel.onKitmanLoginSubmit("athlete", "wrong")
        assertFailed("Invalid username or password")

        // An exception carrying LoginViewModel's must-authenticate response constant is replaced
        // by the organisation-id sign-in prompt and shown as a warning.
        loginOutcome = { throw LoginException(LoginViewModel.RESPONSE_MUST_AUTHENTICATE_USING_OKTA) }
        viewModel.onKitmanLoginSubmit("athlete", "secret")
        assertFailed("string:${R.string.organisation_id_sign_in}")
        assertEquals(SnackbarType.WARNING, viewModel.loginStateFlow.value.message?.type)
    }

    @Test
    fun backReturnsToTheLoginTypeChoiceThenFinishes() {
        // After the user opens the username-and-password screen, the first back returns to the
        // login-type choice and resets the login state. A second back finishes.
        viewModel.onKitmanLoginClick()
        viewModel.onBackClick()
        assertEquals(LoginViewModel.UIState.SELECT_LOGIN_TYPE, viewModel.uiStateFlow.value)
        assertEquals(LoginState.NONE, viewModel.loginStateFlow.value.loginState)
        viewModel.onBackClick()
        assertEquals(LoginState.FINISHED, viewModel.loginStateFlow.value.loginState)
    }
}
