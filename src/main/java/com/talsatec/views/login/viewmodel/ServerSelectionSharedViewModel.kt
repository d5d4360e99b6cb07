/*
 * Holds the currently chosen server as LiveData and, on a change-server click, emits a one-off
 * SelectServer effect that carries that server and the fixed server list. Observers read the
 * current value from the LiveData and the effect from the SharedFlow, and onServerChanged replaces
 * the value that later effects will carry. provideFactory wraps the assisted factory so a
 * ViewModelProvider can build this ViewModel with its runtime arguments.
 */
package com.talsatec.views.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.views.login.state.ServerSelectionEffect
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ServerSelectionSharedViewModel @AssistedInject constructor(
    @Assisted initialServer: String,
    @Assisted private val serverList: List<String>,
) : ViewModel() {
    private val _currentServerLiveData = MutableLiveData(initialServer)
    val currentServerLiveData: LiveData<String> = _currentServerLiveData

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _serverSelectionEffectFlow = MutableSharedFlow<ServerSelectionEffect>()
    val serverSelectionEffectFlow: SharedFlow<ServerSelectionEffect> =
        _serverSelectionEffectFlow.asSharedFlow()

    fun onChangeServerClick() {
        viewModelScope.launch {
            _serverSelectionEffectFlow.emit(
                ServerSelectionEffect.SelectServer(
                    requireNotNull(_currentServerLiveData.value),
                    serverList
                )
            )
        }
    }

    /**
     * Invoked when a server is selected. Updates the currently selected server.
     */
    fun onServerChanged(serverName: String) {
        // Setting value directly must happen on the main thread.
        _currentServerLiveData.value = serverName
    }

    companion object {
        fun provideFactory(
            assistedFactory: ServerSelectionSharedViewModelFactory,
            currentServer: String,
            serverList: List<String>
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Always returns this ViewModel, whatever modelClass is asked for.
                    return assistedFactory.create(currentServer, serverList) as T
                }
            }
    }
}
