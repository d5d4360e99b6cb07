/*
 * Builds a Compose screen of buttons, each of which selects a snackbar type and raises a flag
 * asking for a snackbar. Three remembered values tie the parts together: a SnackbarHostState, the
 * flag and the selected type. While the flag is true, a launched effect receives all three, and
 * the Scaffold's snackbar slot receives the flag and the type. The last button dismisses the
 * current snackbar, but only when the selected type is loading. The fragment is used only to read
 * string resources.
 */
package com.talsatec.feature.forms.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talsatec.feature.common.R
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.SecondaryButtonComposable

class TestSnackbarsContent(val fragment: TestSnackbarsFragment) {

    @Composable
    operator fun invoke() {
        val snackbarHostState = remember { SnackbarHostState() }
        // The scaffold state wraps this same host state, so scaffoldState.snackbarHostState at the
        // dismiss call is the object the effect is given.
        val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
        // The buttons set this to true, and the effect below is launched only while it stays true.
        val showSnackbar = remember { mutableStateOf(false) }
        // Defaults to SUCCESS before any button is pressed.
        val snackbarToShow = remember { mutableStateOf(SnackbarType.SUCCESS) }

        // Runs the snackbar display whenever a button has requested one
        if (showSnackbar.value) {
            // Keyed on Unit, the effect starts when this branch enters composition and is
            // cancelled when the flag turns false. A second button pressed while the flag is still
            // true does not relaunch it, though the chosen type still changes.
            LaunchedEffect(Unit) {
                SnackbarShownEffect(snackbarHostState, snackbarToShow, showSnackbar)
            }
        }

        // The slot lambda passes the shared flag and type to SnackbarHostContent rather than the
        // supplied hostState.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { hostState -> SnackbarHostContent(showSnackbar, snackbarToShow) },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The remembered click lambdas capture the remembered state holders, so a
                    // recomposition keeps the same lambda instances.
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.show_success_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember { { snackbarToShow.value = SnackbarType.SUCCESS; showSnackbar.value = true } },
                    )
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.show_information_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember { { snackbarToShow.value = SnackbarType.INFORMATION; showSnackbar.value = true } },
                    )
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.show_error_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember { { snackbarToShow.value = SnackbarType.ERROR; showSnackbar.value = true } },
                    )
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.show_warning_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember { { snackbarToShow.value = SnackbarType.WARNING; showSnackbar.value = true } },
                    )
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.show_loading_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember { { snackbarToShow.value = SnackbarType.LOADING; showSnackbar.value = true } },
                    )
                    // This lambda is re-remembered whenever scaffoldState changes, because it
                    // reads that object.
                    SecondaryButtonComposable(
                        text = fragment.getString(R.string.finish_loading_snackbar),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = remember(scaffoldState) {
                            {
                                // Only a loading snackbar is dismissed here
                                if (snackbarToShow.value == SnackbarType.LOADING) {
                                    // The safe call does nothing when no snackbar is currently
                                    // showing.
                                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                                }
                            }
                        },
                    )
                }
            },
        )
    }
}
