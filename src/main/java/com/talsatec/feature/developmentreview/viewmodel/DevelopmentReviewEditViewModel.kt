/*
 * Holds the editable state of one player's development review and drives its loading, local edits,
 * saving and video token lookup. On creation it loads the review into a Complete state in view
 * mode. Edit handlers rebuild that state immutably, but only while it is Complete. A save first
 * sets isSaveInProgress, then sends the review to the update use case, merges the returned
 * attachments into the attachments section and reports the outcome on saveResultFlow. Video
 * playback uses a separate state flow that never touches the review state.
 */
package com.talsatec.feature.developmentreview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.extension.onAddField
import com.talsatec.feature.developmentreview.extension.onDeleteField
import com.talsatec.feature.developmentreview.extension.onUpdateField
import com.talsatec.feature.developmentreview.state.DevelopmentReviewState
import com.talsatec.feature.developmentreview.state.VideoViewState
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewUseCase
import com.talsatec.feature.developmentreview.usecase.GetKalturaTokenUseCase
import com.talsatec.feature.developmentreview.usecase.UpdateDevelopmentReviewUseCase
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

/**
 * The player and review ids are assisted arguments passed in through provideFactory. The three use
 * cases come from dependency injection.
 */
class DevelopmentReviewEditViewModel @AssistedInject constructor(
    @Assisted("player_id") private val playerId: Long,
    @Assisted("developmentReviewId") private val developmentReviewId: Long,
    private val getDevelopmentReviewUseCase: GetDevelopmentReviewUseCase,
    private val updateDevelopmentReviewUseCase: UpdateDevelopmentReviewUseCase,
    private val getKalturaTokenUseCase: GetKalturaTokenUseCase
) : ViewModel() {

    /**
     * Starts as Loading, and fetchData replaces it with Complete or Error. Edits go through
     * mutateDevelopmentReviewStateIfComplete, so they are dropped while the state is Loading or
     * Error.
     */
    private val _developmentReviewEditState = MutableStateFlow<DevelopmentReviewState>(DevelopmentReviewState.Loading)
    val developmentReviewEditState = _developmentReviewEditState.asStateFlow()

    /**
     * Created with no replay, so a result emitted while nothing is collecting is lost and is never
     * redelivered to a later collector.
     */
    private val _saveResultFlow = MutableSharedFlow<SaveResult>()
    val saveResultFlow = _saveResultFlow.asSharedFlow()

    /**
     * Stays Idle until a video is chosen. setVideoViewStateIdle returns it to Idle after playback
     * or an error.
     */
    private val _videoViewState = MutableStateFlow<VideoViewState>(VideoViewState.Idle)
    val videoViewState = _videoViewState.asStateFlow()

    /**
     * Loading starts as soon as the ViewModel is created, with no call needed from the screen.
     */
    init { fetchData() }

    @Throws(IOException::class)
    private suspend fun getDevelopmentReview(): DevelopmentReviewDetailsUi {
        return getDevelopmentReviewUseCase(playerId, developmentReviewId)
    }

    /**
     * Can be called again to retry after Error. A successful load replaces the whole state, which
     * discards any unsaved edits and resets both flags. Only IOException is caught here.
     */
    fun fetchData() {
        viewModelScope.launch {
            try {
                _developmentReviewEditState.value = DevelopmentReviewState.Complete(
                    isViewMode = true,
                    isSaveInProgress = false,
                    getDevelopmentReview(),
                )
            } catch (exception: IOException) {
                Timber.e(exception, "Error when getting development review")
                _developmentReviewEditState.value = DevelopmentReviewState.Error
            }
        }
    }

    /**
     * Loading is set before the coroutine starts, so the UI sees it at once. On failure, Error
     * carries both ids so the screen can retry with the same arguments.
     */
    fun onVideoSelected(remoteId: String, streamUrl: String) {
        _videoViewState.value = VideoViewState.Loading
        viewModelScope.launch {
            try {
                val token = getKalturaTokenUseCase(remoteId, streamUrl)
                _videoViewState.value = VideoViewState.Complete(token)
            } catch (exception: IOException) {
                Timber.e(exception, "Error fetching kaltura token")
                _videoViewState.value = VideoViewState.Error(remoteId, streamUrl)
            }
        }
    }

    fun setVideoViewStateIdle() { _videoViewState.value = VideoViewState.Idle }

    /**
     * Switching modes is ignored while a save runs, so the screen cannot leave or enter edit mode
     * partway through a save.
     */
    fun onViewModeSelected() {
        mutateDevelopmentReviewStateIfComplete {
            if (!it.isSaveInProgress) it.copy(isViewMode = true) else it
        }
    }

    fun onEditModeSelected() {
        mutateDevelopmentReviewStateIfComplete {
            if (!it.isSaveInProgress) it.copy(isViewMode = false) else it
        }
    }

    /**
     * Every Group section receives the update and the extension picks the field matching fieldId.
     * Single sections pass through unchanged.
     */
    fun onUpdateField(fieldId: Long, value: Any) {
        mutateDevelopmentReviewStateIfComplete { state ->
            val development = state.developmentReviewDetailsUi
            val groups = development.groups.map { group ->
                if (group is SectionType.Group) group.onUpdateField(fieldId, value)
                else group
            }
            state.copy(developmentReviewDetailsUi = development.copy(groups = groups))
        }
    }

    /**
     * Like onUpdateField, the add is offered to every Group section and only Group sections
     * change.
     */
    fun onAddField(fieldId: Long) {
        mutateDevelopmentReviewStateIfComplete { state ->
            val development = state.developmentReviewDetailsUi
            val groups = development.groups.map { group ->
                if (group is SectionType.Group) group.onAddField(fieldId)
                else group
            }
            state.copy(developmentReviewDetailsUi = development.copy(groups = groups))
        }
    }

    /**
     * index selects which entry of the field to remove. The removal itself is done by the
     * extension on each Group section.
     */
    fun onDeleteField(fieldId: Long, index: Int) {
        mutateDevelopmentReviewStateIfComplete { state ->
            val development = state.developmentReviewDetailsUi
            val groups = development.groups.map { group ->
                if (group is SectionType.Group) group.onDeleteField(fieldId, index)
                else group
            }
            state.copy(developmentReviewDetailsUi = development.copy(groups = groups))
        }
    }

    /**
     * Every Fixture section gets a copy of its state holding the new fixture text. All other
     * sections are kept as they are.
     */
    fun onUpdateFixture(fixture: String) {
        mutateDevelopmentReviewStateIfComplete { state ->
            val development = state.developmentReviewDetailsUi
            val groups = development.groups.map { group ->
                if (group is SectionType.Single.Fixture) {
                    val fixtureState = group.state.abstractCopy(fixture)
                    return@map group.copy(state = fixtureState)
                }
                group
            }
            state.copy(developmentReviewDetailsUi = development.copy(groups = groups))
        }
    }

    /**
     * The given list replaces the value of every Attachments section. It replaces the list rather
     * than appending to it.
     */
    fun onUpdateAttachments(attachments: List<AttachmentTypeUI>) {
        mutateDevelopmentReviewStateIfComplete { state ->
            val development = state.developmentReviewDetailsUi
            val groups = development.groups.map { group ->
                if (group is SectionType.Single.Attachments) {
                    val attachmentsState = group.state.abstractCopy(attachments)
                    return@map group.copy(state = attachmentsState)
                }
                group
            }
            state.copy(developmentReviewDetailsUi = development.copy(groups = groups))
        }
    }

    /**
     * update retries its lambda if the state changes at the same moment, and shouldSave keeps the
     * answer from the run that was committed. So two quick clicks start only one performSave.
     */
    fun onSaveClick() {
        var shouldSave = false
        mutateDevelopmentReviewStateIfComplete {
            // The copy returned here is what marks the save as in progress. The save coroutine
            // is started only after this update, and only when no save was already running.
            shouldSave = !it.isSaveInProgress
            if (shouldSave) it.copy(isSaveInProgress = true) else it
        }
        if (shouldSave) performSave()
    }

    /**
     * Emitting None lets collectors clear a shown notification. It runs in a coroutine because
     * emit is a suspend call.
     */
    fun onSaveNotificationCleared() { viewModelScope.launch { _saveResultFlow.emit(SaveResult.None) } }

    private fun performSave() {
        viewModelScope.launch {
            try {
                // Read after onSaveClick set the flag, so the latest edits are sent. If fetchData
                // has meanwhile replaced the state with Error, the save is reported as failed.
                val developmentReview = (developmentReviewEditState.value as? DevelopmentReviewState.Complete)?.developmentReviewDetailsUi
                    ?: run {
                        Timber.e("Could not save development review")
                        _saveResultFlow.emit(SaveResult.Error)
                        mutateDevelopmentReviewStateIfComplete { it.copy(isViewMode = false, isSaveInProgress = false) }
                        return@launch
                    }
                // Each item the use case returns is wrapped in AttachmentTypeUI.View below.
                val saveResult = updateDevelopmentReviewUseCase(playerId, developmentReview)
                mutateDevelopmentReviewStateIfComplete { complete ->
                    val developmentDetailsUI = complete.developmentReviewDetailsUi
                    // Only Attachments sections are rebuilt. For example, a list of View(a), an
                    // entry that is not a View, and Upload, saved with a result of b, becomes
                    // View(a), View(b), Upload. Entries that are not View are dropped and one
                    // Upload slot is put back at the end.
                    val sectionTypes = developmentDetailsUI.groups.map {
                        if (it !is SectionType.Single.Attachments) return@map it
                        // If the section's state is not an AttachmentState, the section is left
                        // unchanged.
                        val attachments = it.state as? AttachmentState ?: return@map it
                        // Keep already saved attachments, append the newly saved ones and the upload slot
                        val updatedAttachments = attachments.value
                            ?.filterIsInstance<AttachmentTypeUI.View>()
                            ?.toMutableList<AttachmentTypeUI>()
                            ?: mutableListOf()
                        updatedAttachments.addAll(saveResult.map { attachment -> AttachmentTypeUI.View(attachment) } + AttachmentTypeUI.Upload)
                        it.copy(state = attachments.abstractCopy(updatedAttachments.toList()))
                    }
                    // A successful save returns to view mode and clears the in-progress flag in
                    // the same update.
                    complete.copy(isViewMode = true, isSaveInProgress = false, developmentReviewDetailsUi = developmentDetailsUI.copy(groups = sectionTypes))
                }
                _saveResultFlow.emit(SaveResult.Success)
                // Returning here skips the reset below, which runs only on the failure paths that
                // fall out of the catch.
                return@launch
            } catch (exception: IOException) {
                Timber.e(exception, "Could not save development review")
                _saveResultFlow.emit(SaveResult.Error)
            }
            // After a failure, edit mode is kept so the user can change the review or try again,
            // and the flag is cleared.
            mutateDevelopmentReviewStateIfComplete { it.copy(isViewMode = false, isSaveInProgress = false) }
        }
    }

    /**
     * Success and Error report a finished save. None is emitted only by onSaveNotificationCleared,
     * to clear the notification.
     */
    sealed class SaveResult {
        object Success : SaveResult()
        object Error: SaveResult()
        object None: SaveResult()
    }

    /**
     * update applies the block atomically against the current value. Any state that is not
     * Complete comes back unchanged, so every handler does nothing until the review has loaded.
     */
    private fun mutateDevelopmentReviewStateIfComplete(
        block: (DevelopmentReviewState.Complete) -> DevelopmentReviewState.Complete
    ) = _developmentReviewEditState.update {
        if (it is DevelopmentReviewState.Complete) block(it) else it
    }

    companion object {
        /**
         * modelClass is ignored, and the factory always returns the model built by the assisted
         * factory. The unchecked cast is valid only when DevelopmentReviewEditViewModel itself is
         * requested.
         */
        fun provideFactory(
            assistedFactory: DevelopmentReviewEditViewModelFactory,
            playerId: Long,
            developmentReviewId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(playerId, developmentReviewId) as T
            }
        }
    }
}
