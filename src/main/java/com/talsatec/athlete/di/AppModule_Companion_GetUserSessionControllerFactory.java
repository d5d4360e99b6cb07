/*
 * Supplies a UserSessionController built from the Application by
 * AppModule.Companion.getUserSessionController; the Application is read from its provider on each
 * get() call and the result is null-checked.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.data.common.login.UserSessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetUserSessionControllerFactory implements Factory<UserSessionController> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetUserSessionControllerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionController get() {
    // Nothing is cached, so two get() calls make two calls to the module method.
    return getUserSessionController(applicationProvider.get());
  }

  public static AppModule_Companion_GetUserSessionControllerFactory create(
      Provider<Application> applicationProvider) {
    // create() only stores the provider; the Application is not read until get().
    return new AppModule_Companion_GetUserSessionControllerFactory(applicationProvider);
  }

  public static UserSessionController getUserSessionController(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getUserSessionController(application));
  }
}
