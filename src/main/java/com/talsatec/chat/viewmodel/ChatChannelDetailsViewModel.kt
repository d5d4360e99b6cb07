/*
 * Backs a screen that names and creates a new group channel from a preselected set of squad
 * members. The selected-member list is built from the participants when the view model starts, and
 * again after a member is removed or the name changes. A state flow holds the form fields, the
 * error text and a load state that enables creation. A one-shot effect flow carries the new chat's
 * arguments once the channel exists. createChannel reads the members from the current state, so it
 * depends on that list having loaded first.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.R
import com.talsatec.chat.extensions.toNewChatArgs
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.state.ChannelDetailsEffect
import com.talsatec.chat.state.ChannelDetailsLoadState
import com.talsatec.chat.state.ChannelDetailsState
import com.talsatec.chat.usecase.CreateNewChannelUseCase
import com.talsatec.chat.usecase.GetGroupSelectedMemberListUseCase
import com.talsatec.chat.usecase.NewChannel
import com.talsatec.chat.usecase.UpdateSelectorUserIdUseCase
import com.talsatec.chat.usecase.UpdateUserIdType
import com.talsatec.views.common.resources.StringResourcesUtil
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
import timber.log.Timber
import java.io.IOException

class ChatChannelDetailsViewModel @AssistedInject constructor(
    private val stringResourcesUtil: StringResourcesUtil,
    private val createNewChannelUseCase: CreateNewChannelUseCase,
    private val updateSelectorUserIdUseCase: UpdateSelectorUserIdUseCase,
    private val getGroupSelectedMemberListUseCase: GetGroupSelectedMemberListUseCase,
    @Assisted private val orgId: Int,
    @Assisted("userId") private val userId: String,
    @Assisted private val participants: ArrayList<KMLChatSquadMember>
) : ViewModel() {

    private val _channelDetailsState: MutableStateFlow<ChannelDetailsState> =
        MutableStateFlow(ChannelDetailsState())
    val channelDetailsState: StateFlow<ChannelDetailsState> = _channelDetailsState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped rather than held
     * for a later collector.
     */
    private val _channelDetailsEffect: MutableSharedFlow<ChannelDetailsEffect.ChannelDetails> =
        MutableSharedFlow()
    val channelDetailsEffect: SharedFlow<ChannelDetailsEffect.ChannelDetails> =
        _channelDetailsEffect.asSharedFlow()

    init {
        getGroupSelectedMemberList()
    }

    private fun getGroupSelectedMemberList() {
        viewModelScope.launch {
            // Creation is enabled only when the flattened role items number at least one and the
            // previous state passes isValid. For example, members with 0 and 2 role items give 2,
            // so the result depends on isValid.
            _channelDetailsState.update {
                val groupSelectedSquadMembers = getGroupSelectedMemberListUseCase.invoke(participants)
                it.copy(
                    groupSelectedSquadMembers = groupSelectedSquadMembers,
                    loadState = ChannelDetailsLoadState.Complete(
                        groupSelectedSquadMembers.flatMap { member ->
                            member.userRoleItems
                        }.size >= 1 && it.isValid()
                    )
                )
            }
        }
    }

    fun createChannel(
        channelName: String,
        channelDescription: String,
        athleteCanSend: Boolean,
        staffCanSend: Boolean
    ) {
        // Loading is set synchronously, before the coroutine starts, so the UI shows it right
        // away.
        _channelDetailsState.update { it.copy(loadState = ChannelDetailsLoadState.Loading) }
        viewModelScope.launch {
            try {
                val members = channelDetailsState.value.groupSelectedSquadMembers.flatMap { member ->
                    member.userRoleItems
                }
                val newChannel = NewChannel(
                    orgId = orgId,
                    senderUserId = userId,
                    channelName = channelName,
                    channelDescription = channelDescription,
                    userRoleItems = members,
                    athleteCanSend = athleteCanSend,
                    staffCanSend = staffCanSend
                )
                val response = createNewChannelUseCase.invoke(newChannel)
                // A null response is taken to mean the name already exists. The entered values are
                // put back into the state with the error text, and creation is disabled.
                if (response != null) {
                    _channelDetailsEffect.emit(
                        ChannelDetailsEffect.ChannelDetails(response.toNewChatArgs(userId, false))
                    )
                } else {
                    _channelDetailsState.update {
                        it.copy(
                            channelName = channelName,
                            channelDescription = channelDescription,
                            allowAthletes = athleteCanSend,
                            allowStaff = staffCanSend,
                            fieldError = stringResourcesUtil.getString(R.string.kitman_chat_error_channel_name_exists),
                            loadState = ChannelDetailsLoadState.Complete(false)
                        )
                    }
                }
            } catch (e: IOException) {
                // Only an IOException becomes the Error state. Other exceptions are not caught
                // here.
                Timber.e(e, "Couldn't create new channel")
                _channelDetailsState.update {
                    it.copy(loadState = ChannelDetailsLoadState.Error)
                }
            }
        }
    }

    /**
     * This parameter shadows the userId field. Removal finishes before the list is rebuilt, so the
     * rebuilt list no longer includes the removed user.
     */
    fun onRemoveUser(userId: String) {
        viewModelScope.launch {
            updateSelectorUserIdUseCase(listOf(userId), UpdateUserIdType.Remove)
            getGroupSelectedMemberList()
        }
    }

    /**
     * The field error is cleared, and the list is rebuilt so that the creation-enabled flag is
     * recomputed against the new name.
     */
    fun onChannelNameChanged(channelName: String) {
        _channelDetailsState.update { it.copy(channelName = channelName, fieldError = "") }
        getGroupSelectedMemberList()
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. modelClass is ignored and the result
         * is cast unchecked, so this works only when a ChatChannelDetailsViewModel is requested.
         */
        fun provideFactory(
            assistedFactory: ChatChannelDetailsViewModelFactory,
            orgId: Int,
            userId: String,
            participants: ArrayList<KMLChatSquadMember>
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(orgId, userId, participants) as T
                }
            }
        }
    }
}
