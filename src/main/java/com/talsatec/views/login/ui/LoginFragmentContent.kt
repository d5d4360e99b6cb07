/*
 * Builds the login screen's Compose tree for a fragment by turning its view models' LiveData and
 * flows into state and passing that state to the scaffold content. The username, password and
 * org-ID text is held here and kept across recompositions. A view-model flag drives a modal bottom
 * sheet about the org ID. The sheet's dismiss callback reports back to the view model, which owns
 * that flag.
 */
package com.talsatec.views.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.BottomSheetContentComposable
import kotlinx.coroutines.launch
import com.talsatec.views.common.R as CommonR

internal class LoginFragmentContent(
    private val fragment: LoginFragment
) {

    /**
     * rememberModalBottomSheetState and ModalBottomSheetLayout need the experimental Material
     * opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Text holders for the three fields, matched by position to username, password and org ID
        // below; plain remember drops them when the activity is recreated.
        val firstTextState = remember { mutableStateOf("") }
        val secondTextState = remember { mutableStateOf("") }
        val thirdTextState = remember { mutableStateOf("") }

        // The host state is remembered so the same snackbar queue survives recomposition and is
        // shared with the scaffold.
        val snackbarHostState = remember { SnackbarHostState() }
        val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

        // The value is null until the LiveData has emitted at least once.
        val currentServerState = fragment.serverSelectionSharedViewModel.currentServerLiveData.observeAsState()

        // These flows are collected only while the lifecycle is at least STARTED.
        val loginState = fragment.loginViewModel.loginStateFlow.collectAsStateWithLifecycle()

        val uiState = fragment.loginViewModel.uiStateFlow.collectAsStateWithLifecycle()

        val showBottomSheetState = fragment.loginViewModel.showBottomSheetStateFlow.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // Starts hidden; only the visibility flag below opens it.
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Keeps the bottom sheet in sync with the view model's visibility flag
        LaunchedEffect(showBottomSheetState.value) {
            // show and hide are suspending animations, so each runs in a launched coroutine.
            if (showBottomSheetState.value) {
                coroutineScope.launch {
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
                KitmanTheme {
                    ProvideWindowInsets {
                        // Pads only for the bottom system bar inset; top, start and end are
                        // switched off.
                        Box(
                            modifier = Modifier.systemBarsPadding(
                                start = false,
                                end = false,
                                top = false,
                            ),
                        ) {
                            // Builds the scaffold content object and invokes it at once, feeding
                            // it all the collected state.
                            LoginScaffoldContent(
                                scaffoldState = scaffoldState,
                                loginState = loginState,
                                fragment = fragment,
                                currentServerLiveData = currentServerState,
                                uiState = uiState,
                                userNameValue = firstTextState,
                                passwordValue = secondTextState,
                                orgIdValue = thirdTextState,
                            )()
                        }
                    }
                }
            },
            sheetContent = {
                BottomSheetContentComposable(
                    title = stringResource(CommonR.string.forgot_org_id),
                    description = stringResource(CommonR.string.org_id_is_in_email),
                    onDismiss = { fragment.loginViewModel.onCloseBottomSheetClick() },
                )
            },
            sheetState = bottomSheetState,
            sheetBackgroundColor = Color.Transparent,
        )
    }
}
