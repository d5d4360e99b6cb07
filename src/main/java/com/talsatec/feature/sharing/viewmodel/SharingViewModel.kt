/*
 * Drives the sharing flow over ISharingStore. It requests a two-factor code at construction,
 * verifies the submitted code, loads organisations, builds review details for the chosen one and
 * submits the sharing request. Progress is published through three StateFlows: the current
 * SharingState, a loading indicator set around store calls, and whether the cancel dialog is
 * shown.
 */
package com.talsatec.feature.sharing.viewmodel

import androidx.lifecycle.ViewModel
import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.feature.sharing.SharingDateHelper
import com.talsatec.feature.sharing.data.network.ISharingStore
import com.talsatec.feature.sharing.state.SharingState
import com.talsatec.feature.sharing.ui.compose.ReviewDetails
import com.talsatec.views.templateui.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class SharingViewModel @Inject constructor(
    private val sharingStore: ISharingStore,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    private val viewModelJob: CompletableJob = SupervisorJob()
    /**
     * Every launch in this class runs here, on the injected dispatcher (Dispatchers.Default unless
     * one is supplied), under a SupervisorJob so that one failing child does not cancel its
     * siblings.
     */
    private val scope = CoroutineScope(dispatcher + viewModelJob)

    /**
     * Although it is lazy, this flow is created during construction, because sharingStateFlow
     * below reads it.
     */
    private val _sharingState: MutableStateFlow<SharingState> by lazy {
        MutableStateFlow(SharingState.Verification(false))
    }

    val sharingStateFlow: StateFlow<SharingState> = _sharingState.asStateFlow()

    private val _loadingStateFlow: MutableStateFlow<LoadingState> by lazy {
        MutableStateFlow(LoadingState.Hide)
    }

    val loadingStateFlow: StateFlow<LoadingState> = _loadingStateFlow.asStateFlow()

    private val _exitDialogStateFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(false)
    }

    val exitDialogStateFlow: StateFlow<Boolean> = _exitDialogStateFlow.asStateFlow()

    /**
     * Property initialisers run before this block, so the flows already exist when requestCode
     * writes to them.
     */
    init {
        requestCode()
    }

    fun requestCode() = scope.launch {
        // If the request fails, the state is left as it is; if it succeeds, the state resets to
        // Verification without an error, which clears any earlier error flag.
        val success = sharingStore.requestTwoFactorAuthCode()
        if (success) {
            _sharingState.value = SharingState.Verification(false)
        }
    }

    fun submitCode(code: String) {

        // show loading
        _loadingStateFlow.value = LoadingState.Show

        scope.launch {

            val verified = sharingStore.postTwoFactorAuthCode(code)

            if (verified) {
                // The indicator stays visible here: getOrganisations sets Show again and hides it
                // only after the list arrives.
                getOrganisations()
            } else {

                // show error state
                _sharingState.value = SharingState.Verification(true)
                _loadingStateFlow.value = LoadingState.Hide
            }
        }
    }

    fun getOrganisations() {

        // show loading
        _loadingStateFlow.value = LoadingState.Show

        scope.launch {
            // This replaces whatever the current state is, whether the call came from verification
            // or from Review via back.
            _sharingState.value = SharingState.OrgSelection(sharingStore.getOrganisations())

            // hide loading
            _loadingStateFlow.value = LoadingState.Hide
        }
    }

    fun orgSelected(org: SharingOrganisation) {
        // The review is built synchronously with the current date from SharingDateHelper, and
        // nothing is sent to the store until submitSharingRequest.
        _sharingState.value = SharingState.Review(
            data = ReviewDetails(
                org = org,
                sharedDate = SharingDateHelper.getDate(LocalDateTime.now()),
            )
        )
    }

    /**
     * From Review this fetches the organisations from the store again. From any other state,
     * including OrgSelection and Complete, it returns to code entry without an error.
     */
    fun onBackPressed() = scope.launch {

        // determine what the "back" button would
        // need to do based on current UI state
        if (_sharingState.value is SharingState.Review) {
            getOrganisations()
        } else {
            _sharingState.value = SharingState.Verification(false)
        }
    }

    fun showCancelFormDialog() = handleDialogStateFlow(show = true)

    fun closeCancelFormDialog() = handleDialogStateFlow(show = false)

    private fun handleDialogStateFlow(show: Boolean) {
        // StateFlow ignores a value equal to the current one, so repeated show or close calls emit
        // nothing new.
        _exitDialogStateFlow.value = show
    }

    fun submitSharingRequest(org: SharingOrganisation) {

        // show loading
        _loadingStateFlow.value = LoadingState.Show

        scope.launch {

            // The request is sent with a future date derived from now, while the Complete state
            // shows getDate of the current time.
            val requestSuccessful = sharingStore.submitSharingRequest(
                orgId = org.id,
                leftAtDate = SharingDateHelper.getFormattedFutureDate(LocalDateTime.now()),
            )

            // If the request fails, the state stays on Review and only the loading indicator is
            // hidden.
            if (requestSuccessful) {
                _sharingState.value = SharingState.Complete(
                    ReviewDetails(
                        org = org,
                        sharedDate = SharingDateHelper.getDate(LocalDateTime.now())
                    )
                )
            }

            // hide loading
            _loadingStateFlow.value = LoadingState.Hide
        }
    }
}
