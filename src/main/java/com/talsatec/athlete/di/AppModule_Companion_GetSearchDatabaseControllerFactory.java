/*
 * Builds a SearchDatabaseController from the Application through
 * AppModule.Companion.getSearchDatabaseController. get fetches the Application from its provider
 * and delegates to the static getSearchDatabaseController, which code holding an Application can
 * also call directly.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.feature.search.data.db.SearchDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetSearchDatabaseControllerFactory implements Factory<SearchDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetSearchDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchDatabaseController get() {
    // The provider is asked on every call, so this factory keeps no controller of its own.
    return getSearchDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetSearchDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetSearchDatabaseControllerFactory(applicationProvider);
  }

  public static SearchDatabaseController getSearchDatabaseController(Application application) {
    // A null return from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getSearchDatabaseController(application));
  }
}
