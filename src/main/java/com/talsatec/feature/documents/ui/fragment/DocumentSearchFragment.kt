/*
 * Shows document search results by plugging a DocumentSearchViewModel into a Hilt-generated search
 * fragment base. It supplies the base with its view model, the no-results icon and text, and the
 * composables for the loading state and the result list. Clicks on a listed document go to the
 * view model. Details from its startDocumentDisplayEvent are collected while the view is started
 * and opened through the hosting activity.
 */
package com.talsatec.feature.documents.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FileCopy
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.feature.documents.ui.compose.DocumentListComposable
import com.talsatec.feature.documents.ui.compose.DocumentListLoadingComposable
import com.talsatec.feature.documents.ui.fragment.utils.launchDocumentDetailsIfPossible
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel
import com.talsatec.feature.search.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DocumentSearchFragment : Hilt_DocumentSearchFragment() {

    /**
     * The fragment owns this instance, and searchViewModel returns it, so the base screen and
     * click handling share one state.
     */
    private val viewModel: DocumentSearchViewModel by viewModels()

    override fun searchViewModel(): SearchViewModel<UIDocumentDetails> = viewModel

    override val noResultsIconImageVector: ImageVector = Icons.Outlined.FileCopy
    /**
     * This is lazy because context exists only once the fragment is attached; if first read while
     * detached, the empty string is cached for good.
     */
    override val noResultsIconDescription: String by lazy {
        context?.getString(com.talsatec.views.common.R.string.subscription).orEmpty()
    }

    @Composable
    override fun SearchResultsLoading() {
        DocumentListLoadingComposable()
    }

    @Composable
    override fun SearchResultsList(items: List<UIDocumentDetails>) {
        DocumentListComposable(
            data = items,
            onDocumentClick = { viewModel.onItemClick(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // This is tied to the view lifecycle, so collection stops below STARTED and restarts
            // on return, and requireActivity is not reached while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.startDocumentDisplayEvent.collect { details ->
                        details.launchDocumentDetailsIfPossible(requireActivity())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No arguments bundle is set.
         */
        fun newInstance(): DocumentSearchFragment {
            return DocumentSearchFragment()
        }
    }
}
