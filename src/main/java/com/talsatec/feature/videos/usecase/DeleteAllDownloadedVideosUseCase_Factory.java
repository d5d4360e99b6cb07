/*
 * Produces DeleteAllDownloadedVideosUseCase objects from a CoroutineDispatcher, the
 * VideoDownloadController and the VideosDatabaseController. The constructor only stores the
 * providers and resolves nothing. get() asks each provider once per call and builds a fresh use
 * case through newInstance. The static create and newInstance let callers build either the factory
 * or the use case without an existing factory instance.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.downloads.VideoDownloadController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteAllDownloadedVideosUseCase_Factory implements Factory<DeleteAllDownloadedVideosUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideoDownloadController> videoDownloadControllerProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  public DeleteAllDownloadedVideosUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoDownloadControllerProvider = videoDownloadControllerProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
  }

  @Override
  public DeleteAllDownloadedVideosUseCase get() {
    // The providers are queried left to right on every call, so the dispatcher is obtained first,
    // and a throwing provider prevents the later lookups.
    return newInstance(dispatcherProvider.get(), videoDownloadControllerProvider.get(), videosDatabaseControllerProvider.get());
  }

  public static DeleteAllDownloadedVideosUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    return new DeleteAllDownloadedVideosUseCase_Factory(dispatcherProvider, videoDownloadControllerProvider, videosDatabaseControllerProvider);
  }

  public static DeleteAllDownloadedVideosUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoDownloadController videoDownloadController,
      VideosDatabaseController videosDatabaseController) {
    // The three values reach the constructor in parameter order.
    return new DeleteAllDownloadedVideosUseCase(dispatcher, videoDownloadController, videosDatabaseController);
  }
}
