/*
 * Holds the list state for one forms tab and loads it through GetFormsListUseCase. The tab index
 * given at creation picks the FormListType, and init starts the first fetch; refreshes call
 * fetchFormList again. Each new fetch cancels the previous job, so one request at a time writes to
 * formListFlow. Item clicks go to ILaunchFormHandler inside viewModelScope.
 */
package com.talsatec.athlete.forms.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler
import com.talsatec.athlete.forms.ui.model.FormListState
import com.talsatec.athlete.forms.ui.model.FormListType
import com.talsatec.athlete.forms.usecase.GetFormsListUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class FormsListViewModel @AssistedInject constructor(
    private val getFormsListUseCase: GetFormsListUseCase,
    private val launchFormHandler: ILaunchFormHandler,
    @Assisted(FormsListViewModelFactory.TAB_INDEX)
    private val tabIndex: Int,
) : ViewModel() {

    private var fetchFormListJob: Job? = null

    private val _formListFlow = MutableStateFlow(FormListState())
    val formListFlow: StateFlow<FormListState> = _formListFlow.asStateFlow()

    init {
        // The index maps by enum order, so 0 gives the first FormListType; an index outside the
        // enum, such as -1 or one past the last constant, gives null and an error state.
        val formListType = FormListType.values().getOrNull(tabIndex)
        if (formListType != null) {
            fetchFormList(formListType)
        } else {
            _formListFlow.update { it.copy(isError = true) }
        }
    }

    fun fetchFormList(formListType: FormListType, isRefreshing: Boolean = false) {
        // A refresh keeps the current items and only sets isRefreshing; a normal load replaces
        // everything with a fresh state that has only isLoading set.
        _formListFlow.update { state ->
            if (isRefreshing) state.copy(isRefreshing = true) else FormListState(isLoading = true)
        }
        // Cancelling first keeps an older, slower request from overwriting the newer result.
        fetchFormListJob?.cancel()
        fetchFormListJob = viewModelScope.launch {
            _formListFlow.value = try {
                FormListState(formListItems = getFormsListUseCase(formListType))
            } catch (e: IOException) {
                Timber.e(e, "Error when fetching form list")
                FormListState(isError = true)
            }
        }
    }

    fun onItemClick(activity: FragmentActivity, formId: FormData.FormId, title: String) {
        viewModelScope.launch {
            launchFormHandler.launchForm(activity, formId, title)
        }
    }
}
