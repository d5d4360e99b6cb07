/*
 * Checks that ServerSelectionSharedViewModel keeps the chosen server in LiveData and, on the
 * change-server click, emits a SelectServer effect with the current server and the full list.
 * Effects are collected on an unconfined scope that is launched before the click and cancelled
 * after it, so only that click's effect is captured.
 */
package com.talsatec.views.login.viewmodel

import android.app.Application
import com.talsatec.views.login.state.ServerSelectionEffect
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
class ServerSelectionSharedViewModelTest {

    @Test
    fun changeServerOffersTheListWithTheCurrentServer() {
        val viewModel = ServerSelectionSharedViewModel("EU", listOf("EU", "US"))
        viewModel.onServerChanged("US")
        assertEquals("US", viewModel.currentServerLiveData.value)

        val effects = mutableListOf<ServerSelectionEffect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.serverSelectionEffectFlow.collect { effects += it } }
        viewModel.onChangeServerClick()
        scope.cancel()
        // The effect names US, the server set through onServerChanged, not the EU given at
        // construction.
        assertEquals(listOf(ServerSelectionEffect.SelectServer("US", listOf("EU", "US"))), effects)
    }
}
