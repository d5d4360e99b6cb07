/*
 * Builds VideoDownloader objects for Dagger's object graph. The constructor only stores the two
 * providers. Each get() call pulls a DownloadManager and then an Application from them and passes
 * both, in that order, to the constructor.
 */
package com.talsatec.feature.videos.downloads;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloader_Factory implements Factory<VideoDownloader> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Application> applicationProvider;

  public VideoDownloader_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<Application> applicationProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDownloader get() {
    // Both providers are resolved on every call, so whether VideoDownloader instances share their
    // manager or application depends on those providers.
    return newInstance(downloadManagerProvider.get(), applicationProvider.get());
  }

  public static VideoDownloader_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<Application> applicationProvider) {
    return new VideoDownloader_Factory(downloadManagerProvider, applicationProvider);
  }

  public static VideoDownloader newInstance(DownloadManager downloadManager,
      Application application) {
    return new VideoDownloader(downloadManager, application);
  }
}
