/*
 * A fragment that shows its content in a ComposeView under the app theme, together with
 * composables that show a snackbar on request. Two MutableState values drive them: a flag asks for
 * a snackbar and a type picks it. SnackbarHostContent shows SnackbarComposable while the flag is
 * true and launches an effect that shows the snackbar and resets the flag afterwards.
 */
package com.talsatec.feature.forms.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.SnackbarComposable

/**
 * Playground screen with one button per snackbar type.
 */
class TestSnackbarsFragment : Fragment() {

    companion object {
        fun newInstance() = TestSnackbarsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // this@TestSnackbarsFragment is needed because inside apply this is the
                // ComposeView; the returned composable is invoked at once.
                TestSnackbarsContent(this@TestSnackbarsFragment)()
            }
        }
    }
}

/**
 * Shows one snackbar of the requested type and clears the request once it is gone; a loading
 * snackbar stays until it is dismissed.
 */
suspend fun SnackbarShownEffect(
    snackbarHostState: SnackbarHostState,
    snackbarToShow: MutableState<SnackbarType>,
    showSnackbar: MutableState<Boolean>,
) {
    // Suspends until the snackbar is dismissed or times out; the message is the type's enum name.
    snackbarHostState.showSnackbar(
        message = snackbarToShow.value.name,
        duration = if (snackbarToShow.value == SnackbarType.LOADING) SnackbarDuration.Indefinite else SnackbarDuration.Short,
    )
    showSnackbar.value = false
}

@Composable
fun SnackbarHostContent(showSnackbar: MutableState<Boolean>, snackbarToShow: MutableState<SnackbarType>) {
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val hostState = remember { SnackbarHostState() }
    if (showSnackbar.value) {
        // Keyed on the type: changing it while the flag is set cancels the running effect and
        // starts one for the new type.
        LaunchedEffect(snackbarToShow.value) {
            SnackbarShownEffect(hostState, snackbarToShow, showSnackbar)
        }
        SnackbarComposable(
            snackbarHostState = hostState,
            snackbarType = snackbarToShow.value,
            title = snackbarToShow.value.name,
        )
    }
}
