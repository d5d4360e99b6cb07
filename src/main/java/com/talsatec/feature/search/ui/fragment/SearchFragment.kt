/*
 * Shows a search screen as one ComposeView whose content follows the view model's search state
 * flow. In the Query state it shows the search bar with suggestions. In the Loading, Error and
 * Results states it shows a shared header box above content for that state, which comes from
 * subclass composables or template composables. User actions in every state go to the view model
 * and are not handled here. Back presses reach the view model through a callback tied to the view
 * lifecycle, and each emission on the view model's close flow finishes the host activity.
 */
package com.talsatec.feature.search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.R
import com.talsatec.feature.search.state.SearchState
import com.talsatec.feature.search.ui.compose.SearchContainerComposable
import com.talsatec.feature.search.ui.compose.SearchResultBox
import com.talsatec.feature.search.viewmodel.SearchViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.ListStateComposable
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * T is the result item type; subclasses supply the view model, the loading and list composables
 * and the empty-result icon.
 */
abstract class SearchFragment<T : Any> : Fragment() {
    /**
     * This is called again in composition, in each click lambda and in onViewCreated, and nothing
     * here caches the result.
     */
    protected abstract fun searchViewModel(): SearchViewModel<T>

    @Composable
    protected abstract fun SearchResultsLoading()

    @Composable
    protected abstract fun SearchResultsList(data: List<T>)

    protected abstract val noResultsIconImageVector: ImageVector
    protected abstract val noResultsIconDescription: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // Collection stops while the lifecycle is below STARTED, and each new state
                    // value recomposes this whole when block.
                    val state = searchViewModel().searchStateStateFlow.collectAsStateWithLifecycle()
                    when (val searchState = state.value) {
                        is SearchState.Query -> {
                            val query = searchState.query
                            val suggestions = searchState.suggestions

                            SearchContainerComposable(
                                query = query,
                                suggestions = suggestions,
                                onQueryChange = { searchViewModel().onQueryChange(it) },
                                onQuerySubmit = { searchViewModel().onPerformSearch(it) },
                                onBack = { searchViewModel().onBackClick() }
                            )
                        }

                        is SearchState.Loading, -> {
                            // The header shows isLoading true and a count of 0 while results load.
                            SearchResultsComposable(searchViewModel(), searchState) {
                                SearchResultsLoading()
                            }
                        }

                        is SearchState.Error -> {
                            SearchResultsComposable(searchViewModel(), searchState) {
                                UnableToLoadListStateComposable(
                                    onRetryClick = {
                                        searchViewModel().onResultsRetry()
                                    }
                                )
                            }
                        }

                        is SearchState.Results<*> -> {
                            SearchResultsComposable(searchViewModel(), searchState) {
                                // A non-empty list goes to the subclass composable, and an empty
                                // one shows the template empty state, whose action does nothing.
                                if (searchState.data.isNotEmpty()) {
                                    // Matching Results<*> loses T, so the cast rests on the view
                                    // model only emitting Results holding T items.
                                    @Suppress("UNCHECKED_CAST")
                                    SearchResultsList(searchState.data as List<T>)
                                } else {
                                    ListStateComposable(
                                        title = getString(R.string.search_result_empty_title),
                                        description = getString(R.string.search_result_empty_body),
                                        icon = noResultsIconImageVector,
                                        iconDescription = noResultsIconDescription,
                                        onActionClick = { }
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
     * Puts the result header on a white column above the content for each state, so Loading, Error
     * and Results share one layout.
     */
    @Composable
    private fun SearchResultsComposable(
        searchViewModel: SearchViewModel<T>,
        searchState: SearchState<T>,
        content: @Composable () -> Unit,
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The count comes from the safe cast: Results with 3 items gives 3, while Loading or
            // Error makes the cast null and gives 0.
            SearchResultBox(
                text = searchState.query,
                count = (searchState as? SearchState.Results<T>)?.data?.size ?: 0,
                isLoading = searchState is SearchState.Loading,
                onTextClick = { searchViewModel.onResultQueryTextClick() },
                onClearClick = { searchViewModel.onClearClick() },
                onBackClick = { searchViewModel.onBackClick() }
            )
            content()
        }
    }

    /**
     * This object is created once per fragment, enabled from the start, and added to the
     * dispatcher again each time a view is created.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            searchViewModel().onBackClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the callback is tied to viewLifecycleOwner, it only runs while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Finish the host activity when the view model asks to close the search
        lifecycleScope.launch {
            // This collects against the fragment lifecycle, not the view lifecycle, so it pauses
            // below STARTED and ends when the fragment is destroyed.
            searchViewModel().closeSearchHostFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    requireActivity().finish()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removing the callback detaches it from the dispatcher, so the same object can be added
        // again for the next view.
        backPressedCallback.remove()
    }
}
