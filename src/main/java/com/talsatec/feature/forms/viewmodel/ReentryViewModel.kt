/*
 * Drives the reentry choice for a form with cached data. On creation it builds a time text for the
 * form key and publishes it through timeTextLiveData, or signals errorFlow when it cannot. Both
 * buttons end in a launchFormHostFlow signal: start-again first clears the form's cached field and
 * metadata rows, while resume leaves them. All work runs in a private scope on the injected
 * dispatcher.
 */
package com.talsatec.feature.forms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.ReentryDialogTimeTextHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

class ReentryViewModel @AssistedInject constructor(
    private val formDatabaseController: FormDatabaseController,
    private val reentryDialogTimeTextHelper: ReentryDialogTimeTextHelper,
    private val currentTimeProvider: CurrentTimeProvider,
    @Assisted private val formKey: FormKey,
    @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    companion object {
        /**
         * A [ViewModelProvider.Factory] variant of this class' assisted factory that can be used instead if DI is not available.
         */
        fun provideFactory(
            assistedFactory: ReentryViewModelFactory,
            formKey: FormKey
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not consulted; the view model is built with the default dispatcher and
            // cast to T.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(formKey) as T
            }
        }
    }

    /**
     * A SupervisorJob keeps one failed coroutine in this scope from cancelling the others.
     */
    private val viewModelJob = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + viewModelJob)

    private val _timeTextLiveData = MutableLiveData<String>()
    val timeTextLiveData: LiveData<String> = _timeTextLiveData

    /**
     * Both signal flows have no replay, so a signal emitted while nothing collects is dropped.
     */
    private val _launchFormHostFlow by lazy { MutableSharedFlow<Unit>() }
    val launchFormHostFlow = _launchFormHostFlow.asSharedFlow()

    private val _errorFlow by lazy { MutableSharedFlow<Unit>() }
    val errorFlow = _errorFlow.asSharedFlow()

    init {
        // Build the time text for the cached form and publish it
        scope.launch {
            try {
                val timeText = reentryDialogTimeTextHelper.createTimeText(
                    formKey = formKey,
                    timeNow = currentTimeProvider.currentTimeMillis()
                )
                // postValue is used because this may run off the main thread. A null text makes
                // requireNotNull throw IllegalArgumentException, so it takes the same error path
                // as a failure inside createTimeText.
                _timeTextLiveData.postValue(requireNotNull(timeText))
            } catch (illegalArgEx: IllegalArgumentException) {
                illegalArgEx.printStackTrace()
                _errorFlow.emit(Unit)
            }
        }
    }

    fun onStartAgainClicked() {
        scope.launch {
            // Delete all values in the cached database for this form
            with(formDatabaseController) {
                // Fields are deleted before metadata in the same coroutine, so the launch signal
                // below is sent only after both deletions finish; if either throws, no signal is
                // sent.
                formFieldDao().deleteForm(formKey)
                formMetadataDao().deleteById(formKey)
            }
            // Then emit a signal to start the form host
            _launchFormHostFlow.emit(Unit)
        }
    }

    fun onResumeClicked() {
        scope.launch {
            _launchFormHostFlow.emit(Unit)
        }
    }
}
