/*
 * Creates GetDownloadedMetadataUseCase objects from a CoroutineDispatcher and the
 * VideosDatabaseController, the same pair of inputs the status-flow factory uses. The constructor
 * only keeps the providers. get() resolves them on demand and builds through newInstance, which
 * also lets a caller pass ready objects.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadedMetadataUseCase_Factory implements Factory<GetDownloadedMetadataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  public GetDownloadedMetadataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
  }

  @Override
  public GetDownloadedMetadataUseCase get() {
    // Both lookups happen on each call and this factory caches no instance, so repeated calls
    // construct separate use cases.
    return newInstance(dispatcherProvider.get(), videosDatabaseControllerProvider.get());
  }

  public static GetDownloadedMetadataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    return new GetDownloadedMetadataUseCase_Factory(dispatcherProvider, videosDatabaseControllerProvider);
  }

  public static GetDownloadedMetadataUseCase newInstance(CoroutineDispatcher dispatcher,
      VideosDatabaseController videosDatabaseController) {
    return new GetDownloadedMetadataUseCase(dispatcher, videosDatabaseController);
  }
}
