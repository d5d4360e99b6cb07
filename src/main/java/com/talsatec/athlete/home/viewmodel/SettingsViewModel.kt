/*
 * Holds the sharing-success message for a snackbar: onSharingSuccess stores the team name and
 * date, with null inputs turned into empty strings, and dismissing resets the state to null,
 * meaning nothing to show.
 */
package com.talsatec.athlete.home.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel : ViewModel() {

    private val _sharingSuccessInfoStateFlow =
        MutableStateFlow<SharingSuccessInfo?>(null)
    val sharingSuccessInfoStateFlow: StateFlow<SharingSuccessInfo?> = _sharingSuccessInfoStateFlow.asStateFlow()

    fun onSharingSuccess(
        teamName: String?,
        sharedDate: String?,
    ) {
        _sharingSuccessInfoStateFlow.value =
            SharingSuccessInfo(
                teamName = teamName.orEmpty(),
                sharedDate = sharedDate.orEmpty(),
            )
    }

    fun onDismissSharingSuccessSnackbar() {
        _sharingSuccessInfoStateFlow.value = null
    }

    data class SharingSuccessInfo(
        val teamName: String,
        val sharedDate: String,
    )
}
