/*
 * Supplies a FailedMessageDatabaseController created by
 * AppModule.Companion.getFailedMessageDatabaseController from the Application. The Application is
 * resolved at get() time and the result is checked for null.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.chat.data.db.FailedMessageDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetFailedMessageDatabaseControllerFactory implements Factory<FailedMessageDatabaseController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetFailedMessageDatabaseControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FailedMessageDatabaseController get() {
    // Each get() fetches the Application and calls the module method again. Whether one database
    // controller is shared depends on AppModule or the scope applied elsewhere, not on this
    // factory.
    return getFailedMessageDatabaseController(applicationProvider.get());
  }

  public static AppModule_Companion_GetFailedMessageDatabaseControllerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetFailedMessageDatabaseControllerFactory(applicationProvider);
  }

  public static FailedMessageDatabaseController getFailedMessageDatabaseController(
      Application application) {
    // A null controller from the module raises NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getFailedMessageDatabaseController(application));
  }
}
