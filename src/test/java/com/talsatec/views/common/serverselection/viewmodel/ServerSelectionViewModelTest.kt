/*
 * Checks ServerSelectionViewModel with an in-memory settings store and use cases on the unconfined
 * dispatcher. Suspend work therefore runs immediately on the calling thread, and results can be
 * asserted right after each call. State is read from serverSelectionStateFlow cast to Complete,
 * and effectsOf gathers the one-off effects emitted while a block runs. The server list is EU, US
 * and GOV, and each view model is told which of them is current.
 */
package com.talsatec.views.common.serverselection.viewmodel

import android.app.Application
import com.talsatec.data.common.model.settings.EnvironmentType
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore
import com.talsatec.views.common.serverselection.state.ServerSelectionAction
import com.talsatec.views.common.serverselection.state.ServerSelectionEffect
import com.talsatec.views.common.serverselection.state.ServerSelectionState
import com.talsatec.views.common.serverselection.usecase.GetSelectedEnvironmentTypeUseCase
import com.talsatec.views.common.serverselection.usecase.SaveSelectedEnvironmentTypeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSelectionViewModelTest {

    /**
     * Holds the environment in memory, starting at SANDBOX, so tests can read back what the save
     * use case stored.
     */
    private val store = object : IAppSettingsDataStore {
        var stored = EnvironmentType.SANDBOX
        override suspend fun setEnvironmentType(environmentType: EnvironmentType) {
            stored = environmentType
        }

        override suspend fun getEnvironmentType() = stored
    }

    private fun viewModel(currentServer: String) = ServerSelectionViewModel(
        SaveSelectedEnvironmentTypeUseCase(Dispatchers.Unconfined, store),
        GetSelectedEnvironmentTypeUseCase(Dispatchers.Unconfined, store),
        isDebuggable = true,
        currentServer = currentServer,
        serverNameList = listOf("EU", "US", "GOV"),
    )

    /**
     * The cast fails the test if the state is not Complete at that moment.
     */
    private fun ServerSelectionViewModel.state() = serverSelectionStateFlow.value as ServerSelectionState.Complete

    /**
     * The collector is launched before the block runs and cancelled after it, so only effects
     * emitted during the block are captured. This relies on the unconfined dispatcher starting the
     * collector at once.
     */
    private fun ServerSelectionViewModel.effectsOf(block: ServerSelectionViewModel.() -> Unit): List<ServerSelectionEffect> {
        val effects = mutableListOf<ServerSelectionEffect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { serverSelectionEffectFlow.collect { effects += it } }
        block()
        scope.cancel()
        return effects
    }

    @Test
    fun initialStatePointsAtTheStoredEnvironmentAndCurrentServer() {
        val state = viewModel("US").state()
        // The environment items are keyed by each EnvironmentType's environment value, in enum
        // order.
        assertEquals(EnvironmentType.entries.map { it.environment }, state.environmentTypeItems.map { it.key })
        assertEquals(EnvironmentType.SANDBOX.ordinal, state.selectedEnvironmentIndex)
        assertEquals(1, state.selectedServerIndex)
        // A current server that is not in the list gives index -1.
        assertEquals(-1, viewModel("MARS").state().selectedServerIndex)
    }

    @Test
    fun choosingAnEnvironmentSavesItThenRestarts() {
        val viewModel = viewModel("EU")
        // The string "staging" resolves to STAGING, which ends up in the store, and RestartApp is
        // the only effect emitted.
        val effects = viewModel.effectsOf { setEnvironmentType("staging") }
        assertEquals(EnvironmentType.STAGING, store.stored)
        assertEquals(listOf(ServerSelectionEffect.RestartApp), effects)
    }

    @Test
    fun backClosesAnOpenServerListBeforeQuitting() {
        val viewModel = viewModel("EU")
        viewModel.onServerSelectionActionUpdate(ServerSelectionAction.ServerChecked(true))
        viewModel.onServerSelectionActionUpdate(ServerSelectionAction.ServerList(true))
        assertEquals(true, viewModel.state().isServerChecked)

        // With the server list shown, the first back only hides the list and emits nothing. The
        // second back emits Quit.
        assertEquals(emptyList<ServerSelectionEffect>(), viewModel.effectsOf { handleBackNavigationAction() })
        assertEquals(false, viewModel.state().isShowServerList)
        assertEquals(listOf(ServerSelectionEffect.Quit), viewModel.effectsOf { handleBackNavigationAction() })
    }
}
