/*
 * Holds the live state of one form section and keeps it in step with the local form database. On
 * creation it loads the form overview and finds the root node or menu item that owns `sectionTag`.
 * It then builds a `StateSection` with title, progress metadata, filtered conditions, validity and
 * any pre-populated answer, and posts it to `stateSectionLiveData`. Edits arrive through
 * `onValueChange`: fast input is first debounced per tag through RxJava subjects. Each edit is
 * then applied under a mutex, revalidated, written to the field and metadata tables, and set back
 * on the main thread. Repeatable add and delete follow a similar path, failures become one-shot
 * `SectionEffect`s, and `onCleared` tears down the coroutine scope and Rx subscriptions.
 */
package com.talsatec.feature.forms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.common.R
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.FormRootNode.Type
import com.talsatec.feature.forms.ui.model.menu.MenuItem
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.StateSection
import com.talsatec.feature.forms.ui.model.section.StateSection.ProgressMetaData
import com.talsatec.feature.forms.ui.model.section.countQuestionsCountable
import com.talsatec.feature.forms.ui.model.section.countQuestionsValid
import com.talsatec.feature.forms.ui.model.section.serializeAll
import com.talsatec.feature.forms.ui.model.section.toValidatedElementsUpToLastValid
import com.talsatec.feature.forms.usecase.GetSectionUseCase
import com.talsatec.feature.forms.usecase.GetUpdatedNextSingleChoiceListUseCase
import com.talsatec.feature.forms.usecase.ValidateFormsUseCase
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import com.talsatec.feature.forms.viewmodel.section.SectionEffect
import com.talsatec.feature.forms.viewmodel.section.SectionEffect.ShowSnackBar
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.model.FormValidationType
import com.talsatec.views.templateui.state.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Notes on implementation:
 *
 * A [StateSection] is the lightest mixed local-remote form state, such as values. Everything
 * else is assumed to be held in some state by Room.
 */
class SectionViewModel @AssistedInject constructor(
    private val overviewMappingManager: OverviewMappingManager,
    private val sectionStateMappingManager: SectionStateMappingManager,
    private val formDatabaseController: FormDatabaseController,
    private val validateFormsUseCase: ValidateFormsUseCase,
    private val getSectionUseCase: GetSectionUseCase,
    private val getUpdatedNextSingleChoiceListUseCase: GetUpdatedNextSingleChoiceListUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    @Assisted private val formKey: FormKey,
    @Assisted("sectionTag") private val sectionTag: String,
    @Assisted("prePopulateData") private val prePopulateData: PrePopulateData?,
    @Assisted("hasMenuOverview") private val hasMenuOverview: Boolean = false,
    @Assisted("formValidationType") private val formValidationType: FormValidationType = FormValidationType.Section,
    @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
    @Assisted private val backgroundScheduler: Scheduler = Schedulers.io(),
) : ViewModel() {

    /**
     * `createProgressMetaData` uses `SINGLE_SECTION` and `MAX_SEQUENTIAL_SECTIONS`: one root node
     * gives no progress bar, 2 to 4 give a titled sequential bar, and more give a position/count
     * bar. `FAST_INPUT_DEBOUNCE_DELAY_MS` is the quiet time a fast-input field must reach before
     * its last value is applied.
     */
    companion object {
        private const val SINGLE_SECTION = 1
        const val MAX_SEQUENTIAL_SECTIONS = 4
        const val FAST_INPUT_DEBOUNCE_DELAY_MS = 400L

        /**
         * Builds a factory that ignores `modelClass` and always returns the assisted-created
         * `SectionViewModel`, so the unchecked cast only succeeds when this class is requested.
         * The dispatcher and scheduler are not passed here.
         */
        fun provideFactory(
            assistedFactory: SectionViewModelFactory,
            formKey: FormKey,
            sectionTag: String,
            hasMenuOverview: Boolean,
            formValidationType: FormValidationType,
            prePopulateData: PrePopulateData?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the assisted factory returns a concrete type while
            // `create` must return the caller's generic `T`.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(
                    formKey = formKey,
                    sectionTag = sectionTag,
                    prePopulateData = prePopulateData,
                    hasMenuOverview = hasMenuOverview,
                    formValidationType = formValidationType,
                ) as T
        }
    }

    /**
     * One pending edit as it travels through a debounce subject; `index` is null for
     * non-repeatable fields and is destructured by the debounced subscriber.
     */
    data class ValueUpdate(
        val tag: String,
        val value: Any?,
        val index: Int? = null,
    )

    /**
     * A supervisor job lets one failed launch in `scope` end without cancelling the other
     * launches; it is cancelled in `onCleared`.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * A scope separate from `viewModelScope`, running on `Dispatchers.Default` unless another
     * dispatcher is injected, so loading and database work stay off the main thread.
     */
    private val scope = CoroutineScope(dispatcher + viewModelJob)
    /**
     * Serialises `applyValueChange`, so each read-modify-write of the LiveData value starts only
     * after the previous one has set its result; without it two edits could start from the same
     * old state and one would be lost.
     */
    private val valueChangeMutex = Mutex()
    /**
     * One subject per field tag, so debouncing is per field: typing in one field does not delay
     * another. The map is filled lazily by `onValueChange` and emptied in `onCleared`.
     */
    private val fastInputDebounceSubjects = mutableMapOf<String, PublishSubject<ValueUpdate>>()

    /**
     * Owns the debounced subscriptions made in `observeFastInputDebounceSubject`; clearing it
     * stops delivery of pending fast-input updates.
     */
    private val disposables = CompositeDisposable()

    /**
     * The current section state is both what the view observes and the base that every edit reads
     * and replaces; it stays null until the initial load posts a value.
     */
    private val _stateSectionLiveData = MutableLiveData<StateSection>()
    val stateSectionLiveData: LiveData<StateSection> = _stateSectionLiveData

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and
     * `emit` suspends until current collectors have received it.
     */
    private val _sectionEffectFlow: MutableSharedFlow<SectionEffect> by lazy {
        MutableSharedFlow()
    }
    val sectionEffectFlow = _sectionEffectFlow.asSharedFlow()

    /**
     * Starts hidden; `init` switches it to `Show` at once and back to `Hide` when loading ends.
     */
    private val _loadingStateFlow: MutableStateFlow<LoadingState> by lazy {
        MutableStateFlow(LoadingState.Hide)
    }
    val loadingStateFlow = _loadingStateFlow.asStateFlow()

    /**
     * Loads the section once per ViewModel. Any edit made before the first posted value is
     * delivered reaches `requireNotNull` in the edit paths and ends as an error snackbar.
     */
    init {
        _loadingStateFlow.value = LoadingState.Show
        scope.launch {
            try {
                // A missing overview throws `IllegalArgumentException`, which is handled by the
                // `RuntimeException` branch below.
                val overview = requireNotNull(overviewMappingManager.getFormData(formKey))
                // A plain section matches on its own tag, while an overview or sequential menu
                // matches when `sectionTag` is one of its ordered end nodes; the first matching
                // root node wins.
                val section = requireNotNull(overview.formRootNodes.firstOrNull {
                    when (it.type) {
                        Type.SECTION -> it.tag == sectionTag
                        Type.MENU_OVERVIEW, Type.MENU_SEQUENTIAL -> {
                            val sectionTags = it.orderedEndNodes()
                            sectionTags.contains(sectionTag)
                        }
                    }
                })

                // Its either a MenuItem or a FormRootNode, MenuItem is only in Menu
                val element = when (section.type) {
                    // A plain section node is itself the element to show.
                    Type.SECTION -> section as BaseElement
                    Type.MENU_OVERVIEW, Type.MENU_SEQUENTIAL -> {
                        // Inside a menu, the shown element is the end node that carries
                        // `sectionTag`, and a missing one fails like a missing overview.
                        requireNotNull(section.findEndNode(sectionTag))
                    }
                }

                // Supplies the element list and layout style that are posted below; the conditions
                // just after are filtered against these element tags.
                val sectionWithoutRepeatableMap =
                    getSectionUseCase(formKey, sectionTag)

                // Get only the conditions that could be impacted on the current section
                val currentSectionConditions = sectionStateMappingManager.conditionsList
                    .filter { stateCondition ->
                        sectionWithoutRepeatableMap.elements.map { baseElement ->
                            baseElement.tag
                        }.contains(stateCondition.dependentStateTag)
                    }

                // Post only the elements in the section to the View.
                _stateSectionLiveData.postValue(
                    when (element) {
                        is FormRootNode -> {
                            // In this branch the element is a root node, so the title and progress
                            // bar depend on whether the screen sits under a menu overview.
                            prePopulateValues(
                                StateSection(
                                    tag = sectionTag,
                                    elements = sectionWithoutRepeatableMap.elements,
                                    conditions = currentSectionConditions,
                                    id = element.id,
                                    title = when (section.type) {
                                        // Under a menu overview the section's own title is shown;
                                        // otherwise the whole form's name is the title.
                                        Type.SECTION -> if (hasMenuOverview) {
                                            element.title
                                        } else {
                                            overview.name
                                        }
                                        // The menu-derived element title is used as the title.
                                        Type.MENU_OVERVIEW, Type.MENU_SEQUENTIAL -> element.title
                                    },
                                    showSubtitle = hasMenuOverview.not(),
                                    progressMetadata = when {
                                        // Without a menu overview the bar spans all root nodes of
                                        // the form; see `createProgressMetaData`.
                                        hasMenuOverview.not() ->
                                            createProgressMetaData(overview.formRootNodes)
                                        else -> {
                                            // Under a menu overview, plain sections get no bar,
                                            // overview menus get answered/total counts for this
                                            // section, and sequential menus get step titles.
                                            when (section.type) {
                                                Type.SECTION -> null
                                                // Counts come from this section's elements only;
                                                // e.g. 5 countable questions with 3 valid gives an
                                                // overview of 3 of 5.
                                                Type.MENU_OVERVIEW ->
                                                    ProgressMetaData.Overview(
                                                        questionsCount = countQuestionsCountable(
                                                            sectionWithoutRepeatableMap.elements
                                                        ),
                                                        questionsComplete = countQuestionsValid(
                                                            sectionWithoutRepeatableMap.elements
                                                        )
                                                    )
                                                // Steps are the sequential menu's end nodes, with
                                                // this section's position marked.
                                                Type.MENU_SEQUENTIAL -> {
                                                    createSequentialProgressMetaData(section)
                                                }
                                            }
                                        }
                                    },
                                    isFormValid = isFormValid(sectionWithoutRepeatableMap.elements)
                                ).mutateValidatedConditions()
                            )
                        }
                        is MenuItem -> {
                            // In this branch the element is a menu item; unlike the root-node
                            // branch it also carries the section's layout style.
                            prePopulateValues(
                                StateSection(
                                    tag = sectionTag,
                                    elements = sectionWithoutRepeatableMap.elements,
                                    conditions = currentSectionConditions,
                                    id = element.id,
                                    title = when (section.type) {
                                        // For plain sections and overview menus the menu item's
                                        // own title is used.
                                        Type.SECTION, Type.MENU_OVERVIEW -> element.title
                                        // In a sequential menu the item title is shown only under
                                        // a menu overview; otherwise the form's name is used.
                                        Type.MENU_SEQUENTIAL -> {
                                            if (hasMenuOverview) {
                                                element.title
                                            } else {
                                                overview.name
                                            }
                                        }
                                    },
                                    showSubtitle = hasMenuOverview.not(),
                                    progressMetadata = when (section.type) {
                                        // Here the bar depends only on the root node type and not
                                        // on `hasMenuOverview`.
                                        Type.SECTION -> null
                                        Type.MENU_OVERVIEW ->
                                            ProgressMetaData.Overview(
                                                questionsCount = countQuestionsCountable(
                                                    sectionWithoutRepeatableMap.elements
                                                ),
                                                questionsComplete = countQuestionsValid(
                                                    sectionWithoutRepeatableMap.elements
                                                )
                                            )
                                        // Sequential menus show every step title with this
                                        // section's position.
                                        Type.MENU_SEQUENTIAL ->
                                            createSequentialProgressMetaData(section)
                                    },
                                    isFormValid = isFormValid(sectionWithoutRepeatableMap.elements),
                                    layoutStyle = sectionWithoutRepeatableMap.layoutStyle,
                                ).mutateValidatedConditions()
                            )
                        }
                        else -> {
                            // Ignore, impossible case
                            throw IllegalStateException("Ignore, impossible case")
                        }
                    }
                )
            } catch (ioException: IOException) {
                // Network failures while loading send the user back with an error message: to the
                // menu when one exists, else to the form list.
                Timber.e(ioException, "Connectivity error when getting section")
                dispatchSectionEffect(
                    if (hasMenuOverview) {
                        ShowSnackBar.Menu(
                            msgResId = R.string.label_the_form_could_not_be_accessed,
                            type = SnackbarType.ERROR
                        )
                    } else {
                        ShowSnackBar.FormList(
                            msgResId = R.string.label_the_form_could_not_be_accessed,
                            type = SnackbarType.ERROR
                        )
                    }
                )
            } catch (exception: RuntimeException) {
                // Any other runtime failure, including the `requireNotNull` and cast failures
                // above, is reported the same way as a connectivity error.
                Timber.e(exception, "Error when getting section")
                dispatchSectionEffect(
                    if (hasMenuOverview) {
                        ShowSnackBar.Menu(
                            msgResId = R.string.label_the_form_could_not_be_accessed,
                            type = SnackbarType.ERROR
                        )
                    } else {
                        ShowSnackBar.FormList(
                            msgResId = R.string.label_the_form_could_not_be_accessed,
                            type = SnackbarType.ERROR
                        )
                    }
                )
            } catch (exception: FormDataVersionConflictException) {
                // Stale local data cannot be recovered here, so the user is always sent to the
                // form list, even under a menu overview.
                Timber.e(exception, "Old data was invalidated, fatal for this flow")
                dispatchSectionEffect(
                    ShowSnackBar.FormList(
                        msgResId = R.string.label_you_have_been_redirected_to_the_menu,
                        type = SnackbarType.ERROR
                    )
                )
            }
            // Runs after success and after each caught failure, so the loader is hidden once the
            // attempt ends.
            _loadingStateFlow.value = LoadingState.Hide
        }
    }

    /**
     * Delegates to the list extension of the same name so that call sites in `init` read as plain
     * function calls.
     */
    private fun countQuestionsCountable(elements: List<BaseElement>) = elements.countQuestionsCountable()

    /**
     * Delegates to the list extension counting questions that currently pass validation.
     */
    private fun countQuestionsValid(elements: List<BaseElement>) = elements.countQuestionsValid()

    /**
     * The job is cancelled first so no launch in `scope` keeps running. Clearing the map drops the
     * subjects, and clearing `disposables` ends their debounced subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        fastInputDebounceSubjects.clear()
        disposables.clear()
    }

    /**
     * If the section yields no pre-populated answer, it is returned as is, with no revalidation
     * and no database write. Otherwise validity is recomputed and the pre-filled field is saved as
     * if the user had entered it, with a null index so it is stored at order 0.
     */
    private suspend fun prePopulateValues(stateSection: StateSection): StateSection {
        val result = stateSection.prepopulateAnswer(
            prePopulateData = prePopulateData
        ) ?: return stateSection
        // A pre-filled answer can change whether the section passes validation, so `isFormValid`
        // is recomputed on the new elements.
        val stateSectionResult = result.copy(isFormValid = isFormValid(result.elements))

        prePopulateData?.let { data ->
            updateDatabase(
                stateSection = stateSectionResult,
                tag = data.elementTag,
                index = null
            )
        }

        return stateSectionResult
    }

    /**
     * Emits through `viewModelScope` rather than `scope`, so effects still go out on the main
     * dispatcher and the returned job is not tied to `viewModelJob`.
     */
    private fun dispatchSectionEffect(sectionEffect: SectionEffect) =
        viewModelScope.launch {
            _sectionEffectFlow.emit(sectionEffect)
        }

    /**
     * Titles follow the menu's end node order. Each tag is looked up among all menu items in all
     * groups, and the tag itself is the fallback title. E.g. end nodes [a, b, c] with `sectionTag`
     * b give three titles and position 1. A root node whose wrapped value is not a `StateMenu`
     * fails the cast, and a tag that is not found gives position -1.
     */
    private fun createSequentialProgressMetaData(formRootNode: FormRootNode):
        ProgressMetaData.Sequential {
        val orderedEndNodes = formRootNode.orderedEndNodes()
        val titles = orderedEndNodes.map { tag ->
            (formRootNode.wrapped as StateMenu)
                .groups.flatMap { menuGroup ->
                    menuGroup.menuItems
                }.firstOrNull { menuItem ->
                    tag == menuItem.tag
                }?.title ?: tag
        }

        val currentPosition = orderedEndNodes.indexOfFirst { sectionTag == it }
        return ProgressMetaData.Sequential(titles, currentPosition)
    }

    /**
     * E.g. 3 root nodes give `Sequential` with 3 titles, 6 give `Section(position, 6)`, and 1
     * gives null. A missing title becomes an empty string, and an unmatched `sectionTag` gives
     * position -1.
     */
    private fun createProgressMetaData(formRootNodes: List<FormRootNode>): ProgressMetaData? {
        // Return null to be checked after and skip if null
        val titles = formRootNodes.map { formRootNode -> formRootNode.title ?: "" }
        return when {
            titles.size > SINGLE_SECTION -> {
                val currentPosition = formRootNodes.
                    indexOfFirst { formRootNode -> sectionTag == formRootNode.tag }

                when {
                    titles.size > MAX_SEQUENTIAL_SECTIONS -> {
                        ProgressMetaData.Section(currentPosition, formRootNodes.size)
                    }
                    else -> {
                        ProgressMetaData.Sequential(titles, currentPosition)
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Fast input is routed into that tag's debounce subject, which is created and subscribed on
     * first use. Only the last update after 400 ms without new input for the tag is applied.
     * Updates for the same tag at different indices share one subject, so within one window only
     * the last is applied. Other input is applied at once.
     */
    fun onValueChange(tag: String, value: Any?, index: Int? = null, isFastInput: Boolean = false) {
        if (isFastInput) {
            val subject = fastInputDebounceSubjects[tag] ?: PublishSubject.create<ValueUpdate>().also {
                observeFastInputDebounceSubject(it)
                fastInputDebounceSubjects[tag] = it
            }
            subject.onNext(ValueUpdate(tag, value, index))
        } else {
            applyValueChange(tag, value, index)
        }
    }

    /**
     * Returns the launched job; the whole edit runs inside `scope` under `valueChangeMutex`.
     */
    private fun applyValueChange(tag: String, value: Any?, index: Int? = null) = scope.launch {
        // Locked before `try`, so `finally` only unlocks a mutex this call actually holds.
        valueChangeMutex.lock()
        try {
            // Reads the latest state set by the previous edit, not a copy captured when the edit
            // was requested.
            val stateSection = requireNotNull(_stateSectionLiveData.value)
            val mutatedStateSection = stateSection
                .mutateStateValue(tag, value, index)
            // The changed answer can alter the options of later single-choice lists, so the lists
            // are refreshed first. Validation then runs only up to the last valid element, based
            // on the edited tag.
            val nextStateSection = getUpdatedNextSingleChoiceListUseCase(formKey, mutatedStateSection.elements)
                .let { elements ->
                    mutatedStateSection.abstractCopy(
                        elements = elements.toValidatedElementsUpToLastValid(tag)
                    ) as StateSection
                }

            // Conditions are re-evaluated after the elements settle, so visibility follows the new
            // values.
            val stateSectionValid = nextStateSection.mutateValidatedConditions()

            // The database is written before the view is updated; if the write throws, the view
            // keeps the previous state and an error is shown instead.
            updateDatabase(
                stateSection = stateSectionValid,
                tag = tag,
                index = index
            )

            // Validity is computed on the final elements so that `isFormValid` matches what is
            // posted.
            val postedStateSection = stateSectionValid.copy(isFormValid = isFormValid(stateSectionValid.elements))
            // Set synchronously on the main thread rather than posted, so the value is in place
            // before the mutex is released and the next edit reads it.
            withContext(Dispatchers.Main) {
                // Post invalid fields to View
                _stateSectionLiveData.value = postedStateSection
            }
        } catch (ioException: IOException) {
            // Edit failures always point to the form list, even when a menu overview exists.
            Timber.e(ioException, "Connectivity error when updating form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: RuntimeException) {
            // Any other runtime failure in the edit path is reported like a connectivity error.
            Timber.e(exception, "Error when updating form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: FormDataVersionConflictException) {
            // Stale local data is reported with the redirect message.
            Timber.e(exception, "Old data was invalidated, fatal for this flow")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_you_have_been_redirected_to_the_menu,
                    type = SnackbarType.ERROR
                )
            )
        } finally {
            // Releases the lock on every path, so one failed edit does not block all later ones.
            valueChangeMutex.unlock()
        }
    }

    /**
     * Not a suspend function, so the DAO calls below run on whatever thread calls it, which is the
     * `scope` dispatcher for the callers shown here.
     */
    private fun updateDatabase(
        stateSection: StateSection,
        tag: String,
        index: Int?
    ) {
        // Upserts the changed field, or removes it from the database once it holds no value
        formDatabaseController.formFieldDao().run {
            // Serialises the whole section and keeps only entries for this tag at order `index ?:
            // 0`. A null index, as for non-repeatable fields, matches order 0.
            val keyToRemoveAndUpsert = stateSection.serializeAll()
                .filter { (fieldSerializationKey, _) ->
                    fieldSerializationKey.elementTag == tag &&
                        fieldSerializationKey.orderInParent == (index ?: 0)
                }
                .toList()

            // Exactly one entry with a value is upserted. No match, several matches or a null
            // value all lead to deleting the stored field, and a missing stored field is only
            // logged.
            when {
                // The single-match check keeps an ambiguous serialization from being written as
                // one field.
                keyToRemoveAndUpsert.size == 1 && keyToRemoveAndUpsert.first().second != null -> {
                    upsert(
                        FormField.withKeys(
                            formKey = formKey,
                            fieldSerializationKey = keyToRemoveAndUpsert.first().first,
                            value = keyToRemoveAndUpsert.first().second!!
                        )
                    )
                }
                else -> {
                    // Clean the non-valued field
                    getFormField(
                        formKey,
                        tag,
                        index ?: 0
                    )?.let { formField ->
                        delete(formField)
                    } ?: run {
                        // A missing row is logged and otherwise ignored, so clearing a field that
                        // was never saved does not fail the edit.
                        Timber.e("Could not delete nulled field data from DB")
                    }
                }
            }
        }

        // The form's last-write time is bumped after every field change; a missing metadata row is
        // logged and not created.
        formDatabaseController.formMetadataDao().run {
            // Set time to current time to ensure it is the latest update in the entity
            getFormMetadata(formKey)?.let { currentFormMetadata ->
                upsert(
                    currentFormMetadata.copy(
                        formFieldsLastWrite = currentTimeProvider.currentTimeMillis()
                    )
                )
            } ?: Timber.e("Could not update last field write time to DB")
        }
    }

    /**
     * Debounces on `backgroundScheduler` and subscribes inside `apply`, so the subscription exists
     * as soon as this returns. The returned observable is not needed by `onValueChange` to receive
     * updates. Each emitted update goes through the same mutex-guarded `applyValueChange` as
     * direct input.
     */
    fun observeFastInputDebounceSubject(subject: PublishSubject<ValueUpdate>): Observable<ValueUpdate> {
        return subject
            .debounce(
                FAST_INPUT_DEBOUNCE_DELAY_MS,
                TimeUnit.MILLISECONDS,
                backgroundScheduler
            )
            .apply {
                // The debounced subscriber passes tag, value and index on, so a fast-input
                // ValueUpdate is applied at the index it carries.
                disposables.add(
                    observeOn(backgroundScheduler).subscribe({ (tag, value, index) ->
                        applyValueChange(tag, value, index)
                    }) { throwable ->
                        Timber.e(throwable, "Could not update element value")
                    }
                )
            }
    }

    /**
     * Adds a repeatable instance only in memory and posts the result. It writes nothing to the
     * database and does not take `valueChangeMutex`. Validation runs up to the last valid element
     * without an edited tag.
     */
    fun onAddRepeatable(tag: String) = scope.launch {
        try {
            // Before the section has loaded there is no state to extend, so this throws and ends
            // as an error snackbar.
            val stateSection = requireNotNull(_stateSectionLiveData.value)
            // Conditions are re-evaluated after validation so visibility reflects the new
            // instance.
            val stateSectionValid = (stateSection.mutateAddRepeatable(tag).run {
                abstractCopy(elements = elements.toValidatedElementsUpToLastValid())
            } as StateSection).mutateValidatedConditions()
            // Posted because this runs on the `scope` dispatcher and not the main thread.
            _stateSectionLiveData.postValue(
                stateSectionValid.copy(isFormValid = isFormValid(stateSectionValid.elements))
            )
        } catch (ioException: IOException) {
            // Failures are reported the same way as in `applyValueChange`.
            Timber.e(ioException, "Connectivity error when adding repeatable form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: RuntimeException) {
            // Covers the `requireNotNull` and cast failures above.
            Timber.e(exception, "Error when adding repeatable form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: FormDataVersionConflictException) {
            // Stale data sends the user to the form list with the redirect message.
            Timber.e(exception, "Old data was invalidated, fatal for this flow")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_you_have_been_redirected_to_the_menu,
                    type = SnackbarType.ERROR
                )
            )
        }
    }

    /**
     * Clears every stored field whose parent is `tag`, removes instance `index` from the state,
     * and then re-saves all remaining children of `tag` from the new state. This rewrites the
     * surviving instances from the in-memory state, not by patching rows.
     */
    fun onDeleteRepeatable(tag: String, index: Int) = scope.launch {
        try {
            // Read before any database change, so a section that has not loaded fails before rows
            // are deleted.
            val stateSection = requireNotNull(_stateSectionLiveData.value)

            // Delete all children for the current repeatable
            formDatabaseController.formFieldDao().run {
                // An empty result becomes null so `deleteAll` is skipped when nothing is stored.
                val fieldsToDelete = getFieldsInParent(
                    formKey,
                    tag
                ).ifEmpty { null }

                fieldsToDelete?.let { deleteAll(it) }
            }

            // Validation and conditions are recomputed on the reduced elements before re-saving,
            // so the stored children match what will be shown.
            val stateSectionValid = (stateSection
                // Delete instances from mutable repeatable groups
                .mutateDeleteRepeatable(tag, index)
                .run {
                    abstractCopy(elements = elements.toValidatedElementsUpToLastValid())
                } as StateSection)
                .mutateValidatedConditions()
                .also { nonRepeatablesValid ->
                    // Update parent remaining instances as well as its children remaining nested children
                    nonRepeatablesValid.serializeAll().filter { (key, _) ->
                        key.parentTag == tag
                    }.forEach { (key, value) ->
                        formDatabaseController.formFieldDao().upsert(
                            FormField.withKeys(
                                formKey = formKey,
                                fieldSerializationKey = key,
                                value = value
                            )
                        )
                    }

                    // Bumps the form's last-write time after the re-save; the log text is shared
                    // with the delete path of `updateDatabase`.
                    formDatabaseController.formMetadataDao().run {
                        // Set time to current time to ensure it is the latest update in the entity
                        getFormMetadata(formKey)?.let { currentFormMetadata ->
                            upsert(
                                currentFormMetadata.copy(
                                    formFieldsLastWrite = currentTimeProvider.currentTimeMillis()
                                )
                            )
                        } ?: Timber.e("Could not delete nulled field data from DB")
                    }
                }

            // Validity is recomputed on the final elements and posted from the background
            // dispatcher.
            _stateSectionLiveData.postValue(
                // Post invalid fields to View
                stateSectionValid.copy(isFormValid = isFormValid(stateSectionValid.elements))
            )
        } catch (ioException: IOException) {
            // Failures are reported the same way as in the other edit paths.
            Timber.e(ioException, "Connectivity error when deleting repeatable form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: RuntimeException) {
            // Covers the `requireNotNull` and cast failures and any runtime error from the DAO
            // calls above.
            Timber.e(exception, "Error when deleting repeatable form element")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_the_form_could_not_be_accessed,
                    type = SnackbarType.ERROR
                )
            )
        } catch (exception: FormDataVersionConflictException) {
            // Stale data sends the user to the form list with the redirect message.
            Timber.e(exception, "Old data was invalidated, fatal for this flow")
            dispatchSectionEffect(
                ShowSnackBar.FormList(
                    msgResId = R.string.label_you_have_been_redirected_to_the_menu,
                    type = SnackbarType.ERROR
                )
            )
        }
    }

    /**
     * Validity is judged by the use case for this form and the injected validation type, which
     * defaults to `FormValidationType.Section`.
     */
    private suspend fun isFormValid(currentFormElements: List<BaseElement>): Boolean {
        return validateFormsUseCase(
            formKey,
            currentFormElements,
            formValidationType
        )
    }

    /**
     * Takes the immediate, non-debounced path, with the index selecting the repeatable instance to
     * change.
     */
    fun onValueChangeAtRepeatableIndex(tag: String, index: Int, value: Any?) {
        onValueChange(tag = tag, value = value, index = index)
    }
}
