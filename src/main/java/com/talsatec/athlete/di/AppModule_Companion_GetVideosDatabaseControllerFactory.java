/*
 * Supplies a VideosDatabaseController by giving the Application to
 * AppModule.Companion.getVideosDatabaseController; the Application provider is queried at get()
 * time, not when the factory is built.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.feature.videos.data.db.VideosDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetVideosDatabaseControllerFactory implements Factory<VideosDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetVideosDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideosDatabaseController get() {
    // No instance is kept between calls, so repeated get() calls repeat the module call.
    return getVideosDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetVideosDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetVideosDatabaseControllerFactory(applicationProvider);
  }

  public static VideosDatabaseController getVideosDatabaseController(Application application) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getVideosDatabaseController(application));
  }
}
