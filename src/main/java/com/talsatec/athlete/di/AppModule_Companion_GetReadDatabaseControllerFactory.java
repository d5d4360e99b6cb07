/*
 * Builds a ReadStatusDatabaseController from the Application through
 * AppModule.Companion.getReadDatabaseController. Each get call asks the provider for the
 * Application and delegates to the static getReadDatabaseController, which can also be called
 * directly by code that has an Application.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetReadDatabaseControllerFactory implements Factory<ReadStatusDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetReadDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReadStatusDatabaseController get() {
    // Whether repeated calls share one controller depends on how the provider and the binding are
    // scoped, not on this class.
    return getReadDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetReadDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetReadDatabaseControllerFactory(applicationProvider);
  }

  public static ReadStatusDatabaseController getReadDatabaseController(Application application) {
    // A null result from the module method raises NullPointerException here rather than at the
    // place it is injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getReadDatabaseController(application));
  }
}
