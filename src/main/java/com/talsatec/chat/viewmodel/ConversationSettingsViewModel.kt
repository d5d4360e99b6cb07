/*
 * Backs the conversation settings screen with one StateFlow holding participants, notification
 * flag, permissions, load state and snackbar message, plus a SharedFlow of one-shot effects such
 * as Finish. Participants load as soon as the instance is built. Each user action first marks the
 * state loading, then launches a coroutine in viewModelScope that calls a use case and either
 * reloads participants, emits a Finish effect, or clears loading and sets a snackbar message.
 * IOException ends in the error state or an error snackbar; toggling admins also catches
 * IllegalArgumentException, and other exceptions are not caught here.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.R
import com.talsatec.chat.data.local.ConversationSettingComposableData
import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.state.ConversationSettingsEffect
import com.talsatec.chat.state.LoadState
import com.talsatec.chat.usecase.AssignAdminsUseCase
import com.talsatec.chat.usecase.CanUserLeaveConversationUseCase
import com.talsatec.chat.usecase.DeleteConversationUseCase
import com.talsatec.chat.usecase.ExitConversationUseCase
import com.talsatec.chat.usecase.GetGroupedChannelSettingsParticipantsUseCase
import com.talsatec.chat.usecase.IsAddMembersAllowedUseCase
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase
import com.talsatec.chat.usecase.IsConversationNotificationsEnabledUseCase
import com.talsatec.chat.usecase.RemoveParticipantUseCase
import com.talsatec.chat.usecase.UpdateConversationNotificationsEnabledUseCase
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.common.resources.StringResourcesUtil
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

const val HEADER_TITLE = "HEADER_TITLE"
const val CONVERSATION_ID = "CONVERSATION_ID"
const val ORG_ID = "ORGANISATION_ID"
const val USER_ID = "USER_ID"

class ConversationSettingsViewModel @AssistedInject constructor(
    @Assisted("HEADER_TITLE") private val headerTitle: String,
    @Assisted("CONVERSATION_ID") private val conversationSid: String,
    @Assisted("ORGANISATION_ID") private val orgId: String,
    @Assisted("USER_ID") private val userId: String,
    private val stringResourcesUtil: StringResourcesUtil,
    private val isConversationNotificationsEnabledUseCase: IsConversationNotificationsEnabledUseCase,
    private val updateConversationNotificationsEnabledUseCase: UpdateConversationNotificationsEnabledUseCase,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    private val getGroupedChannelSettingsParticipantsUseCase: GetGroupedChannelSettingsParticipantsUseCase,
    private val exitConversationUseCase: ExitConversationUseCase,
    private val canUserLeaveConversationUseCase: CanUserLeaveConversationUseCase,
    private val assignAdminsUseCase: AssignAdminsUseCase,
    private val isAddMembersAllowedUseCase: IsAddMembersAllowedUseCase,
    private val removeParticipantUseCase: RemoveParticipantUseCase,
    private val isConversationAdminUserUseCase: IsConversationAdminUserUseCase
) : ViewModel() {

    /**
     * Starts from a default-constructed ConversationSettingComposableData until the load started
     * in init fills it.
     */
    private val _conversationParticipantStateFlow: MutableStateFlow<ConversationSettingComposableData> =
        MutableStateFlow(ConversationSettingComposableData())

    val conversationParticipantStateFlow: StateFlow<ConversationSettingComposableData> =
        _conversationParticipantStateFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is dropped.
     */
    private var _conversationSettingsEffect: MutableSharedFlow<ConversationSettingsEffect> =
        MutableSharedFlow()
    val conversationSettingsEffect: SharedFlow<ConversationSettingsEffect> =
        _conversationSettingsEffect.asSharedFlow()

    /**
     * Runs after the property initialisers above it; moving this block higher would touch the
     * state flow before it is assigned.
     */
    init {
        getConversationParticipants()
    }

    /**
     * Loads every field the screen needs. Loading is set synchronously, before the coroutine
     * starts, so the UI shows progress at once. The use cases run one after another, and all
     * results are written in a single update together with loadState Data(false); fields not
     * listed, such as snackBarMessage, keep their current value.
     */
    fun getConversationParticipants() {
        _conversationParticipantStateFlow.update {
            it.copy(loadState = LoadState.Data(true))
        }
        viewModelScope.launch {
            try {
                val notificationsEnabled =
                    isConversationNotificationsEnabledUseCase(conversationSid)
                val getConversationParticipants =
                    getGroupedChannelSettingsParticipantsUseCase(conversationSid, orgId, userId)
                // The three use cases called inside copy run within the update lambda, which
                // StateFlow.update may run again if another coroutine changed the state meanwhile;
                // the admin check receives org and user ids joined by
                // KMLNewMessageUtils.combineWithPipe, while the others receive them separately.
                _conversationParticipantStateFlow.update {
                    it.copy(
                        userId = userId,
                        channelName = headerTitle,
                        squadMembers = getConversationParticipants,
                        notificationsEnabled = notificationsEnabled,
                        canDeleteChannel = isConversationAdminUserUseCase(
                            conversationSid,
                            KMLNewMessageUtils.combineWithPipe(orgId, userId)
                        ),
                        isAddMembersAllowed = isAddMembersAllowedUseCase(
                            conversationSid,
                            orgId,
                            userId
                        ),
                        exitChannelOptions =
                            canUserLeaveConversationUseCase(conversationSid, orgId, userId),
                        loadState = LoadState.Data(false)
                    )
                }
            } catch (e: IOException) {
                // Only loadState changes here; participants and flags from an earlier load stay in
                // the state.
                Timber.e(e, "Error when getting conversation participants")
                _conversationParticipantStateFlow.update {
                    it.copy(loadState = LoadState.Error)
                }
            }
        }
    }

    /**
     * Sets no loading state; the local flag changes only after the use case returns, so if that
     * call throws, the state keeps its old value.
     */
    fun updateConversationNotifications(enabled: Boolean) {
        viewModelScope.launch {
            updateConversationNotificationsEnabledUseCase(conversationSid, enabled)
            _conversationParticipantStateFlow.update {
                it.copy(notificationsEnabled = enabled)
            }
        }
    }

    /** Deletes the channel.
     * If the deletion fails or a network error occurs then a snackbar message is shown
     * */
    fun deleteChannel() {
        _conversationParticipantStateFlow.update {
            it.copy(loadState = LoadState.Data(true))
        }
        viewModelScope.launch {
            try {
                val deleteConversationSuccessful =
                    deleteConversationUseCase(conversationSid, orgId, userId)
                // On success loadState is left at Data(true); only the Finish effect, carrying the
                // message resource id, is emitted.
                if (deleteConversationSuccessful) {
                    _conversationSettingsEffect.emit(
                        ConversationSettingsEffect.Finish(R.string.channel_successfully_deleted)
                    )
                } else {
                    // We have to show a snackbar in the UI layer in this case
                    _conversationParticipantStateFlow.update {
                        it.copy(
                            loadState = LoadState.Data(false),
                            snackBarMessage = Message(
                                stringResourcesUtil.getString(
                                    R.string.unable_to_delete_channel
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Ends the same way as a false result: loading cleared and the unable-to-delete
                // message shown.
                Timber.e(e, "Network error when assigning admins or deleting conversation")
                _conversationParticipantStateFlow.update {
                    it.copy(
                        loadState = LoadState.Data(false),
                        snackBarMessage = Message(
                            stringResourcesUtil.getString(
                                R.string.unable_to_delete_channel
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces the message with one of blank text; loadState and every other field stay as they
     * are.
     */
    fun onSnackBarDismissed() {
        viewModelScope.launch {
            _conversationParticipantStateFlow.update {
                it.copy(snackBarMessage = Message(""))
            }
        }
    }

    /**
     * Mirrors deleteChannel with the exit use case: success emits Finish with the exited message
     * and leaves loading on, while a false result or an IOException clears loading and shows the
     * unable-to-exit message.
     */
    fun exitChannel() {
        _conversationParticipantStateFlow.update {
            it.copy(loadState = LoadState.Data(true))
        }
        viewModelScope.launch {
            try {
                val deleteConversationSuccessful =
                    exitConversationUseCase(conversationSid, orgId, userId)
                if (deleteConversationSuccessful) {
                    _conversationSettingsEffect.emit(
                        ConversationSettingsEffect.Finish(R.string.you_have_exited_the_channel)
                    )
                } else {
                    // We have to show a snackbar in the UI layer in this case
                    _conversationParticipantStateFlow.update {
                        it.copy(
                            loadState = LoadState.Data(false),
                            snackBarMessage = Message(
                                stringResourcesUtil.getString(
                                    R.string.unable_to_exit_channel
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "Network error when assigning admins or leaving conversation")
                _conversationParticipantStateFlow.update {
                    it.copy(
                        loadState = LoadState.Data(false),
                        snackBarMessage = Message(
                            stringResourcesUtil.getString(
                                R.string.unable_to_exit_channel
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Toggles the tapped member's admin role through one assignAdminsUseCase call. The member's
     * identity, with the org id stripped by getUserIdWithoutOrgId, goes in exactly one of the two
     * list arguments: for isAdmin false the third is [id] and the fourth empty; for isAdmin true
     * the third is empty and the fourth [id].
     */
    fun onClickStaffMember(
        user: ConversationSettingsUser
    ) {
        _conversationParticipantStateFlow.update {
            it.copy(loadState = LoadState.Data(true))
        }
        viewModelScope.launch {
            try {
                assignAdminsUseCase(
                    orgId,
                    conversationSid,
                    if (user.isAdmin) emptyList() else listOf(
                        KMLNewMessageUtils.getUserIdWithoutOrgId(user.identity)
                    ),
                    if (user.isAdmin) listOf(KMLNewMessageUtils.getUserIdWithoutOrgId(user.identity)) else emptyList()
                )
                // The reload launches its own coroutine, sets loading again and clears it when the
                // new data arrives, so success needs no separate state change here.
                getConversationParticipants()
            } catch (e: IOException) {
                Timber.e(e, "Network error when assigning admins to conversation")
                _conversationParticipantStateFlow.update {
                    it.copy(
                        loadState = LoadState.Data(false),
                        snackBarMessage = Message(
                            stringResourcesUtil.getString(
                                R.string.generic_error
                            )
                        )
                    )
                }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException raised while building or running the call ends like
                // a network error: loading cleared and a generic error snackbar shown.
                Timber.e(e, "Invalid argument when assigning admins to conversation")
                _conversationParticipantStateFlow.update {
                    it.copy(
                        loadState = LoadState.Data(false),
                        snackBarMessage = Message(
                            stringResourcesUtil.getString(
                                R.string.generic_error
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Removes the participant by identity and shows a success snackbar naming them; loadState
     * stays Data(true) until the reload that follows clears it, and the message survives that
     * reload because getConversationParticipants does not touch snackBarMessage. On IOException
     * loading is cleared and an unable-to-remove message with the friendly name is shown.
     */
    fun removeParticipant(
        conversationSettingsUser: ConversationSettingsUser,
    ) {
        _conversationParticipantStateFlow.update {
            it.copy(loadState = LoadState.Data(true))
        }
        viewModelScope.launch {
            try {
                removeParticipantUseCase(
                    conversationSid,
                    orgId,
                    userId,
                    conversationSettingsUser.identity
                )
                _conversationParticipantStateFlow.update {
                    it.copy(
                        snackBarMessage = Message(
                            text = stringResourcesUtil.getString(
                                R.string.participant_was_removed,
                                conversationSettingsUser.friendlyName
                            ),
                            type = SnackbarType.SUCCESS
                        )
                    )
                }
                getConversationParticipants()
            } catch (e: IOException) {
                Timber.e(e, "Unable to remove participant")
                _conversationParticipantStateFlow.update {
                    it.copy(
                        loadState = LoadState.Data(false),
                        snackBarMessage = Message(
                            stringResourcesUtil.getString(
                                R.string.unable_to_remove,
                                conversationSettingsUser.friendlyName
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the supplied message at once, then reloads; the reload keeps the message because it
     * only overwrites the data fields and loadState.
     */
    fun newParticipantsAdded(snackBarMessage: Message) {
        _conversationParticipantStateFlow.update {
            it.copy(snackBarMessage = snackBarMessage)
        }
        getConversationParticipants()
    }
}
