/*
 * Supplies CancelDownloadUseCase instances to Dagger. The three providers captured at construction
 * are resolved in each get() call in the order dispatcher, downloader, database controller. They
 * are passed positionally to the use case's constructor through newInstance. create is a static
 * shortcut that wraps the same three providers.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.downloads.VideoDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CancelDownloadUseCase_Factory implements Factory<CancelDownloadUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VideoDownloader> videoDownloaderProvider;

  private final Provider<VideosDatabaseController> videosDatabaseControllerProvider;

  public CancelDownloadUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoDownloaderProvider = videoDownloaderProvider;
    this.videosDatabaseControllerProvider = videosDatabaseControllerProvider;
  }

  @Override
  public CancelDownloadUseCase get() {
    // Java evaluates these provider calls left to right, so if the downloader provider throws, the
    // database controller is never requested and no use case is built.
    return newInstance(dispatcherProvider.get(), videoDownloaderProvider.get(), videosDatabaseControllerProvider.get());
  }

  public static CancelDownloadUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<VideosDatabaseController> videosDatabaseControllerProvider) {
    return new CancelDownloadUseCase_Factory(dispatcherProvider, videoDownloaderProvider, videosDatabaseControllerProvider);
  }

  /**
   * The argument order matches the CancelDownloadUseCase constructor; the three types differ, so a
   * swapped order would fail to compile.
   */
  public static CancelDownloadUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoDownloader videoDownloader, VideosDatabaseController videosDatabaseController) {
    return new CancelDownloadUseCase(dispatcher, videoDownloader, videosDatabaseController);
  }
}
