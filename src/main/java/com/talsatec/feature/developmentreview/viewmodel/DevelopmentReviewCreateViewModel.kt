/*
 * Drives a screen for creating a development review. On construction it loads a template for
 * typeId into a state flow that starts at Loading and becomes either Complete or Error. Each edit
 * method rebuilds the Complete state immutably through mutateCreateReviewStateIfComplete, mapping
 * over the groups and replacing only the section kind it targets, so edits made while Loading or
 * Error are dropped. Saving sets an in-progress flag, checks the date and title, resolves the
 * player id and calls the create use case. It reports one SaveResult on a separate shared flow
 * before clearing the flag, and provideFactory supplies typeId through an assisted factory.
 */
package com.talsatec.feature.developmentreview.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.extension.onAddField
import com.talsatec.feature.developmentreview.extension.onDeleteField
import com.talsatec.feature.developmentreview.extension.onUpdateField
import com.talsatec.feature.developmentreview.state.CreateReviewState
import com.talsatec.feature.developmentreview.usecase.CreateDevelopmentReviewUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCreateTemplateUseCase
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase
import com.talsatec.views.common.extension.formatDate
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * typeId is fixed for the lifetime of the instance and is used both to fetch the template and when
 * creating the review.
 */
class DevelopmentReviewCreateViewModel @AssistedInject constructor(
    private val getDevelopmentReviewCreateTemplateUseCase: GetDevelopmentReviewCreateTemplateUseCase,
    private val createDevelopmentReviewUseCase: CreateDevelopmentReviewUseCase,
    private val getPlayerIdUseCase: GetPlayerIdUseCase,
    @Assisted("typeId") private val typeId: Long,
) : ViewModel() {

    /**
     * Has no replay and no buffer, so a result emitted while nothing is collecting is dropped; the
     * UI must already be collecting before a save finishes.
     */
    private val _saveResultFlow: MutableSharedFlow<SaveResult> = MutableSharedFlow()

    val saveResultFlow: SharedFlow<SaveResult> =
        _saveResultFlow.asSharedFlow()

    private val _createReviewStateFlow: MutableStateFlow<CreateReviewState> by lazy {
        MutableStateFlow(CreateReviewState.Loading)
    }

    val createReviewStateFlow: StateFlow<CreateReviewState> =
        _createReviewStateFlow.asStateFlow()

    /**
     * Runs at construction, so the template request starts as soon as the ViewModel exists and
     * Loading is what collectors see first.
     */
    init {
        getDevelopmentReviewCreateTemplate()
    }

    private fun getDevelopmentReviewCreateTemplate() {
        viewModelScope.launch {
            // The whole try/catch result is assigned at once, so the state moves straight from
            // Loading to Complete (with isSaveInProgress false) or to Error, with no intermediate
            // value.
            _createReviewStateFlow.value = try {
                CreateReviewState.Complete(
                    isSaveInProgress = false,
                    createReviewDetailsUi = getDevelopmentReviewCreateTemplateUseCase(typeId)
                )
            } catch (ex: IOException) {
                Timber.e(ex, "Could not get template for create review")
                CreateReviewState.Error
            }
        }
    }

    /**
     * Each SectionType.Group hands the id to its onUpdateField extension, and all other section
     * kinds pass through unchanged; which fields match fieldId is decided by that extension.
     */
    fun onUpdateField(fieldId: Long, value: Any) {
        mutateCreateReviewStateIfComplete {
            it.copy(
                createReviewDetailsUi = it.createReviewDetailsUi.copy(
                    groups = it.createReviewDetailsUi.groups.map { group ->
                        (group as? SectionType.Group)?.onUpdateField(fieldId, value) ?: group
                    },
                )
            )
        }
    }

    /**
     * Same mapping as onUpdateField, but each Group applies its onAddField extension for fieldId.
     */
    fun onAddField(fieldId: Long) {
        mutateCreateReviewStateIfComplete {
            it.copy(
                createReviewDetailsUi = it.createReviewDetailsUi.copy(
                    groups = it.createReviewDetailsUi.groups.map { group ->
                        (group as? SectionType.Group)?.onAddField(fieldId) ?: group
                    },
                )
            )
        }
    }

    /**
     * index selects which entry of the field to remove; what happens for an index out of range is
     * left to the onDeleteField extension.
     */
    fun onDeleteField(fieldId: Long, index: Int) {
        mutateCreateReviewStateIfComplete {
            it.copy(
                createReviewDetailsUi = it.createReviewDetailsUi.copy(
                    groups = it.createReviewDetailsUi.groups.map { group ->
                        (group as? SectionType.Group)?.onDeleteField(fieldId, index) ?: group
                    },
                )
            )
        }
    }

    /**
     * Only Fixture sections are replaced, with their state rebuilt from the string through
     * abstractCopy; if there are several Fixture sections, each receives the same value.
     */
    fun onUpdateFixture(fixture: String) {
        mutateCreateReviewStateIfComplete {
            it.copy(
                createReviewDetailsUi = it.createReviewDetailsUi.copy(
                    groups = it.createReviewDetailsUi.groups.map { group ->
                        (group as? SectionType.Single.Fixture)
                            ?.copy(state = group.state.abstractCopy(fixture)) ?: group
                    },
                )
            )
        }
    }

    /**
     * The list is passed whole to abstractCopy of every Attachments section, and other sections
     * keep their existing objects.
     */
    fun onUpdateAttachments(attachments: List<AttachmentTypeUI>) {
        mutateCreateReviewStateIfComplete {
            it.copy(
                createReviewDetailsUi = it.createReviewDetailsUi.copy(
                    groups = it.createReviewDetailsUi.groups.map { group ->
                        (group as? SectionType.Single.Attachments)
                            ?.copy(state = group.state.abstractCopy(attachments)) ?: group
                    },
                )
            )
        }
    }

    fun onSaveClick() {
        // performSave is started only after this update commits and only if no save was already
        // running; it then reads the state with isSaving already true. The block stays free of
        // other side effects because update may retry it.
        var shouldSave = false
        mutateCreateReviewStateIfComplete {
            shouldSave = !it.isSaveInProgress
            it.copy(isSaveInProgress = true)
        }
        // For example, a second tap while a save is running finds isSaveInProgress already true,
        // so shouldSave stays false and no second request starts. When the state is not Complete,
        // the block never runs and nothing is saved.
        if (shouldSave) performSave()
    }

    /**
     * Emitting None lets the UI reset after it has shown a result; this runs in a coroutine
     * because emit can suspend.
     */
    fun onSaveNotificationCleared() {
        viewModelScope.launch {
            _saveResultFlow.emit(SaveResult.None)
        }
    }

    private fun performSave() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // By this point onSaveClick's update has committed, so this read sees the flag set
                // and the latest edits.
                val reviewDetails = (createReviewStateFlow.value as? CreateReviewState.Complete)
                    ?.createReviewDetailsUi

                // Checks run in order: missing details, a future date, an empty title, then the
                // player id. The first one that fails emits its result and skips the create call.
                if (reviewDetails == null) {
                    Timber.e("Could not save development review")
                    _saveResultFlow.emit(SaveResult.Error)
                } else if (isDateInFuture(reviewDetails.date)) {
                    _saveResultFlow.emit(SaveResult.InvalidDate)
                } else if (reviewDetails.title.isEmpty()) {
                    Timber.e("Title cannot be blank")
                    _saveResultFlow.emit(SaveResult.NoTitle)
                } else {
                    val playerId = getPlayerIdUseCase()

                    if (playerId != null) {
                        createDevelopmentReviewUseCase(
                            playerId,
                            typeId,
                            reviewDetails,
                        )

                        _saveResultFlow.emit(SaveResult.Success)
                    } else {
                        Timber.e("Could not get player ID")
                        _saveResultFlow.emit(SaveResult.Error)
                    }
                }

                // Cleared after every branch, including validation failures, so the user can
                // correct the input and tap save again.
                mutateCreateReviewStateIfComplete {
                    it.copy(isSaveInProgress = false)
                }
            } catch (ex: IOException) {
                Timber.e(ex, "Could not save development review")
                _saveResultFlow.emit(SaveResult.Error)
                mutateCreateReviewStateIfComplete {
                    it.copy(isSaveInProgress = false)
                }
            }
        }
    }

    fun onTitleUpdated(title: String) {
        viewModelScope.launch {
            mutateCreateReviewStateIfComplete {
                it.copy(createReviewDetailsUi = it.createReviewDetailsUi.copy(title = title))
            }
        }
    }

    /**
     * The epoch millis are converted into the same text pattern that isDateInFuture parses, so
     * stored dates can be checked on save.
     */
    fun onDateUpdated(date: Long) {
        viewModelScope.launch {
            mutateCreateReviewStateIfComplete {
                it.copy(
                    createReviewDetailsUi = it.createReviewDetailsUi.copy(
                        date = formatDate(date),
                    )
                )
            }
        }
    }

    /**
     * The pattern must stay identical to the one in isDateInFuture, or saved dates would fail to
     * parse there.
     */
    private fun formatDate(date: Long): String =
        date.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * update may call block more than once when writes race, so block must be free of side
     * effects; states other than Complete are returned unchanged.
     */
    private fun mutateCreateReviewStateIfComplete(
        block: (CreateReviewState.Complete) -> CreateReviewState.Complete,
    ) {
        _createReviewStateFlow.update {
            if (it is CreateReviewState.Complete) {
                block(it)
            } else {
                it
            }
        }
    }

    // Check if date is in the future, using the same format the date is stored in
    @SuppressLint("SimpleDateFormat")
    private fun isDateInFuture(date: String): Boolean {
        // Stays false when parsing throws or returns null.
        var isFutureDate = false
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val dateParsed = dateFormat.parse(date)

            if (dateParsed != null) {
                val currentDate = Date()
                // Only a time strictly after now counts; for example, a parsed time one second
                // ahead gives a positive compareTo and true, while an equal time gives 0 and
                // false.
                if (dateParsed.compareTo(currentDate) > 0)
                    isFutureDate = true
            }

        } catch (ex: ParseException) {
            Timber.e(ex, "Could not parse date: $date")
        }
        return isFutureDate
    }

    /**
     * None clears a result the UI has shown, and the other four variants each correspond to one
     * outcome of performSave.
     */
    sealed class SaveResult {
        object None : SaveResult()
        object Success : SaveResult()
        object Error : SaveResult()
        object NoTitle : SaveResult()
        object InvalidDate : SaveResult()
    }

    companion object {

        /**
         * The returned factory ignores modelClass and always builds this ViewModel through the
         * assisted factory with the given typeId.
         */
        fun provideFactory(
            assistedFactory: DevelopmentReviewCreateViewModelFactory,
            typeId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Need to use "as T" to avoid compilation error
                return assistedFactory.create(
                    typeId,
                ) as T
            }
        }
    }
}
