/*
 * Builds RefreshSessionUseCase instances through Dagger's Factory interface. The constructor and
 * create() only store three providers; each get() pulls one value from each provider and hands
 * them to newInstance, which calls the use case constructor. The factory keeps no instance of its
 * own, so whether callers share one use case is decided by whoever wraps or calls it.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RefreshSessionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // Providers are resolved in constructor-parameter order: dispatcher, then user manager, then
    // session manager, and every call builds a new use case.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get(), sessionManagerProvider.get());
  }

  public static RefreshSessionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RefreshSessionUseCase_Factory(dispatcherProvider, userManagerProvider, sessionManagerProvider);
  }

  public static RefreshSessionUseCase newInstance(CoroutineDispatcher dispatcher,
      UserManager userManager, SessionManager sessionManager) {
    return new RefreshSessionUseCase(dispatcher, userManager, sessionManager);
  }
}
