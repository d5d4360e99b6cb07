/*
 * Builds LogoutUseCase objects under Dagger's Factory contract from one ILogoutHelper, which is
 * resolved on each get call and passed to newInstance.
 */
package com.talsatec.athlete.home.usecase;

import com.talsatec.athlete.common.logouthelper.ILogoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<ILogoutHelper> logoutHelperProvider;

  public LogoutUseCase_Factory(Provider<ILogoutHelper> logoutHelperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Returns a new LogoutUseCase every time; this factory keeps no instance between calls.
    return newInstance(logoutHelperProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<ILogoutHelper> logoutHelperProvider) {
    return new LogoutUseCase_Factory(logoutHelperProvider);
  }

  public static LogoutUseCase newInstance(ILogoutHelper logoutHelper) {
    return new LogoutUseCase(logoutHelper);
  }
}
