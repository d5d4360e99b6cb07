/*
 * Supplies a FormDatabaseController made by AppModule.Companion.getFormDatabaseController from the
 * Application. The Application is resolved lazily in get() and the returned controller is checked
 * for null.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.feature.forms.data.db.FormDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetFormDatabaseControllerFactory implements Factory<FormDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetFormDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FormDatabaseController get() {
    // The Application is fetched and the module method invoked on every get(). This factory caches
    // nothing.
    return getFormDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetFormDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetFormDatabaseControllerFactory(applicationProvider);
  }

  public static FormDatabaseController getFormDatabaseController(Application application) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never get a missing controller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getFormDatabaseController(application));
  }
}
