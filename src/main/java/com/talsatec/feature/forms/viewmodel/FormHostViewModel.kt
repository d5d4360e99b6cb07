/*
 * Drives a form shown as a list of navigation roots. Each root is either a single section or a
 * menu (overview or sequential) whose end nodes are sections. On creation it loads the roots
 * through a use case and fills the top bar from the host args. The UI reads state flows for the
 * roots, loading, top bar and exit dialog, and collects one-shot effects (snackbars, dismiss) from
 * a shared flow. onNext and onBack move the current flag between roots, or the selected section
 * inside a menu. Going forward past the last root starts the post worker, and handleWorkState
 * turns its result into effects. Most public members assume the root list is loaded and has
 * exactly one current entry; several throw otherwise.
 */
package com.talsatec.feature.forms.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.talsatec.feature.common.R
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.FormHostArgs
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.FormTopBar
import com.talsatec.feature.forms.ui.model.NavigationRoot
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.usecase.FormPostWorkerUseCase
import com.talsatec.feature.forms.usecase.GetFormNavigationRootsUseCase
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase
import com.talsatec.feature.forms.viewmodel.formhost.FormHostEffect
import com.talsatec.feature.forms.worker.FormPostWorker
import com.talsatec.feature.forms.worker.WorkerHelper
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.model.FormValidationType
import com.talsatec.views.templateui.state.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
 * formHostArgs and dispatcher are supplied per instance through the assisted factory. The
 * dispatcher is used only by the deprecated scope.
 */
class FormHostViewModel @AssistedInject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val workerHelper: WorkerHelper,
    private val formPostWorkerUseCase: FormPostWorkerUseCase,
    private val getFormNavigationRootsUseCase: GetFormNavigationRootsUseCase,
    private val getUpdatedStateMenuCountUseCase: GetUpdatedStateMenuCountUseCase,
    @Assisted private val formHostArgs: FormHostArgs,
    @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * With a SupervisorJob, a failing child launched on scope does not cancel its siblings.
     * onCleared cancels this job, because the framework only cancels viewModelScope.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Navigation updates, exit-dialog changes and the worker call run here. Loading and effect
     * emission use viewModelScope instead.
     */
    @Deprecated("Use viewModelScope instead, let use cases/repositories set Coroutine Dispatchers")
    private val scope = CoroutineScope(dispatcher + viewModelJob)

    /**
     * Empty until a successful fetch. The isCurrent flag on the entries marks the active root, and
     * selectedSectionTag marks the chosen end node inside a menu.
     */
    private val _navigationRootListFlow by lazy { MutableStateFlow<List<NavigationRoot>>(emptyList()) }
    val navigationRootListFlow: StateFlow<List<NavigationRoot>> =
        _navigationRootListFlow.asStateFlow()

    /**
     * Has no replay: an effect emitted while nothing is collecting is dropped, and emit suspends
     * until current collectors take it.
     */
    private val _finishFormHostFlow by lazy { MutableSharedFlow<FormHostEffect>() }
    val finishFormHostFlow: SharedFlow<FormHostEffect> = _finishFormHostFlow.asSharedFlow()

    /**
     * Shown during the initial fetch and while the post worker runs. It is hidden when the fetch
     * ends or when handleWorkState sees finished work.
     */
    private val _loadingStateFlow by lazy { MutableStateFlow<LoadingState>(LoadingState.Hide) }
    val loadingStateFlow: StateFlow<LoadingState> = _loadingStateFlow.asStateFlow()

    private val _formTopBarFlow = MutableStateFlow<FormTopBar>(FormTopBar())
    val formTopBarFlow: StateFlow<FormTopBar> = _formTopBarFlow.asStateFlow()

    /**
     * True while the exit confirmation dialog should be visible.
     */
    private val _exitDialogStateFlow by lazy { MutableStateFlow(false) }
    val exitDialogStateFlow: StateFlow<Boolean> = _exitDialogStateFlow.asStateFlow()

    /**
     * fetchFormRootNodes sets loading to Show synchronously before its coroutine starts, so the
     * first loading value the UI sees is already Show.
     */
    init {
        fetchFormRootNodes()
        getTopBarData()
    }

    companion object {

        /**
         * Provide an easily injectable Factory to create instances of [FormHostViewModel]
         */
        fun provideFactory(
            assistedFactory: FormHostViewModelFactory,
            formHostArgs: FormHostArgs,
        ): ViewModelProvider.Factory {
            // The requested modelClass is not checked. Every call builds a new instance from
            // assistedFactory with the captured args.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(formHostArgs) as T
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines started on scope, including a pending worker call or menu-count
        // refresh.
        viewModelJob.cancel()
    }

    /**
     * The subtitle shows only when an athlete name is present. For example, a null athleteExaminer
     * or a name of "" gives showAthleteFullName false and an empty name.
     */
    private fun getTopBarData() {
        _formTopBarFlow.update {
            it.copy(
                formTitle = formHostArgs.formTitle,
                athleteFullName = formHostArgs.athleteExaminer?.athleteFullName.orEmpty(),
                examinerAvatarUrl = formHostArgs.athleteExaminer?.examinerAvatarUrl.orEmpty(),
                showAthleteFullName = !formHostArgs.athleteExaminer?.athleteFullName.isNullOrEmpty(),
            )
        }
    }

    /**
     * Each catch branch falls through to the Hide below, so loading ends after success, an empty
     * result or a caught error.
     */
    private fun fetchFormRootNodes() {
        _loadingStateFlow.value = LoadingState.Show
        viewModelScope.launch {
            try {
                val navigationRootList = getFormNavigationRootsUseCase(formHostArgs.formKey)
                // An empty root list counts as a failure: the list stays empty and the same
                // access-error snackbar as a connection error is shown.
                if (navigationRootList.isNotEmpty()) {
                    Timber.d("Got formElements of size ${navigationRootList.size}")
                    _navigationRootListFlow.value = navigationRootList
                } else {
                    Timber.e("Could not get or parse form overview information for form ${formHostArgs.formKey}")
                    dispatchFormHostEffect(
                        FormHostEffect.ShowSnackbar.FormList(
                            R.string.label_the_form_could_not_be_accessed,
                            SnackbarType.ERROR,
                        ),
                    )
                }
            } catch (e: IOException) {
                Timber.e(e, "Connectivity error when getting form")
                dispatchFormHostEffect(
                    FormHostEffect.ShowSnackbar.FormList(
                        R.string.label_the_form_could_not_be_accessed,
                        SnackbarType.ERROR,
                    ),
                )
            } catch (e: RuntimeException) {
                Timber.e(e, "Error when getting form")
                dispatchFormHostEffect(
                    FormHostEffect.ShowSnackbar.FormList(
                        R.string.label_the_form_could_not_be_accessed,
                        SnackbarType.ERROR,
                    ),
                )
            } catch (e: FormDataVersionConflictException) {
                // A version conflict gets the redirect-to-menu message instead of the access-error
                // message.
                Timber.e(e, "Old data was invalidated, fatal for this flow")
                dispatchFormHostEffect(
                    FormHostEffect.ShowSnackbar.FormList(
                        R.string.label_you_have_been_redirected_to_the_menu,
                        SnackbarType.ERROR,
                    ),
                )
            }
            _loadingStateFlow.value = LoadingState.Hide
        }
    }

    /**
     * Returns the type of the first root that either holds the tag as an end node of its wrapped
     * StateMenu or is itself a SECTION with that tag. If no root matches, it returns null.
     */
    fun getParentRootNodeTypeForEndNode(sectionTag: String): FormRootNode.Type? {
        return navigationRootListFlow.value.firstNotNullOfOrNull() { rootNode ->
            val section = (rootNode.formRootNode.wrapped as StateMenu?)?.findEndNode(sectionTag)
            if (section != null || (rootNode.formRootNode.tag == sectionTag && rootNode.formRootNode.type == FormRootNode.Type.SECTION)) {
                rootNode.formRootNode.type
            } else {
                null
            }
        }
    }

    /**
     * A section is submittable when it is the last root itself or the last end node of the last
     * root. With roots [menu(a, b), section c], only c qualifies; b does not. An empty root list
     * throws.
     */
    fun isSectionSubmittable(sectionTag: String): Boolean {
        val lastFormRootNode = navigationRootListFlow.value.last()
        return lastFormRootNode.formRootNode.tag == sectionTag ||
            lastFormRootNode.formRootNode.orderedEndNodes().last() == sectionTag
    }

    /**
     * Back is always enabled beyond the first root. On the first root it depends on the type;
     * requireNotNull throws if no root is current.
     */
    val isBackBtnEnabled: Boolean get() {
        val navList = navigationRootListFlow.value
        val currentNavRoot = requireNotNull(navList.find { it.isCurrent })
        val currentIndex = navList.indexOf(currentNavRoot)
        if (currentIndex > 0) {
            return true
        }
        return when (currentNavRoot.formRootNode.type) {
            FormRootNode.Type.SECTION -> false
            FormRootNode.Type.MENU_OVERVIEW -> {
                currentNavRoot.selectedSectionTag != null
            }

            // Sequential menu with end nodes [a, b, c]: selected b gives index 1 and back is
            // enabled; selected a gives 0 and a null selection gives null, both disabled.
            FormRootNode.Type.MENU_SEQUENTIAL -> {
                currentNavRoot.selectedSectionTag?.let {
                    currentNavRoot.formRootNode.orderedEndNodes().indexOf(it)
                }.let { it != null && it != 0 }
            }
        }
    }

    /**
     * active the root node which wraps the section tagged with [tag]
     */
    fun onSectionPressed(tag: String) {
        // Sections become current only on an exact tag match. A menu becomes current and selects
        // the tag when its end nodes contain it, while other menus keep their old selection. A tag
        // no root holds leaves none current, after which onNext, onBack and isBackBtnEnabled
        // throw.
        _navigationRootListFlow.update { rootList ->
            rootList.map { rootNode ->
                when (rootNode.formRootNode.type) {
                    FormRootNode.Type.SECTION -> rootNode.copy(isCurrent = rootNode.formRootNode.tag == tag)
                    FormRootNode.Type.MENU_OVERVIEW, FormRootNode.Type.MENU_SEQUENTIAL ->
                        if (rootNode.formRootNode.orderedEndNodes().contains(tag)) {
                            rootNode.copy(
                                isCurrent = true,
                                selectedSectionTag = tag,
                            )
                        } else {
                            rootNode.copy(isCurrent = false)
                        }
                }
            }
        }
    }

    /**
     * Sections always leave the root. A menu with a selection steps to its next end node, and
     * leaves the root only from the last one. A menu with no selection leaves the root directly.
     */
    fun onNext() {
        val navList = navigationRootListFlow.value
        val currentNavRoot = requireNotNull(navList.find { it.isCurrent })
        when (currentNavRoot.formRootNode.type) {
            FormRootNode.Type.SECTION -> {
                navToNextEndNodeOrSubmit()
            }

            FormRootNode.Type.MENU_OVERVIEW, FormRootNode.Type.MENU_SEQUENTIAL -> {
                if (currentNavRoot.selectedSectionTag != null) {
                    val sectionTagList = currentNavRoot.formRootNode.orderedEndNodes()
                    val currentSectionTag = currentNavRoot.selectedSectionTag!!
                    val currentSectionTagIndex = sectionTagList.indexOf(currentSectionTag)
                    // With end nodes [a, b, c], selected c (index 2 equals size - 1) moves on to
                    // the next root, while selected a moves to b.
                    if (currentSectionTagIndex == sectionTagList.size - 1) {
                        navToNextEndNodeOrSubmit()
                    } else {
                        _navigationRootListFlow.update { rootsList ->
                            rootsList.map {
                                if (!it.isCurrent) {
                                    it
                                } else {
                                    // Recomputes the same index inside the update lambda. Only the
                                    // current root gets the new selection.
                                    val updatedIndex = sectionTagList.indexOf(currentSectionTag)
                                    it.copy(selectedSectionTag = sectionTagList[updatedIndex + 1])
                                }
                            }
                        }
                    }
                } else {
                    navToNextEndNodeOrSubmit()
                }
            }
        }
    }

    /**
     * Sections go to the previous root or dismiss the host. An overview menu with a selection
     * clears it, returning to the menu list. A sequential menu steps back through its end nodes. A
     * sequential menu with no selection does nothing.
     */
    fun onBack() {
        val navList = navigationRootListFlow.value
        val currentNavRoot = requireNotNull(navList.find { it.isCurrent })
        when (currentNavRoot.formRootNode.type) {
            FormRootNode.Type.SECTION -> {
                navToPreviousEndNodeOrFinish()
            }

            FormRootNode.Type.MENU_OVERVIEW -> {
                if (currentNavRoot.selectedSectionTag != null) {
                    _navigationRootListFlow.update { rootsList ->
                        rootsList.map {
                            if (!it.isCurrent) {
                                it
                            } else {
                                it.copy(selectedSectionTag = null)
                            }
                        }
                    }
                } else {
                    navToPreviousEndNodeOrFinish()
                }
            }

            FormRootNode.Type.MENU_SEQUENTIAL -> {
                if (currentNavRoot.selectedSectionTag != null) {
                    val sectionTagList = currentNavRoot.formRootNode.orderedEndNodes()
                    val currentSectionTag = currentNavRoot.selectedSectionTag!!
                    val currentSectionTagIndex = sectionTagList.indexOf(currentSectionTag)
                    // Index of the current root, passed on when stepping off the first end node.
                    // navToPreviousEndNode ignores index 0, so back on the first end node of the
                    // first root is a no-op, matching isBackBtnEnabled.
                    val currentFormRootIndex = navigationRootListFlow.value.indexOfFirst { it.isCurrent }
                    if (currentSectionTagIndex == 0) {
                        navToPreviousEndNode(currentFormRootIndex)
                    } else {
                        _navigationRootListFlow.update { rootsList ->
                            rootsList.map {
                                if (!it.isCurrent) {
                                    it
                                } else {
                                    val updatedIndex = sectionTagList.indexOf(currentSectionTag)
                                    it.copy(
                                        isCurrent = true,
                                        selectedSectionTag = sectionTagList[updatedIndex - 1],
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismiss and the dialog reset are started as separate coroutines, so neither waits for the
     * other.
     */
    fun onExitDialogExit() {
        scope.launch {
            dispatchFormHostEffect(FormHostEffect.Dismiss)
        }
        onExitDialogCancel()
    }

    /**
     * Only shows the dialog; the UI then calls onExitDialogExit or onExitDialogCancel.
     */
    fun onExit() = scope.launch {
        _exitDialogStateFlow.value = true
    }

    fun onExitDialogCancel() = scope.launch {
        _exitDialogStateFlow.value = false
    }

    /**
     * Dismisses without going through the exit dialog.
     */
    fun onForceExit() = scope.launch {
        dispatchFormHostEffect(FormHostEffect.Dismiss)
    }

    /**
     * Only the first WorkInfo is read, and unfinished states are ignored so loading stays shown.
     * Once finished, work is pruned and loading is hidden. A CANCELLED result shows no snackbar.
     */
    fun handleWorkState(workInfoList: List<WorkInfo>) {
        if (workInfoList.isNotEmpty()) {
            val workInfo = workInfoList.first()
            if (workInfo.state.isFinished) {
                workerHelper.pruneWork()
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    dispatchFormHostEffect(
                        FormHostEffect.ShowSnackbar.FormList(
                            R.string.label_form_submitted,
                            SnackbarType.SUCCESS,
                        ),
                    )
                } else if (workInfo.state == WorkInfo.State.FAILED) {
                    // A missing error-type key is passed to fromType as an empty string.
                    val errorType = FormPostWorker.ErrorType.fromType(
                        workInfo.outputData.getString("form_post_worker_error_type") ?: "",
                    )
                    // A version conflict is sent as a FormList effect with the redirect message,
                    // and a submission error as a Section effect.
                    val errorEffect = when (errorType) {
                        FormPostWorker.ErrorType.VERSION_CONFLICT ->
                            FormHostEffect.ShowSnackbar.FormList(
                                R.string.label_you_have_been_redirected_to_the_menu,
                                SnackbarType.ERROR,
                            )
                        FormPostWorker.ErrorType.SUBMISSION ->
                            FormHostEffect.ShowSnackbar.Section(
                                R.string.label_the_form_was_not_submitted,
                                SnackbarType.ERROR,
                            )
                    }
                    dispatchFormHostEffect(
                        errorEffect,
                    )
                }
                _loadingStateFlow.value = LoadingState.Hide
            }
        }
    }

    /**
     * Runs on IO within scope, so onCleared cancels it. The use case gets the form key and the
     * current time in milliseconds.
     */
    private fun invokeFormPostWorkerUseCase() = scope.launch(Dispatchers.IO) {
        formPostWorkerUseCase(formHostArgs.formKey, currentTimeProvider.currentTimeMillis())
    }

    /**
     * On the last root this submits. Loading is shown here and hidden only by handleWorkState once
     * the work finishes. Otherwise the next root becomes current.
     */
    private fun navToNextEndNodeOrSubmit() {
        val navList = navigationRootListFlow.value
        val currentNavRootIndex = navList.indexOfFirst { it.isCurrent }
        if (currentNavRootIndex == navList.size - 1) {
            Timber.d("Submit pressed for formKey: ${formHostArgs.formKey}")
            _loadingStateFlow.value = LoadingState.Show
            invokeFormPostWorkerUseCase()
        } else {
            scope.launch {
                try {
                    // The next root becomes current. If it is sequential, its first end node is
                    // preselected; otherwise selectedSectionTag is null. That tag is written to
                    // every root, so other roots lose their selection. For example,
                    // [overview(selected b), sequential(x, y)] becomes overview with no selection
                    // and sequential current on x.
                    _navigationRootListFlow.update { rootsList ->
                        val nodeMap = rootsList[currentNavRootIndex + 1].formRootNode
                        val selectedSectionTag: String? =
                            if (nodeMap.type == FormRootNode.Type.MENU_SEQUENTIAL) {
                                (nodeMap.wrapped as StateMenu).orderedEndNodes().first()
                            } else {
                                null
                            }
                        rootsList.mapIndexed { index, formRootNode ->
                            var node = formRootNode.formRootNode
                            // This branch updates every root that wraps a StateMenu, not only
                            // the target root.
                            if (nodeMap.type == FormRootNode.Type.MENU_SEQUENTIAL && formRootNode.formRootNode.wrapped is StateMenu) {
                                // The use case can throw FormDataVersionConflictException, in
                                // which case update sets nothing and the list stays as it was.
                                // update may rerun this lambda if the value changed concurrently,
                                // calling the use case again.
                                val updatedMenu = getUpdatedStateMenuCountUseCase(
                                    formKey = formHostArgs.formKey,
                                    stateMenu = formRootNode.formRootNode.wrapped as StateMenu,
                                )
                                node = node.copy(
                                    wrapped = updatedMenu,
                                )
                            }
                            formRootNode.copy(
                                formRootNode = node,
                                isCurrent = index == currentNavRootIndex + 1,
                                selectedSectionTag = selectedSectionTag,
                            )
                        }
                    }
                } catch (e: FormDataVersionConflictException) {
                    // Stale form data ends this flow with a redirect-to-menu snackbar.
                    Timber.e(e, "Old data was invalidated, fatal for this flow")
                    dispatchFormHostEffect(
                        FormHostEffect.ShowSnackbar.FormList(
                            R.string.label_you_have_been_redirected_to_the_menu,
                            SnackbarType.ERROR,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Calculates and select correct previous [FormRootNode] and [StateMenu] end node,
     * will finalise the [FormHost] if previous node is not selectable
     */
    private fun navToPreviousEndNodeOrFinish() {
        // From the first root, back dismisses the host. If no root is current, the index is -1 and
        // navToPreviousEndNode ignores it.
        val navList = navigationRootListFlow.value
        val currentNavRootIndex = navList.indexOfFirst { it.isCurrent }
        if (currentNavRootIndex == 0) {
            scope.launch {
                dispatchFormHostEffect(FormHostEffect.Dismiss)
            }
        } else {
            navToPreviousEndNode(currentNavRootIndex)
        }
    }

    /**
     * Mirrors the forward move. The previous root becomes current, and a sequential previous root
     * preselects its last end node so back walks it in reverse. The counts of menu roots are
     * refreshed the same way as in navToNextEndNodeOrSubmit.
     */
    private fun navToPreviousEndNode(currentRootNodeIndex: Int) {
        if (currentRootNodeIndex > 0) {
            scope.launch {
                try {
                    _navigationRootListFlow.update { rootsList ->
                        val nodeMap = rootsList[currentRootNodeIndex - 1].formRootNode
                        val selectedSectionTag: String? =
                            if (nodeMap.type == FormRootNode.Type.MENU_SEQUENTIAL) {
                                (nodeMap.wrapped as StateMenu).orderedEndNodes().last()
                            } else {
                                null
                            }
                        rootsList.mapIndexed { index, rootNode ->
                            var node = rootNode.formRootNode
                            if (nodeMap.type == FormRootNode.Type.MENU_SEQUENTIAL && rootNode.formRootNode.wrapped is StateMenu) {
                                val updatedMenu = getUpdatedStateMenuCountUseCase(
                                    formKey = formHostArgs.formKey,
                                    stateMenu = rootNode.formRootNode.wrapped as StateMenu,
                                )
                                node = node.copy(
                                    wrapped = updatedMenu,
                                )
                            }
                            rootNode.copy(
                                formRootNode = node,
                                isCurrent = index == currentRootNodeIndex - 1,
                                selectedSectionTag = selectedSectionTag,
                            )
                        }
                    }
                } catch (e: FormDataVersionConflictException) {
                    Timber.e(e, "Old data was invalidated, fatal for this flow")
                    dispatchFormHostEffect(FormHostEffect.ShowSnackbar.FormList(R.string.label_you_have_been_redirected_to_the_menu, SnackbarType.ERROR))
                }
            }
        }
    }

    /**
     * Each effect gets its own coroutine on viewModelScope, so callers never suspend. The order of
     * effects sent in quick succession is not fixed by this code.
     */
    private fun dispatchFormHostEffect(formHostEffect: FormHostEffect) = viewModelScope.launch {
        _finishFormHostFlow.emit(formHostEffect)
    }

    /**
     * Replaces only the title and subtitle visibility; the athlete name and avatar stay as set in
     * getTopBarData.
     */
    fun updateTopBar(title: String, showSubtitle: Boolean) {
        _formTopBarFlow.update {
            it.copy(formTitle = title, showAthleteFullName = showSubtitle)
        }
    }

    fun hasMenuOverview(): Boolean {
        return navigationRootListFlow.value.any { it.formRootNode.type == FormRootNode.Type.MENU_OVERVIEW }
    }

    /**
     * Throws NoSuchElementException if no root is current. For menus, the flag is true only when
     * the selection equals the last end node. An overview with no selection gives false, while a
     * menu with no end nodes and no selection gives null == null, which is true.
     */
    val formValidationType: FormValidationType get() {
        val currentRoot = navigationRootListFlow.value.first { it.isCurrent }
        return when (currentRoot.formRootNode.type) {
            FormRootNode.Type.MENU_OVERVIEW,
            FormRootNode.Type.MENU_SEQUENTIAL,
            -> {
                val isLastEndNodeIsSelectd = currentRoot.formRootNode.orderedEndNodes().lastOrNull() == currentRoot.selectedSectionTag
                FormValidationType.Menu(isLastEndNodeIsSelectd)
            }

            FormRootNode.Type.SECTION -> {
                FormValidationType.Section
            }
        }
    }
}
