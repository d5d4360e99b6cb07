/*
 * Supplies the platform DownloadManager by passing the Application to
 * AppModule.Companion.getDownloadManager and rejecting a null result.
 */
package com.talsatec.athlete.di;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetDownloadManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    // The Application is resolved on each call, and the module method runs every time.
    return getDownloadManager(applicationProvider.get());
  }

  public static AppModule_Companion_GetDownloadManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetDownloadManagerFactory(applicationProvider);
  }

  public static DownloadManager getDownloadManager(Application application) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // the failure surfaces at lookup time.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getDownloadManager(application));
  }
}
