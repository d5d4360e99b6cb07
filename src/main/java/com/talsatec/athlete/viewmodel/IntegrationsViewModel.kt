/*
 * Holds the state for a screen of integrations in two StateFlows: a list state that goes from
 * Loading to Complete or Error, and a per-item action state that asks for removal or for
 * authentication at a URL. Use cases run in viewModelScope coroutines, and only IOException is
 * caught: each one is logged and mapped to Error or None. A StateFlow keeps its last value, so an
 * action stays set until resetIntegrationState puts back None.
 */
package com.talsatec.athlete.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.ui.model.IntegrationUI
import com.talsatec.athlete.usecase.GetIntegrationRedirectUrlUseCase
import com.talsatec.athlete.usecase.GetIntegrationsUseCase
import com.talsatec.athlete.usecase.RemoveIntegrationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class IntegrationsViewModel @Inject constructor(
    private val getIntegrationsUseCase: GetIntegrationsUseCase,
    private val removeIntegrationUseCase: RemoveIntegrationUseCase,
    private val getIntegrationRedirectUrlUseCase: GetIntegrationRedirectUrlUseCase,
) : ViewModel() {

    sealed class IntegrationsListState {
        object Loading : IntegrationsListState()

        data class Complete(val integrationsList: List<IntegrationUI>) : IntegrationsListState()

        object Error : IntegrationsListState()
    }

    sealed class IntegrationState {
        object None : IntegrationState()

        data class Remove(val name: String) : IntegrationState()

        data class Authenticate(val url: String) : IntegrationState()
    }

    private val _integrationsListStateFlow = MutableStateFlow<IntegrationsListState>(IntegrationsListState.Loading)
    val integrationsListStateFlow = _integrationsListStateFlow.asStateFlow()

    private val _integrationStateFlow = MutableStateFlow<IntegrationState>(IntegrationState.None)
    val integrationStateFlow = _integrationStateFlow.asStateFlow()

    /**
     * Clears any pending action, then fetches the list. It doesn't set Loading, so the old list
     * stays shown until the fetch ends.
     */
    fun initIntegrationsList() {
        resetIntegrationState()
        viewModelScope.launch {
            _integrationsListStateFlow.update {
                try {
                    // The use case runs inside update's lambda, which update may run again if the
                    // value changes at the same time.
                    IntegrationsListState.Complete(getIntegrationsUseCase())
                } catch (e: IOException) {
                    Timber.e(e, "Could not fetch integrations list")
                    IntegrationsListState.Error
                }
            }
        }
    }

    fun removeIntegration(integrationName: String) {
        viewModelScope.launch {
            try {
                // A false result changes neither flow. A true one reloads the list, which also
                // clears the action.
                val isRemoved = removeIntegrationUseCase(integrationName)
                if (isRemoved) {
                    initIntegrationsList()
                }
            } catch (e: IOException) {
                Timber.e(e, "Could not remove integration")
                resetIntegrationState()
            }
        }
    }

    fun resetIntegrationState() {
        _integrationStateFlow.value = IntegrationState.None
    }

    fun onClickIntegration(integrationUI: IntegrationUI) {
        viewModelScope.launch {
            // Authenticated items become Remove. Otherwise a redirect URL already on the item is
            // used, and only when it is null is one fetched by id. A failed fetch yields None.
            _integrationStateFlow.value = if (integrationUI.isAuthenticated) {
                IntegrationState.Remove(integrationUI.sourceName)
            } else {
                integrationUI.redirectURL?.let {
                    IntegrationState.Authenticate(it)
                } ?: try {
                    IntegrationState.Authenticate(getIntegrationRedirectUrlUseCase(integrationUI.id))
                } catch (e: IOException) {
                    Timber.e(e, "Could not get Redirect Url")
                    IntegrationState.None
                }
            }
        }
    }

    fun refreshIntegrationList() {
        // Loading is set at once, before the fetch coroutine starts, so the UI shows the reload.
        _integrationsListStateFlow.update {
            IntegrationsListState.Loading
        }
        initIntegrationsList()
    }
}
