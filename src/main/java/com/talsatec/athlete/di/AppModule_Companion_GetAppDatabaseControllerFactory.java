/*
 * Supplies an AppDatabaseController built by AppModule.Companion.getAppDatabaseController from the
 * Application, resolving the Application Provider on every get().
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.data.common.AppDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAppDatabaseControllerFactory implements Factory<AppDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetAppDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabaseController get() {
    // Nothing is cached in this class. Whether callers share one controller is decided outside it,
    // by the module method or by how the binding is scoped.
    return getAppDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetAppDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetAppDatabaseControllerFactory(applicationProvider);
  }

  public static AppDatabaseController getAppDatabaseController(Application application) {
    // checkNotNullFromProvides turns a null controller into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAppDatabaseController(application));
  }
}
