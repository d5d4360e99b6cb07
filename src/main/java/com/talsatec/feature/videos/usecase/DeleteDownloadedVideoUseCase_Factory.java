/*
 * Creates DeleteDownloadedVideoUseCase for Dagger from a CoroutineDispatcher, a
 * VideoDownloadController and a VideosDatabaseController. The providers stay unresolved in final
 * fields until get() resolves all three and routes them through the static newInstance.
 * newInstance is also usable on its own with concrete objects, while create builds the factory
 * from providers.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.downloads.VideoDownloadController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteDownloadedVideoUseCase_Factory implements Factory<DeleteDownloadedVideoUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideoDownloadController> videoDownloadControllerProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  public DeleteDownloadedVideoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoDownloadControllerProvider = videoDownloadControllerProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
  }

  @Override
  public DeleteDownloadedVideoUseCase get() {
    // Each call returns a new use case; the providers decide whether the dispatcher and
    // controllers inside it are shared between calls.
    return newInstance(dispatcherProvider.get(), videoDownloadControllerProvider.get(), videosDatabaseControllerProvider.get());
  }

  public static DeleteDownloadedVideoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    return new DeleteDownloadedVideoUseCase_Factory(dispatcherProvider, videoDownloadControllerProvider, videosDatabaseControllerProvider);
  }

  public static DeleteDownloadedVideoUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoDownloadController videoDownloadController,
      VideosDatabaseController videosDatabaseController) {
    // The dependency set and its order are the same as in the delete-all factory.
    return new DeleteDownloadedVideoUseCase(dispatcher, videoDownloadController, videosDatabaseController);
  }
}
