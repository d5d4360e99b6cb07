/*
 * Assembles DownloadVideoUseCase from five dependencies: a CoroutineDispatcher, the
 * VideoDownloader, the VideosDatabaseController, an IVideoStore and a StringResourcesUtil. The
 * constructor captures the five providers. get() resolves them in that fixed order on each call
 * and hands the values to newInstance, which calls the use case constructor positionally. create
 * mirrors the constructor for callers that hold only providers.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.data.network.IVideoStore;
import com.talsatec.feature.videos.downloads.VideoDownloader;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadVideoUseCase_Factory implements Factory<DownloadVideoUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideoDownloader> videoDownloaderProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  private final Provider<IVideoStore> videoStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public DownloadVideoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider,
      Provider<IVideoStore> videoStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoDownloaderProvider = videoDownloaderProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
    this.videoStoreProvider = videoStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public DownloadVideoUseCase get() {
    // All five providers are asked once per call, left to right; if one throws, the ones after it
    // are not queried and no use case is built.
    return newInstance(dispatcherProvider.get(), videoDownloaderProvider.get(), videosDatabaseControllerProvider.get(), videoStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static DownloadVideoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider,
      Provider<IVideoStore> videoStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new DownloadVideoUseCase_Factory(dispatcherProvider, videoDownloaderProvider, videosDatabaseControllerProvider, videoStoreProvider, stringResourcesUtilProvider);
  }

  public static DownloadVideoUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoDownloader videoDownloader, VideosDatabaseController videosDatabaseController,
      IVideoStore videoStore, StringResourcesUtil stringResourcesUtil) {
    // This parameter order is the contract with the DownloadVideoUseCase constructor. Adding a
    // dependency means changing the fields, both constructors, create and this call together.
    return new DownloadVideoUseCase(dispatcher, videoDownloader, videosDatabaseController, videoStore, stringResourcesUtil);
  }
}
