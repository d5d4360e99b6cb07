/*
 * Video search screen state: it supplies history, suggestions and results to the search flow, and
 * it applies download status changes to the items currently shown. searchStateStateFlow and
 * updateSearchStateFlow are inherited rather than declared here. The download hooks therefore
 * depend on whatever state the superclass has last published. Instances are created through Dagger
 * assisted injection, so allowDownloads comes from the caller and the use cases come from the
 * graph.
 */
package com.talsatec.feature.videos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.search.state.SearchState
import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase
import com.talsatec.feature.videos.usecase.GetVideoSearchSuggestionsUseCase
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase
import com.talsatec.feature.videos.usecase.PerformVideoSearchUseCase
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase
import com.talsatec.feature.videos.usecase.UpdateFavouriteUseCase
import com.talsatec.views.templateui.compose.DownloadUIState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Flowable
import kotlinx.coroutines.launch

/**
 * The download use cases are not kept as fields here. They are only forwarded to
 * VideoDownloadVideoModel.
 */
class VideoSearchViewModel @AssistedInject constructor(
    @param:Assisted("arg_allow_downloads") private val allowDownloads: Boolean,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getVideoSearchSuggestionsUseCase: GetVideoSearchSuggestionsUseCase,
    private val performVideoSearchUseCase: PerformVideoSearchUseCase,
    private val updateFavouriteUseCase: UpdateFavouriteUseCase,
    downloadVideoUseCase: DownloadVideoUseCase,
    deleteDownloadedVideoUseCase: DeleteDownloadedVideoUseCase,
    updateDownloadMetadataUseCase: UpdateDownloadMetadataUseCase,
    isDownloadSuccessfulUseCase: IsDownloadSuccessfulUseCase,
    getMetadataByDownloadIdUseCase: GetMetadataByDownloadIdUseCase,
    cancelDownloadUseCase: CancelDownloadUseCase,
    isUsingMobileDataUseCase: IsUsingMobileDataUseCase,
    getDownloadItemUseCase: GetDownloadItemUseCase,
    hasSufficientDiskSpaceUseCase: HasSufficientDiskSpaceUseCase,
) : VideoDownloadVideoModel(
    downloadVideoUseCase = downloadVideoUseCase,
    deleteDownloadedVideoUseCase = deleteDownloadedVideoUseCase,
    updateDownloadMetadataUseCase = updateDownloadMetadataUseCase,
    isDownloadSuccessfulUseCase = isDownloadSuccessfulUseCase,
    getMetadataByDownloadIdUseCase = getMetadataByDownloadIdUseCase,
    cancelDownloadUseCase = cancelDownloadUseCase,
    isUsingMobileDataUseCase = isUsingMobileDataUseCase,
    getDownloadItemUseCase = getDownloadItemUseCase,
    hasSufficientDiskSpaceUseCase = hasSufficientDiskSpaceUseCase,
) {
    // Passes the fixed context "video" so that history is requested for video searches only.
    override suspend fun fetchQueryHistory(): Flowable<List<String>> =
        getSearchHistoryUseCase(context = "video")

    override suspend fun fetchSuggestions(query: String): List<String> =
        getVideoSearchSuggestionsUseCase(query = query)

    // The allowDownloads flag given at creation is passed with every query, so all result sets are
    // built under the same download permission.
    override suspend fun fetchResults(
        query: String,
    ): Flowable<List<VideoThumbnailDetail>> =
        performVideoSearchUseCase.performSearch(
            query = query,
            allowDownloads = allowDownloads,
        )

    // This does nothing unless the current state is Results. Every item whose id matches is copied
    // with ERROR, and the other items are kept unchanged. For example, ids [5, 7] with id 7 give
    // item 7 the ERROR state and leave item 5 as it was. If no id matches, an equal copy of the
    // state is still published.
    override fun setDownloadFailed(id: Long) {
        (searchStateStateFlow.value as? SearchState.Results)?.let { resultsState ->
            updateSearchStateFlow(resultsState.copy(data = resultsState.data.map {
                if (it.id == id) it.copy(
                    downloadUIState = DownloadUIState.ERROR
                )
                else it
            }))
        }
    }

    // This works the same way as setDownloadFailed but sets IN_PROGRESS. It is also a no-op when
    // results are not showing.
    override fun setDownloadStateInProgress(id: Long) {
        (searchStateStateFlow.value as? SearchState.Results)?.let { resultsState ->
            updateSearchStateFlow(resultsState.copy(data = resultsState.data.map {
                if (it.id == id) it.copy(
                    downloadUIState = DownloadUIState.IN_PROGRESS
                )
                else it
            }))
        }
    }

    // The update runs in viewModelScope, so it is cancelled when the view model is cleared. The
    // results list is not changed here.
    fun onFavouriteClick(id: Long, isFavourite: Boolean) {
        viewModelScope.launch { updateFavouriteUseCase(id = id, isFavourite = isFavourite) }
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so that allowDownloads reaches
         * the constructor.
         */
        fun provideFactory(
            assistedFactory: VideoSearchViewModelFactory,
            allowDownloads: Boolean,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                ): T {
                    // modelClass is ignored and a VideoSearchViewModel is always returned, so the
                    // cast is unchecked.
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(allowDownloads) as T
                }
            }
        }
    }
}
