/*
 * Supplies GetDownloadStatusFlowUseCase instances built from a CoroutineDispatcher and the
 * VideosDatabaseController. Both providers are stored at construction and resolved together in
 * get(). newInstance forwards them to the constructor, dispatcher first, then controller. create
 * is the static entry that pairs with the constructor.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadStatusFlowUseCase_Factory implements Factory<GetDownloadStatusFlowUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  public GetDownloadStatusFlowUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
  }

  @Override
  public GetDownloadStatusFlowUseCase get() {
    // The dispatcher provider is queried before the controller provider, and this factory keeps
    // neither result, so each call may yield different instances.
    return newInstance(dispatcherProvider.get(), videosDatabaseControllerProvider.get());
  }

  public static GetDownloadStatusFlowUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    return new GetDownloadStatusFlowUseCase_Factory(dispatcherProvider, videosDatabaseControllerProvider);
  }

  public static GetDownloadStatusFlowUseCase newInstance(CoroutineDispatcher dispatcher,
      VideosDatabaseController videosDatabaseController) {
    return new GetDownloadStatusFlowUseCase(dispatcher, videosDatabaseController);
  }
}
