/*
 * Draws the login screen as a Material Scaffold whose body is picked from the view model's login
 * state and, inside the login form, from the UI state. Snackbar messages come from the current
 * login state data, and the view model is told when one is dismissed. User actions go to the
 * fragment's login and server-selection view models. Typed username, password and org id are kept
 * in MutableState holders supplied by the caller. A successful login only writes a log line, and
 * the finished state closes the host activity.
 */
package com.talsatec.views.login.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.talsatec.views.login.ui.compose.KitmanLoginComponent
import com.talsatec.views.login.ui.compose.LoadingView
import com.talsatec.views.login.ui.compose.LoginTypeSelection
import com.talsatec.views.login.ui.compose.LoginView
import com.talsatec.views.login.ui.compose.OrgIdLoginComponent
import com.talsatec.views.login.viewmodel.LoginViewModel
import com.talsatec.views.login.viewmodel.LoginViewModel.LoginState
import com.talsatec.views.login.viewmodel.LoginViewModel.UIState
import timber.log.Timber

/**
 * Holds only references to state and the fragment. Each State value read inside invoke subscribes
 * that composition scope, so a change to login state, UI state or server name redraws the matching
 * part.
 */
internal class LoginScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val loginState: State<LoginViewModel.LoginStateData>,
    private val fragment: LoginFragment,
    private val currentServerLiveData: State<String?>,
    private val uiState: State<LoginViewModel.UIState>,
    private val userNameValue: MutableState<String>,
    private val passwordValue: MutableState<String>,
    private val orgIdValue: MutableState<String>
) {

    /**
     * Calling the instance like a function draws the screen, and because it is composable it can
     * only be called from another composable.
     */
    @Composable
    operator fun invoke() {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { snackbarHostState ->
                loginState.value.message?.let { message ->
                    SnackbarHost(
                        hostState = snackbarHostState,
                        snackbar = {
                            SnackbarMessageContent(message = message, snackbarHostState = snackbarHostState)
                        }
                    )

                    // Keyed on Unit, the effect runs once while a message is non-null. Replacing
                    // one non-null message with another does not restart it. A message that goes
                    // null and then returns re-enters composition and launches the effect again.
                    LaunchedEffect(Unit) {
                        // showSnackbar suspends until the snackbar closes. With Short duration and
                        // no action, timing out yields Dismissed.
                        val result = snackbarHostState.showSnackbar(
                            message = message.text,
                            duration = SnackbarDuration.Short
                        )

                        // Only a Dismissed result notifies the view model; an ActionPerformed
                        // result leaves the message in place.
                        if (result == SnackbarResult.Dismissed) {
                            fragment.loginViewModel.onNotificationDismissed()
                        }
                    }
                }
            },
            content = { paddingValues ->
                when (loginState.value.loginState) {
                    // Loading replaces the whole body and ignores the scaffold padding.
                    LoginState.LOADING -> {
                        LoadingView()
                    }

                    // NONE and FAILED share the form, so after a failure the user sees the same
                    // inputs still holding what was typed. A null server name shows as an empty
                    // title.
                    LoginState.NONE, LoginState.FAILED -> {
                        LoginView(
                            title = fragment.title,
                            serverTitle = currentServerLiveData.value ?: "",
                            onClickServerTitle = {
                                fragment.serverSelectionSharedViewModel.onChangeServerClick()
                            },
                            paddingValues = paddingValues
                        ) {
                            when (uiState.value) {
                                UIState.SELECT_LOGIN_TYPE -> {
                                    LoginTypeSelection(
                                        onClickKitmanLogin = {
                                            fragment.loginViewModel.onKitmanLoginClick()
                                        },
                                        onClickOktaLogin = {
                                            fragment.loginViewModel.onOktaLoginClick()
                                        }
                                    )
                                    // These writes run each time this branch composes, so
                                    // returning to type selection discards any username, password
                                    // or org id typed earlier.
                                    userNameValue.value = ""
                                    passwordValue.value = ""
                                    orgIdValue.value = ""
                                }

                                UIState.KITMAN_LOGIN -> {
                                    // Username and password are read from and written to the
                                    // shared holders, and onSubmit hands the submitted pair to the
                                    // view model.
                                    KitmanLoginComponent(
                                        userNameValue = userNameValue.value,
                                        passwordValue = passwordValue.value,
                                        onUserNameValueChange = {
                                            userNameValue.value = it
                                        },
                                        onPasswordValueChange = {
                                            passwordValue.value = it
                                        },
                                        onSubmit = { un, pw ->
                                            fragment.loginViewModel.onKitmanLoginSubmit(un, pw)
                                        },
                                        onClickForgotPassword = {
                                            fragment.startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(fragment.apiResetPasswordURL)
                                                )
                                            )
                                        }
                                    )
                                }

                                UIState.OKTA_LOGIN -> {
                                    // The typed org id is kept in its own holder, separate from
                                    // the username and password.
                                    OrgIdLoginComponent(
                                        orgId = orgIdValue.value,
                                        onOrgIdChange = {
                                            orgIdValue.value = it
                                        },
                                        onSubmit = {
                                            fragment.loginViewModel.onOrgIdContinueClick(it)
                                        },
                                        onClickForgotOrgId = {
                                            fragment.loginViewModel.onForgotOrgIdClick()
                                        }
                                    )
                                }
                            }
                        }
                    }

                    LoginState.SUCCESSFUL -> {
                        // Only the username is logged; the password value is never read here.
                        Timber.d("LOGIN SUCCESSFUL user: ${userNameValue.value}")
                    }

                    LoginState.FINISHED -> {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached to an activity.
                        fragment.requireActivity().finish()
                    }
                }
            }
        )
    }
}
