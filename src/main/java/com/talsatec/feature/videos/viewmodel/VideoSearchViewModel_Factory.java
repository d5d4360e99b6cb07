/*
 * Builds VideoSearchViewModel instances from a boolean supplied by the caller plus thirteen
 * use-case dependencies, each of which is obtained from a javax.inject Provider. The constructor
 * or create only stores the providers. Each call to get resolves every provider and passes the
 * results, along with the flag, to newInstance, which calls the view model constructor. No state
 * is shared between calls except the stored providers, so get can be called any number of times
 * after construction.
 */
package com.talsatec.feature.videos.viewmodel;

import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase;
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase;
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase;
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase;
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase;
import com.talsatec.feature.videos.usecase.GetVideoSearchSuggestionsUseCase;
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase;
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase;
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase;
import com.talsatec.feature.videos.usecase.PerformVideoSearchUseCase;
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase;
import com.talsatec.feature.videos.usecase.UpdateFavouriteUseCase;

import javax.inject.Provider;

/**
 * This class does not implement Factory because get takes a per-call boolean that no provider
 * supplies, so callers must pass allowDownloads each time instead of relying on a no-argument get.
 */
public final class VideoSearchViewModel_Factory {
  /**
   * The providers are kept unresolved, so no use case is created until get runs, and each get call
   * asks the providers again rather than reusing earlier results.
   */
  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<GetVideoSearchSuggestionsUseCase> getVideoSearchSuggestionsUseCaseProvider;

  private final Provider<PerformVideoSearchUseCase> performVideoSearchUseCaseProvider;

  private final Provider<UpdateFavouriteUseCase> updateFavouriteUseCaseProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<DeleteDownloadedVideoUseCase> deleteDownloadedVideoUseCaseProvider;

  private final Provider<UpdateDownloadMetadataUseCase> updateDownloadMetadataUseCaseProvider;

  private final Provider<IsDownloadSuccessfulUseCase> isDownloadSuccessfulUseCaseProvider;

  private final Provider<GetMetadataByDownloadIdUseCase> getMetadataByDownloadIdUseCaseProvider;

  private final Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider;

  private final Provider<IsUsingMobileDataUseCase> isUsingMobileDataUseCaseProvider;

  private final Provider<GetDownloadItemUseCase> getDownloadItemUseCaseProvider;

  private final Provider<HasSufficientDiskSpaceUseCase> hasSufficientDiskSpaceUseCaseProvider;

  /**
   * Assignment only, with no null checks: a null provider is accepted here and fails with a
   * NullPointerException only later, when get calls it.
   */
  public VideoSearchViewModel_Factory(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetVideoSearchSuggestionsUseCase> getVideoSearchSuggestionsUseCaseProvider,
      Provider<PerformVideoSearchUseCase> performVideoSearchUseCaseProvider,
      Provider<UpdateFavouriteUseCase> updateFavouriteUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DeleteDownloadedVideoUseCase> deleteDownloadedVideoUseCaseProvider,
      Provider<UpdateDownloadMetadataUseCase> updateDownloadMetadataUseCaseProvider,
      Provider<IsDownloadSuccessfulUseCase> isDownloadSuccessfulUseCaseProvider,
      Provider<GetMetadataByDownloadIdUseCase> getMetadataByDownloadIdUseCaseProvider,
      Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider,
      Provider<IsUsingMobileDataUseCase> isUsingMobileDataUseCaseProvider,
      Provider<GetDownloadItemUseCase> getDownloadItemUseCaseProvider,
      Provider<HasSufficientDiskSpaceUseCase> hasSufficientDiskSpaceUseCaseProvider) {
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.getVideoSearchSuggestionsUseCaseProvider = getVideoSearchSuggestionsUseCaseProvider;
    this.performVideoSearchUseCaseProvider = performVideoSearchUseCaseProvider;
    this.updateFavouriteUseCaseProvider = updateFavouriteUseCaseProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.deleteDownloadedVideoUseCaseProvider = deleteDownloadedVideoUseCaseProvider;
    this.updateDownloadMetadataUseCaseProvider = updateDownloadMetadataUseCaseProvider;
    this.isDownloadSuccessfulUseCaseProvider = isDownloadSuccessfulUseCaseProvider;
    this.getMetadataByDownloadIdUseCaseProvider = getMetadataByDownloadIdUseCaseProvider;
    this.cancelDownloadUseCaseProvider = cancelDownloadUseCaseProvider;
    this.isUsingMobileDataUseCaseProvider = isUsingMobileDataUseCaseProvider;
    this.getDownloadItemUseCaseProvider = getDownloadItemUseCaseProvider;
    this.hasSufficientDiskSpaceUseCaseProvider = hasSufficientDiskSpaceUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so get(true) calls the thirteen providers in
   * declaration order, from search history to disk space, and then builds the view model with
   * allowDownloads true. If a provider throws, the providers after it are not called and no view
   * model is created.
   */
  public VideoSearchViewModel get(boolean allowDownloads) {
    // Every use-case parameter of newInstance has a distinct type, so passing the providers'
    // results in the wrong order fails to compile instead of silently swapping dependencies.
    return newInstance(allowDownloads, getSearchHistoryUseCaseProvider.get(), getVideoSearchSuggestionsUseCaseProvider.get(), performVideoSearchUseCaseProvider.get(), updateFavouriteUseCaseProvider.get(), downloadVideoUseCaseProvider.get(), deleteDownloadedVideoUseCaseProvider.get(), updateDownloadMetadataUseCaseProvider.get(), isDownloadSuccessfulUseCaseProvider.get(), getMetadataByDownloadIdUseCaseProvider.get(), cancelDownloadUseCaseProvider.get(), isUsingMobileDataUseCaseProvider.get(), getDownloadItemUseCaseProvider.get(), hasSufficientDiskSpaceUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, so callers can obtain a
   * factory without using new.
   */
  public static VideoSearchViewModel_Factory create(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetVideoSearchSuggestionsUseCase> getVideoSearchSuggestionsUseCaseProvider,
      Provider<PerformVideoSearchUseCase> performVideoSearchUseCaseProvider,
      Provider<UpdateFavouriteUseCase> updateFavouriteUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DeleteDownloadedVideoUseCase> deleteDownloadedVideoUseCaseProvider,
      Provider<UpdateDownloadMetadataUseCase> updateDownloadMetadataUseCaseProvider,
      Provider<IsDownloadSuccessfulUseCase> isDownloadSuccessfulUseCaseProvider,
      Provider<GetMetadataByDownloadIdUseCase> getMetadataByDownloadIdUseCaseProvider,
      Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider,
      Provider<IsUsingMobileDataUseCase> isUsingMobileDataUseCaseProvider,
      Provider<GetDownloadItemUseCase> getDownloadItemUseCaseProvider,
      Provider<HasSufficientDiskSpaceUseCase> hasSufficientDiskSpaceUseCaseProvider) {
    return new VideoSearchViewModel_Factory(getSearchHistoryUseCaseProvider, getVideoSearchSuggestionsUseCaseProvider, performVideoSearchUseCaseProvider, updateFavouriteUseCaseProvider, downloadVideoUseCaseProvider, deleteDownloadedVideoUseCaseProvider, updateDownloadMetadataUseCaseProvider, isDownloadSuccessfulUseCaseProvider, getMetadataByDownloadIdUseCaseProvider, cancelDownloadUseCaseProvider, isUsingMobileDataUseCaseProvider, getDownloadItemUseCaseProvider, hasSufficientDiskSpaceUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete use-case instances build the view model directly,
   * without providers; get delegates here, so both paths construct the view model the same way.
   */
  public static VideoSearchViewModel newInstance(boolean allowDownloads,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      GetVideoSearchSuggestionsUseCase getVideoSearchSuggestionsUseCase,
      PerformVideoSearchUseCase performVideoSearchUseCase,
      UpdateFavouriteUseCase updateFavouriteUseCase, DownloadVideoUseCase downloadVideoUseCase,
      DeleteDownloadedVideoUseCase deleteDownloadedVideoUseCase,
      UpdateDownloadMetadataUseCase updateDownloadMetadataUseCase,
      IsDownloadSuccessfulUseCase isDownloadSuccessfulUseCase,
      GetMetadataByDownloadIdUseCase getMetadataByDownloadIdUseCase,
      CancelDownloadUseCase cancelDownloadUseCase, IsUsingMobileDataUseCase isUsingMobileDataUseCase,
      GetDownloadItemUseCase getDownloadItemUseCase,
      HasSufficientDiskSpaceUseCase hasSufficientDiskSpaceUseCase) {
    // allowDownloads is forwarded unchanged as the first constructor argument, ahead of the use
    // cases, in the same order as this method's parameters.
    return new VideoSearchViewModel(allowDownloads, getSearchHistoryUseCase, getVideoSearchSuggestionsUseCase, performVideoSearchUseCase, updateFavouriteUseCase, downloadVideoUseCase, deleteDownloadedVideoUseCase, updateDownloadMetadataUseCase, isDownloadSuccessfulUseCase, getMetadataByDownloadIdUseCase, cancelDownloadUseCase, isUsingMobileDataUseCase, getDownloadItemUseCase, hasSufficientDiskSpaceUseCase);
  }
}
