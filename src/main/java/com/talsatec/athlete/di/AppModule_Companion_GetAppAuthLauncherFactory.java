/*
 * Supplies an AppAuthLauncher by passing the Application from its Provider to
 * AppModule.Companion.getAppAuthLauncher on each get().
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.athlete.okta.AppAuthLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAppAuthLauncherFactory implements Factory<AppAuthLauncher> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetAppAuthLauncherFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppAuthLauncher get() {
    // The Application is looked up per call, not at construction, so the factory can be created
    // before the Application is resolved.
    return getAppAuthLauncher(applicationProvider.get());
  }

  public static AppModule_Companion_GetAppAuthLauncherFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetAppAuthLauncherFactory(applicationProvider);
  }

  public static AppAuthLauncher getAppAuthLauncher(Application application) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAppAuthLauncher(application));
  }
}
