/*
 * Builds a StringResourcesUtil from the Application through
 * AppModule.Companion.getStringResourcesUtil. get fetches the Application from its provider and
 * delegates to the static getStringResourcesUtil, which can also be called directly.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetStringResourcesUtilFactory implements Factory<StringResourcesUtil> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetStringResourcesUtilFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringResourcesUtil get() {
    // The provider is asked on every call; any sharing of the result depends on how the binding is
    // scoped.
    return getStringResourcesUtil(applicationProvider.get());
  }

  public static AppModule_Companion_GetStringResourcesUtilFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetStringResourcesUtilFactory(applicationProvider);
  }

  public static StringResourcesUtil getStringResourcesUtil(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getStringResourcesUtil(application));
  }
}
