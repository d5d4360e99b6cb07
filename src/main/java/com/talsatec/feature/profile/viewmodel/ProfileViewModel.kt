/*
 * Loads a user's squads first and only then the profile details for the organisation of the
 * selected squad, and exposes both through state flows. Construction starts the chain: initSquads
 * fetches squads and, only on success, runs initProfile, which reads the selected squad's
 * organisationId from the squad flow, so this order matters. Selecting a squad asks the use case
 * to switch the active squad, updates the selection flags and reloads the profile only when the
 * organisation changed. Section clicks go out as one-off events, and getProfileItemById narrows
 * the completed state to a section or restores the cached full profile.
 */
package com.talsatec.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.talsatec.feature.profile.state.ProfileState
import com.talsatec.feature.profile.ui.model.UIProfileDetails
import com.talsatec.feature.profile.ui.model.UIProfileItem
import com.talsatec.feature.profile.ui.model.UISquad
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase
import com.talsatec.feature.profile.usecase.GetSquadsUseCase
import com.talsatec.feature.profile.usecase.SetActiveSquadUseCase
import com.talsatec.feature.profile.usecase.SetAvatarURLUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileViewModel @AssistedInject internal constructor(
    @Assisted("userId") private val userId: Int,
    private val getProfileDetailsUseCase: GetProfileDetailsUseCase,
    private val setAvatarURLUseCase: SetAvatarURLUseCase,
    private val getSquadsUseCase: GetSquadsUseCase,
    private val setActiveSquadUseCase: SetActiveSquadUseCase
) : ViewModel() {

    /**
     * The last fully loaded profile, assigned just before Complete is emitted, so any Complete
     * state means it is initialised; getProfileItemById falls back to it.
     */
    private lateinit var profileDetails: UIProfileDetails

    private val _profileDetailsStateFlow =
        MutableStateFlow<ProfileState>(ProfileState.Loading)
    val profileDetailsStateFlow: StateFlow<ProfileState> =
        _profileDetailsStateFlow.asStateFlow()

    private val _uiSquadListStateFlow = MutableStateFlow<List<UISquad>>(listOf())

    val uiSquadListStateFlow: StateFlow<List<UISquad>> = _uiSquadListStateFlow.asStateFlow()

    /**
     * Has no replay, so a section id emitted while nothing collects is dropped.
     */
    private val _selectedId = MutableSharedFlow<String>()
    val selectedId: SharedFlow<String> = _selectedId.asSharedFlow()

    /**
     * The profile load is the success callback because it needs the selected squad from the list;
     * if fetching squads fails, the profile state stays Loading.
     */
    init {
        initSquads {
            initProfile()
        }
    }

    private fun initProfile() {
        viewModelScope.launch {
            _profileDetailsStateFlow.value = ProfileState.Loading
            // The organisation comes from the first squad flagged isSelected in the fetched list.
            val orgId =
                uiSquadListStateFlow.value.firstOrNull { it.isSelected }?.organisationId ?: run {
                    // Without a selected squad there is no organisation to load the profile for
                    _profileDetailsStateFlow.value = ProfileState.Error
                    return@launch
                }
            try {
                getProfileDetailsUseCase(userId, orgId).let {
                    // The URL is null when the profile has no Avatar item, and that null is still
                    // passed on.
                    val avatarURL =
                        (it.profileItems.firstOrNull { item -> item is UIProfileItem.Avatar } as UIProfileItem.Avatar?)?.url
                    setAvatarURLUseCase(avatarURL)
                    profileDetails = it
                    _profileDetailsStateFlow.value = ProfileState.Complete(profileDetails)
                }
            } catch (exception: IOException) {
                Timber.e(exception, "Could not fetch profile details")
                _profileDetailsStateFlow.value = ProfileState.Error
            }
        }
    }

    private fun initSquads(onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                val squadList = getSquadsUseCase()
                // The list is emitted before onSuccess so that initProfile reads the new
                // selection.
                _uiSquadListStateFlow.emit(squadList)
                onSuccess()
            } catch (exception: IOException) {
                Timber.e(exception, "Could not get squads for user")
            }
        }
    }

    /**
     * The index is a position in the current list: for index 2 of four squads, mapIndexed gives
     * false, false, true, false, and an out-of-range index clears every selection.
     */
    fun onSquadSelected(uiSquad: UISquad, index: Int) {
        Timber.d("onSquadSelected at index $index: $uiSquad")
        viewModelScope.launch {
            try {
                val result = setActiveSquadUseCase(uiSquad.squadId)
                when (result) {
                    SetActiveSquadUseCase.Result.ORG_CHANGED -> {
                        _uiSquadListStateFlow.update {
                            it.mapIndexed { i, squad ->
                                squad.copy(isSelected = index == i)
                            }
                        }
                        // The list is updated before this call because initProfile reads the
                        // selected squad from it.
                        initProfile()
                    }
                    SetActiveSquadUseCase.Result.ORG_SAME -> {
                        _uiSquadListStateFlow.update {
                            it.mapIndexed { i, squad ->
                                squad.copy(isSelected = index == i)
                            }
                        }
                    }
                    // On FAILED the selection flags stay as they were.
                    SetActiveSquadUseCase.Result.FAILED -> Timber.e("Could not set squad")
                }
            } catch (exception: IOException) {
                Timber.e(exception, "Could not set squad")
            }
        }
    }

    fun onSectionClick(sectionId: String) {
        viewModelScope.launch {
            _selectedId.emit(sectionId)
        }
    }

    /**
     * A matching id replaces the shown details with that section's title (empty when null) and
     * items; a null id or no match restores the full profileDetails. The search runs over the
     * details currently shown, so after narrowing only ids inside that section can match. The
     * matched item is cast to a Section.
     */
    fun getProfileItemById(sectionId: String? = null) {
        if (profileDetailsStateFlow.value is ProfileState.Complete) {
            _profileDetailsStateFlow.value =
                (profileDetailsStateFlow.value as ProfileState.Complete).copy(
                    profileDetails = sectionId?.let { id ->
                        (profileDetailsStateFlow.value as ProfileState.Complete).profileDetails.profileItems.firstOrNull { it.id == id }
                            ?.let {
                                (it as UIProfileItem.Section).let { item ->
                                    UIProfileDetails(
                                        item.title ?: "",
                                        item.items
                                    )
                                }
                            }
                    } ?: profileDetails
                )
        } else {
            Timber.d("Profile loading not complete")
        }

    }

    companion object {
        /**
         * Builds a factory that creates this view model through the assisted factory with the
         * given userId.
         */
        fun provideFactory(
            assistedFactory: ProfileViewModelFactory,
            userId: Int
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The check passes for ProfileViewModel or any supertype of it; any other
                    // class requested ends in IllegalArgumentException.
                    if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                        return assistedFactory.create(userId) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
    }
}
