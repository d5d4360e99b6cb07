package com.talsatec.views.login.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Compose UI for the login fragment, reading view models and navigation from the fragment, so it
 * must only be invoked while that fragment is attached.
 */
internal class LoginFragmentContent(
    private val fragment: LoginFragment
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Field text lives here, not in a view model, so it is lost when this composable leaves
        // composition; each field starts empty.
        var firstTextState by remember { mutableStateOf("") }
        var secondTextState by remember { mutableStateOf("") }
        var thirdTextState by remember { mutableStateOf("") }

        val snackbarHostState = remember { SnackbarHostState() }
        // The scaffold and the custom snackbar host below share this one host state, so messages
        // shown through either reach the same host.
        val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

        // The value is null until the shared view model's live data first emits.
        val currentServerState = fragment.serverSelectionSharedViewModel.currentServerLiveData.observeAsState()

        val loginState = fragment.loginViewModel.loginStateFlow.collectAsStateWithLifecycle()

        val uiState = fragment.loginViewModel.uiStateFlow.collectAsStateWithLifecycle()

        val showBottomSheetState = fragment.loginViewModel.showBottomSheetStateFlow.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // The sheet always starts hidden; the effect below opens it only when the view model asks.
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Keeps the bottom sheet in sync with the view model's visibility flag
        LaunchedEffect(showBottomSheetState.value) {
            // The effect restarts on each change of the flag, cancelling a show or hide still
            // running for the previous value.
            if (showBottomSheetState.value) {
                coroutineScope.launch {
                    // show and hide suspend while the sheet animates, so they run in a coroutine
                    // scope.
                    bottomSheetState.show()
                }
            } else {
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        }

        ModalBottomSheetLayout(
            content = {
                LoginTheme {
                    ProvideWindowInsets {
                        // The padding skips start, end and top, so only the bottom system bar
                        // inset is applied.
                        Scaffold(
                            scaffoldState = scaffoldState,
                            modifier = Modifier.systemBarsPadding(
                                start = false,
                                end = false,
                                top = false,
                            ),
                            backgroundColor = TalsaTecColors.neutral.black,
                            snackbarHost = { snackbarHostState ->
                                SnackbarHost(
                                    hostState = snackbarHostState,
                                )
                            },
                            content = {
                                LoginScreen(
                                    fragmentManager = fragment.childFragmentManager,
                                    firstText = firstTextState,
                                    secondText = secondTextState,
                                    thirdText = thirdTextState,
                                    serverNameLiveData = uiState.value.serverName.asLiveData(),
                                    loginStateData = loginState.value,
                                    currentServerIdLiveData = currentServerState,
                                    onFirstTextChanged = { string ->
                                        firstTextState = string
                                    },
                                    onSecondTextChanged = { string ->
                                        secondTextState = string
                                    },
                                    onThirdTextChanged = { string ->
                                        thirdTextState = string
                                    },
                                    onServerClick = { id, name ->
                                        uiState.value.item1?.let { user ->
                                            fragment.loginViewModel.setServer(
                                                Server(
                                                    id = id,
                                                    name = name,
                                                    imageUrl = ServerColors.getServerColor(serverId = id, isDarkTheme = user.theme.isDarkTheme(context = fragment.requireContext())),
                                                )
                                            )
                                            // The server is set before the config is fetched, so
                                            // the fetch runs against the newly chosen server. If
                                            // the token is invalid, a new one is requested through
                                            // a dialog that cannot be dismissed.
                                            fragment.sharedViewModel.getSystemConfig(callback = {
                                                fragment.navigation2.changeServer()
                                                fragment.navigation2.navigateLogin()
                                            }, invalidToken = {
                                                DialogManager.requestNewToken(activity = fragment.requireActivity(), cancellable = false, callback = {
                                                    CoroutineScope(SupervisedScope.netCheck(context = fragment.requireContext(), autoShowDialogs = true)).launch {
                                                        // This retry goes to login whether or not the token
                                                        // is still invalid, so a second failure cannot
                                                        // trigger another token request.
                                                        fragment.sharedViewModel.getSystemConfig(callback = {
                                                            fragment.navigation2.navigateLogin()
                                                        }, invalidToken = {
                                                            fragment.navigation2.navigateLogin()
                                                        }, skipShowInvalidDialog = true)
                                                    }
                                                })
                                            }, skipShowInvalidDialog = true)
                                        }
                                    },
                                    serversSizeLiveData = uiState.value.serversSize.asLiveData(),
                                    setServer = { server ->
                                        fragment.loginViewModel.setServer(server)
                                    },
                                    onClearFirstTextClick = { firstTextState = "" },
                                    onClearSecondTextClick = { secondTextState = "" },
                                    onClearThirdTextClick = { thirdTextState = "" },
                                )
                            },
                        )
                    }
                }
            },
            sheetContent = {
                fragment.ValidateToken()
            },
            sheetState = bottomSheetState,
            sheetBackgroundColor = Color.Transparent,
        )
    }
}
