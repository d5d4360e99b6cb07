/*
 * Drives a search screen through one state flow that moves between Query (text plus suggestions),
 * Loading, Results and Error. Typed text goes through setQuerySuggestions. Short text shows the
 * latest history. Longer text is pushed into an Rx subject that debounces it on the background
 * scheduler and fetches suggestions, which handleSuggestionFetch applies only while the Query
 * state still holds that text. onPerformSearch drops earlier result subscriptions, cancels the
 * previous results coroutine and subscribes to fetchResults. Subclasses supply history,
 * suggestions and results, and onCleared disposes every subscription.
 */
package com.talsatec.feature.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talsatec.feature.search.state.SearchState

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

import java.util.concurrent.TimeUnit

const val FAST_INPUT_DEBOUNCE_DELAY_MS = 400L
/**
 * Caps both the stored history and each applied suggestion list.
 */
const val MAX_SUGGESTIONS = 8

/**
 * Text of two characters, such as "ab", shows history, while "abc" queues a suggestion fetch.
 */
private const val MIN_QUERY_LENGTH_FOR_SUGGESTIONS = 3

/**
 * Base view model for a search screen: debounced query suggestions,
 * query history and search results exposed as a [SearchState] flow.
 */
@SuppressWarnings("TooManyFunctions")
abstract class SearchViewModel<T>(
    backgroundScheduler: Scheduler = Schedulers.io()
) : ViewModel() {

    private val _searchStateStateFlow = MutableStateFlow<SearchState<T>>(SearchState.Query())
    val searchStateStateFlow: StateFlow<SearchState<T>> = _searchStateStateFlow.asStateFlow()

    /**
     * Has no replay, so a close event emitted while nothing collects is dropped.
     */
    private val _closeSearchHostFlow = MutableSharedFlow<Unit>()
    val closeSearchHostFlow: SharedFlow<Unit> = _closeSearchHostFlow.asSharedFlow()

    private val debounceQuerySuggestionsSubject = PublishSubject.create<String>()
    private val resultsDisposables = CompositeDisposable()

    private val debounceQuerySuggestionsDisposable: Disposable
    private lateinit var historyDisposable: Disposable
    private var resultsJob: Job? = null
    private var latestHistory = emptyList<String>()
    /**
     * Holds the last fetched suggestions with the text they belong to, so returning to Query with
     * the same text shows them right away instead of waiting for the debounce.
     */
    private var latestSuggestions: Pair<String, List<String>>? = null

    init {
        // Failed fetches are logged and turned into completion, so one error doesn't end this
        // subscription. flatMap lets an older query's answer arrive after a newer one, which is
        // why handleSuggestionFetch compares the text.
        debounceQuerySuggestionsDisposable = debounceQuerySuggestionsSubject
            .debounce(
                FAST_INPUT_DEBOUNCE_DELAY_MS,
                TimeUnit.MILLISECONDS,
                backgroundScheduler
            )
            .flatMap { query ->
                rxSingle { fetchSuggestions(query) }
                    .map { query to it }
                    .doOnError { e -> Timber.e(e, "Suggestion fetch error for query $query") }
                    .toMaybe()
                    .onErrorComplete()
                    .toObservable()
            }
            .subscribe({ (query, suggestions) ->
                handleSuggestionFetch(query, suggestions)
            }, { e ->
                Timber.e(e, "Debounce query suggestion error")
            })
        // fetchQueryHistory suspends, so the subscription is made inside a coroutine. If the view
        // model is cleared before this runs, historyDisposable is never set, hence the
        // isInitialized check in onCleared.
        viewModelScope.launch {
            historyDisposable = fetchQueryHistory().subscribe({ history ->
                latestHistory = history.take(MAX_SUGGESTIONS)
                setQuerySuggestions()
            }, { e ->
                Timber.e(e, "History Flowable error")
            })
        }
    }

    fun onResultsRetry() {
        // no-op if in query. Perform search with current query string when in error state
        if (searchStateStateFlow.value !is SearchState.Query) {
            // Loading, Results and Error all carry the query they were made with, so retry repeats
            // that exact search.
            onPerformSearch(searchStateStateFlow.value.query)
        }
    }

    override fun onCleared() {
        super.onCleared()
        debounceQuerySuggestionsDisposable.dispose()
        if (::historyDisposable.isInitialized) historyDisposable.dispose()
        resultsDisposables.clear()
    }

    fun onBackClick() {
        viewModelScope.launch {
            if (searchStateStateFlow.value is SearchState.Query) {
                // only kill host if in Query state, otherwise move back to suggestions only
                _closeSearchHostFlow.emit(Unit)
            } else {
                // Returns from results or error to Query with the same text, using cached
                // suggestions when the text matches, or history when it is short.
                setQuerySuggestions(transitionToQuery = true)
            }
        }
    }

    fun onQueryChange(query: String) {
        setQuerySuggestions(query)
    }

    fun onPerformSearch(query: String) {
        // Set before the coroutine starts, so retry and back see the new query at once.
        _searchStateStateFlow.value = SearchState.Loading(query)
        resultsDisposables.clear()
        resultsJob?.cancel()
        resultsJob = viewModelScope.launch {
            // The add runs later in the coroutine, after the clear above, so a pending earlier
            // search's coroutine is cancelled before it can add its subscription.
            resultsDisposables.add(
                fetchResults(query).subscribe({ results ->
                    _searchStateStateFlow.value = SearchState.Results(query, results)
                }, { e ->
                    Timber.e(e, "Error fetching results for query $query")
                    // Keeps the query so onResultsRetry can repeat it.
                    _searchStateStateFlow.value = SearchState.Error(query)
                })
            )
        }
    }

    fun onResultQueryTextClick() {
        val query = searchStateStateFlow.value.query
        setQuerySuggestions(query, transitionToQuery = true)
    }

    fun onClearClick() {
        setQuerySuggestions("", transitionToQuery = true)
    }

    /**
     * Lets subclasses replace the state directly, skipping the transition rules here.
     */
    protected fun updateSearchStateFlow(searchState: SearchState<T>) {
        _searchStateStateFlow.value = searchState
    }

    @SuppressWarnings("NestedBlockDepth")
    private fun setQuerySuggestions(
        query: String = searchStateStateFlow.value.query,
        transitionToQuery: Boolean = false
    ) {
        if (query.length >= MIN_QUERY_LENGTH_FOR_SUGGESTIONS) {
            val previousSuggestions = latestSuggestions?.takeIf { it.first == query }
                ?.second
                .orEmpty()
            val currentState = _searchStateStateFlow.value
            // While already in Query, only the text changes; the old suggestions stay until the
            // debounced fetch answers.
            if (currentState is SearchState.Query) {
                _searchStateStateFlow.value = currentState.copy(query = query)
            } else if (transitionToQuery) {
                _searchStateStateFlow.value = SearchState.Query(query = query, suggestions = previousSuggestions)
            }
            // Emitted even when the state is left untouched, such as while showing Results. Only
            // the last text followed by 400 ms of quiet reaches fetchSuggestions.
            debounceQuerySuggestionsSubject.onNext(query)
        } else {
            val currentState = _searchStateStateFlow.value
            // Example: typing "ab" in Query gives Query("ab", latestHistory); outside Query this
            // happens only when transitionToQuery is true.
            if (currentState is SearchState.Query || transitionToQuery) {
                _searchStateStateFlow.value = SearchState.Query(query = query, suggestions = latestHistory)
            }
        }
    }

    private fun handleSuggestionFetch(query: String, suggestions: List<String>) {
        // Cached even when not applied, for reuse by a later return to Query.
        latestSuggestions = query to suggestions
        val currentState = _searchStateStateFlow.value
        // Example: a fetch for "abc" that finishes after the user typed "abcd" is cached but not
        // shown.
        if (currentState is SearchState.Query && currentState.query == query) {
            _searchStateStateFlow.value = currentState.copy(suggestions = suggestions.take(MAX_SUGGESTIONS))
        }
    }

    protected abstract suspend fun fetchQueryHistory(): Flowable<List<String>>

    protected abstract suspend fun fetchSuggestions(query: String): List<String>

    protected abstract suspend fun fetchResults(query: String): Flowable<List<T>>
}
