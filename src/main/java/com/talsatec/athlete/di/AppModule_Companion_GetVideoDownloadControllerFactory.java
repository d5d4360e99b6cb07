/*
 * Supplies a VideoDownloadController from the Application through
 * AppModule.Companion.getVideoDownloadController, reading the Application provider on every get()
 * and rejecting a null result.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.feature.videos.downloads.VideoDownloadController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetVideoDownloadControllerFactory implements Factory<VideoDownloadController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetVideoDownloadControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDownloadController get() {
    // Each get() reaches the module method anew; this class holds only the provider.
    return getVideoDownloadController(applicationProvider.get());
  }

  public static AppModule_Companion_GetVideoDownloadControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetVideoDownloadControllerFactory(applicationProvider);
  }

  public static VideoDownloadController getVideoDownloadController(Application application) {
    // Throws from checkNotNullFromProvides if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getVideoDownloadController(application));
  }
}
