/*
 * Supplies the ILogoutHelper interface by resolving a concrete LogoutHelper and passing it to
 * AppModule.Companion.getCommonLogoutHelperImpl, which decides what object stands behind the
 * interface.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.common.logouthelper.ILogoutHelper;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetCommonLogoutHelperImplFactory implements Factory<ILogoutHelper> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  public AppModule_Companion_GetCommonLogoutHelperImplFactory(
      Provider<LogoutHelper> logoutHelperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public ILogoutHelper get() {
    // The LogoutHelper is fetched only when get() runs, not in the constructor, so building this
    // factory does not resolve its dependency.
    return getCommonLogoutHelperImpl(logoutHelperProvider.get());
  }

  public static AppModule_Companion_GetCommonLogoutHelperImplFactory create(
      Provider<LogoutHelper> logoutHelperProvider) {
    return new AppModule_Companion_GetCommonLogoutHelperImplFactory(logoutHelperProvider);
  }

  public static ILogoutHelper getCommonLogoutHelperImpl(LogoutHelper logoutHelper) {
    // A null from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getCommonLogoutHelperImpl(logoutHelper));
  }
}
