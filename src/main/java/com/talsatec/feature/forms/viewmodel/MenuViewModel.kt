/*
 * Drives a menu screen for one form section: fetchStateMenu shows loading, then on a private scope
 * loads form data, picks the root node tagged sectionTag, casts its wrapped value to StateMenu,
 * refreshes its counts through the use case and posts the result to stateMenuLiveData. Caught
 * failures are logged and become one-shot MenuEffect.Error values on menuEffectFlow. The private
 * scope lives until onCleared cancels its job.
 */
package com.talsatec.feature.forms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.common.R
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.feature.forms.viewmodel.menu.MenuEffect
import com.talsatec.views.templateui.state.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the form data, finds the [StateMenu] of the section tagged [sectionTag] and publishes it
 * with its counts updated.
 */
class MenuViewModel @AssistedInject constructor(
    private val overviewMappingManager: OverviewMappingManager,
    private val getUpdatedStateMenuCountUseCase: GetUpdatedStateMenuCountUseCase,
    @Assisted private val formKey: FormKey,
    @Assisted("sectionTag") private val sectionTag: String,
    @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later fetchStateMenu
     * calls can still launch.
     */
    private val viewModelJob = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + viewModelJob)

    private val _stateMenuLiveData = MutableLiveData<StateMenu>()
    val stateMenuLiveData: LiveData<StateMenu> = _stateMenuLiveData

    private val _menuEffectFlow by lazy { MutableSharedFlow<MenuEffect>() }
    val menuEffectFlow = _menuEffectFlow.asSharedFlow()

    private val _loadingStateFlow by lazy { MutableStateFlow<LoadingState>(LoadingState.Hide) }
    val loadingStateFlow = _loadingStateFlow.asStateFlow()

    companion object {
        // Returns a ViewModelProvider.Factory that ignores modelClass and always builds the
        // assisted MenuViewModel for this formKey and sectionTag, passing no dispatcher.
        fun provideFactory(
            assistedFactory: MenuViewModelFactory,
            formKey: FormKey,
            sectionTag: String,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Needed because T is erased; requesting any other ViewModel class from this
                // factory fails at the caller with a ClassCastException.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    assistedFactory.create(formKey, sectionTag) as T
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the private scope needs cancelling here; this stops an in-flight fetch from posting
        // results after the ViewModel is cleared.
        viewModelJob.cancel()
    }

    fun fetchStateMenu() {
        _loadingStateFlow.value = LoadingState.Show
        scope.launch {
            try {
                val formData = overviewMappingManager.getFormData(formKey)
                val sectionNode = formData?.let {
                    // Takes the first matching root node: tags [b, a, a] with sectionTag a yield
                    // the second node. Null form data, a null node list or no match all throw the
                    // IllegalArgumentException below.
                    it.formRootNodes?.firstOrNull() { node -> node.tag == sectionTag }
                }
                    ?: throw IllegalArgumentException("Required value was null.")

                (sectionNode.wrapped as StateMenu).let { currentMenu ->
                    val stateMenu = getUpdatedStateMenuCountUseCase(formKey, currentMenu)
                    // postValue because this runs off the main thread on the scope's dispatcher.
                    _stateMenuLiveData.postValue(stateMenu)
                }
            } catch (e: IOException) {
                Timber.e(e, "Connectivity error when getting menu")
                dispatchMenuEffect(
                    MenuEffect.Error(
                        emitMessageAction = "emit_message_action_in_previous_screen_key",
                        messageRes = R.string.label_the_form_could_not_be_accessed,
                    ),
                )
            } catch (e: RuntimeException) {
                // Also catches the IllegalArgumentException above and a ClassCastException when
                // the wrapped value is not a StateMenu.
                Timber.e(e, "Error when getting menu")
                dispatchMenuEffect(
                    MenuEffect.Error(
                        emitMessageAction = "emit_message_action_in_previous_screen_key",
                        messageRes = R.string.label_the_form_could_not_be_accessed,
                    ),
                )
            } catch (e: AssertionError) {
                Timber.e(e, "Menu is not expected type of overview, developer error, fatal error")
                dispatchMenuEffect(
                    MenuEffect.Error(
                        emitMessageAction = "emit_message_action_in_previous_screen_key",
                        messageRes = R.string.label_the_form_could_not_be_accessed,
                    ),
                )
            } catch (e: FormDataVersionConflictException) {
                // Only this branch uses a different message resource; the other three share the
                // same action and message.
                Timber.e(e, "Old data was invalidated, fatal for this flow")
                dispatchMenuEffect(
                    MenuEffect.Error(
                        emitMessageAction = "emit_message_action_in_previous_screen_key",
                        messageRes = R.string.label_you_have_been_redirected_to_the_menu,
                    ),
                )
            }
            // Reached after success or any caught failure, so loading is hidden in both cases.
            _loadingStateFlow.value = LoadingState.Hide
        }
    }

    /**
     * Emits on viewModelScope so the fetch does not wait for delivery. The shared flow has no
     * replay or buffer, so an effect emitted with no collector is dropped.
     */
    private fun dispatchMenuEffect(menuEffect: MenuEffect) =
        viewModelScope.launch {
            _menuEffectFlow.emit(menuEffect)
        }
}
