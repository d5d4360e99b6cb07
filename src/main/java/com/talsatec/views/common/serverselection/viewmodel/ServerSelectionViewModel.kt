/*
 * Holds the server selection screen's state and its one-off effects for the UI. The state is built
 * once at construction from the stored environment and the passed server list. After that, only
 * action updates and back navigation change it. Effects go out on a shared flow: RestartApp after
 * a new environment is saved, and Quit when back is pressed while no server list is open.
 */
package com.talsatec.views.common.serverselection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.data.common.model.settings.EnvironmentType
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.serverselection.state.ServerSelectionAction
import com.talsatec.views.common.serverselection.state.ServerSelectionEffect
import com.talsatec.views.common.serverselection.state.ServerSelectionState
import com.talsatec.views.common.serverselection.state.ServerSelectionState.Complete
import com.talsatec.views.common.serverselection.usecase.GetSelectedEnvironmentTypeUseCase
import com.talsatec.views.common.serverselection.usecase.SaveSelectedEnvironmentTypeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

class ServerSelectionViewModel @AssistedInject constructor(
    private val saveSelectedEnvironmentTypeUseCase: SaveSelectedEnvironmentTypeUseCase,
    private val getSelectedEnvironmentTypeUseCase: GetSelectedEnvironmentTypeUseCase,
    @Assisted("KEY_EXTRA_IS_DEBUGGABLE") private val isDebuggable: Boolean,
    @Assisted("KEY_EXTRA_KITMAN_CURRENT_SERVER") private val currentServer: String,
    @Assisted("KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST") private val serverNameList: List<String>,
) : ViewModel() {

    /**
     * The initializer runs the blocking read during construction, so collectors never see anything
     * before a Complete state.
     */
    private val _serverSelectionStateFlow = MutableStateFlow(provideInitialServerSelectionState())
    val serverSelectionStateFlow: StateFlow<ServerSelectionState> = _serverSelectionStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _serverSelectionEffectFlow = MutableSharedFlow<ServerSelectionEffect>()
    val serverSelectionEffectFlow: SharedFlow<ServerSelectionEffect> = _serverSelectionEffectFlow.asSharedFlow()

    fun setEnvironmentType(environmentTypeKey: String) {
        viewModelScope.launch {
            // The save finishes before RestartApp goes out, so the restarted app reads the new
            // environment key.
            saveSelectedEnvironmentTypeUseCase(environmentTypeKey)
            _serverSelectionEffectFlow.emit(ServerSelectionEffect.RestartApp)
        }
    }

    fun onServerSelectionActionUpdate(action: ServerSelectionAction) {
        // Only a Complete state takes the action; any other state passes through unchanged, and
        // update retries atomically if another write races it.
        _serverSelectionStateFlow.update {
            when (it) {
                is Complete -> {
                    when (action) {
                        is ServerSelectionAction.ServerChecked -> it.copy(isServerChecked = action.isServerChecked)
                        is ServerSelectionAction.ServerList -> it.copy(isShowServerList = action.isShowServerList)
                    }
                }
                else -> it
            }
        }
    }

    /**
     * Back first closes an open server list; only a second back, or one with the list hidden, asks
     * the screen to quit.
     */
    fun handleBackNavigationAction() {
        viewModelScope.launch {
            val serverSelectionState = _serverSelectionStateFlow.value
            if (serverSelectionState is Complete
                && serverSelectionState.isShowServerList
            ) {
                _serverSelectionStateFlow.update {
                    serverSelectionState.copy(isShowServerList = false)
                }
            } else {
                _serverSelectionEffectFlow.emit(ServerSelectionEffect.Quit)
            }
        }
    }

    private fun provideInitialServerSelectionState(): ServerSelectionState {
        // Reads the stored environment synchronously so the first state is already complete
        val selectedItem: EnvironmentType = runBlocking { getSelectedEnvironmentTypeUseCase() }
        // The index follows the enum declaration order, matching the order of
        // environmentTypeItemList built below.
        val selectedIndex: Int = EnvironmentType.values().indexOf(selectedItem)
        val environmentTypeItemList: List<EnvironmentTypeItem> = EnvironmentType.values().map {
            EnvironmentTypeItem(
                key = it.environment,
                name = it.environment.replaceFirstChar { character ->
                    character.uppercase(Locale.ROOT)
                })
        }
        // This gives -1 when currentServer is absent from the list and the first match when names
        // repeat; for ["a", "b"] and "b" it gives 1.
        val selectedServerIndex = serverNameList.indexOf(currentServer)
        return Complete(
            isDebuggable = isDebuggable,
            selectedEnvironmentIndex = selectedIndex,
            environmentTypeItems = environmentTypeItemList,
            selectedServerIndex = selectedServerIndex,
            serverList = serverNameList,
        )
    }

    companion object {
        fun provideFactory(
            assistedFactory: ServerSelectionViewModelFactory,
            isDebuggable: Boolean,
            currentServer: String,
            serverList: List<String>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The view model is built through the assisted factory from the arguments captured by
            // provideFactory, cast to the requested type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(isDebuggable, currentServer, serverList) as T
            }
        }
    }
}
