/*
 * Drives a login screen through two paths: a username and password sent to loginRequester, or an
 * organisation-id flow that fetches an OAuth config, emits it on startAppAuthEvent for the UI to
 * open an external sign-in, and then exchanges the returned token and nonce through
 * ssoTokenLoginRequester. Every outcome is published as LoginStateData on loginStateFlow, while
 * uiStateFlow tracks which form is shown and showBottomSheetStateFlow a help sheet.
 * onOrgIdContinueClick must succeed before onOktaTokenFetched, because the stored orgId is shared
 * between them. The password path runs on a private scope built from the injected dispatcher, and
 * the other launches use viewModelScope.
 */
package com.talsatec.views.login.viewmodel

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.views.common.R.string as kitman_labs_views
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.ILoginRequester
import com.talsatec.views.login.data.IOauthConfigRequester
import com.talsatec.views.login.data.ISsoTokenLoginRequester
import com.talsatec.views.login.data.LoginException
import com.talsatec.views.login.data.LoginResult
import com.talsatec.views.login.model.TokenNonce
import com.talsatec.views.login.model.UIOauthConfig
import com.talsatec.views.login.utility.AnalyticsManager
import com.talsatec.views.login.viewmodel.LoginViewModel.LoginState.*
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoginViewModel @AssistedInject constructor(
        private val stringResourcesUtil: StringResourcesUtil,
        private val loginRequester: ILoginRequester,
        private val ssoTokenLoginRequester: ISsoTokenLoginRequester,
        @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
        private val oauthConfigRequester: IOauthConfigRequester,
        private val analytics: AnalyticsManager
) : ViewModel() {

    companion object {
        /**
         * Compared for exact equality with a LoginException message. Only this text diverts a
         * failed password login to the organisation-id prompt instead of showing the message.
         */
        const val RESPONSE_MUST_AUTHENTICATE_USING_OKTA = "Must authenticate using Okta"

        private val DEFAULT_LOGIN_MODE = UIState.SELECT_LOGIN_TYPE

        /**
         * Wraps the assisted factory so ViewModelProvider can build this class. create ignores
         * modelClass and returns a LoginViewModel for any requested class, cast unchecked.
         */
        fun provideFactory(
                assistedFactory: LoginViewModelFactory
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = assistedFactory.create()
                    @Suppress("UNCHECKED_CAST")
                    return model as T
                }
            }
        }
    }

    /**
     * FINISHED is set only by onBackClick when there is no form to step back from.
     */
    enum class LoginState {
        NONE,
        LOADING,
        SUCCESSFUL,
        FAILED,
        FINISHED
    }

    /**
     * A null message means nothing to show. FAILED results built here always carry a Message, even
     * when its text is empty.
     */
    data class LoginStateData(val loginState: LoginState = NONE, val message: Message? = null)

    enum class UIState { SELECT_LOGIN_TYPE,  KITMAN_LOGIN, OKTA_LOGIN}

    private val _loginStateFlow: MutableStateFlow<LoginStateData> = MutableStateFlow(
            LoginStateData()
    )
    val loginStateFlow = _loginStateFlow.asStateFlow()

    private val _uiStateFlow: MutableStateFlow<UIState> = MutableStateFlow(DEFAULT_LOGIN_MODE)
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Cancelled in onCleared. As a SupervisorJob, it does not cancel sibling coroutines launched
     * on scope when one child fails.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(dispatcher + viewModelJob)

    /**
     * The flow has no replay or buffer, so an emitted config reaches only collectors subscribed at
     * that moment. With none, the event is lost.
     */
    private val _startAppAuthEvent: MutableSharedFlow<UIOauthConfig> = MutableSharedFlow()
    val startAppAuthEvent: SharedFlow<UIOauthConfig> = _startAppAuthEvent.asSharedFlow()

    private val _showBottomSheetStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showBottomSheetStateFlow = _showBottomSheetStateFlow.asStateFlow()

    /**
     * Set by onOrgIdContinueClick once its config request returns and read by onOktaTokenFetched.
     * It keeps the last successful value across later attempts.
     */
    private var orgId: String? = null

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Only switches the form. Login state is left as it is, so a message from an earlier attempt
     * stays until dismissed.
     */
    fun onKitmanLoginClick() {
        _uiStateFlow.value = UIState.KITMAN_LOGIN
    }

    fun onOktaLoginClick(){
        _uiStateFlow.value = UIState.OKTA_LOGIN
    }

    /**
     * Ignored while LOADING, so a back press cannot abandon a request in flight. With
     * DEFAULT_LOGIN_MODE fixed at SELECT_LOGIN_TYPE, the branch depends only on the current form:
     * from KITMAN_LOGIN or OKTA_LOGIN it returns to the selector and clears any message, and from
     * the selector it sets FINISHED.
     */
    fun onBackClick() {

        if (loginStateFlow.value.loginState != LoginState.LOADING) {

            analytics.trackEvent("UserAction_", "back_pressed", uiStateFlow.value.name)
            if (DEFAULT_LOGIN_MODE == UIState.SELECT_LOGIN_TYPE && uiStateFlow.value != UIState.SELECT_LOGIN_TYPE) {
                _loginStateFlow.value = LoginStateData(NONE)
                _uiStateFlow.value = UIState.SELECT_LOGIN_TYPE
            } else {
                _loginStateFlow.value = LoginStateData(FINISHED)
            }
        }
    }

    fun onKitmanLoginSubmit(username: String, password: String) {
        // Set state to loading just for the UI state
        // This is done "pre" validation to ensure it's always set to loading regardless of validation on sign in
        _loginStateFlow.value = LoginStateData(LOADING)
        if(username.isNotBlank() && password.isNotBlank()) {
            scope.launch {
                try {
                    // The result mapping crosses roles: athlete credentials produce the staff-only
                    // message, and staff credentials produce the athlete-only one.
                    when (loginRequester.login(username, password)) {
                        LoginResult.SUCCESS -> {
                            loginSuccessful()
                        }
                        LoginResult.ERROR_ATHLETE_CREDENTIALS -> {
                            loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.staff_account_only))
                        }
                        LoginResult.ERROR_STAFF_CREDENTIALS -> {
                            loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.athlete_account_only))
                        }
                        LoginResult.ERROR_GENERAL -> {
                            loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.kitman_views_error_generic))
                        }
                    }
                } catch (error: LoginException) {
                    // On that exact message the state becomes FAILED with a WARNING pointing to
                    // organisation-id sign-in. uiStateFlow is not changed here.
                    if (error.message == RESPONSE_MUST_AUTHENTICATE_USING_OKTA) {
                        requestOktaLogin()
                    } else {
                        loginUnsuccessful(error.message)
                    }
                }
            }
        } else {

            // Inform the user if either field is empty and to complete their login
            loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.alert_please_complete_all_fields))
        }
    }

    fun onNotificationDismissed() {
        _loginStateFlow.value = LoginStateData(NONE, null)
    }

    private fun loginSuccessful() {
        _loginStateFlow.value = LoginStateData(SUCCESSFUL)
    }

    private fun requestOktaLogin() {
        _loginStateFlow.value =
                LoginStateData(
                        FAILED,
                        Message(
                                stringResourcesUtil.getString(
                                        kitman_labs_views.organisation_id_sign_in
                                ),
                                stringResourcesUtil.getString(
                                        kitman_labs_views.redirect_to_organisation_id_message
                                ),
                                SnackbarType.WARNING
                        )
                )
    }

    /**
     * A null exception message becomes empty text, so a FAILED state still carries a Message.
     */
    private fun loginUnsuccessful(message: String?) {
        _loginStateFlow.value = LoginStateData(FAILED, Message(message ?: ""))
    }

    fun onOrgIdContinueClick(orgId: String){
        // isDigitsOnly is true for an empty string, so an empty id is refused here like an empty
        // login field; an id too long for toInt throws NumberFormatException, reported below.
        if(orgId.isNotBlank() && TextUtils.isDigitsOnly(orgId)) {

            _loginStateFlow.value = LoginStateData(LOADING)

            // For example, "00123" passes the digit check and is sent as 123. "99999999999" is all
            // digits but exceeds the Int range, so toInt throws and that exception's message is
            // shown.
            viewModelScope.launch {
                try {
                    val config = oauthConfigRequester.getOauthConfig(orgId.toInt())
                    startOktaLoginWebView(config)
                    // The org id is stored only after the config request returns without throwing;
                    // onOktaTokenFetched reads it and fails with a generic error while it is null.
                    this@LoginViewModel.orgId = orgId
                } catch (error: LoginException) {
                    loginUnsuccessful(error.message)
                } catch (error : NumberFormatException){
                    loginUnsuccessful(error.message)
                }
            }
        } else {
            loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.alert_please_complete_all_fields))
        }
    }

    fun onForgotOrgIdClick() {
        analytics.trackEvent("UserAction_", "forgot_organisation_id_pressed", "Organisation I.D.")

        _showBottomSheetStateFlow.update { true }
    }

    fun onCloseBottomSheetClick() {
        _showBottomSheetStateFlow.update { false }
    }

    /**
     * Emits on a separate coroutine, so the caller returns before delivery. The login state stays
     * LOADING until onOktaTokenFetched or onOktaSignInCancelled changes it.
     */
    @VisibleForTesting
    internal fun startOktaLoginWebView(oauthConfig: UIOauthConfig){
        viewModelScope.launch {
            _startAppAuthEvent.emit(oauthConfig)
        }
    }

    /**
     * The token and nonce are passed with the stored orgId to the SSO requester, and results map
     * to the same messages as the password path.
     */
    fun onOktaTokenFetched(tokenNonce: TokenNonce){

        _loginStateFlow.value = LoginStateData(LOADING)

        viewModelScope.launch {
            try{

                // With no stored organisation id the login fails with the generic error, so the
                // state set to LOADING just above does not stay LOADING.
                val currentOrgId = orgId ?: run {
                    loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.kitman_views_error_generic))
                    return@launch
                }

                when (ssoTokenLoginRequester.login(tokenNonce.token, currentOrgId, tokenNonce.nonce)) {
                    LoginResult.SUCCESS -> {
                        loginSuccessful()
                    }
                    LoginResult.ERROR_ATHLETE_CREDENTIALS -> {
                        loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.staff_account_only))
                    }
                    LoginResult.ERROR_STAFF_CREDENTIALS -> {
                        loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.athlete_account_only))
                    }
                    LoginResult.ERROR_GENERAL -> {
                        loginUnsuccessful(stringResourcesUtil.getString(kitman_labs_views.kitman_views_error_generic))
                    }
                }

            } catch (error: LoginException){
                // Only this path logs the LoginException before reporting it.
                Timber.e(error.message)
                loginUnsuccessful(error.message)
            }
        }
    }

    /**
     * Returns to NONE without a message, so a cancelled external sign-in leaves the current form
     * in place with no error shown.
     */
    fun onOktaSignInCancelled(){
        _loginStateFlow.value = LoginStateData(NONE, null)
    }
}
