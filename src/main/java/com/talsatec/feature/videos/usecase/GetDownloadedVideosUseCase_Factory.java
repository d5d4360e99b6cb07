/*
 * Produces GetDownloadedVideosUseCase, which depends on another use case,
 * GetDownloadedMetadataUseCase, as well as a CoroutineDispatcher and the VideoDownloadController.
 * The three providers are held until get() resolves the dispatcher, then the metadata use case,
 * then the controller. It passes them to newInstance in that order. create and newInstance are
 * static routes to the factory and to a use case built from ready values.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.downloads.VideoDownloadController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadedVideosUseCase_Factory implements Factory<GetDownloadedVideosUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetDownloadedMetadataUseCase> getDownloadedMetadataUseCaseProvider;

  private final Provider<VideoDownloadController> videoDownloadControllerProvider;

  public GetDownloadedVideosUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetDownloadedMetadataUseCase> getDownloadedMetadataUseCaseProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getDownloadedMetadataUseCaseProvider = getDownloadedMetadataUseCaseProvider;
    this.videoDownloadControllerProvider = videoDownloadControllerProvider;
  }

  @Override
  public GetDownloadedVideosUseCase get() {
    // The metadata use case is obtained inside this call, so any cost or failure in getting it
    // shows up here, after the dispatcher and before the controller.
    return newInstance(dispatcherProvider.get(), getDownloadedMetadataUseCaseProvider.get(), videoDownloadControllerProvider.get());
  }

  public static GetDownloadedVideosUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetDownloadedMetadataUseCase> getDownloadedMetadataUseCaseProvider,
      Provider<VideoDownloadController> videoDownloadControllerProvider) {
    return new GetDownloadedVideosUseCase_Factory(dispatcherProvider, getDownloadedMetadataUseCaseProvider, videoDownloadControllerProvider);
  }

  public static GetDownloadedVideosUseCase newInstance(CoroutineDispatcher dispatcher,
      GetDownloadedMetadataUseCase getDownloadedMetadataUseCase,
      VideoDownloadController videoDownloadController) {
    return new GetDownloadedVideosUseCase(dispatcher, getDownloadedMetadataUseCase, videoDownloadController);
  }
}
