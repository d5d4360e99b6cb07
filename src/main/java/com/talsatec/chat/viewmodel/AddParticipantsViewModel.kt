/*
 * Backs the screen for choosing members to add to a conversation. Candidate members are fetched
 * once into `participants`, and squad groups and search results are derived from them into one
 * state flow. One-shot events go out through a shared flow. The selection lives outside the view
 * model in SelectedUserIdMapController, which is cleared at construction and re-read after each
 * click or search change. State updates that span use-case calls read a snapshot, build a copy and
 * commit it with compareAndSet, retrying when the state changed meanwhile. Submitting keeps only
 * the loaded members whose ids are selected and passes them to the add use case.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talsatec.chat.extensions.toNewParticipant
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.AddNewParticipantsEffect
import com.talsatec.chat.state.AddNewParticipantsState
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.usecase.AddParticipantsUseCase
import com.talsatec.chat.usecase.GetNewParticipantsUseCase
import com.talsatec.chat.usecase.GetSquadGroupListUseCase
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.model.SnackbarType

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
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import timber.log.Timber

class AddParticipantsViewModel @AssistedInject constructor(
    private val getNewParticipantsUseCase: GetNewParticipantsUseCase,
    private val getSquadGroupListUseCase: GetSquadGroupListUseCase,
    private val addParticipantsUseCase: AddParticipantsUseCase,
    private val searchMemberInAllGroupsUseCase: SearchMemberInAllGroupsUseCase,
    private val saveSelectedFilteredUserUseCase: SaveSelectedFilteredUserUseCase,
    @Assisted("KEY_EXTRA_ORG_ID")
    private val orgId: String,
    @Assisted("KEY_EXTRA_CONVERSATION_ID")
    private val conversationSid: String,
    @Assisted("KEY_EXTRA_USER_ID")
    private val userId: String,
) : ViewModel() {

    /**
     * Last fetched candidate list, which every later step reads. Until the first fetch finishes,
     * those steps see an empty list.
     */
    private val participants = MutableStateFlow<List<KMLChatSquadMember>>(value = emptyList())

    private val _addNewParticipantsState = MutableStateFlow(AddNewParticipantsState())
    val addNewParticipantsState: StateFlow<AddNewParticipantsState> = _addNewParticipantsState.asStateFlow()

    /**
     * No replay or buffer is configured, so emit waits for active collectors, and an event sent
     * while nothing collects is not kept.
     */
    private val _addNewParticipantsEffect = MutableSharedFlow<AddNewParticipantsEffect>()
    val addNewParticipantsEffect: SharedFlow<AddNewParticipantsEffect> = _addNewParticipantsEffect.asSharedFlow()

    init {
        // Starts each screen instance with no carried-over selection, so the first selected count
        // is zero.
        SelectedUserIdMapController.clearSelectedMap()
        getNewParticipants(loadState = LoadState.Data(isLoading = true))
    }

    /**
     * The default marks a pull-to-refresh, while init passes isLoading for the first load.
     */
    fun getNewParticipants(loadState: LoadState = LoadState.Data(isRefreshing = true)) {
        _addNewParticipantsState.update { it.copy(loadState = loadState) }
        viewModelScope.launch {
            try {
                // If the state changed while the use cases ran, for example through typed search
                // text, compareAndSet fails and the fetch repeats from the fresh state rather than
                // overwriting that change.
                while (true) {
                    val oldState = _addNewParticipantsState.value
                    // Stores the fetched list and returns it. The previous list is ignored.
                    val newParticipants = participants.updateAndGet {
                        getNewParticipantsUseCase(conversationSid, orgId)
                    }
                    val squadList = getSquadGroupListUseCase(newParticipants)
                    val newState = oldState.copy(
                        loadState = LoadState.Data(isLoading = false, isRefreshing = false),
                        selectedParticipants = SelectedUserIdMapController.getAllSelectedUserIds().size,
                        squadGroupList = squadList,
                    )
                    if (_addNewParticipantsState.compareAndSet(oldState, newState)) break
                }
            } catch (ex: IOException) {
                Timber.e(ex, "Error when getting new participants")
                _addNewParticipantsState.update { it.copy(loadState = LoadState.Error) }
            }
        }
    }

    /**
     * Recomputes the selected count, the squad groups and the search results from the current
     * participants and selection, then commits them with the same retry loop.
     */
    fun refreshParticipantsSelection() {
        viewModelScope.launch {
            while (true) {
                val oldState = _addNewParticipantsState.value
                val selectedUserIdsCount = SelectedUserIdMapController.getAllSelectedUserIds().size
                val squadList = getSquadGroupListUseCase(participants.value)
                // Uses the search text from the same snapshot, so the result always matches the
                // text it is stored with.
                val searchResult = searchMemberInAllGroupsUseCase(oldState.searchText, participants.value)
                val newState = oldState.copy(
                    selectedParticipants = selectedUserIdsCount,
                    squadGroupList = squadList,
                    squadUserGroupList = searchResult,
                )
                if (_addNewParticipantsState.compareAndSet(oldState, newState)) break
            }
        }
    }

    /**
     * Sends the group name with the full participant list and leaves any filtering to the
     * collector.
     */
    fun onClickSquadGroup(groupName: String) {
        viewModelScope.launch {
            _addNewParticipantsEffect.emit(
                AddNewParticipantsEffect.SquadMember(
                    orgId = orgId,
                    groupName = groupName,
                    squadMembers = participants.value,
                ),
            )
        }
    }

    fun addParticipants() {
        _addNewParticipantsState.update { it.copy(loadState = LoadState.Data(isSubmitLoading = true)) }
        viewModelScope.launch {
            // For example, with loaded members A, B and C and selected ids {B}, one new
            // participant is built, for B.
            val newParticipants = participants.value
                .filter { SelectedUserIdMapController.getAllSelectedUserIds().contains(it.userId) }
                .map { it.toNewParticipant(orgId) }

            val message = addParticipantsUseCase(conversationSid, orgId, userId, newParticipants)

            // On success only the effect is emitted. Any other type puts the message into the
            // state as a new load state.
            if (message.type == SnackbarType.SUCCESS) {
                _addNewParticipantsEffect.emit(AddNewParticipantsEffect.NewParticipantsAdded(snackBarMessage = message))
            } else {
                _addNewParticipantsState.update {
                    it.copy(loadState = LoadState.Data(snackBarMessage = message))
                }
            }
        }
    }

    fun onUserClick(userId: String, squadName: String) {
        viewModelScope.launch {
            // The selection is saved before the refresh so the refresh counts it. The refresh
            // launches its own coroutine.
            saveSelectedFilteredUserUseCase(userId, squadName, participants.value)
            refreshParticipantsSelection()
        }
    }

    fun onSearchTextChanged(searchText: String) {
        // The text is written synchronously first so the refresh snapshot already contains it.
        _addNewParticipantsState.update { it.copy(searchText = searchText) }
        refreshParticipantsSelection()
    }
}
